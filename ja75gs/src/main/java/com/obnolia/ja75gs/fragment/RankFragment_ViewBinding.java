/*
 * Binds RankFragment's eight annotated views from its layout, forwards clicks on changeTv to
 * onViewClicked, and undoes both in unbind. The changeTv view is kept in view2131165270 so that
 * unbind can clear its listener. Calling unbind a second time throws IllegalStateException.
 */
package com.obnolia.ja75gs.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  private View view2131165270;

  public RankFragment_ViewBinding(final RankFragment target, View source) {
    this.target = target;

    View view;
    target.upOrDownTv = Utils.findRequiredViewAsType(source, R.id.upOrDownTv, "field 'upOrDownTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.scoreRl = Utils.findRequiredViewAsType(source, R.id.scoreRl, "field 'scoreRl'", RelativeLayout.class);
    // changeTv is fetched once as a plain View because it serves both as the field and as the view
    // that gets the click listener.
    view = Utils.findRequiredView(source, R.id.changeTv, "field 'changeTv' and method 'onViewClicked'");
    target.changeTv = Utils.castView(view, R.id.changeTv, "field 'changeTv'", TextView.class);
    view2131165270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rRlv = Utils.findRequiredViewAsType(source, R.id.rRlv, "field 'rRlv'", RecyclerView.class);
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.headCiv, "field 'headCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upOrDownTv = null;
    target.scoreTv = null;
    target.scoreRl = null;
    target.changeTv = null;
    target.rRlv = null;
    target.headCiv = null;
    target.nameTv = null;
    target.score = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    view2131165270.setOnClickListener(null);
    view2131165270 = null;
  }
}
