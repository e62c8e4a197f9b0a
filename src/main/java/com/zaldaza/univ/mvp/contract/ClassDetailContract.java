/*
 * Pairs a class-detail view that shows a MultiType Items list and a refresh indicator with a
 * presenter that reloads on onRefresh and returns the UnivClassVO it works on.
 */
package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.UnivClassVO;

import me.drakeet.multitype.Items;

public interface ClassDetailContract {

    interface ClassDetailView extends BaseView {

        String CLASS_DETAIL_TAG = "class_detail";

        void setItems(Items items);

        void setRefreshing(boolean refreshing);
    }

    interface Presenter extends BasePresenter<ClassDetailView> {

        void onRefresh();

        UnivClassVO getUinvClass();
    }


}
