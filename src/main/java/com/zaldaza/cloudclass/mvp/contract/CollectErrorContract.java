/*
 * Defines the view and presenter pair for a filtered list of collected or wrong questions. The
 * presenter loads filter options and pages of questions, then hands results back through the
 * view's setters. The view also exposes per-position add and remove calls and paging and refresh
 * signals.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ClassInfo;

import java.util.List;

import me.drakeet.multitype.Items;

public interface CollectErrorContract {
    /**
     * An abstract class rather than an interface, so implementations extend AbsBasePresenter and
     * inherit whatever state that base holds.
     */
    abstract class Presenter extends AbsBasePresenter<CollectErrorView> {
        public abstract void getCollectFilterOptions(String type, String userId, int code, String schoolCode);

        /**
         * Returns nothing; results arrive through setCollectErrorList, setHasMore,
         * setPullLoadMoreCompleted and setRefreshing. ppos and size select the page, and isFresh
         * marks a reload.
         */
        public abstract void getCollectList(String type, String keyword, String classId, int questionType, int ppos, int size, boolean isFresh, String orderType);

        /**
         * The only member here that returns data directly instead of through a view callback.
         */
        public abstract List<ClassInfo> getFilterListData();
    }

    interface CollectErrorView extends BaseView {
        void setCollectErrorList(Items mItems);

        void setKnowListData(List<KnowVO> knowList);

        void setChapterListData(List<ChapterVo> knowList);

        void setHasMore(boolean hasMore);

        void setPullLoadMoreCompleted();

        void setRefreshing(boolean refreshing);

        void addFavQue(int position);

        void removeCollectErrorQue(int position);

        void notifyDataSetChanged();
    }
}
