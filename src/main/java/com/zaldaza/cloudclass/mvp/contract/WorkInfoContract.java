/*
 * Defines a refreshable work info list whose presenter's onRefresh feeds onItemChange or
 * setDataEmpty.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import me.drakeet.multitype.Items;

public interface WorkInfoContract {
    interface WorkInfoView extends BaseView {
        /**
         * Implicitly public static final string key shared by every implementer.
         */
        String CLASS_TYPE_KEY = "class_type";

        void setRefreshing(boolean isRefresh);

        void onItemChange(Items items);

        void setDataEmpty(Items mItems);
    }

    interface Presenter extends BasePresenter<WorkInfoView> {
        void onRefresh();
    }
}
