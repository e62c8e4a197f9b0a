/*
 * Defines the contract for the audio feature: a presenter attached to an AudioView2 screen and
 * given a PlayListView through setPlayListView, which keeps the current book info, records play
 * position, sends comments, fetches share data and switches tracks, while the views receive book,
 * title, timing, share and comment results back from it.
 */
package com.zaldaza.main.study.audio;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ShareInfo;

public interface AudioContract {

  interface AudioView2 extends BaseView {
    /**
     * Interface constants are implicitly static and final, so this key is shared by every
     * implementation.
     */
    String bookInfoKey="BookInfo";
    void setCurrentBook(EBook book);

    void chooseBook(String bookId);

    void onComment();

    void setAudioTime(Integer auditionTime);

    void setTitle(String bookname);

    void handlerBookInfo(EBookInfo bookInfo);

    void startShareDialog(ShareInfo shareInfo);

    void onCommentFailed();

    void onCommentSuccess();
  }

  interface PlayListView extends BaseView {
  }


  interface Presenter extends BasePresenter<AudioView2> {
    void setPlayListView(PlayListView playListView);

    void setCurrentItem(EBook book);

    void saveAudioTime(int position, int duration);

    EBookInfo getBookInfo();

    void findShareInfo();

    void sendComment(String comment);

    EBook onAudioChange(String chooseBookId);

    void addPlayNum(EBook book);
  }
}
