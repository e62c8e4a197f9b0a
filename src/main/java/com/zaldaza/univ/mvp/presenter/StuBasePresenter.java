/*
 * Base presenter that reads the app's current user once, in its constructor, and keeps that
 * reference in userVO for subclasses.
 */
package com.zaldaza.univ.mvp.presenter;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;

public abstract class StuBasePresenter<V extends BaseView> extends AbsBasePresenter<V> {
    protected UserVO userVO;

    public StuBasePresenter() {
        this.userVO = App.me().getUserVO();
    }
}
