/*
 * Declares a presenter that logs in with account, password and a code, and a view that either
 * offers an Org choice or receives the logged-in UserVO.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.Org;
import com.zaldaza.cloudclass.model.UserVO;

import java.util.List;

public interface LoginContract {

    interface Presenter extends BasePresenter<View2> {
        void login(String account,String password,String code);
    }


    interface View2 extends BaseView {
        void showOrgSelect(List<Org> orgList);

        void onLoginSuccess(UserVO user);
    }
}
