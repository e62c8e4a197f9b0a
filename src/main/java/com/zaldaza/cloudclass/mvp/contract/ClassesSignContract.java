/*
 * Defines the view and presenter pair for class sign-in. The view receives schedule lists, one
 * signed schedule and a refresh flag, and the presenter adds nothing to BasePresenter.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.util.List;

public interface ClassesSignContract {
    interface SignView extends BaseView {
        void setData(List<ScheduleVO> list);

        void signSuccess(ScheduleVO scheduleVO);

        void setRefreshing(boolean z);
    }

    /**
     * Declares no methods of its own, so callers see only what BasePresenter offers for a
     * SignView.
     */
    interface Presenter extends BasePresenter<SignView> {

    }
}
