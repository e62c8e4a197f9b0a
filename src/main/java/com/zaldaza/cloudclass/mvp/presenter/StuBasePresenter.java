/*
 * Base presenter for student screens: it gives every subclass the current user object, read from
 * App when the presenter is created.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;

@AutoState
public abstract class StuBasePresenter<V extends BaseView> extends AbsBasePresenter<V> {

    @AutoState
    protected UserVO userVO = App.me().getUserVO();
}
