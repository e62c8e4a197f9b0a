/*
 * Handles the reply to a withdraw request. On each result it shows a success toast, posts the
 * "bring_up_success" event with no payload and schedules a ShowSuccessTask on the main looper. It
 * holds the activity and the three strings that the task later writes into the success panel.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

class WithdrawalSubscriber extends ProgressSubscriber<DistributionVO> {

    final WithdrawalAmountActivity activity;
    final String amount;
    /**
     * Holds label text that already ends in 元, unlike amount, which is the raw input.
     */
    final String serviceCharge;
    final String actualAmount;

    WithdrawalSubscriber(
            WithdrawalAmountActivity activity,
            Context context,
            String money, String serviceCharge, String actualAmount) {
        super(context);
        this.activity = activity;
        this.amount = money;
        this.serviceCharge = serviceCharge;
        this.actualAmount = actualAmount;
    }

    @Override
    public void onNext(DistributionVO distributionVO) {
        ToastUtils.show(activity, "提现成功,将在1-3工作日到账", ToastUtils.SUCCESS);
        EventCenter.getInstance().post("bring_up_success", null);//发送提现成功通知
        // The layout switch runs 500 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowSuccessTask(this), 500);
    }
}
