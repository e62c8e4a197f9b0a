/*
 * Looks up the six views CourseTopDetailFragment shows (cover, session name, clock icon, watch
 * time, action text, next-schedule text) in the inflated layout and assigns them to its fields.
 * findRequiredViewAsType throws when an id is absent or has another type, so the layout must
 * contain all six. unbind clears every field so the fragment holds no views afterwards.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTopDetailFragment_ViewBinding implements Unbinder {
  private CourseTopDetailFragment target;

  @UiThread
  public CourseTopDetailFragment_ViewBinding(CourseTopDetailFragment target, View source) {
    this.target = target;

    target.imageClassesCover = Utils.findRequiredViewAsType(source, R.id.image_classes_cover, "field 'imageClassesCover'", ImageView.class);
    target.textActivityName = Utils.findRequiredViewAsType(source, R.id.text_activity_name, "field 'textActivityName'", TextView.class);
    target.imageTime = Utils.findRequiredViewAsType(source, R.id.image_learning_time, "field 'imageTime'", ImageView.class);
    target.textWatchTime = Utils.findRequiredViewAsType(source, R.id.text_watch_time, "field 'textWatchTime'", TextView.class);
    target.textCurrentWatch = Utils.findRequiredViewAsType(source, R.id.text_current_watch, "field 'textCurrentWatch'", TextView.class);
    target.textNextSchedule = Utils.findRequiredViewAsType(source, R.id.text_next_schedule, "field 'textNextSchedule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTopDetailFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClassesCover = null;
    target.textActivityName = null;
    target.imageTime = null;
    target.textWatchTime = null;
    target.textCurrentWatch = null;
    target.textNextSchedule = null;
  }
}
