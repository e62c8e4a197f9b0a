/*
 * Defines the contract between the plan-class screen and its presenter. The view interface lists
 * the calls the presenter makes to push data, banner, sharing and refresh state into the screen.
 * The presenter class lists the calls the screen makes: loading, copying, mock-exam lookup and
 * learning-path URLs.
 */
package com.zaldaza.main.course;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;

import java.util.List;
import java.util.Map;

public interface ApplyclassContract {
    interface ApplyclassView extends BaseView {
        void goToMockExam(BaseUrl baseUrl, String className);

        void notifyDataSetChanged();

        void setStickTop(MainClassesList.StickTop top);

        void showShareDialog(String listUrl);

        void setPlanclassData(List<PlanClassVO> list);

        void startSwipeRefresh();

        void stopSwipeRefresh();

        void sortPlanClasses(Map<String, Integer> sortArrays);
    }

    abstract class Presenter extends AbsBasePresenter<ApplyclassView> {

        public abstract void loadClassData();

        public abstract void getMockExamUrl(ClassVO itemVO);

        /**
         * The fragment passes the trimmed organisation address text here.
         */
        public abstract void copyOrgLink(String copyStr);

        /**
         * Returns the URL synchronously; the fragment opens the learning-path screen with it
         * straight away.
         */
        public abstract String getLearningStateUrl(String planclassesId);
    }
}
