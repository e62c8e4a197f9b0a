/*
 * Fills a SignInViewBinder row holder's five TextViews and one ImageView from the row's view and
 * nulls them all again on unbind. Every lookup is required, so a layout that is missing any id, or
 * holds a view of another type, fails as the holder is built. unbind may run once per binding, and
 * a repeated call throws.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SignInViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private SignInViewBinder.ViewHolder target;

    @UiThread
    public SignInViewBinder$ViewHolder_ViewBinding(SignInViewBinder.ViewHolder target, View source) {
        this.target = target;
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.scheduleName = Utils.findRequiredViewAsType(source, R.id.schedule_name, "field 'scheduleName'", TextView.class);
        target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
        target.btSign = Utils.findRequiredViewAsType(source, R.id.bt_sign, "field 'btSign'", TextView.class);
        target.signDetail = Utils.findRequiredViewAsType(source, R.id.sign_detail, "field 'signDetail'", TextView.class);
        // signUp is the only field bound as an ImageView; every other field is a TextView,
        // including the btSign button.
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInViewBinder.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.className = null;
        target.scheduleName = null;
        target.signTime = null;
        target.btSign = null;
        target.signDetail = null;
        target.signUp = null;
    }
}
