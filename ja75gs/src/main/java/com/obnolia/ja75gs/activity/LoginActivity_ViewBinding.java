/*
 * ButterKnife binding for LoginActivity: it assigns the checkbox field and routes clicks on
 * loginBtn, rw_agreement and rw_privacy to onViewClicked. The clicked views are kept in fields
 * only so that unbind can detach their listeners. unbind nulls the target first, so a second call
 * throws IllegalStateException.
 */
package com.obnolia.ja75gs.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button only so unbind can remove its listener; the other two view fields do
   * the same for the agreement and privacy views.
   */
  private View view7f0700ba;

  private View view7f0700ee;

  private View view7f0700ef;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    view7f0700ba = view;
    // DebouncingOnClickListener passes the click through doClick, and each of the three views
    // forwards it to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rw_agreement, "method 'onViewClicked'");
    view7f0700ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rw_privacy, "method 'onViewClicked'");
    view7f0700ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    view7f0700ba.setOnClickListener(null);
    view7f0700ba = null;
    view7f0700ee.setOnClickListener(null);
    view7f0700ee = null;
    view7f0700ef.setOnClickListener(null);
    view7f0700ef = null;
  }
}
