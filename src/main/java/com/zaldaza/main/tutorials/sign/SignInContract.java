/*
 * MVP contract for the sign-in screen: the presenter pages sign-in sessions, reports paging state
 * and sends a sign-in with coordinates, and the view rebuilds, appends or shows an empty state.
 */
package com.zaldaza.main.tutorials.sign;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.util.List;

public interface SignInContract {

    interface SignInView extends BaseView {
        void addList(List<ScheduleVO> scheduleVOS);

        void clearaddList(List<ScheduleVO> scheduleVOS);

        void setEmptyDes();
    }


    interface Presenter extends BasePresenter<SignInView> {

        /**
         * Read by the view both to decide whether to add the load-more footer and by its load-more
         * helper.
         */
        boolean isHasMore();

        boolean isLoading();

        void loadData();

        void loadNextPage();

        void signInSchedule(String id,double longitude,double latitude);

        void onRefresh();
    }

}
