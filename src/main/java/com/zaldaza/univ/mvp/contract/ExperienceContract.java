package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.ExperienceVO;

/**
 * Pairs an experience view, which gets refresh state and one ExperienceVO through setData, with a
 * presenter whose loadData takes no arguments.
 */
public interface ExperienceContract {

    interface ExperienceView extends BaseView {

        String EXPERIENCE_TAG = "experience";

        void setRefreshing(boolean refreshing);

        void setData(ExperienceVO data);

    }

    interface Presenter extends BasePresenter<ExperienceView> {

         void loadData();
    }
}
