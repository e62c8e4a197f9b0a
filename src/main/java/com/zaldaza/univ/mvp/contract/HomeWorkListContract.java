package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import java.util.List;

/**
 * Declares the view and presenter for a paged list of ExamInfo homework items, where the presenter
 * also exposes a type string and a status string and the view can update one exam or enable or
 * disable it through setExamStatus.
 */
public interface HomeWorkListContract {

    interface HomeWorkListView extends BaseView{

        String HOME_WORK_LIST_TAG = "home_work_list";

        String HOME_WORK_STATUS_TAG = "home_work_status";

        String HOME_WORK_TYPE_TAG = "home_work_type";

        void setRefreshing(boolean refreshing);

        void addData(boolean refresh, List<ExamInfo> list);

        void loadMoreComplete();

        void loadMoreEnd();

        void loadMoreFail();

        void updateExam(ExamInfo examInfo);

        void setExamStatus(ExamInfo ex, boolean enable);
    }

    interface Presenter extends BasePresenter<HomeWorkListView>{

        /**
         * The argument order here is pageNum then pageSize, the reverse of the size-first order in
         * the other list contracts, so callers must not swap them by habit.
         */
        void loadData(boolean refresh, int pageNum, int pageSize, long id);

        String getType();

        String getHomeWorkStatus();
    }

}
