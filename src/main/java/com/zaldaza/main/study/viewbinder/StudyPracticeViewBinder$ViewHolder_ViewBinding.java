/*
 * Binds the six view fields of a StudyPracticeViewBinder.ViewHolder by looking each one up by id
 * in the given source view, and nulls them again in unbind. The holder reference doubles as a
 * "still bound" flag, so unbind may be called only once after the constructor has run.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class StudyPracticeViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; unbind checks this to detect a repeated call.
     */
    private StudyPracticeViewBinder.ViewHolder holder;

    @UiThread
    public StudyPracticeViewBinder$ViewHolder_ViewBinding(StudyPracticeViewBinder.ViewHolder target,
            View source) {
        this.holder = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
        // different type, so a layout missing any of these views fails here at bind time instead
        // of at first use.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.status, "field 'status'", TextView.class);
        target.goPractice = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.go_practice, "field 'goPractice'", LinearLayout.class);
        target.layoutBg = Utils.findRequiredViewAsType(source, com.zaldaza.cloudclass.R.id.layout_bg, "field 'layoutBg'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyPracticeViewBinder.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind call hits the null check and
        // throws.
        this.holder = null;

        holder.image = null;
        holder.title = null;
        holder.subtitle = null;
        holder.status = null;
        holder.goPractice = null;
        holder.layoutBg = null;
    }
}
