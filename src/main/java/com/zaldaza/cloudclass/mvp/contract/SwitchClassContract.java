/*
 * Defines the class switching screen: a paged schedule list with a switch action. The presenter
 * loads pages through signScheduleList and switches through switchSchedule, and the view gets a
 * success callback plus list and load-more signals.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.util.List;

public interface SwitchClassContract {
    /**
     * An abstract class extending AbsBasePresenter, so implementations subclass it.
     */
    abstract class Presenter extends AbsBasePresenter<SwitchClassView> {
        /**
         * Void; the result comes back through setSucess with a ScheduleVO.
         */
        public abstract void switchSchedule(ScheduleVO schedule);

        public abstract void signScheduleList(boolean isRefresh, int type, int ppos);
    }

    interface SwitchClassView extends BaseView {
        void loadMoreEnd();

        void setSucess(ScheduleVO v);

        void setRefreshing(boolean isRefresh);

        void loadMoreFail();

        void loadMoreComplete();

        /**
         * Appends a page; setData below replaces the list.
         */
        void addData(boolean isRefresh, List<ScheduleVO> mList);

        void setData(List<ScheduleVO> mList);
    }
}
