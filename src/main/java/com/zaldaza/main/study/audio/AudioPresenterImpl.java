/*
 * Presenter for the audio course screen. It receives an EBookInfo through processExtraData.
 * doBusiness then loads the chapter list unless the info already holds the full set, prepares and
 * stores each chapter, drops locked chapters for trial users and picks the chapter to start on.
 * bookInfo is the state shared by onAudioChange, saveAudioTime, sendComment, findShareInfo and
 * setCurrentItem, which all read the current book from it, so processExtraData must run before any
 * of them. clickMediaId carries the chosen starting chapter into the first onAudioChange call.
 */
package com.zaldaza.main.study.audio;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.UrlUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

@AutoState
public class AudioPresenterImpl extends StuBasePresenter<AudioContract.AudioView2> implements
    AudioContract.Presenter {


  /**
   * 试听课是否已报名
   */
  private String isSignUp;

  @AutoState
  private EBookInfo bookInfo;//聆听时用的课本集合

  private String title;//课程名
  private String courseType;//课程type
  private EBook lastReadBook;
  private AudioContract.PlayListView playListView;
  /**
   * Set during loading to the starting chapter's id; the next onAudioChange uses it and then
   * resets it to null.
   */
  private String clickMediaId = null;

  @Override
  public void doBusiness() {
    //获取最后读取的书籍
    loadAllBook();
    courseType = (String) App.me().getSettings().get("courseType");
  }

  @Override
  public EBookInfo getBookInfo() {
    return bookInfo;
  }

  @Override
  public void addPlayNum(EBook currentBook) {
    ApiClient.getApiService().addHearNum(currentBook.getId())
        .compose(RxTransformers.ioMainSimple())
        .subscribe();
  }

  /**
   * Runs on the network result. Each chapter is tagged with type "2", the cover from the response,
   * and the class ids of the bookInfo passed in at start, using an empty planclassesId when that
   * is missing. It gets local download paths built from its file or audio URL, then is written to
   * BookDao for the current user.
   */
  private List<EBook> prepareBooks(EBookInfo bookInfo) throws Exception {
    isSignUp = bookInfo.getIsSignUp();
    List<EBook> books = bookInfo.getList();
    File path = StorageUtils.getDownloadDir();
    for (EBook book : books) {
      book.setBookType("2");
      book.setCover(bookInfo.getCover());
      book.setClassesId(this.bookInfo.getClassesId());
      if (!TextUtils.isEmpty(this.bookInfo.getPlanclassesId())) {
        book.setPlanclassesId(this.bookInfo.getPlanclassesId());
      } else {
        book.setPlanclassesId("");
      }
      if (!TextUtils.isEmpty(book.getUrl())) {
        // The local file name is taken from the raw URL, which is why it is computed before the
        // URL is replaced by its encoded form.
        File destFile = new File(path, FileUtils.getFileName(book.getUrl()));
        book.setBookFilePath(destFile.getPath());
        book.setUrl(UrlUtils.encodeUrl(book.getUrl()));
      }
      if (!TextUtils.isEmpty(book.getAudio())) {
        File destFile = new File(path, FileUtils.getFileName(book.getAudio()));
        book.setAudioFilePath(destFile.getPath());
        book.setAudio(UrlUtils.encodeUrl(book.getAudio()));
      }
      book.setUserId(App.me().getUserId());
      BookDao.insert(book);
    }
    return books;
  }

  //过滤试听章节
  private void filterTrialBooks(List<EBook> books) throws Exception {
    // Trial mode applies when the response says not signed up ("0") or the class was already a
    // trial; otherwise the list is left untouched.
    if ("0".equals(isSignUp)
        || this.bookInfo.isTrialClass()) {
      this.bookInfo.setTrialClass(true);
    } else {
      return;
    }
    Iterator<EBook> iterator = books.iterator();
    while (iterator.hasNext()) {
      EBook item = iterator.next();
      // Only chapters marked free ("1") or with a positive limit time survive: a non-free chapter
      // with limitTime 0 is removed, while one with limitTime 30 stays.
      if (!"1".equals(item.getIsFree())
          && item.getLimitTime() <= 0) {
        iterator.remove();
      }
    }
  }

  private void loadAllBook() {
    // When bookInfo already holds the full set, the view is handed it directly without a request.
    if (!this.bookInfo.isAll()) {
      ApiClient.getApiService().getAudio(this.bookInfo.getClassesId())
          .map(this::prepareBooks)
          .doOnNext(this::filterTrialBooks)
          .compose(RxTransformers.ioMain())
          .as(view.bindLifecycle())
          .subscribe(new ProgressSubscriber<List<EBook>>(view) {
            @Override
            public void onNext(List<EBook> o) {
              // Keeps the chapter with the largest positive lastReadTime. With times 0, 500 and
              // 300 the second chapter wins, and chapters with 0 are ignored.
              for (EBook book : o) {
                if (book.getLastReadTime() > 0) {
                  if (lastReadBook == null) {
                    lastReadBook = book;
                  } else {
                    if (lastReadBook.getLastReadTime() < book.getLastReadTime()) {
                      lastReadBook = book;
                    }
                  }
                }
              }
              bookInfo.setBookList(o);
              Book book;

              if (lastReadBook != null) {
                App.me().saveLastReadBookId(lastReadBook.getId());
                book = bookInfo.findIndex(lastReadBook);
              } else {
                // With no reading history, the start falls back to bookInfo's current book.
                book = bookInfo.findIndex(bookInfo.getCurrentBook());
                App.me().saveLastReadBookId(bookInfo.getCurrentBook().getId());
              }
              clickMediaId = book.getId();
              view.handlerBookInfo(bookInfo);
            }
          });
    } else {
      view.handlerBookInfo(this.bookInfo);
    }
  }

  @Override
  public void findShareInfo() {
    Book book = bookInfo.getCurrentBook();
    ApiClient.getAppApiService().getShareInfo(book.getId(), "audio", book.getPlanclassesId(),
        book.getClassesId())
        .as(bindLifecycle())
        .subscribe(new ProgressSubscriber<ShareInfo>(view) {
          @Override
          public void onNext(ShareInfo shareInfo) {
            view.startShareDialog(shareInfo);
          }
        });
  }

  @Override
  public EBook onAudioChange(String curMediaId) {
    // The first change after loading is redirected to the chosen starting chapter, so playback
    // opens there whatever id the player reports.
    if (!TextUtils.isEmpty(clickMediaId)) {
      curMediaId = clickMediaId;
      clickMediaId = null;
    }
    EBook currentBook = bookInfo.findIndex(curMediaId);
    boolean flag = false;
    //判断是否有试听
    if (bookInfo.isTrialClass() && !"1".equals(currentBook.getIsFree())) {
      Integer time = TimeUtils.toSeconds(currentBook.getTrialSeconds());
      view.setAudioTime(time);
      flag = true;
    }
    if (!flag) {
      view.setAudioTime(-1);
    }

    return currentBook;
  }


  @Override
  public void processExtraData(Bundle extraData) {
    bookInfo = extraData.getParcelable("BookInfo");
    title = extraData.getString("title");
    view.setTitle(title);
  }

  @Override
  public void notification(String key, Object object) {
  }

  @Override
  public void saveAudioTime(int currentPosition, int totalDuration) {
    Book book = bookInfo.getCurrentBook();
    // Nothing is saved when no chapter is current; otherwise the position and duration are stored
    // and posted as the last read book.
    if (book == null) {
      return;
    }
    book.setCurrentTime(currentPosition);
    book.setTotalTime(totalDuration);
    //可以在这里做保存最后听的audio
    BookDao.update(book);
    //发送广标记最后阅读书籍
    EventCenter.getInstance().post("update_ebook_last_read", book);
  }

  @Override
  public void sendComment(String commentText) {
    EBook currentBook = bookInfo.getCurrentBook();
    // The comment is posted as a theme of type "1" that references the current chapter, with its
    // content turned into linkified HTML.
    ReferenceVO ref = ReferenceVO.createAudioRefe(currentBook.getId(), currentBook.getName(),
        bookInfo.getClassesId());
    ThemeVO themeVO = new ThemeVO();
    themeVO.setType("1");
    themeVO.setTitle(commentText);
    themeVO.setContent(ZYWebViewUtils.linkifyToHtml(commentText));
    themeVO.setReference(ref);
    ProgressSubscriber<ThemeVO> subscriber = new ProgressSubscriber<ThemeVO>(
        view) {
      @Override
      public void onError(Throwable throwable) {
        // super runs the subscriber's default error handling before the view is told the comment
        // failed.
        super.onError(throwable);
        view.onCommentFailed();
      }

      @Override
      public void onNext(ThemeVO o) {
        EventCenter.getInstance().post("add_theme", o);
        view.onCommentSuccess();
      }
    };
    ApiClient.getAppApiService().submitTheme(themeVO, courseType,
        currentBook.getId())
        .compose(RxTransformers.ioMain())
        .doOnSubscribe(disposable -> subscriber.showLoading())
        .as(bindLifecycle())
        .subscribe(subscriber);
  }

  @Override
  public void setCurrentItem(EBook curBook) {
    // The result of findIndex is not used here; the view is then told which chapter id to select.
    bookInfo.findIndex(curBook);
    view.chooseBook(curBook.getId());
  }

  @Override
  public void setPlayListView(AudioContract.PlayListView playListView) {
    this.playListView = playListView;
  }
}
