/*
 * Defines the presenter and view pair for the audition class list. The presenter loads classes for
 * a type string, and the view shows or hides a refresh spinner, shows the list and redraws it.
 */
package com.zaldaza.main.audition;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.AuditionClassVO;

import java.util.List;

public interface AuditionClassContract {
    abstract class Presenter extends AbsBasePresenter<AuditionClassView> {
        public abstract void loadAuditionClassData(String type);
    }

    interface AuditionClassView extends BaseView {
        void stopSwipeRefresh();

        void startSwipeRefresh();

        void showClassList(List<AuditionClassVO> list);

        void notifyDataSetChanged();
    }
}
