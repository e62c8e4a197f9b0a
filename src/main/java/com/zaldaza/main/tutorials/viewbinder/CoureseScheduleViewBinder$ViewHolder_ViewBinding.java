/*
 * Fills the six TextView fields of a CoureseScheduleViewBinder row holder from the row's view and
 * nulls them again on unbind. Each lookup is required, so a row layout lacking any of these ids
 * fails while the holder is built instead of leaving a field null. The time field uses the support
 * library's time id rather than an app id, matching the @BindView on the holder.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CoureseScheduleViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private CoureseScheduleViewBinder.ViewHolder target;

    @UiThread
    public CoureseScheduleViewBinder$ViewHolder_ViewBinding(CoureseScheduleViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.textPlanclassName = Utils.findRequiredViewAsType(source, R.id.text_planclass_name, "field 'textPlanclassName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, android.support.v4.R.id.time, "field 'time'", TextView.class);
        target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.textTeacherName = Utils.findRequiredViewAsType(source, R.id.text_teacher_name, "field 'textTeacherName'", TextView.class);
        target.textClassesName = Utils.findRequiredViewAsType(source, R.id.text_classes_name, "field 'textClassesName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoureseScheduleViewBinder.ViewHolder target = this.target;
        // A repeated unbind finds the target already cleared and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textPlanclassName = null;
        target.time = null;
        target.data = null;
        target.status = null;
        target.textTeacherName = null;
        target.textClassesName = null;
    }
}
