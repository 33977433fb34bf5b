/*
 * Binds IssueActivity's seven annotated fields to views found by id in a source view. It attaches
 * debouncing click listeners on backTv, issueTv and picIv that all call the activity's single
 * onViewClicked, which tells them apart by id. The three clickable views are kept in fields of
 * this object so unbind can detach their listeners after nulling the activity's fields. unbind
 * works once and throws on a second call.
 */
package com.obnolia.ja75gs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  private View backTvView;
  private View issueTvView;
  private View picIvView;

  /**
   * Lookups search the activity window's decor view, so the layout must already be set, as
   * onCreate does before binding.
   */
  public IssueActivity_ViewBinding(IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener collapses rapid repeated clicks, so a fast double tap on back
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issueTv, "field 'issueTv' and method 'onViewClicked'");
    target.issueTv = Utils.castView(view, R.id.issueTv, "field 'issueTv'", TextView.class);
    issueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.contentLength = Utils.findRequiredViewAsType(source, R.id.contentLength, "field 'contentLength'", TextView.class);
    target.answerEt = Utils.findRequiredViewAsType(source, R.id.answerEt, "field 'answerEt'", EditText.class);
    // picIv is required like the other views: a layout without it ends binding with an error
    // naming 'picIv'.
    view = Utils.findRequiredView(source, R.id.picIv, "field 'picIv' and method 'onViewClicked'");
    target.picIv = Utils.castView(view, R.id.picIv, "field 'picIv'", ImageView.class);
    picIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject a repeated unbind.
    this.target = null;

    target.backTv = null;
    target.issueTv = null;
    target.titleEt = null;
    target.contentEt = null;
    target.contentLength = null;
    target.answerEt = null;
    target.picIv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    issueTvView.setOnClickListener(null);
    issueTvView = null;
    picIvView.setOnClickListener(null);
    picIvView = null;
  }
}
