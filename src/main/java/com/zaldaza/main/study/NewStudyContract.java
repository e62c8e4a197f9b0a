/*
 * Declares the two sides of the study page. StudyView is implemented by the fragment to show list
 * items, class data, app update info and refresh state, and to launch a mini program. Presenter
 * loads class data for a course type and plan id, checks a mini program by id and url, and exposes
 * its items. The notifyItem methods take adapter positions, so changes can be reported row by row.
 */
package com.zaldaza.main.study;

import com.zaldaza.android.model.AppInfo;
import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.MiniProgramVO;
import com.zaldaza.cloudclass.model.PlanClassVO;
import com.zaldaza.main.study.vo.ClassName;

import java.util.List;

import me.drakeet.multitype.Items;

public interface NewStudyContract {
    interface StudyView extends BaseView {

        void setItems(Items items);

        void showAppInfo(AppInfo appInfoVO);

        void startSwipeRefresh();

        void stopSwipeRefresh();

        void setClassNames(List<ClassName> classNames);

        void setClassVOs(List<ClassVO> classVOs);

        void notifyDataSetChanged();

        void notifyItemChanged(int position);

        void notifyItemRemoved(int position);

        void notifyItemInserted(int position);

        void showPlanClass(PlanClassVO planClassVO);

        void launchMiniProgram(MiniProgramVO data);
    }

    abstract class Presenter extends AbsBasePresenter<StudyView> {
        public abstract Items getItems();

        public abstract void checkMiniProgram(String id, String url);

        public abstract void loadClassData(String courseType, String planclassesId) ;

        public abstract String getLearningStateUrl(String planclassesId);
    }
}
