/*
 * Assigns the eight views of an estimate row layout to the matching EstimateViewBinder.ViewHolder
 * fields and clears them on unbind. Every lookup is required, so a missing id or a view of the
 * wrong class fails at once with a message naming the field. The holder reference is kept only for
 * unbind, which throws if it runs a second time.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class EstimateViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private EstimateViewBinder.ViewHolder holder;

  @UiThread
  public EstimateViewBinder$ViewHolder_ViewBinding(EstimateViewBinder.ViewHolder holder,
      View view) {
    // Kept so that unbind can reach the same holder and clear its fields.
    this.holder = holder;

    holder.userIcon = Utils.findRequiredViewAsType(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    holder.estimateScore = Utils.findRequiredViewAsType(view, R.id.estimate_score, "field 'estimateScore'", TextView.class);
    holder.studyNum = Utils.findRequiredViewAsType(view, R.id.study_num, "field 'studyNum'", TextView.class);
    // The three day views use separate ids, day_hundreds, day_tens and day_units, and each must be
    // a TextView.
    holder.dayHundreds = Utils.findRequiredViewAsType(view, R.id.day_hundreds, "field 'dayHundreds'", TextView.class);
    holder.dayTens = Utils.findRequiredViewAsType(view, R.id.day_tens, "field 'dayTens'", TextView.class);
    holder.dayUnits = Utils.findRequiredViewAsType(view, R.id.day_units, "field 'dayUnits'", TextView.class);
    holder.examTime = Utils.findRequiredViewAsType(view, R.id.exam_time, "field 'examTime'", TextView.class);
    // layout_time must be a LinearLayout, matching the field's declared type.
    holder.layoutTime = Utils.findRequiredViewAsType(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateViewBinder.ViewHolder holder = this.holder;
    // The first unbind nulls this.holder, so a repeat call is reported rather than silently
    // ignored.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;

    // Each field set in the constructor is nulled so the holder stops referencing the row's views.
    holder.userIcon = null;
    holder.estimateScore = null;
    holder.studyNum = null;
    holder.dayHundreds = null;
    holder.dayTens = null;
    holder.dayUnits = null;
    holder.examTime = null;
    holder.layoutTime = null;
  }
}
