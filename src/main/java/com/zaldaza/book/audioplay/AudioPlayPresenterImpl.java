/*
 * Drives the audio player screen from an EBookInfo passed in the launch bundle. processExtraData
 * stores that info. doBusiness then either reloads the full book list from the API or hands the
 * info straight to the view, and it picks the course type used for comments. The remaining calls
 * share the current book from bookInfo: they set trial time limits, save progress locally, post
 * comments, record plays and fetch share data. clickMediaId carries the current book's id from a
 * list reload to the next onAudioChange call.
 */
package com.zaldaza.book.audioplay;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.book.audioplay.AudioPlayContract.AudioPlayView;
import com.zaldaza.book.audioplay.AudioPlayContract.PlayListView;
import com.zaldaza.book.audioplay.AudioPlayContract.Presenter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TimeUtils;

import java.util.Iterator;
import java.util.List;

@AutoState
public class AudioPlayPresenterImpl extends StuBasePresenter<AudioPlayView> implements Presenter {
    @AutoState
    private EBookInfo bookInfo;
    /**
     * Set after a list reload to the id of the book that was current; onAudioChange consumes it
     * once and then resets it to null.
     */
    private String clickMediaId = null;

    /**
     * 课程类型一(启动参数传入)
     */
    private String courseType1;
    /**
     * 课程类型二(全局数据)
     */
    private String courseType2;
    /**
     * (课程类型一) or (课程类型二)
     */
    private String courseType;
    private PlayListView playListView;

    @Override
    public void processExtraData(Bundle extraData) {
        // Must run before doBusiness, because loadAllBook dereferences bookInfo without a null
        // check.
        bookInfo = extraData.getParcelable(AudioPlayView.BOOK_INFO);
        courseType1 = extraData.getString("courseType");

    }

    @Override
    public void notification(String action, Object object) {

    }

    @Override
    public void doBusiness() {
        // The list load is started before courseType is resolved; this is harmless, since only
        // sendComment reads courseType.
        loadAllBook();
        courseType2 = (String) App.me().getGlobalData().get("courseType");
        // The launch argument wins; for example, courseType1 "2" with global "5" gives "2", while
        // an empty or null courseType1 falls back to "5".
        if (!TextUtils.isEmpty(courseType1)) {
            courseType = courseType1;
        } else {
            courseType = courseType2;
        }
    }

    private void loadAllBook() {
        final EBookInfo bookInfo = this.bookInfo;
        // When isAll is true the info is used as it stands; otherwise the list is fetched and
        // filtered, and the view is told only in onNext.
        if (!bookInfo.isAll()) {
            ApiClient.getInstance().loadBookList(bookInfo)
                    .doOnNext(books -> filterTrialBooks(books))
                    .compose(RxTransformers.applySchedulers())
                    .as(view.bindLifecycle())
                    .subscribe(new ProgressSubscriber<List<EBook>>(view) {
                        @Override
                        public void onNext(List<EBook> books) {
                            // The current book is read before setBookList replaces the list, so
                            // that findIndex can locate the same book in the new list and its id
                            // can be remembered for the next audio change.
                            final EBook book = AudioPlayPresenterImpl.this.bookInfo.getCurrentBook();
                            AudioPlayPresenterImpl.this.bookInfo.setBookList(books);
                            final Book result = AudioPlayPresenterImpl.this.bookInfo.findIndex(book);
                            AudioPlayPresenterImpl.this.clickMediaId = result.getId();
                            AudioPlayPresenterImpl.this.view.handlerBookInfo(AudioPlayPresenterImpl.this.bookInfo);
                        }
                    });
        } else {
            view.handlerBookInfo(bookInfo);
        }
    }

