package com.obnolia.ja75gs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a launcher does (README): the launcher activity of the manifest, then every activity
 * the app opens, printing each screen with its visible texts. Its name does not end in Test, so the
 * suite leaves it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** With no condition to wait for, the app has settled when the shown activity stayed this long. */
    private static final long QUIET_MS = 5000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        follow(Robolectric.buildActivity(launcher, launch).setup(), null, 60000, true);
    }

    /**
     * Runs the main looper (the network answers on other threads) and opens each activity the app starts,
     * until the shown activity meets done (or, when done is null, stays QUIET_MS), at most limitMs.
     * Returns the activity shown then.
     */
    public static Activity follow(ActivityController<? extends Activity> start, Predicate<Activity> done, long limitMs,
                                  boolean print) throws Exception {
        ActivityController<? extends Activity> current = start;
        long end = System.currentTimeMillis() + limitMs;
        long shownSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                if (print) {
                    print(current.get());
                }
                if (current.get().isFinishing()) {
                    current.pause().stop().destroy();
                } else {
                    current.pause().stop();
                }
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup();
                shownSince = System.currentTimeMillis();
            } else if (done != null ? done.test(current.get()) : System.currentTimeMillis() - shownSince > QUIET_MS) {
                break;
            } else {
                Thread.sleep(50);
            }
        }
        if (print) {
            print(current.get());
        }
        return current.get();
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            texts.add(text.length() > 40 ? text.substring(0, 40) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
