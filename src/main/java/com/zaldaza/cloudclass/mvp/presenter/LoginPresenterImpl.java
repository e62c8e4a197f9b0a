/*
 * Logs in by account through ApiClient. When the returned user lists any orgs, the view is asked
 * to choose one and nothing is saved. Otherwise the user and the credentials are saved through App
 * before onLoginSuccess. A failed request calls App.me().logout() after the observer's own error
 * handling.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Org;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.mvp.contract.LoginContract;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.util.ApiClient;

import java.util.List;

public class LoginPresenterImpl extends AbsBasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    @Override
    public void login(final String account, final String password, String sign) {

        // The observer is built before the request so that the doOnSubscribe lambda below can call
        // its showLoading.
        final ResponseObserver<UserVO> responseObserver = new ResponseObserver<UserVO>(view.getContext()) {

            @Override
            public void onNext(UserVO user) {
                onUserLoaded(user);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                App.me().logout();
            }

            public void onUserLoaded(UserVO user) {
                // Progress is dismissed before either branch, so it closes whether the org picker
                // or the success path follows.
                dismissProgress();
                List<Org> list = user.getOrgList();
                // A non-empty org list stops here; saveUser and saveAccount run only on the no-org
                // path, before the view is told of success.
                if (list != null && list.size() > 0) {
                    view.showOrgSelect(list);
                } else {
                    App.me().saveUser(user);
                    App.me().saveAccount(account,password);
                    view.onLoginSuccess(user);
                }
            }

        };
        ApiClient.getInstance().loginByAccount(account, password, sign).doOnSubscribe(disposable -> responseObserver.showLoading()).as(bindLifecycle()).subscribe(responseObserver);

    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void notification(String action, Object data) {
    }

    @Override
    public void processExtraData(Bundle bundle) {
    }

    @Override
    public void registerNotification() {
    }
}
