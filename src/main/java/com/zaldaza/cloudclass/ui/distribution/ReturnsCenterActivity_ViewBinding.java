/*
 * Wires ReturnsCenterActivity's annotated fields to views in its layout and routes clicks on the
 * change-account and withdrawals views to its onClick. The one-argument constructor searches the
 * window's decor view, and the two-argument one does every lookup, failing fast if a required view
 * is missing or has the wrong type. unbind reverses this by nulling each bound field and detaching
 * both click listeners, and it may run only once.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ReturnsCenterActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null by unbind, which marks the
     * binding as cleared.
     */
    private ReturnsCenterActivity target;

    /**
     * Kept so unbind can detach the click listeners even after the target's matching fields have
     * been nulled.
     */
    private View viewChangeAccount;
    private View viewWithdrawals;

    @UiThread
    public ReturnsCenterActivity_ViewBinding(ReturnsCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnsCenterActivity_ViewBinding(final ReturnsCenterActivity target, View source) {
        this.target = target;

        View view;
        target.textBindingAccout = Utils.findRequiredViewAsType(source, R.id.text_binding_accout, "field 'textBindingAccout'", TextView.class);
        target.imageWechat = Utils.findRequiredViewAsType(source, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
        target.textWechatUserName = Utils.findRequiredViewAsType(source, R.id.text_wechat_userName, "field 'textWechatUserName'", TextView.class);
        // findRequiredView throws with this description if the id is absent; the found view is
        // then stored in the field and given a click listener.
        view = Utils.findRequiredView(source, R.id.text_change_account, "field 'textChangeAccount' and method 'onClick'");
        target.textChangeAccount = Utils.castView(view, R.id.text_change_account, "field 'textChangeAccount'", TextView.class);
        viewChangeAccount = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textAvailableAmount = Utils.findRequiredViewAsType(source, R.id.text_available_amount, "field 'textAvailableAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_withdrawals, "field 'textWithdrawals' and method 'onClick'");
        target.textWithdrawals = Utils.castView(view, R.id.text_withdrawals, "field 'textWithdrawals'", TextView.class);
        viewWithdrawals = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textUnsettledAmount = Utils.findRequiredViewAsType(source, R.id.text_unsettled_amount, "field 'textUnsettledAmount'", TextView.class);
        target.textCanAmount = Utils.findRequiredViewAsType(source, R.id.text_can_amount, "field 'textCanAmount'", TextView.class);
        target.textTotalIncome = Utils.findRequiredViewAsType(source, R.id.text_total_income, "field 'textTotalIncome'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnsCenterActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textBindingAccout = null;
        target.imageWechat = null;
        target.textWechatUserName = null;
        target.textChangeAccount = null;
        target.textAvailableAmount = null;
        target.textWithdrawals = null;
        target.textUnsettledAmount = null;
        target.textCanAmount = null;
        target.textTotalIncome = null;
        target.swipeRefreshLayout = null;

        viewChangeAccount.setOnClickListener(null);
        viewChangeAccount = null;
        viewWithdrawals.setOnClickListener(null);
        viewWithdrawals = null;
    }
}
