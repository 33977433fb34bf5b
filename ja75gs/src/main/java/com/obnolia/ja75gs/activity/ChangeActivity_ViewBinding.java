/*
 * Wires a ChangeActivity's views to its fields and its click handling through ButterKnife. The
 * constructor looks up each required view by id in the source view and casts it into the matching
 * field on the target. Clicks on backTv and confirmTv go to target.onViewClicked through
 * debouncing listeners. Those two clickable views are also kept in this object so unbind can
 * detach their listeners later. unbind clears every bound field on the activity and can run only
 * once; a second call throws.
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

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View backTvView;
  private View confirmTvView;

  /**
   * With no explicit source, lookups search the activity window's decor view, so the content view
   * must already be set before this runs.
   */
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the description string if the id is absent, so a
    // layout without backTv stops binding here.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topicTv, "field 'topicTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    target.answerEt = Utils.findRequiredViewAsType(source, R.id.answerEt, "field 'answerEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // this.target doubles as the bound flag: it is nulled before the fields are cleared, so a
    // repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.noTv = null;
    target.topicTv = null;
    target.contentTv = null;
    target.imgIv = null;
    target.answerEt = null;
    target.confirmTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
