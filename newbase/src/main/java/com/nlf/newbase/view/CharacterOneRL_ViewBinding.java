/*
 * Connects CharacterOneRL to the views of its layout, found under the source view by id. The
 * constructor fills the target's package-visible TextView fields and routes clicks on the three
 * options and on submit_two to target.onClick. It keeps each clickable view so unbind can detach
 * the click handlers later. unbind clears the fields and handlers and may be called only once.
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

public class CharacterOneRL_ViewBinding implements Unbinder {
  private CharacterOneRL target;

  private View answerOneView;
  private View answerTwoView;
  private View answerThreeView;
  private View submitView;

  @UiThread
  public CharacterOneRL_ViewBinding(CharacterOneRL target) {
    // A custom view binds to itself, so the target doubles as the root view that is searched.
    this(target, target);
  }

  @UiThread
  public CharacterOneRL_ViewBinding(final CharacterOneRL target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type. The quoted text
    // names the field in that error.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer_one, "field 'answer_one' and method 'onClick'");
    target.answer_one = Utils.castView(view, R.id.answer_one, "field 'answer_one'", TextView.class);
    answerOneView = view;
    // Clicks pass through ButterKnife's debouncing listener, so a rapid repeated click can be
    // dropped before it reaches onClick.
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
    // submit_two has a click handler but no field, which is why its view is held only here for
    // unbind.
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
    CharacterOneRL target = this.target;
    // A second call to unbind fails here instead of hitting the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above catches any later call even though the local
    // copy is still used below.
    this.target = null;

    target.question = null;
    target.answer_one = null;
    target.answer_two = null;
    target.answer_three = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the target.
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
