/*
 * A Robolectric run that launches the app from its launcher intent and follows every activity it
 * starts. It prints each screen's visible texts and any dialogs showing, and prints the text of
 * each new toast. The loop idles the main looper about every 50 ms and stops once no new activity
 * has opened for 8 s, or after 60 s in all. Opened activities are set up and printed but never
 * finished.
 */
package com.nlf.newbase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher does (README): the launcher activity from the manifest, then every activity it
 * opens, printing each screen with its visible texts, until nothing new opens for a while (60 s at most).
 * Run: bash stubs/server/stub-net.sh run mvn -B -q -pl newbase test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The settle time is measured from the last activity opened, and the overall limit from the
     * start.
     */
    private static final long SETTLE_MS = 8000, LIMIT_MS = 60000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long begin = System.currentTimeMillis();
        int toasts = 0;
        print(open(intent));
        long changed = System.currentTimeMillis();
        // Only a new activity resets changed; toasts do not. For example, screens opening at 0 s
        // and at 3 s end the loop at about 11 s.
        while (System.currentTimeMillis() - changed < SETTLE_MS && System.currentTimeMillis() - begin < LIMIT_MS) {
            shadowOf(Looper.getMainLooper()).idle();
            // The count is compared with the last one seen, but only the latest toast's text is
            // printed, so two toasts raised during one idle print only the second.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                print(open(next));
                changed = System.currentTimeMillis();
            }
            // The real sleep gives background threads and network calls time to finish between
            // idles.
            Thread.sleep(50);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent's component class is loaded by name, and asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println("   " + String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<>())));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("   dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView(), new ArrayList<>())));
            }
        }
    }

    /** Texts of the shown TextViews under view; an empty field shows its hint in brackets. */
    private static List<String> texts(View view, List<String> out) {
        // A view that is not visible is skipped together with its whole subtree, so hidden
        // containers add no texts.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text is listed as it is. An empty EditText shows its hint in brackets, and
            // an empty plain TextView adds nothing.
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
