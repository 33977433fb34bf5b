/*
 * Fills PPDialog's three TextView fields by id and clears them again on unbind.
 */
package com.obnolia.ja75gs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

public class PPDialog_ViewBinding implements Unbinder {
  private PPDialog target;

  @UiThread
  public PPDialog_ViewBinding(PPDialog target) {
    // Uses the dialog itself as the root to search for the views.
    this(target, target);
  }

  @UiThread
  public PPDialog_ViewBinding(PPDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view found is not a
    // TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPDialog target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.dismissTv = null;
    target.confirmTv = null;
  }
}
