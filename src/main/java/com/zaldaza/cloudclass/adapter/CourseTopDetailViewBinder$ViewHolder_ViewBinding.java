/*
 * Finds the cover image, time icon and four text views of a CourseTopDetailViewBinder.ViewHolder
 * in the row by id and stores them in the holder, then nulls them on unbind. A second unbind
 * throws because the stored target is already cleared.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTopDetailViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private CourseTopDetailViewBinder.ViewHolder target;

    @UiThread
    public CourseTopDetailViewBinder$ViewHolder_ViewBinding(CourseTopDetailViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Some field names differ from their ids, as with imageTime bound to image_learning_time.
        // Renaming either side must keep this mapping in step with the holder's @BindView
        // annotations.
        target.imageClassesCover = Utils.findRequiredViewAsType(source, R.id.image_classes_cover, "field 'imageClassesCover'", ImageView.class);
        target.imageTime = Utils.findRequiredViewAsType(source, R.id.image_learning_time, "field 'imageTime'", ImageView.class);
        target.textActivityName = Utils.findRequiredViewAsType(source, R.id.text_activity_name, "field 'textActivityName'", TextView.class);
        target.textWatchTime = Utils.findRequiredViewAsType(source, R.id.text_watch_time, "field 'textWatchTime'", TextView.class);
        target.textCurrentWatch = Utils.findRequiredViewAsType(source, R.id.text_current_watch, "field 'textCurrentWatch'", TextView.class);
        target.textNextSchedule = Utils.findRequiredViewAsType(source, R.id.text_next_schedule, "field 'textNextSchedule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTopDetailViewBinder.ViewHolder target = this.target;
        // The target is cleared before the views are released, so a repeated unbind sees null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageClassesCover = null;
        target.imageTime = null;
        target.textActivityName = null;
        target.textWatchTime = null;
        target.textCurrentWatch = null;
        target.textNextSchedule = null;
    }
}
