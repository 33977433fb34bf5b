/*
 * Connects FourFragment's fields and click handler to views in its inflated layout. The
 * constructor looks up each required id, checks its type and stores it in the target field. For
 * the four clickable ids it also installs a debouncing listener that forwards to
 * FourFragment.onClick, and keeps those views so unbind can detach the listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.nlf.newbase.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class FourFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private FourFragment target;

    private View settingClickView;
    private View editClickView;
    private View myReleaseClickView;
    private View feedBackClickView;

    @UiThread
    public FourFragment_ViewBinding(final FourFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the id is missing
        // from the layout, and castView likewise rejects a view of the wrong type.
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
        settingClickView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a rapid double tap forwards only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageView.class);
        editClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views only fill fields; they get no click listener.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_release, "field 'my_release' and method 'onClick'");
        target.my_release = Utils.castView(view, R.id.my_release, "field 'my_release'", LinearLayout.class);
        myReleaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feed_back, "field 'feed_back' and method 'onClick'");
        target.feed_back = Utils.castView(view, R.id.feed_back, "field 'feed_back'", LinearLayout.class);
        feedBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FourFragment target = this.target;
        // Copying target into a local first lets the fields be cleared after this.target is
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setting = null;
        target.edit = null;
        target.name = null;
        target.head_photo = null;
        target.signature = null;
        target.my_release = null;
        target.feed_back = null;

        // Removing the listeners stops taps after unbind from reaching a fragment whose view
        // fields are now null.
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        editClickView.setOnClickListener(null);
        editClickView = null;
        myReleaseClickView.setOnClickListener(null);
        myReleaseClickView = null;
        feedBackClickView.setOnClickListener(null);
        feedBackClickView = null;
    }
}
