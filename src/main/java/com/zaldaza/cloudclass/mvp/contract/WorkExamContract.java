/*
 * Defines a work exam view that holds only a key constant, and a presenter that supplies the view
 * title.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

public interface WorkExamContract {
    interface WorkExamView extends BaseView {
        /**
         * Implicitly public static final string key shared by every implementer.
         */
        String WORK_INFO_KEY = "work_info";

    }

    interface Presenter extends BasePresenter<WorkExamView> {
        String getViewTitle();
    }
}
