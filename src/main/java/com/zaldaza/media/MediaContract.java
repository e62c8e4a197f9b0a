/*
 * Defines the calls between the media screen and its presenter. The presenter pushes item lists,
 * video data and comment outcomes to the view, while the view forwards comments, video selections
 * and save requests to the presenter.
 */
package com.zaldaza.media;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.model.EBookInfo;

public interface MediaContract {

    interface MediaView extends BaseView {

        /**
         * 设置电子书籍的数据
         *
         * @param bookInfo
         */
        void setEBookInfo(EBookInfo bookInfo);

        /**
         * 启动视频的播放
         *
         * @param resData
         */
        void startVideoPlayer(ResData resData);

        /**
         * 发送评论失败
         */
        void onCommentFailed();

        /**
         * 发送评论成功
         */
        void onCommentSuccess();

    }

    interface ResView {

    }


    /**
     * The view reads the current item through getCurrentItem and sends video selections through
     * videoItemClick.
     */
    interface Presenter  extends BasePresenter<MediaView> {

        void setEBookInfo(EBookInfo bookInfo);

        void setResView(ResView resView);

        void saveLastTime();

        void sendComment(String comment);

        /**
         * 视频资源点击，更新视频数据
         *
         * @param item
         */
        void videoItemClick(ResData item);

        /**
         * 获取当前指定的资料
         *
         * @return
         */
        EBook getCurrentItem();

    }


}
