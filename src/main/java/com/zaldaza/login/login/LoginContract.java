/*
 * Contract between the login screen and its presenter: the presenter sends codes, logs in with an
 * optional organization code and exposes stored login info, and the view receives that info, code
 * results, login success or a list of organizations to choose from.
 */
package com.zaldaza.login.login;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.bas.LoginInfo;
import com.zaldaza.cloudclass.model.Org;
import com.zaldaza.cloudclass.model.UserVO;

import java.util.List;

public interface LoginContract {
    interface Presenter extends BasePresenter<LoginView2> {
        void sendMobileCode();

        void login(String orgCode);

        LoginInfo getLoginInfo();

        String getMarkLicenseCode();
    }

    interface LoginView2 extends BaseView {
        void initLoginInfo(LoginInfo loginInfo);

        void sendMobileCodeSuccess();

        void sendMobileCodeError();

        void onLoginSuccess(UserVO userVO);

        /**
         * saveLoginInfo carries the remember-password setting through the organization choice.
         */
        void showOrgSelect(List<Org> orgVOs, boolean saveLoginInfo);
    }
}
