package com.obnolia.ja75gs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja75gs.activity.ChangeActivity;
import com.obnolia.ja75gs.activity.LaunchActivity;
import com.obnolia.ja75gs.activity.LoginActivity;
import com.obnolia.ja75gs.activity.MainActivity;
import com.obnolia.ja75gs.model.DiscoverModel;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the screen tests share: the app's start up to MainActivity, moving on to the next screen, reading screens. */
final class Steps {

    /** LaunchActivity, then LoginActivity with the agreement ticked, then MainActivity once Discover shows its 30 puzzles. */
    static MainActivity login() throws Exception {
        Activity login = StartApp.follow(Robolectric.buildActivity(LaunchActivity.class).setup(),
                LoginActivity.class::isInstance, 30000, false);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        MainActivity main = next(MainActivity.class);
        waitFor(() -> Realm.getDefaultInstance().where(DiscoverModel.class).findAll().size() == 30);
        return main;
    }

    /** Starts the activity the app asked for last, which must be a cls (and forgets the ones asked for before). */
    static <T extends Activity> T next(Class<T> cls) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertNotNull("no screen started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until cond holds (the network answers on other threads). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the toast shown last, which it then forgets (so that no toast is read twice). */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** The view of the tab MainActivity shows. */
    static View page(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** The row at position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position, row);
        return row;
    }

    /** The content of the dialog shown last, which must still be showing. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Types answers into the daily quiz that MainActivity's rank tab opened, and hands its result back to MainActivity. */
    static void quiz(MainActivity main, String... answers) {
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChangeActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class, started.intent).setup().get();
        assertEquals("第一题", text(change, R.id.noTv));
        assertEquals("专家", text(change, R.id.topicTv));
        for (String answer : answers) {
            type(change.getWindow().getDecorView(), R.id.answerEt, answer);
            click(change, R.id.confirmTv);
        }
        assertEquals("答题完成", toast());
        assertTrue(change.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        idle();
    }
}
