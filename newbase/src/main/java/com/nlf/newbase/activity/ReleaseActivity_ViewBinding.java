/*
 * ButterKnife view binder for ReleaseActivity. The constructor resolves each of the activity's
 * bound views by resource id under a root view and writes them straight into the activity's
 * fields. unbind() nulls the same fields so the views can be released, and clears its own
 * reference to the activity.
 */
package com.nlf.newbase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  /**
   * Convenience constructor for binding to an activity whose views are already inflated into its
   * window.
   */
  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    // The target is kept only so that unbind() can reach the same activity later.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the activity
    // never sees a half-filled set of fields.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    // character_ll is the choice panel. The twelve lines after it fill its three question fields
    // and nine option fields in question-then-option order.
    target.character_ll = Utils.findRequiredViewAsType(source, R.id.character_ll, "field 'character_ll'", NestedScrollView.class);
    target.character_question_one = Utils.findRequiredViewAsType(source, R.id.character_question_one, "field 'character_question_one'", EditText.class);
    target.character_question_two = Utils.findRequiredViewAsType(source, R.id.character_question_two, "field 'character_question_two'", EditText.class);
    target.character_question_three = Utils.findRequiredViewAsType(source, R.id.character_question_three, "field 'character_question_three'", EditText.class);
    target.character_answer_one_one = Utils.findRequiredViewAsType(source, R.id.character_answer_one_one, "field 'character_answer_one_one'", EditText.class);
    target.character_answer_one_two = Utils.findRequiredViewAsType(source, R.id.character_answer_one_two, "field 'character_answer_one_two'", EditText.class);
    target.character_answer_one_three = Utils.findRequiredViewAsType(source, R.id.character_answer_one_three, "field 'character_answer_one_three'", EditText.class);
    target.character_answer_two_one = Utils.findRequiredViewAsType(source, R.id.character_answer_two_one, "field 'character_answer_two_one'", EditText.class);
    target.character_answer_two_two = Utils.findRequiredViewAsType(source, R.id.character_answer_two_two, "field 'character_answer_two_two'", EditText.class);
    target.character_answer_two_three = Utils.findRequiredViewAsType(source, R.id.character_answer_two_three, "field 'character_answer_two_three'", EditText.class);
    target.character_answer_three_one = Utils.findRequiredViewAsType(source, R.id.character_answer_three_one, "field 'character_answer_three_one'", EditText.class);
    target.character_answer_three_two = Utils.findRequiredViewAsType(source, R.id.character_answer_three_two, "field 'character_answer_three_two'", EditText.class);
    target.character_answer_three_three = Utils.findRequiredViewAsType(source, R.id.character_answer_three_three, "field 'character_answer_three_three'", EditText.class);
    // question_answer_ll is the free-text panel. Its three question fields follow.
    target.question_answer_ll = Utils.findRequiredViewAsType(source, R.id.question_answer_ll, "field 'question_answer_ll'", NestedScrollView.class);
    target.question_answer_one = Utils.findRequiredViewAsType(source, R.id.question_answer_one, "field 'question_answer_one'", EditText.class);
    target.question_answer_two = Utils.findRequiredViewAsType(source, R.id.question_answer_two, "field 'question_answer_two'", EditText.class);
    target.question_answer_three = Utils.findRequiredViewAsType(source, R.id.question_answer_three, "field 'question_answer_three'", EditText.class);
    // voice_ll holds the voice panel. img and btn below are its touch image and its button.
    target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", NestedScrollView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // btn is the voice panel's button, distinct from the release TextView bound above.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, because it is still needed to
    // null the view fields below.
    ReleaseActivity target = this.target;
    // Calling unbind() twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, touching any of these fields from the activity yields null, so unbind() must
    // come only when the activity no longer uses its views.
    target.back = null;
    target.release = null;
    target.character_ll = null;
    target.character_question_one = null;
    target.character_question_two = null;
    target.character_question_three = null;
    target.character_answer_one_one = null;
    target.character_answer_one_two = null;
    target.character_answer_one_three = null;
    target.character_answer_two_one = null;
    target.character_answer_two_two = null;
    target.character_answer_two_three = null;
    target.character_answer_three_one = null;
    target.character_answer_three_two = null;
    target.character_answer_three_three = null;
    target.question_answer_ll = null;
    target.question_answer_one = null;
    target.question_answer_two = null;
    target.question_answer_three = null;
    target.voice_ll = null;
    target.img = null;
    target.btn = null;
  }
}
