/*
 * Defines the live watch record screen. The presenter loads watch records and resolves one record
 * into a live item, and the view shows the list and opens the live screen.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.LearningData;
import com.zaldaza.cloudclass.model.LiveVo;

import java.util.List;

public interface WatchRecordContract {
    /**
     * An abstract class extending AbsBasePresenter, so implementations subclass it.
     */
    abstract class Presenter extends AbsBasePresenter<WatchRecordView> {

        public abstract void getLiveWatchInfoList();

        /**
         * Void; the resolved LiveVo reaches the view through goToLiveActivity.
         */
        public abstract void getActivityInfo(LearningData item);
    }

    interface WatchRecordView extends BaseView {
        void setRefreshing(boolean isRefresh);

        void setLiveWatchInfoList(List<LearningData> mItems);

        void updateLiveLastPosition();

        void goToLiveActivity(LiveVo liveVo);
    }
}
