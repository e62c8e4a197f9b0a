/*
 * Connects a ResCommentViewBinder.ViewHolder to the eight views of its comment row layout, and
 * later releases them. The constructor finds each view by id in the source view, checks it against
 * the field's widget type and stores it. A missing or mismatched view fails with the quoted field
 * name in the message. unbind drops the target, nulls the same fields, and throws if called a
 * second time.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ResCommentViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ResCommentViewBinder.ViewHolder target;

    @UiThread
    public ResCommentViewBinder$ViewHolder_ViewBinding(ResCommentViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
        target.imagePraise = Utils.findRequiredViewAsType(source, R.id.imagePraise, "field 'imagePraise'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
        target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.textCreateTime, "field 'textCreateTime'", TextView.class);
        target.textPraiseNum = Utils.findRequiredViewAsType(source, R.id.textPraiseNum, "field 'textPraiseNum'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        // The holder attaches its click handlers to these two containers right after this binding
        // runs, so both must be found here first.
        target.layoutPraise = Utils.findRequiredViewAsType(source, R.id.layout_praise, "field 'layoutPraise'", LinearLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResCommentViewBinder.ViewHolder target = this.target;
        // The target reference acts as the bound flag: clearing it before the fields makes a
        // second unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageIcon = null;
        target.imagePraise = null;
        target.textUserName = null;
        target.textCreateTime = null;
        target.textPraiseNum = null;
        target.textTitle = null;
        target.layoutPraise = null;
        target.layoutTop = null;
    }
}
