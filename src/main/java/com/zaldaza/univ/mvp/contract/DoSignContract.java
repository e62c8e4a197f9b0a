package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.UnivScheduleVO;

import java.util.List;

/**
 * Declares the view and presenter for a paged sign-in list of UnivScheduleVO entries. loadData
 * pages by size and count, signLastSchedule triggers a sign action, and the view hears about
 * results through addData, updateList for one entry, and the load-more callbacks.
 */
public interface DoSignContract {

    interface DoSignView extends BaseView {

        String DO_SIGN_TAG = "do_sign";

        /**
         * Interface fields are implicitly public static final, so both tags are shared constants.
         */
        String STATISTICS_SIGN_TAG = "statistics_sign";

        void setRefreshing(boolean refreshing);

        void addData(boolean refresh, List<UnivScheduleVO> mStuSignVOList);

        void loadMoreComplete();

        void loadMoreEnd();

        void loadMoreFail();

        void updateList(UnivScheduleVO stuSignVO);

    }

    interface Presenter extends BasePresenter<DoSignView> {

        void loadData(boolean refresh, int pageSize, int currentNum);

        void signLastSchedule();
    }
}
