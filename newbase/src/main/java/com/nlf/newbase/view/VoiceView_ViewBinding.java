/*
 * Connects a VoiceView to the six child views its layout must hold and releases them on unbind,
 * which may run only once.
 */
package com.nlf.newbase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class VoiceView_ViewBinding implements Unbinder {
    private VoiceView target;

    @UiThread
    public VoiceView_ViewBinding(VoiceView target) {
        // The view itself is searched, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public VoiceView_ViewBinding(VoiceView target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent or the view has another class, and the
        // message names the field; voice_view is fetched as a plain View with no type check.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'ps'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
        target.voice_view = Utils.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw above rather than null the fields
        // again.
        this.target = null;

        target.img = null;
        target.ps = null;
        target.btn = null;
        target.num = null;
        target.user_img = null;
        target.voice_view = null;
    }
}
