/*
 * ButterKnife binding for SettingActivity: it assigns backTv, titleTv, versionTv and quitRl, and
 * routes clicks on backTv, quitRl and logout to onViewClicked. backTv and quitRl each need one
 * lookup that serves both the field and the click handler. logout is looked up only to attach a
 * listener, because the activity has no field for it. unbind nulls the fields, detaches the three
 * listeners and throws if it is called again.
 */
package com.obnolia.ja75gs.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept for unbind; the three fields hold backTv, quitRl and logout in the order their listeners
   * are attached.
   */
  private View view7f070045;

  private View view7f0700e1;

  private View view7f0700bb;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if backTv is missing from the layout; castView then checks that the
    // view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view7f070045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // titleTv and versionTv are bound as fields only and get no click listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quitRl, "field 'quitRl' and method 'onViewClicked'");
    target.quitRl = Utils.castView(view, R.id.quitRl, "field 'quitRl'", RelativeLayout.class);
    view7f0700e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // logout has no field in the activity, so this view is kept only here in order to remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    view7f0700bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.versionTv = null;
    target.quitRl = null;

    // Removing the listeners ensures that debounced clicks after unbind no longer reach the
    // activity.
    view7f070045.setOnClickListener(null);
    view7f070045 = null;
    view7f0700e1.setOnClickListener(null);
    view7f0700e1 = null;
    view7f0700bb.setOnClickListener(null);
    view7f0700bb = null;
  }
}
