/*
 * Defines the offline guidance screen. The presenter loads plan classes, fetches a mock exam URL
 * and builds a learning state URL, and the view shows the list, swipe refresh and a jump to the
 * exam.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.PlanClassVO;

import java.util.List;

public interface UnderLineGuidanceContract {
    interface UnderLineGuidanceView extends BaseView {
        void notifyDataSetChanged();

        void setPlanclassData(List<PlanClassVO> planClassVOS);

        /**
         * Swipe refresh is driven by a start and stop pair here, not by a boolean setter.
         */
        void startSwipeRefresh();

        void stopSwipeRefresh();

        /**
         * Receives the URL object and a key for the exam page.
         */
        void goToMockExam(BaseUrl request, String key);
    }

    interface Presenter extends BasePresenter<UnderLineGuidanceView> {
        void getOfflinePlanClasses();

        void getMockExamUrl(ClassVO classesItem);

        /**
         * Returns the built URL synchronously from the given URL.
         */
        String getLearningStateUrl(String url);
    }
}
