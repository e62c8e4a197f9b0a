/*
 * Pairs the document screen's view callbacks with the presenter calls it makes. The view receives
 * the resource, page list, comment count, collect state, popup commands and page position, and the
 * presenter collects a page or saves a note with voice and images.
 */
package com.zaldaza.doc;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.model.ThemeVO;

import java.util.List;
import java.util.Map;

public interface DocContract {

    interface DocView extends BaseView {

        void handleDocUrls(List<DocPage> urls);

        void setResVo(ResData resVO, String courseType);

        void setCommentNum(int count);

        void setIsCollect(boolean isCollect);

        /**
         * The action is a command string, which DocActivity matches against close, refresh and
         * update values.
         */
        void updatePopupWindow(String action, ThemeVO data);

        void setPageIndex(int pageIndex);

        void showTitleView();
    }

    interface Presenter extends BasePresenter<DocView> {

        /**
         * DocActivity passes the URL of the page currently shown.
         */
        void collect(String url);

        /**
         * imageItems holds local paths of the images picked for the note, and voice refers to the
         * recording.
         */
        void saveNote(Map<String, String> params, String voice, List<String> imageItems);

    }
}
