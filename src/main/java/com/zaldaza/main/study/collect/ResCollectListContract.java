/*
 * Defines the calls between the collected-resource list screen and its presenter. The presenter
 * pages and searches, and the view receives replaced or appended rows, single removals and the
 * empty state.
 */
package com.zaldaza.main.study.collect;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.cloudclass.model.ReferenceVO;

import java.util.List;

public interface ResCollectListContract {
    interface View2 extends com.zaldaza.android.mvp.BaseView {

        void addResList(List<ReferenceVO> referenceVOList);

        void clearaddResList(List<ReferenceVO> referenceVOList);

        void notifyItemRemoved(String resId);

        void setEmptyDes();

    }

    interface Presenter extends BasePresenter<View2> {
        void onRefresh();

        /*****
         * 下拉加载更多
         */
        void loadNextPage(String content);

        boolean isHasMore();

        boolean isLoading();

        /****
         * 刷新数据
         */
        void loadData(String content);
    }
}
