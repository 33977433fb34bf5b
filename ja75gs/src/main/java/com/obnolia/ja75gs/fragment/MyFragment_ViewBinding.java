/*
 * Binds the views of the MyFragment layout to the fragment's fields, routes clicks on four of them
 * to the fragment's onViewClicked, and undoes both in unbind. The constructor looks up each
 * required view in the source view and casts it to the field's type. For the four clickable views
 * it also keeps the view in its own field, so that unbind can remove the listener later. unbind
 * may run only once per instance; it nulls the fragment's fields, detaches each listener it set
 * and drops its own references.
 */
package com.obnolia.ja75gs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MyFragment target;

  /**
   * Holds the settingTv view so its click listener can be cleared in unbind; the next three view
   * fields do the same for siteRl, birthdayRl and hobbyRl.
   */
  private View view7f070106;

  private View view7f07010d;

  private View view7f070047;

  private View view7f07009b;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in ButterKnife's error when the id is absent from the
    // layout or the view has another type, so a layout change fails here rather than as a later
    // null.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    // Clickable views are first fetched as a plain View and then cast, because the same view
    // object is needed both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.settingTv, "field 'settingTv' and method 'onViewClicked'");
    target.settingTv = Utils.castView(view, R.id.settingTv, "field 'settingTv'", TextView.class);
    view7f070106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners forward to the same onViewClicked, so the fragment must tell them
        // apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.genderTv, "field 'genderTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.genderRl = Utils.findRequiredViewAsType(source, R.id.genderRl, "field 'genderRl'", RelativeLayout.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.signTv, "field 'signTv'", TextView.class);
    target.siteTv = Utils.findRequiredViewAsType(source, R.id.siteTv, "field 'siteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.siteRl, "field 'siteRl' and method 'onViewClicked'");
    target.siteRl = Utils.castView(view, R.id.siteRl, "field 'siteRl'", RelativeLayout.class);
    view7f07010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthdayRl, "field 'birthdayRl' and method 'onViewClicked'");
    target.birthdayRl = Utils.castView(view, R.id.birthdayRl, "field 'birthdayRl'", RelativeLayout.class);
    view7f070047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hobbyTv = Utils.findRequiredViewAsType(source, R.id.hobbyTv, "field 'hobbyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hobbyRl, "field 'hobbyRl' and method 'onViewClicked'");
    target.hobbyRl = Utils.castView(view, R.id.hobbyRl, "field 'hobbyRl'", RelativeLayout.class);
    view7f07009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later use of them in the fragment
    // throws NullPointerException.
    target.headIv = null;
    target.settingTv = null;
    target.nameTv = null;
    target.genderTv = null;
    target.ageTv = null;
    target.genderRl = null;
    target.signTv = null;
    target.siteTv = null;
    target.siteRl = null;
    target.birthdayTv = null;
    target.birthdayRl = null;
    target.hobbyTv = null;
    target.hobbyRl = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that points back to the fragment.
    view7f070106.setOnClickListener(null);
    view7f070106 = null;
    view7f07010d.setOnClickListener(null);
    view7f07010d = null;
    view7f070047.setOnClickListener(null);
    view7f070047 = null;
    view7f07009b.setOnClickListener(null);
    view7f07009b = null;
  }
}
