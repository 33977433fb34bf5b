/*
 * Connects CharacterView's four view fields to the views with matching ids in its inflated layout,
 * and clears them again on unbind. ButterKnife.bind in CharacterView.init creates it.
 */
package com.nlf.newbase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nlf.newbase.R;

public class CharacterView_ViewBinding implements Unbinder {
  private CharacterView target;

  @UiThread
  public CharacterView_ViewBinding(CharacterView target) {
    // The view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public CharacterView_ViewBinding(CharacterView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout mismatch fails here.
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_img = null;
    target.one = null;
    target.two = null;
    target.three = null;
  }
}
