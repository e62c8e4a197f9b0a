/*
 * Pairs a view that shows audition classes with loading and completion callbacks and a presenter,
 * built on AbsBasePresenter, that loads them for a class id.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.AuditionClassVO;

import java.util.List;

public interface AuditionClassContract {

    interface View2 extends BaseView {
        void showAuditionClasses(List<AuditionClassVO> list);

        void hideLoading();

        void showLoading();

        void onDataLoaded();
    }

    abstract class Presenter extends AbsBasePresenter<View2> {
        public abstract void loadAuditionClassData(String classId);
    }
}
