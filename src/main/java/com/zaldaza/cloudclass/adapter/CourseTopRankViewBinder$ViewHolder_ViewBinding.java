/*
 * Finds the rank, class size, sign-in and more TextViews of a CourseTopRankViewBinder.ViewHolder
 * in the row by id and stores them in the holder, then nulls them on unbind. A second unbind
 * throws because the stored target is already cleared.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTopRankViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private CourseTopRankViewBinder.ViewHolder target;

    @UiThread
    public CourseTopRankViewBinder$ViewHolder_ViewBinding(CourseTopRankViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, and the message
        // names the quoted field.
        target.textClassRankNum = Utils.findRequiredViewAsType(source, R.id.text_class_rank_num, "field 'textClassRankNum'", TextView.class);
        target.textClassStuNum = Utils.findRequiredViewAsType(source, R.id.text_class_stuNum, "field 'textClassStuNum'", TextView.class);
        target.textSignInfo = Utils.findRequiredViewAsType(source, R.id.text_sign_info, "field 'textSignInfo'", TextView.class);
        target.textClassMore = Utils.findRequiredViewAsType(source, R.id.text_class_more, "field 'textClassMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTopRankViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw instead of nulling the fields
        // twice.
        this.target = null;

        target.textClassRankNum = null;
        target.textClassStuNum = null;
        target.textSignInfo = null;
        target.textClassMore = null;
    }
}
