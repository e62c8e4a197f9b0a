/*
 * Defines phone number change: the presenter sends and checks an SMS code, then changes the
 * number. The view gets the updated user and a finish call.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.model.vo.UserItem;

public interface TelChangeContract {
    interface TelChangeView extends BaseView {
        void updateUserInfo(UserItem user);

        void finish();
    }

    interface Presenter extends BasePresenter<TelChangeView> {
        /**
         * Returns an RxObservable, so the caller subscribes for the result instead of getting a
         * view callback.
         */
        RxObservable<Integer> sendSmsCode(String phone);

        /**
         * Takes the hid value paired with the entered code.
         */
        RxObservable<BaseVO> checkSmsCode(String smsHid, String SMSCode);

        /**
         * Void; the outcome reaches the view through updateUserInfo and finish.
         */
        void changeTel(String phone);
    }
}
