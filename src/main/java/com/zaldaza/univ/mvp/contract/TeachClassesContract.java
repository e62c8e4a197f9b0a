package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.SemesterVO;
import com.zaldaza.univ.model.UnivClassVO;

import java.util.List;

/**
 * Declares the view and presenter for classes grouped by semester. getStuAllSemester fetches
 * semesters, setStuAllSemester and getSemesterList store and return them, and loadClassData loads
 * one class id, with the view receiving classes together with a semester id and the selected
 * SemesterVO.
 */
public interface TeachClassesContract {

    interface TeachClassesView extends BaseView{

        void setRefreshing(boolean refreshing);

        void showClasses(List<UnivClassVO> univClassVOList, String semesterId);

        void setSemester(SemesterVO semesterVO);

    }

    interface Presenter extends BasePresenter<TeachClassesView>{

        void getStuAllSemester();

        /**
         * The refresh flag is passed in here rather than kept by the presenter.
         */
        void loadClassData(String classId, boolean mIsRefresh);

        void setStuAllSemester(List<SemesterVO> stuAllSemester);

        List<SemesterVO> getSemesterList();
    }
}
