/*
 * Defines a refreshable list view keyed by a string, and a presenter that reloads it from four
 * string filters.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import me.drakeet.multitype.Items;

public interface LiveListContract {
    interface LiveListView extends BaseView {
        void setDataEmpty(Items mItems);

        /**
         * Passes the items together with the key they belong to.
         */
        void onItemChange(Items mItems, String key);

        void setRefreshing(boolean isRefreshing);

        void notifyItemChanged(int ppos);
    }

    interface Presenter extends BasePresenter<LiveListView> {
        /**
         * The key passed here pairs with the key in onItemChange.
         */
        void onRefresh(String key, String label, String sellingPoint, String scenario);
    }
}
