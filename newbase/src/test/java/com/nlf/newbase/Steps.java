package com.nlf.newbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nlf.newbase.activity.MainActivity;
import com.nlf.newbase.activity.RegisterActivity;
import com.nlf.newbase.activity.UserInfoActivity;
import com.nlf.newbase.activity.WelcomeActivity;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.view.QuestionsView;
import com.satellite_socialend.greendaodb.DaoSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the newbase tests share: the app started and used as a user does, against the stand-in servers. */
public final class Steps {
    public static final String ME = "13800000000";

    /** Runs the main looper, with its frames, until done (20 s at most): the network and the app's threads take real time. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    public static DaoSession db() {
        return GreenDaoManager.getINSTANCE().getDaoSession();
    }

    /** The screen the app asked to open last (null if none), taken off the list. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app asked to open last; it must be a cls. */
    public static <T extends Activity> T open(Class<T> cls) {
        Intent intent = next();
        assertNotNull("nothing opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches WelcomeActivity; returns what it opens when it leaves. */
    public static Intent welcome() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(welcome::isFinishing);
        return next();
    }

    /** Start, then the login screen once the server's users and posts are stored. */
    public static RegisterActivity loginScreen() throws InterruptedException {
        Intent intent = welcome();
        idleUntil(() -> db().getCircleDataDao().count() > 0);
        return open(RegisterActivity.class, intent);
    }

    /** Logs in with the one number: the main screen, its channel dialog shown. */
    public static MainActivity login() throws InterruptedException {
        RegisterActivity register = loginScreen();
        ((TextView) register.findViewById(R.id.phone_number)).setText(ME);
        click(register, R.id.btn);
        return open(MainActivity.class);
    }

    /** In the channel dialog picks channel 1 to 3. */
    public static void channel(int choice) {
        click(dialog().findViewById(choice == 1 ? R.id.choose_one : choice == 2 ? R.id.choose_two : R.id.choose_three));
    }

    /** Matches in the question channel (three times yes) and opens the matched user's profile. */
    public static UserInfoActivity profileOfAMatch(MainActivity main) {
        channel(2);
        View questions = find(main, QuestionsView.class);
        for (int slot : new int[]{R.id.one, R.id.two, R.id.three}) {
            click(questions.findViewById(slot).findViewById(R.id.yes));
            click(questions.findViewById(slot).findViewById(R.id.submit));
        }
        click(dialog().findViewById(R.id.look));
        click(questions.findViewById(R.id.user_img));
        return open(UserInfoActivity.class);
    }

    /** The first view of this class in the activity's window. */
    public static View find(Activity activity, Class<? extends View> cls) {
        View found = find(activity.getWindow().getDecorView(), cls);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }

    private static View find(View view, Class<? extends View> cls) {
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife's clicks are re-enabled by a post). */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row view at a position of a list. */
    public static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
