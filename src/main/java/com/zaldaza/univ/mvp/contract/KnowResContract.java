package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.MultiTypeItems;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;

import java.util.List;

/**
 * Pairs a knowledge-resource view that shows a MultiTypeItems list with a presenter that owns
 * those items, an EBook list and a KnowVO. The view's update methods take an int position, which
 * refers to an entry in the list it was given through setItemsData.
 */
public interface KnowResContract {

    interface KnowResView extends BaseView {

        String KNOW_RES_TAG = "know_res";

        void setItemsData(MultiTypeItems items);

        void setRefreshing(boolean refreshing);

        void updateResItem(int position);

        void updateExamItem(int position);

        void updateTopicItem(int position);
    }

    /**
     * getItems returns the same MultiTypeItems type that is given to setItemsData, so positions
     * passed to the update methods refer to it.
     */
    interface Presenter extends BasePresenter<KnowResView> {

        void onRefresh();

        MultiTypeItems getItems();

        List<EBook> eBookList();

        KnowVO getUnivKnow();

    }
}
