/*
 * ButterKnife binding for MainActivity: it fills the content frame, the icon and label TextViews
 * of four bottom tabs, the four tab containers and bottomLl. Clicks on the discover, rank, message
 * and my containers all go to onViewClicked. The clicked containers are also kept in private
 * fields so that unbind can remove their listeners. unbind nulls every assigned field and can run
 * only once, because it clears the target reference first.
 */
package com.obnolia.ja75gs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja75gs.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only for unbind; the four view fields hold the discover, rank, message and my containers
   * in binding order.
   */
  private View view7f070084;

  private View view7f0700e5;

  private View view7f0700c2;

  private View view7f0700c8;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mFl = Utils.findRequiredViewAsType(source, R.id.mFl, "field 'mFl'", FrameLayout.class);
    target.discoverIconTv = Utils.findRequiredViewAsType(source, R.id.discoverIconTv, "field 'discoverIconTv'", TextView.class);
    target.discoverTv = Utils.findRequiredViewAsType(source, R.id.discoverTv, "field 'discoverTv'", TextView.class);
    // A single lookup serves both the field and the click handler: findRequiredView fails if the
    // id is missing, and castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.discoverLl, "field 'discoverLl' and method 'onViewClicked'");
    target.discoverLl = Utils.castView(view, R.id.discoverLl, "field 'discoverLl'", LinearLayout.class);
    view7f070084 = view;
    // Every tab forwards to the same onViewClicked, so the activity must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rankIconTv = Utils.findRequiredViewAsType(source, R.id.rankIconTv, "field 'rankIconTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rankTv, "field 'rankTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rankLl, "field 'rankLl' and method 'onViewClicked'");
    target.rankLl = Utils.castView(view, R.id.rankLl, "field 'rankLl'", LinearLayout.class);
    view7f0700e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.messageIconTv = Utils.findRequiredViewAsType(source, R.id.messageIconTv, "field 'messageIconTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageLl, "field 'messageLl' and method 'onViewClicked'");
    target.messageLl = Utils.castView(view, R.id.messageLl, "field 'messageLl'", LinearLayout.class);
    view7f0700c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myIconTv = Utils.findRequiredViewAsType(source, R.id.myIconTv, "field 'myIconTv'", TextView.class);
    target.myTv = Utils.findRequiredViewAsType(source, R.id.myTv, "field 'myTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myLl, "field 'myLl' and method 'onViewClicked'");
    target.myLl = Utils.castView(view, R.id.myLl, "field 'myLl'", LinearLayout.class);
    view7f0700c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bottomLl is bound as a field only and gets no click listener.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottomLl, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFl = null;
    target.discoverIconTv = null;
    target.discoverTv = null;
    target.discoverLl = null;
    target.rankIconTv = null;
    target.rankTv = null;
    target.rankLl = null;
    target.messageIconTv = null;
    target.messageTv = null;
    target.messageLl = null;
    target.myIconTv = null;
    target.myTv = null;
    target.myLl = null;
    target.bottomLl = null;

    // Detaching the listeners stops the debounced handlers from reaching the activity after
    // unbind.
    view7f070084.setOnClickListener(null);
    view7f070084 = null;
    view7f0700e5.setOnClickListener(null);
    view7f0700e5 = null;
    view7f0700c2.setOnClickListener(null);
    view7f0700c2 = null;
    view7f0700c8.setOnClickListener(null);
    view7f0700c8 = null;
  }
}
