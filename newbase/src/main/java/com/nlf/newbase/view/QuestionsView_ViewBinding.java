/*
 * Connects a QuestionsView to the four child views its layout must hold and disconnects them
 * again; unbind may run only once per instance.
 */
package com.nlf.newbase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class QuestionsView_ViewBinding implements Unbinder {
    private QuestionsView target;

    @UiThread
    public QuestionsView_ViewBinding(QuestionsView target) {
        // Searches the view itself, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public QuestionsView_ViewBinding(QuestionsView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated class, naming
        // the field in the message.
        target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionsView target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_img = null;
        target.one = null;
        target.two = null;
        target.three = null;
    }
}
