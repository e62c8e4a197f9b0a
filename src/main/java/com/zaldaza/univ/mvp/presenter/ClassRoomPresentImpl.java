/*
 * Keeps the UnivClassVO passed to a class room screen so the view can read it back through
 * getClassVO.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.ClassRoomContract;

public class ClassRoomPresentImpl extends StuBasePresenter<ClassRoomContract.ClassRoomView> implements ClassRoomContract.Presenter {

    private UnivClassVO classVO;

    @Override
    public void doBusiness() {
    }

    @Override
    public void registerNotification() {
    }

    @Override
    public void notification(String key, Object obj) {
    }

    @Override
    public void processExtraData(Bundle extraData) {
        // The class comes from the "class_room" Bundle key and is null until this runs.
        classVO = extraData.getParcelable("class_room");
    }

    @Override
    public UnivClassVO getClassVO() {
        return classVO;
    }
}
