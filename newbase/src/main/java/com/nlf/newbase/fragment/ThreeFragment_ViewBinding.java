/*
 * Binds ThreeFragment's recyclerView field from the given source view and clears it on unbind. A
 * second unbind throws IllegalStateException because the first one sets target to null.
 */
package com.nlf.newbase.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class ThreeFragment_ViewBinding implements Unbinder {
    private ThreeFragment target;

    @UiThread
    public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
        this.target = target;

        // Fails with an error naming the field if the source lacks this id or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThreeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
