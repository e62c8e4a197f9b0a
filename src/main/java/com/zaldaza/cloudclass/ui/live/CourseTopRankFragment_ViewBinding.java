/*
 * Looks up CourseTopRankFragment's four text views in the inflated layout and assigns them to its
 * fields. findRequiredViewAsType throws when an id is absent or has another type. unbind clears
 * every field.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTopRankFragment_ViewBinding implements Unbinder {
  private CourseTopRankFragment target;

  @UiThread
  public CourseTopRankFragment_ViewBinding(CourseTopRankFragment target, View source) {
    this.target = target;

    target.textClassRankNum = Utils.findRequiredViewAsType(source, R.id.text_class_rank_num, "field 'textClassRankNum'", TextView.class);
    target.textClassStuNum = Utils.findRequiredViewAsType(source, R.id.text_class_stuNum, "field 'textClassStuNum'", TextView.class);
    target.textSignInfo = Utils.findRequiredViewAsType(source, R.id.text_sign_info, "field 'textSignInfo'", TextView.class);
    target.textClassMore = Utils.findRequiredViewAsType(source, R.id.text_class_more, "field 'textClassMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTopRankFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textClassRankNum = null;
    target.textClassStuNum = null;
    target.textSignInfo = null;
    target.textClassMore = null;
  }
}
