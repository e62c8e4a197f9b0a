/*
 * Defines a payment view that receives WeChat pay data and a presenter with no methods of its own.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.WXPayVO;

public interface PaymentOrderContract {
    interface PaymentOrderView extends BaseView{
        /**
         * Implicitly public static final string key shared by every implementer.
         */
        String COURSE_SHARE_ID_KEY="course_shareId";

        void setPayData(WXPayVO payData);
    }
    /**
     * Adds nothing to BasePresenter.
     */
    interface Presenter extends BasePresenter<PaymentOrderView>{

    }
}
