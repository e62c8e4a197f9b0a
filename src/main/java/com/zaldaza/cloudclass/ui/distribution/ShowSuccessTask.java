/*
 * Swaps the withdrawal form for the success panel and fills it with the account name and the three
 * amounts held by the subscriber. It reaches the activity's views through the subscriber, and the
 * subscriber posts it on the main looper.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.view.View;

class ShowSuccessTask implements Runnable {
    final WithdrawalSubscriber subscriber;

    ShowSuccessTask(WithdrawalSubscriber subscriber) {
        this.subscriber = subscriber;
    }


    @Override
    public void run() {
        subscriber.activity.layoutWithdrawals.setVisibility(View.GONE);
        subscriber.activity.layoutWithdrawalsSuccess.setVisibility(View.VISIBLE);
        subscriber.activity.textWechatAccount.setText(subscriber.activity.distributionVO.getAuthName());
        // Only the raw amount needs the unit added here, because the two charge strings were
        // copied from labels that already end in 元.
        subscriber.activity.textAmountMoney.setText(subscriber.amount+"元");
        subscriber.activity.textSuccessServiceCharge.setText(subscriber.serviceCharge);
        subscriber.activity.textSuccessActualAmount.setText(subscriber.actualAmount);
    }
}
