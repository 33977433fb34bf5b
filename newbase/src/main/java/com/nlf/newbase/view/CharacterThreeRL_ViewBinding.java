/*
 * Binds CharacterThreeRL to the views found by id under a source view. The constructor fills the
 * target's package-visible TextView fields and sends clicks on the three options and on submit_two
 * to target.onClick. It also keeps each clickable view so unbind can take the click handlers off
 * again. unbind empties the fields, detaches the handlers and works only once.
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

public class CharacterThreeRL_ViewBinding implements Unbinder {
  private CharacterThreeRL target;

  private View answerOneView;
  private View answerTwoView;
  private View answerThreeView;
  private View submitView;

  @UiThread
  public CharacterThreeRL_ViewBinding(CharacterThreeRL target) {
    // A custom view is bound to itself, so the target is also the root view that is searched.
    this(target, target);
  }

  @UiThread
  public CharacterThreeRL_ViewBinding(final CharacterThreeRL target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing or has another type. The quoted text names the field
    // in that error.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer_one, "field 'answer_one' and method 'onClick'");
    target.answer_one = Utils.castView(view, R.id.answer_one, "field 'answer_one'", TextView.class);
    answerOneView = view;
    // ButterKnife's debouncing listener wraps each click, so a rapid second click may never reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_two, "field 'answer_two' and method 'onClick'");
    target.answer_two = Utils.castView(view, R.id.answer_two, "field 'answer_two'", TextView.class);
    answerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_three, "field 'answer_three' and method 'onClick'");
    target.answer_three = Utils.castView(view, R.id.answer_three, "field 'answer_three'", TextView.class);
    answerThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_two is only clicked, never stored in a field, so this reference exists only so unbind
    // can find it.
    view = Utils.findRequiredView(source, R.id.submit_two, "method 'onClick'");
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
    CharacterThreeRL target = this.target;
    // This guard makes repeated unbinding fail at once, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the cleanup below, which works on the local copy.
    this.target = null;

    target.question = null;
    target.answer_one = null;
    target.answer_two = null;
    target.answer_three = null;

    // Detaching the handlers drops their captured reference to the target.
    answerOneView.setOnClickListener(null);
    answerOneView = null;
    answerTwoView.setOnClickListener(null);
    answerTwoView = null;
    answerThreeView.setOnClickListener(null);
    answerThreeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
