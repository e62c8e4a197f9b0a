/*
 * Backs the media screen: it keeps the book info handed in through setEBookInfo, looks up the
 * current resource by the id App.me().getCurrentResId() returns, and acts on that resource. It
 * saves the resource, posts comments on it, and opens resources for playback. setEBookInfo must
 * run before getCurrentItem, notification, saveLastTime or sendComment, because each of them calls
 * findIndex on bookInfo. A posted comment is broadcast as "add_theme" so that comment lists
 * registered for that key can show it.
 */
package com.zaldaza.media;

import android.os.Bundle;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;

@ObserverKey(value = {"play_video"})
public class MediaPresenterImpl extends StuBasePresenter<MediaContract.MediaView> implements MediaContract.Presenter {
    private MediaContract.ResView resView;
    private EBookInfo bookInfo;
    // Read from the screen arguments in processExtraData; it is used only in the reference of
    // audio comments.
    private String resLibId;
    // Replaced in sendComment by the book that gets the comment, before the reference is built
    // from it.
    private EBook currentEBook = new EBook();

    @Override
    public void doBusiness() {

    }

    @Override
    public EBook getCurrentItem() {
        String id = App.me().getCurrentResId();
        EBook book = bookInfo.findIndex(id);
        return book;
    }

    @Override
    public void notification(String key, Object data) {
        switch (key) {
            // "play_video" is the key named in the class annotation. It opens the resource with
            // the given id through the same path as a tap on a video item.
            case "play_video": {
                String resId = (String) data;
                EBook book = bookInfo.findIndex(resId);
                // Only the vid and id are copied over, which is all the launch below is given.
                ResData resData = new ResData();
                resData.setVid(book.getVid());
                resData.setId(book.getId());
                videoItemClick(resData);
            }
        }
    }

    @Override
    public void processExtraData(Bundle arguments) {
        resLibId = arguments.getString("resLibId");
    }

    @Override
    public void saveLastTime() {
        String id = App.me().getCurrentResId();
        EBook ebook = bookInfo.findIndex(id);
        // Nothing is saved when the current id matches no book in bookInfo.
        if (ebook != null) {
            BookDao.saveEBook(ebook);
        }
    }

    @Override
    public void sendComment(String text) {
        EBook ebook = bookInfo.findIndex(App.me().getCurrentResId());
        // Without a current book there is nothing to reference, so no request is sent.
        if (ebook == null) {
            return;
        }
        currentEBook = ebook;
        ThemeVO vo = new ThemeVO();
        vo.setTitle(text);
        // The title keeps the raw text, while the content is the HTML form from linkifyToHtml.
        vo.setContent(ZYWebViewUtils.linkifyToHtml(text));
        vo.setType("1");
        // The reference type depends on resType. "audio" builds an audio reference that carries
        // resLibId; any other value, null included, builds a video reference from the id, name,
        // title and vid.
        if ("audio".equals(currentEBook.getResType())) {
            vo.setReference(ReferenceVO.createAudioRefe(currentEBook.getId(), currentEBook.getName(),resLibId));
        } else {
            vo.setReference(ReferenceVO.createVideoRefe(null,currentEBook.getId(),currentEBook.getName(), currentEBook.getTitle(),currentEBook.getVid()));
        }
        ProgressSubscriber<ThemeVO> subscriber = new ProgressSubscriber<ThemeVO>(view) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MediaPresenterImpl.this.view.onCommentFailed();
            }

            @Override
            public void onNext(ThemeVO themeVO) {
                // Posted before the view is told, so the new theme reaches every "add_theme"
                // listener.
                EventCenter.getInstance().post("add_theme", themeVO);
                MediaPresenterImpl.this.view.onCommentSuccess();
            }
        };
        ApiClient.getInstance().addTheme(vo, null, currentEBook.getId())
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> subscriber.showLoading())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    @Override
    public void setEBookInfo(EBookInfo bookInfo) {
        this.bookInfo = bookInfo;
        this.view.setEBookInfo(bookInfo);
    }

    @Override
    public void setResView(MediaContract.ResView resView) {
        this.resView = resView;
    }

    @Override
    public void videoItemClick(ResData book) {
        // The launcher resolves the resource against the screen's activity, and the player starts
        // only when it emits a result.
        ResourceLauncher.open(view.getCompatActivity(), book, new ProgressSubscriber<ResData>(view) {
            @Override
            public void onNext(ResData resData) {
                MediaPresenterImpl.this.view.startVideoPlayer(resData);
            }
        });
    }
}
