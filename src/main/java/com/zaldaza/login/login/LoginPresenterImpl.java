/*
 * Presenter for the login screen that works on a LoginInfo read from App when it is built and kept
 * across state saves by AutoState. doBusiness either checks the token of an already stored user or
 * hands the view the stored login info. login chooses mobile or account login, then shows an
 * organization choice or completes login. All requests are bound to the presenter lifecycle.
 */
package com.zaldaza.login.login;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.LoginInfo;
import com.zaldaza.cloudclass.model.Org;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;
import java.util.Map;

@AutoState
public class LoginPresenterImpl extends AbsBasePresenter<LoginContract.LoginView2> implements LoginContract.Presenter {
    @AutoState
    private LoginInfo loginInfo;

    public LoginPresenterImpl() {
        this.loginInfo = App.me().getLoginInfo();
    }

    @Override
    public void processExtraData(Bundle extra) {

    }

    @Override
    public void notification(String key, Object value) {

    }

    @Override
    public void registerNotification() {

    }

    /**
     * Declared to throw Exception so it fits the RxJava callbacks in doOnSubscribe and
     * doOnTerminate.
     */
    private void showLoading(Disposable d) throws Exception {
        view.showLoadingDialog(null);
    }

    private void dismissLoading() throws Exception {
        view.dismissLoadingDialog();
    }

    private void checkTokenValid(final UserVO user) {
        // State "1" means the stored user is still valid and goes straight to loginSuccess. Any
        // other state, and any error, falls back to showing the login form with the saved info.
        ApiClient.getInstance().checkToken(user)
                .compose(RxTransformers.ioToMain())
                .doOnSubscribe(d -> showLoading(d))
                .doOnTerminate(() -> dismissLoading())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseData<Map<String, Long>>>(view) {
                    @Override
                    public void onNext(@NonNull BaseData<Map<String, Long>> stringLongMap) {
                        if ("1".equals(stringLongMap.getState())) {
                            loginSuccess(user);
                        } else {
                            view.initLoginInfo(loginInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.initLoginInfo(loginInfo);
                    }
                });
    }

    /**
     * App and ApiClient get the user before the view is told, so anything the view starts from
     * onLoginSuccess sees the new user.
     */
    private void loginSuccess(UserVO userVO) {
        App.me().setUser(userVO);
        ApiClient.getInstance().setUser(userVO);
        view.onLoginSuccess(userVO);
    }

    @Override
    public void doBusiness() {
        UserVO userVO = App.me().getUser();
        if (userVO != null) {
            checkTokenValid(userVO);
        } else {
            view.initLoginInfo(loginInfo);
        }

    }

    @Override
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    @Override
    public String getMarkLicenseCode() {
        // The user id is exposed only when remember-password is on; otherwise an empty string is
        // returned.
        return loginInfo.isRememberPassword() ? loginInfo.getUserId() : "";
    }

    @Override
    public void login(String orgCode) {
        ProgressSubscriber<UserVO> subscriber = new ProgressSubscriber<UserVO>(view.getContext()) {
            @Override
            public void onNext(UserVO userVO) {
                dismissProgress();
                List<Org> orgList = userVO.getOrgList();
                // A non-empty organization list stops here without saving, and the view is
                // expected to call login again with the chosen orgCode.
                if (orgList != null && orgList.size() > 0) {
                    view.showOrgSelect(orgList, loginInfo.isRememberPassword());
                } else {
                    // The license code is stored as the user id, which is what getMarkLicenseCode
                    // later returns.
                    loginInfo.setUserId(userVO.getLicenseCode());
                    App.me().saveLoginInfo(loginInfo);
                    loginSuccess(userVO);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed login clears any stored user.
                App.me().clearUser();
            }
        };
        (loginInfo.isTeacher() ?
                ApiClient.getInstance().loginByMobile(loginInfo.getMobile(), loginInfo.getSchoolCode(), orgCode) :
                ApiClient.getInstance().loginByAccount(loginInfo.getAccount(), loginInfo.getToken(), orgCode))
                .doOnSubscribe(d -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    /**
     * Uses the mobile number already held in loginInfo, and reports the result only through the
     * two view callbacks.
     */
    @Override
    public void sendMobileCode() {
        ApiClient.getInstance().sendMobileCode(loginInfo.getMobile())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view.getContext()) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        view.sendMobileCodeSuccess();
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.sendMobileCodeError();
                    }
                });
    }
}
