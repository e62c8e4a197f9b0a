/*
 * Binds the activity's views by id into its package-visible fields and routes clicks on the back,
 * full-amount and submit views to its onClick, then undoes all of it in unbind. Each lookup fails
 * when its id is missing from source, so construction must happen after the layout is in place.
 * The three clickable views are also kept in their own fields so that unbind can clear their
 * listeners.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class WithdrawalAmountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private WithdrawalAmountActivity target;

  private View viewTextBack;

  private View viewTextFullPresentation;

  private View viewTextReadyWithdrawa;

  @UiThread
  public WithdrawalAmountActivity_ViewBinding(WithdrawalAmountActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalAmountActivity_ViewBinding(final WithdrawalAmountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, naming
    // the field in the message.
    target.editAmountMoney = Utils.findRequiredViewAsType(source, R.id.edit_amount_money, "field 'editAmountMoney'", EditText.class);
    target.textCanPresented = Utils.findRequiredViewAsType(source, R.id.text_can_presented, "field 'textCanPresented'", TextView.class);
    // Clickable views are looked up and cast in two steps so that the same View can be stored in
    // the field, kept for unbind and given a listener. The description names both the field and
    // onClick for the error message.
    view = Utils.findRequiredView(source, R.id.text_full_presentation, "field 'textFullPresentation' and method 'onClick'");
    target.textFullPresentation = Utils.castView(view, R.id.text_full_presentation, "field 'textFullPresentation'", TextView.class);
    viewTextFullPresentation = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled and the main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ready_withdrawa, "field 'textReadyWithdrawa' and method 'onClick'");
    target.textReadyWithdrawa = Utils.castView(view, R.id.text_ready_withdrawa, "field 'textReadyWithdrawa'", Button.class);
    viewTextReadyWithdrawa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textWechatAccount = Utils.findRequiredViewAsType(source, R.id.text_wechat_account, "field 'textWechatAccount'", TextView.class);
    target.textAmountMoney = Utils.findRequiredViewAsType(source, R.id.text_amount_money, "field 'textAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    viewTextBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textWechatNum = Utils.findRequiredViewAsType(source, R.id.text_wechat_num, "field 'textWechatNum'", TextView.class);
    target.layoutWithdrawals = Utils.findRequiredViewAsType(source, R.id.layout_withdrawals, "field 'layoutWithdrawals'", LinearLayout.class);
    target.layoutWithdrawalsSuccess = Utils.findRequiredViewAsType(source, R.id.layout_withdrawals_success, "field 'layoutWithdrawalsSuccess'", LinearLayout.class);
    target.textServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_service_charge, "field 'textServiceCharge'", TextView.class);
    target.textActualAmount = Utils.findRequiredViewAsType(source, R.id.text_actual_amount, "field 'textActualAmount'", TextView.class);
    target.textSuccessServiceCharge = Utils.findRequiredViewAsType(source, R.id.text_success_service_charge, "field 'textSuccessServiceCharge'", TextView.class);
    target.textSuccessActualAmount = Utils.findRequiredViewAsType(source, R.id.text_success_actual_amount, "field 'textSuccessActualAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalAmountActivity target = this.target;
    // A second unbind fails fast instead of reaching the already-cleared listener holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views once bindings are cleared.
    target.editAmountMoney = null;
    target.textCanPresented = null;
    target.textFullPresentation = null;
    target.textReadyWithdrawa = null;
    target.textWechatAccount = null;
    target.textAmountMoney = null;
    target.textBack = null;
    target.textWechatNum = null;
    target.layoutWithdrawals = null;
    target.layoutWithdrawalsSuccess = null;
    target.textServiceCharge = null;
    target.textActualAmount = null;
    target.textSuccessServiceCharge = null;
    target.textSuccessActualAmount = null;

    // Removing the listeners stops the views from calling back into the activity through this
    // binding.
    viewTextFullPresentation.setOnClickListener(null);
    viewTextFullPresentation = null;
    viewTextReadyWithdrawa.setOnClickListener(null);
    viewTextReadyWithdrawa = null;
    viewTextBack.setOnClickListener(null);
    viewTextBack = null;
  }
}
