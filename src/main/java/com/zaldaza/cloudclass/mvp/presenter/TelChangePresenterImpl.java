/*
 * Supports changing the account phone number. doBusiness shows the current user's name, nickname,
 * photo, trial flag and phone from the inherited userVO. sendSmsCode and checkSmsCode return
 * observables that the view subscribes to itself. The SMS stream switches to a WAIT_TIME countdown
 * once sending succeeds. changeTel saves the new number on the server and then updates it in the
 * local user objects.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.vo.UserItem;
import com.zaldaza.cloudclass.mvp.contract.TelChangeContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class TelChangePresenterImpl extends StuBasePresenter<TelChangeContract.TelChangeView> implements TelChangeContract.Presenter {
    /**
     * Length passed to RxTransformers.countDown once an SMS code has been sent.
     */
    public static final int WAIT_TIME = 60;
    UserItem userItem;
    @Override
    public void doBusiness() {
        userItem = new UserItem(userVO.getStuName(),userVO.getNickName(),userVO.getPhoto());
        userItem.isTrial = userVO.isTrial();
        userItem.telphone =  userVO.getTelphone();
        view.updateUserInfo(userItem);
    }

    @Override
    public RxObservable<Integer> sendSmsCode(String telphone) {
        // flatMap replaces the send result with the countdown stream, so the caller only gets
        // countdown values, and only after the send call emits.
        return ApiClient.getAccountApi().sendSmsCode(telphone).compose(RxTransformers.simpleTransformer()).flatMap(s-> RxTransformers.countDown(WAIT_TIME));
    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String notificationType, Object data) {

    }

    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public RxObservable<BaseVO> checkSmsCode(String telphone, String smsCode) {
        // The view gets the verification result directly. It is expected to call changeTel after
        // the code checks out.
        return ApiClient.getAccountApi().checkSmsCode(telphone,smsCode).compose(RxTransformers.simpleTransformer());
    }

    @Override
    public void changeTel( String telphone) {
        ApiClient.getInstance().changeUserInfo("telphone",telphone).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view.getContext()) {
            @Override
            public void onNext(BaseVO baseVO)   {
                // The in-memory user and the stored phone in App are updated only after the server
                // confirms the change. On failure the old number stays everywhere.
                userVO.setTelphone(telphone);
                App.me().saveTelphone(telphone);
                view.finish();
            }
        });
    }
}
