/*
 * Connects OneFragment's pager, release button and three tab labels to views in its layout, and
 * clears them again in unbind, which may run only once.
 */
package com.nlf.newbase.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class OneFragment_ViewBinding implements Unbinder {
    private OneFragment target;

    @UiThread
    public OneFragment_ViewBinding(OneFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", ImageView.class);
        // Utils.listOf keeps the order given, so tabs indices 0 to 2 are tab_one to tab_three, the
        // order OneFragment relies on for page indices.
        target.tabs = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tabs'", TextView.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        OneFragment target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.release = null;
        target.tabs = null;
    }
}
