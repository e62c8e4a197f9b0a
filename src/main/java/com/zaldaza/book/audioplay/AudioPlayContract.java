/*
 * Declares the MVP contract for the audio player screen. The main view receives book selection,
 * audio time limits, comment results and share data from the presenter. The presenter exposes the
 * loaded book info, and the play-list view registers itself through setPlayListView.
 */
package com.zaldaza.book.audioplay;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ShareInfo;

public interface AudioPlayContract {
    interface AudioPlayView extends BaseView {
        /**
         * Bundle key under which the launching code places the parcelable EBookInfo; the presenter
         * reads it in processExtraData.
         */
        String BOOK_INFO = "BookInfo";

        /**
         * 播放点击的书籍
         */
        void chooseBook(String mediaId);

        /**
         * 设置当前播放书籍
         */
        void setCurrentBook(EBook book);

        /***
         * 处理书籍信息
         */
        void handlerBookInfo(EBookInfo bookInfo);

        /**
         * The implementation passes -1 when playback is unrestricted, and otherwise the trial
         * length in seconds.
         */
        void setAudioTime(Integer timeSec);

        void onCommentSuccess();

        void onCommentFailed();

        void onComment();

        void startShareDialog(ShareInfo shareInfo);
    }

    interface Presenter extends BasePresenter<AudioPlayView> {
        /**
         * 返回书籍信息
         */
        EBookInfo getBookInfo();

        void setCurrentItem(EBook book);

        /**
         * Returns the book to play; the implementation may ignore mediaId once after a list reload
         * and use the remembered current book instead.
         */
        EBook onAudioChange(String mediaId);

        void setPlayListView(PlayListView playListView);

        void saveAudioTime(int currentTime, int totalTime);

        void addPlayNum(EBook book);

        /**
         * 评论
         *
         * @param question 评论内容
         */
        void sendComment(String question);

        void findShareInfo();

    }

    /**
     * 播放列表
     */
    interface PlayListView extends BaseView {
    }
}
