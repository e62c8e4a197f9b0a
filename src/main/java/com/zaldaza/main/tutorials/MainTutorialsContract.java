/*
 * Defines the calls between the tutorials schedule screen and its presenter: the presenter pushes
 * setItems for a non-empty list, or showEmpty otherwise, and then setRefreshing(false).
 */
package com.zaldaza.main.tutorials;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.util.List;

import me.drakeet.multitype.Items;

public interface MainTutorialsContract {

    interface Presenter extends BasePresenter<MainTutorialsView> {
    }

    interface MainTutorialsView extends BaseView {
        void setRefreshing(boolean refreshing);

        void setData(List<ScheduleVO> data);

        void signSuccess(ScheduleVO item);

        void showEmpty();

        void setItems(Items Items);

        /**
         * The index points into the Items last passed to setItems.
         */
        void notifyItemChanged(int index);
    }
}
