/*
 * MVP contract for the past-class screen: the presenter loads a page of sessions or switches to
 * one, and the view receives the refresh state, list rows, load-more state and the switch result.
 */
package com.zaldaza.main.tutorials.schedule;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.util.List;

public interface PastClassContract {

    abstract class Presenter extends AbsBasePresenter<PastClassView> {
        /**
         * A refresh request replaces the grouped rows; any other request adds to them.
         */
        public abstract void signScheduleList(boolean refresh, int page, int limit);

        public abstract void switchSchedule(ScheduleVO item);
    }

    interface PastClassView extends BaseView {

        void setRefreshing(boolean b);

        void loadMoreFail();

        void loadMoreComplete();

        void setData(List<ScheduleVO> vos);

        void addData(boolean refresh, List<ScheduleVO> vos);

        void loadMoreEnd();

        void setSucess(ScheduleVO item);
    }
}
