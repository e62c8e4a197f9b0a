/*
 * Defines the view and presenter pair for a paged list of sign records. The presenter's
 * signScheduleList takes a refresh flag, a type and a page position, and the view offers both
 * append and replace setters plus load-more signals.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.util.List;

public interface LearningRecordContract {
    /**
     * An abstract class, so implementations extend AbsBasePresenter rather than implement an
     * interface.
     */
    abstract class Presenter extends AbsBasePresenter<LearningRecordView> {
        public abstract void signScheduleList(boolean isRefresh, int type, int ppos);
    }

    interface LearningRecordView extends BaseView {
        void loadMoreEnd();

        void setRefreshing(boolean isRefresh);

        void loadMoreFail();

        void loadMoreComplete();

        /**
         * Appends a page, with isRefresh telling the view whether this is a reload; setData below
         * replaces the whole list.
         */
        void addData(boolean isRefresh, List<ScheduleVO> mList);

        void setData(List<ScheduleVO> mList);
    }
}
