/*
 * Binds QuestionsThreeRL's question, yes and no fields to views found by id in its layout, and
 * sends taps on yes, no and submit to its onClick. References to the three tapped views stay here
 * for unbind.
 */
package com.nlf.newbase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class QuestionsThreeRL_ViewBinding implements Unbinder {
  private QuestionsThreeRL target;

  private View yesView;
  private View noView;
  private View submitView;

  @UiThread
  public QuestionsThreeRL_ViewBinding(QuestionsThreeRL target) {
    this(target, target);
  }

  @UiThread
  public QuestionsThreeRL_ViewBinding(final QuestionsThreeRL target, View source) {
    this.target = target;

    View view;
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    // Throws IllegalStateException naming the field if yes is absent or not a TextView.
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onClick'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesView = view;
    // The debouncing listener ignores taps until its posted re-enable has run on the main thread,
    // so quick repeats on one frame reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onClick'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsThreeRL target = this.target;
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.yes = null;
    target.no = null;

    // Removing listeners keeps taps after unbind from reaching onClick on a view whose fields are
    // null.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
