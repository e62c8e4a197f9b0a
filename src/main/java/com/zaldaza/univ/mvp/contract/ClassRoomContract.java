/*
 * Pairs a class-room view with a presenter whose only declared job is to return its UnivClassVO.
 */
package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.UnivClassVO;

/**
 * The view adds only a string constant to BaseView.
 */
public interface ClassRoomContract {

    interface ClassRoomView extends BaseView {

        String CLASS_ROOM_TAG = "class_room";

    }

    interface Presenter extends BasePresenter<ClassRoomView> {

        UnivClassVO getClassVO();
    }

}