    /**
     * Only for trial classes: removes books that are not free and have no remaining limit time.
     * For example, isFree "0" with limitTime 0 is removed, isFree "0" with limitTime 30 is kept,
     * and isFree "1" is always kept.
     */
    private void filterTrialBooks(List<EBook> books) throws Exception {
        if (bookInfo.isTrialClass()) {
            final Iterator<EBook> iterator = books.iterator();
            while (iterator.hasNext()) {
                final EBook book = iterator.next();
                if (!"1".equals(book.getIsFree()) && book.getLimitTime() <= 0) {
                    // Removal goes through the iterator so the list can shrink during the loop
                    // without a ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public EBookInfo getBookInfo() {
        return bookInfo;
    }

    @Override
    public EBook onAudioChange(String eBookId) {
        if (!TextUtils.isEmpty(clickMediaId)) {
            eBookId = clickMediaId;
            clickMediaId = null;
        }
        final EBook book = this.bookInfo.findIndex(eBookId);
        boolean disablePlay = false;
        // A non-free book in a trial class limits playback to its trial seconds; every other case
        // sends -1, which means no limit.
        if (bookInfo.isTrialClass() && !"1".equals(book.getIsFree())) {
            // 试听课，设置时间
            final Integer left = TimeUtils.toInteger(book.getTrialSeconds());
            view.setAudioTime(left);
            disablePlay = true;
        }
        if (!disablePlay) {
            view.setAudioTime(-1);
        }
        return book;
    }

    @Override
    public void setPlayListView(PlayListView playListView) {
        this.playListView = playListView;
    }

    /**
     * Writes the position to the current book, persists it, and broadcasts it under
     * "update_ebook_last_read" so other screens can refresh their last-read state.
     */
    @Override
    public void saveAudioTime(int currentTime, int totalTime) {
        Book book = bookInfo.getCurrentBook();
        book.setCurrentTime(currentTime);
        book.setTotalTime(totalTime);
        BookDao.save(book);
        EventCenter.getInstance().post("update_ebook_last_read", book);
    }

    @Override
    public void setCurrentItem(EBook book) {
        bookInfo.findIndex(book);
        view.chooseBook(book.getId());
    }

    @Override
    public void addPlayNum(EBook eBook) {
        // Fire-and-forget: the subscription has no callbacks, so a failed play count is not
        // reported to the view.
        ApiClient.getApiService().addHearNum(eBook.getId())
                .compose(RxTransformers.applySilentSchedulers())
                .subscribe();
    }

    @Override
    public void sendComment(String question) {
        // The comment is attached to the current audio through a reference built from its id, its
        // name and the class id.
        EBook eBook = bookInfo.getCurrentBook();
        ReferenceVO referenceVO = ReferenceVO.createAudioRefe(eBook.getId(), eBook.getName(), bookInfo.getClassesId());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setType("1");
        themeVO.setTitle(question);
        // The raw text becomes the title, and a link-converted HTML version becomes the content.
        themeVO.setContent(ZYWebViewUtils.linkifyToHtml(question));
        themeVO.setReference(referenceVO);
        ProgressSubscriber<ThemeVO> subscriber = new ProgressSubscriber<ThemeVO>(view) {
            @Override
            public void onError(Throwable throwable) {
                // The base error handling runs first, and only then is the view told that the
                // comment failed.
                super.onError(throwable);
                AudioPlayPresenterImpl.this.view.onCommentFailed();
            }

            @Override
            public void onNext(ThemeVO data) {
                // The new theme is broadcast under "add_theme" before the view is told, so
                // listeners receive it even if the view then closes.
                EventCenter.getInstance().post("add_theme", data);
                AudioPlayPresenterImpl.this.view.onCommentSuccess();
            }
        };
        ApiClient.getInstance()
                .addTheme(themeVO, courseType, eBook.getId())
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    /**
     * Requests share data for the current book with type "audio"; the view opens the share dialog
     * only once data arrives.
     */
    @Override
    public void findShareInfo() {
        final EBook book = bookInfo.getCurrentBook();
        ApiClient.getInstance()
                .getShareInfo(book.getId(), "audio", book.getPlanclassesId(), book.getClassesId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ShareInfo>(view) {
                    @Override
                    public void onNext(ShareInfo shareInfo) {
                        AudioPlayPresenterImpl.this.view.startShareDialog(shareInfo);
                    }
                });
    }
}
