/*
 * Defines the view and presenter pair for the class-list screen. The presenter, built on
 * AbsBasePresenter typed to View2, loads class data, fetches a mock exam URL and copies a link.
 * Results go back through View2's show and hide callbacks, which also cover plan order state, a
 * pinned item and a share dialog.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.GetUrl;
import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MainClassesList;
import com.zaldaza.cloudclass.model.PlanClassVO;

import java.util.List;
import java.util.Map;

public interface ApplyclassContract {

    interface View2 extends BaseView {
        void showPlanOrderState(Map<String, Integer> map);

        void showClassData();

        void hideLoading();

        void showLoading();

        void showClassList(List<PlanClassVO> list);

        void showMockExamUrl(GetUrl getUrl, String classesName);

        void showShareDialog(String url);

        void showStickTop(MainClassesList.StickTop stickTop);
    }

    abstract class Presenter extends AbsBasePresenter<View2> {

        public abstract void loadClassData();

        public abstract void getMockExamUrl(ClassVO classVO);

        /**
         * Returns the URL to the caller directly instead of through a View2 callback.
         */
        public abstract String getLearningStateUrl(String planClassId);

        public abstract void copyOrgLink(String orgLink);
    }
}
