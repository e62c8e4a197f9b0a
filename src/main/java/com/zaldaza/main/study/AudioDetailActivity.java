/*
 * Shows the lessons of one class as a chapter-grouped list, tracks the last one read or played,
 * and downloads each lesson's document and audio files. The class arrives as an intent extra, and
 * loadData fetches the lessons, saves each through EBookDao, and handBookList rebuilds the flat
 * list that the adapter shows. Taps on a row's status view move the lesson through numeric
 * download states (0 idle, 2 waiting, 4 and 5 in progress, 1 done, 3 failed), and tasks are queued
 * through FileDownloader with one shared listener. A "update_ebook_last_read" notification
 * refreshes the last-read record and the header text. Trial classes limit reading and downloading
 * to the lessons allowed by the first lesson's knowId, or to free or time-limited audio.
 */
package com.zaldaza.main.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.android.player.videoplayer.PlayerUtils;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.book.view.BookItemDecoration;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.book.viewbind.EBookViewProvider;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.BackgroundJob;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.EBookDao;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.FileNameUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ColorResources;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.Keep;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.EBookClickListener;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.util.CacheUtils;
import com.zaldaza.cloudclass.util.GuideManager;
import com.zaldaza.cloudclass.util.ApiService;
import com.zaldaza.cloudclass.util.DisplayUtils;
import com.zaldaza.cloudclass.util.ActivitySubscriber;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen for one class; bookInfo must be set from the intent before the view is built,
 * since initView and every click handler read it.
 */
@Keep
public class AudioDetailActivity extends BaseActivity {
    /**
     * Flat adapter data: each chapter name as a String row, followed by that chapter's EBook rows;
     * download callbacks find rows here by indexOf.
     */
    private ItemList items = new ItemList();

    public static void start(Context context, ClassVO vo) {
        start(context, vo, false);
    }

    /**
     * Wraps the ClassVO in an EBookInfo carrying the audio flag and passes it under VO;
     * processExtraData reads it back with the same key.
     */
    public static void start(Context context, ClassVO vo, boolean isAudio) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        EBookInfo book = new EBookInfo(vo);
        book.setAudio(isAudio);
        intent.putExtra(VO, book);
        context.startActivity(intent);
    }

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.textClassName)
    TextView textClassName;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.textReadTime)
    TextView textReadTime;
    @BindView(R.id.image_down)
    ImageView imageDown;
    @BindView(R.id.textFileName)
    TextView textFileName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textPageCount)
    TextView textPageCount;
    @BindView(R.id.buttonContinueRead)
    Button buttonContinueRead;
    @BindView(R.id.imageBookIcon)
    ImageView imageBookIcon;
    @BindView(R.id.imageBookIconBlur)
    ImageView imageBookIconBlur;
    @BindView(R.id.buttonDownloadAll)
    Button buttonDownloadAll;
    @BindView(R.id.imageNavigation)
    ImageView imageNavigation;

    private MultiTypeAdapter adapter;
    @Keep
    private EBookInfo bookInfo;// 由自己或者上个界面传入
    public static final String VO = "book";
    /**
     * A plain row tap opens the reader directly, whatever the row's download status is.
     */
    private EBookClickListener<EBook> itemClickListener = book -> startReadBook(book);
    /**
     * Handles taps on a row's status view, choosing the action from the lesson's current download
     * status.
     */
    private EBookClickListener<EBook> statusClickListener = new EBookClickListener<EBook>() {
        @Override
        public void onItemClick(EBook book) {
            // In a trial class only lessons sharing the first lesson's knowId may be downloaded or
            // opened from here; firstKnowId is set in handBookList.
            if (bookInfo.isTrialClass() && !book.getKnowId().equals(bookInfo.getFirstKnowId())) {
                ToastUtils.show(mActivity, getString(R.string.trial_class_book_notic), ToastUtils.LENGTH_LONG);
                return;
            }
            // Statuses outside 0 to 5 fall through the switch and do nothing.
            switch (book.getDownloadStatus()) {
                case 0:// 下载
                    downloadList.clear();
                    downloadList.add(book);
                    downLoadGrant();
                    break;
                case 5:// 下载音频中
                case 4:// 下载书中
                case 2:// 等待下载
                    DialogUtils.confirm(mContext, "取消下载？", () -> cancelDownload(book));
                    break;
                case 1:// 下载完成
                    startReadBook(book);
                    break;
                case 3:// 下载失败
                    DialogUtils.confirm(mContext, "是否重新下载？", () -> redownload(book));
                    break;
            }
        }

        // Only task ids other than 0 are passed to FileDownloader; 0 means no task was recorded
        // for that part.
        private void cancelDownload(EBook book) {
            if (book.getBookTaskId() != 0) {
                FileDownloader.getImpl().a(book.getBookTaskId());
            }
            if (book.getAudioTaskId() != 0) {
                FileDownloader.getImpl().a(book.getAudioTaskId());
            }
            // The status comes back from the files on disk, so a lesson whose files already exist
            // shows as done (1) rather than idle.
            book.setDownloadStatus(isDownloadCompl(book) ? 1 : 0);
            adapter.c(items.indexOf(book));
        }

        // Starts the same single-lesson path as status 0: mark waiting, then the Wi-Fi check.
        private void redownload(EBook book) {
            downloadList.clear();
            downloadList.add(book);
            downLoadGrant();
        }
    };
    /**
     * Set from each loadData response.
     */
    private String isSignUp;
    /**
     * The lesson with the largest lastReadTime seen, or the one pushed by the notification; null
     * until one is found.
     */
    private EBook lastReadBook;

    @Override
    protected String getPageTag() {
        return "电子书-详情";
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void processExtraData(Bundle extraData) {
        bookInfo = extraData.getParcelable(VO);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // The navigation icon is removed because the layout's own imageNavigation view handles
        // back.
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != downloadList) {
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != downloadList) {
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    @Override
    protected void initView() {
        ScreenUtils.setStatusBarPadding(this);
        ScreenUtils.setStatusBarPadding(toolbar);
        // 添加滑动渐变监听
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so the back
            // button's background alpha fades from 130 to near 0; with a range of 400 and an
            // offset of -100 it is (300/400)*130 = 97. When the range is 0, abs(0) equals it, the
            // collapsed branch runs, and the division is never reached.
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (Math.abs(verticalOffset) == totalScrollRange) {
                // 完全折叠时
                collapsingToolbar.setTitle(bookInfo.getClassesName());
                imageNavigation.getBackground().setAlpha(0);
            } else {
                // 未完全折叠
                imageNavigation.getBackground().setAlpha((int) ((verticalOffset + totalScrollRange) / (float) totalScrollRange * 130));
                collapsingToolbar.setTitle("");
            }
        });
        textClassName.setText(bookInfo.getClassesName());
        // Trial classes hide both bulk-download controls; single lessons can still be downloaded
        // through the status view.
        buttonDownloadAll.setVisibility(bookInfo.isTrialClass() ? View.GONE : View.VISIBLE);
        imageDown.setVisibility(bookInfo.isTrialClass() ? View.GONE : View.VISIBLE);

        swipeRefreshLayout.setColorSchemeColors(ColorResources.getThemeColor());
        // Pull-to-refresh repeats the full fetch, rebuilding items and bookList.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.getItemAnimator().a(0L);
        adapter = new MultiTypeAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.register(String.class, new BookChapterViewProvider());
        // The two providers match the two row types in items: String chapter headers and EBook
        // lessons.
        adapter.register(EBook.class, new EBookViewProvider(statusClickListener, itemClickListener, bookInfo));
        recyclerView.setAdapter(adapter);
        recyclerView.a(new BookItemDecoration(this));

        // Runs before any data is loaded, so the header first shows the "no record" texts.
        updateLastRead();
    }

    @Override
    protected void doBusiness() {
        // The listener is created before loading so that startTask and the pause calls all share
        // one instance; callbacks compare against it.
        downloadListener = createList();
        // Posting defers loadData until the refresh layout's message queue runs it.
        swipeRefreshLayout.post(() -> loadData());
    }

    private void updateLastRead() {
        // The count comes from handBookList; before any load it is whatever bookInfo carried in.
        buttonDownloadAll.setText(bookInfo.getUnDownCount() <= 0 ? "已下载" : "全部下载");
        String name = "";
        String readTime = "时间：暂无记录";
        String read = "开始阅读";
        String browse = "浏览：暂无记录";
        // Audio classes use play wording; with no last-read lesson these defaults are shown and
        // the file name stays empty.
        if (bookInfo.isAudio()) {
            browse = "播放：暂无记录";
            read = "开始播放";
        }
        if (null != lastReadBook) {
            name = lastReadBook.getName();
            if (bookInfo.isAudio()) {
                // Shows the play position over the total length, both formatted by
                // PlayerUtils.formatTime.
                browse = "播放：" + PlayerUtils.formatTime(lastReadBook.getCurrentTime()) + "/" + PlayerUtils.formatTime(lastReadBook.getTotalTime());
                read = "继续收听";
            } else {
                // One is added to the stored page, so a stored page 4 of 20 shows 浏览：5/20页.
                browse = "浏览：" + (lastReadBook.getCurrentPage() + 1) + "/" + lastReadBook.getTotalPage() + "页";
                read = "继续阅读";
            }
            readTime = "时间：" + DisplayUtils.formatTime(TimeUtils.format(new Date(lastReadBook.getLastReadTime())));
        }
        buttonContinueRead.setText(read);
        textReadTime.setText(readTime);
        textPageCount.setText(browse);
        textFileName.setText(name);
    }

    @OnClick({R.id.imageNavigation, R.id.buttonContinueRead, R.id.buttonDownloadAll, R.id.image_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageNavigation:
                onBackPressed();
                break;
            case R.id.buttonContinueRead:
                startReadBook(lastReadBook);
                break;
            case R.id.buttonDownloadAll:
                // An undownloaded count of 0 or less means nothing to queue, and the button text
                // is already 已下载.
                if (bookInfo.getUnDownCount() <= 0) {
                    return;
                }
                downloadList.clear();
                // In a trial class only incomplete lessons with the first knowId are queued; with
                // no firstKnowId nothing is queued and the lessons keep their current status.
                if (bookInfo.isTrialClass()) {
                    if (TextUtils.isEmpty(bookInfo.getFirstKnowId())) {
                        return;
                    }
                    for (EBook book : bookList) {
                        if (bookInfo.getFirstKnowId().equals(book.getKnowId()) && !isDownloadCompl(book)) {
                            downloadList.add(book);
                        }
                    }
                } else {
                    for (EBook book : bookList) {
                        if (!isDownloadCompl(book)) {
                            downloadList.add(book);
                        }
                    }
                }
                // downLoadGrant marks the queued lessons waiting and then goes through the Wi-Fi
                // check.
                downLoadGrant();
                break;
        }
    }

    private void startReadBook(EBook book) {
        // With no lesson given (no last-read record), the first lesson of bookList is opened; with
        // no lessons at all nothing happens.
        if (null == book) {
            if (null == bookList || bookList.isEmpty()) {
                return;
            }
            book = bookList.get(0);
        }
        if (bookInfo.isTrialClass()) {
            if (null != book) {
                if (bookInfo.isAudio()) {
                    // Trial audio opens only when the lesson is free ("1") or still has a positive
                    // limit time.
                    if (!"1".equals(book.getIsFree())) {
                        if (book.getLimitTime() <= 0) {
                            ToastUtils.show(mActivity, getString(R.string.trial_class_audio_notic), ToastUtils.LENGTH_LONG);
                            return;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(bookInfo.getFirstKnowId()) || !bookInfo.getFirstKnowId().equals(book.getKnowId())) {
                        ToastUtils.show(mActivity, getString(R.string.trial_class_book_notic), ToastUtils.LENGTH_LONG);
                        return;
                    }
                }
            }
            // The reader receives only the trial-playable lessons: free or time-limited audio, or
            // books sharing the first knowId.
            List<EBook> list = new ArrayList<>();
            for (EBook item : bookList) {
                if (bookInfo.isAudio()) {
                    if (item.getIsFree().equals("1")) {
                        list.add(item);
                    } else {
                        if (item.getLimitTime() > 0) {
                            list.add(item);
                        }
                    }
                } else {
                    if (item.getKnowId().equals(bookInfo.getFirstKnowId())) {
                        list.add(item);
                    }
                }
            }
            // bookInfo is shared with the reader, so its list, flag and index are rewritten on
            // every open.
            bookInfo.setBookList(list);
            bookInfo.setAll(true);
            bookInfo.findIndex(book);
        } else {
            bookInfo.setBookList(bookList);
            bookInfo.setAll(true);
            bookInfo.findIndex(book);
        }
        // When bookInfo reports itself empty after findIndex, the reader is not started.
        if (bookInfo.isEmpty()) {
            return;
        }
        BookReadActivity.start(mContext, bookInfo, bookInfo.getCourseType());
    }

    private void continueRead() {
        if (null != lastReadBook) {
            startReadBook(lastReadBook);
        } else {
            ToastUtils.show(mActivity, "当前没有阅读记录");
        }
    }

    private void loadData() {
        // The lambda parameter bookInfo is the server response and shadows the field; the
        // activity's record is reached through this.bookInfo.
        ApiService.getInstance().getAudio(bookInfo.getClassesId()).map(bookInfo -> {
            isSignUp = bookInfo.getIsSignUp();
            List<EBook> list = bookInfo.getList();
            // Local file paths are built in the book cache directory from the names FileNameUtils
            // derives from the original URLs, before those URLs are normalized.
            File file = CacheUtils.getBookDir();
            for (EBook book : list) {
                book.setBookType("2");
                book.setCover(bookInfo.getCover());
                // The cover is copied into the activity's record for every lesson, so the header
                // image uses the response's cover.
                this.bookInfo.setCover(bookInfo.getCover());
                book.setClassesId(this.bookInfo.getClassesId());
                book.setPlanclassesId(this.bookInfo.getPlanclassesId());
                if (!TextUtils.isEmpty(book.getUrl())) {
                    book.setBookFilePath(new File(file, FileNameUtils.fromUrl(book.getUrl())).getPath());
                    book.setUrl(UrlUtils.normalize(book.getUrl()));
                }
                if (!TextUtils.isEmpty(book.getAudio())) {
                    book.setAudioFilePath(new File(file, FileNameUtils.fromUrl(book.getAudio())).getPath());
                    book.setAudio(UrlUtils.normalize(book.getAudio()));
                }
                // Tagging each lesson with the current user id before EBookDao.save.
                book.setUserId(App.getInstance().getUserId());
                // 通过数据库获取最新的记录
                EBookDao.save(book);
            }
            // doOnNext runs handBookList before the subscriber's onNext, so items and lastReadBook
            // are ready when the adapter and header are refreshed.
            return list;
        }).compose(RxSchedulers.ioToMain())
                .doOnNext(datas -> handBookList(datas))
                .doOnSubscribe(disposable -> swipeRefreshLayout.setRefreshing(true))
                .as(bindLifecycle())
                .a(new ActivitySubscriber<List<EBook>>(this) {
                    @Override
                    public void onError(Throwable t) {
                        // The refresh indicator is cleared on failure as well as on success.
                        super.onError(t);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<EBook> list) {
                        // Replaces bookList with the emitted list itself; handBookList has just
                        // filled the old bookList with the same lessons.
                        bookList = list;
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        ImageLoader.getInstance().load(imageBookIcon, bookInfo.getCover(), R.drawable.bg_none_cover);
                        ImageLoader.getInstance().loadBlur(imageBookIconBlur, bookInfo.getCover(), R.drawable.bg_none_cover);
                        // Refreshes the header from the lastReadBook picked in handBookList.
                        updateLastRead();
                    }
                });
    }

    private void handBookList(List<EBook> datas) {
        // Both lists are cleared first, so an empty response leaves the screen with no rows and
        // keeps the previous undownloaded count and firstKnowId.
        items.clear();
        bookList.clear();
        if (!datas.isEmpty()) {
            // The first lesson's knowId becomes the trial-class key checked by the click handlers
            // and startReadBook.
            bookInfo.setFirstKnowId(datas.get(0).getKnowId());
            bookList.addAll(datas);
            // LinkedHashMap keeps chapters in the order their first lesson appears; for chapters
            // A, B, A the rows become A, its two lessons, B, its lesson.
            Map<String, List<EBook>> map = new LinkedHashMap<>();
            List<EBook> item;
            int unDownCount = 0;
            for (EBook book : datas) {
                item = map.get(book.getChapterName());
                if (null == item) {
                    item = new ArrayList<>();
                    map.put(book.getChapterName(), item);
                }
                item.add(book);
                // A lesson replaces lastReadBook only with a strictly later read time; the
                // existing record is not reset here, so it also competes.
                if (book.getLastReadTime() > 0) {// 保留最近一次阅读的记录
                    if (null == lastReadBook || lastReadBook.getLastReadTime() < book.getLastReadTime()) {
                        this.lastReadBook = book;
                    }
                }
                // Any in-progress status is replaced by 1 or 0 from the files on disk, and only 0
                // counts toward unDownCount.
                int status = isDownloadCompl(book) ? 1 : 0;
                book.setDownloadStatus(status);
                if (status == 0) {
                    unDownCount++;
                }
            }
            bookInfo.setUnDownCount(unDownCount);
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<EBook>> entry : map.entrySet()) {
                    items.add(entry.getKey());
                    items.addAll(entry.getValue());
                }
            }
        }
    }

    private void pauseAll() {
        FileDownloader.getImpl().pause(downloadListener);
    }

    private FileDownloadListener downloadListener;

    /**
     * Builds the one listener shared by every task started in startTask.
     */
    private FileDownloadListener createList() {
        return new FileDownloadListener() {
            @Override
            protected void d(BaseDownloadTask task) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void c(BaseDownloadTask task) {

            }

            @Override
            protected void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Callbacks for tasks bound to another listener are ignored.
                if (task.getListener() != downloadListener) {
                    return;
                }
                // 正在下载中
                if (task.f().endsWith(".pdf") || task.f().endsWith(".PDF")) {
                    // The row is found through the EBook set as the task tag in startTask; the
                    // instance stored in items is the one updated.
                    EBook book = (EBook) task.getTag();
                    int position = items.indexOf(book);
                    book = (EBook) items.get(position);
                    // Status 4 with slots 0 and 1 track the document part; the .mp3 branch uses
                    // status 5 with slots 2 and 3 for audio.
                    book.setDownloadStatus(4);
                    book.getDownloadBytes()[0] = soFarBytes;
                    book.getDownloadBytes()[1] = totalBytes;
                    book.setDownloadSpeed(task.r());
                    adapter.c(position);
                } else if (task.f().endsWith(".mp3") || task.f().endsWith(".MP3")) {
                    EBook book = (EBook) task.getTag();
                    int position = items.indexOf(book);
                    book = (EBook) items.get(position);
                    book.setDownloadStatus(5);
                    book.getDownloadBytes()[2] = soFarBytes;
                    book.getDownloadBytes()[3] = totalBytes;
                    book.setDownloadSpeed(task.r());
                    adapter.c(position);
                }
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
                super.retry(task, e, soFarBytes, totalBytes);
            }

            @Override
            protected void b(BaseDownloadTask task) {
                // 完成整个下载过程
                if (task.getListener() != downloadListener) {
                    return;
                }
                // Clears the finished part's task id so cancelDownload skips it; the status is
                // then recomputed from the files on disk.
                EBook book = (EBook) task.getTag();
                int position = items.indexOf(book);
                book = (EBook) items.get(position);
                book.resetDownload();
                // 完成
                if (task.f().endsWith(".pdf") || task.f().endsWith(".PDF")) {
                    book.setBookTaskId(0);
                } else {
                    // 音频完成
                    book.setAudioTaskId(0);
                }
                // With both a document and audio, the lesson stays 0 until the second file exists,
                // since isDownloadCompl needs both.
                book.setDownloadStatus(isDownloadCompl(book) ? 1 : 0);
                adapter.c(position);

                // 更新全部下载文字变化
                int number = 1;
                // The button flips to 已下载 only when every lesson in bookList has status 1.
                for (EBook value : bookList) {
                    if (1 != value.getDownloadStatus()) {
                        number = 0;
                        break;
                    }
                }
                buttonDownloadAll.setText(number == 1 ? "已下载" : "全部下载");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (task.getListener() != downloadListener) {
                    return;
                }
                // 下载错误
                if (task.f().endsWith(".pdf") || task.f().endsWith(".PDF") || task.f().endsWith(".mp3") || task.f().endsWith(".MP3")) {
                    // Errors on either part reset the whole lesson to idle and clear its progress.
                    EBook book = (EBook) task.getTag();
                    int position = items.indexOf(book);
                    book = (EBook) items.get(position);
                    book.setDownloadStatus(0);
                    book.resetDownload();
                    adapter.c(position);
                }
                // The toast appears for any error on a task of this listener, including those
                // whose string from task.f() matched none of the suffixes.
                Toast.makeText(mContext, task.k() + "下载失败！", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Completion is judged only by files existing on disk. Audio lessons need the audio file;
     * lessons with no document URL count as complete; lessons with both need both files; otherwise
     * only the document file.
     */
    private boolean isDownloadCompl(EBook book) {
        if (book.isAudio()) {
            return new File(book.getAudioFilePath()).exists();
        }
        if (TextUtils.isEmpty(book.getUrl())) {
            return true;
        } else if (!TextUtils.isEmpty(book.getAudio())) {
            return new File(book.getBookFilePath()).exists() && new File(book.getAudioFilePath()).exists();
        } else {
            return new File(book.getBookFilePath()).exists();
        }
    }

    /**
     * GuideManager key remembering the dialog's "don't ask again" choice for downloading off
     * Wi-Fi.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";

    private void checkWifiDownload() {
        // Off Wi-Fi the dialog is shown unless the remembered flag is true.
        boolean isWifi = NetworkUtils.isWifi(App.getContext());
        if (isWifi
                || GuideManager.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
            // wifi环境,或者用户忽略以后都不提示,直接下载
            startTask();
        } else {
            showWifiDialog();
        }
    }

    /**
     * Nothing happens for an empty downloadList.
     */
    private void startTask() {
        if (downloadList.isEmpty()) {
            return;
        }
        FileDownloadQueueSet queue = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (EBook book : downloadList) {
            // Lessons already complete on disk are skipped, with their progress reset and row
            // refreshed.
            if (isDownloadCompl(book)) {
                book.resetDownload();
                adapter.c(items.indexOf(book));
                continue;
            }
            // Each lesson gives up to two tasks, document then audio, both tagged with the lesson
            // so callbacks can find its row.
            if (!TextUtils.isEmpty(book.getUrl())) {
                BaseDownloadTask url = FileDownloader.getImpl()
                        .create(UrlUtils.normalize(book.getUrl()))
                        .a(book.getBookFilePath())
                        .setTag(book);
                tasks.add(url);
                // The task id is stored so cancelDownload can pass it to FileDownloader later.
                book.setBookTaskId(url.e());
            }
            if (!TextUtils.isEmpty(book.getAudio())) {
                BaseDownloadTask audio = FileDownloader.getImpl()
                        .create(UrlUtils.normalize(book.getAudio()))
                        .a(book.getAudioFilePath())
                        .setTag(book);
                tasks.add(audio);
                book.setAudioTaskId(audio.e());
            }
        }
        queue.b(500);
        queue.a(1);
        queue.b(tasks);
        queue.a();
        // Cleared after queuing; the tasks keep their own references to the lessons through their
        // tags.
        downloadList.clear();
    }

    /**
     * All lessons from the last load, in server order.
     */
    private List<EBook> bookList = new ArrayList<>();
    /**
     * Lessons picked for the next startTask; filled by a click handler, marked waiting in
     * downLoadGrant, and cleared by startTask or a dialog cancel.
     */
    private List<EBook> downloadList = new ArrayList<>();

    /**
     * Every picked lesson shows as waiting (2) before the network check, so a cancelled dialog
     * must set them back to 0.
     */
    private void downLoadGrant() {
        for (EBook temp : downloadList) {
            temp.setDownloadStatus(2);
            adapter.c(items.indexOf(temp));
        }
        checkWifiDownload();
    }

    @Override
    public void notification(String id, Object obj) {
        super.notification(id, obj);
        // Only "update_ebook_last_read", registered in registerNotification, is handled.
        switch (id) {
            case "update_ebook_last_read":
                if (obj != null) {
                    lastReadBook = (EBook) obj;
                }
                // A copy of bookList is passed because handBookList clears bookList before
                // refilling it from its argument; passing bookList itself would leave it empty.
                BackgroundJob.of(() -> handBookList(new ArrayList<>(bookList)))
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(RxSchedulers.mainThread())
                        .subscribe(() -> {
                            adapter.notifyDataSetChanged();
                            updateLastRead();
                        });
                break;
        }
    }

    private void showWifiDialog() {
        new MaterialDialog.Builder(this)
                .a("提示")
                .b(getString(R.string.network_download_mess))
                .c("继续下载")
                .e("取消")
                .c(true)
                .c((dialog, which) -> {
                    // Continue stores the checkbox state as the remembered flag and starts the
                    // queued tasks; any other action returns the waiting lessons to idle.
                    if (which == DialogAction.POSITIVE) {
                        GuideManager.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
                        startTask();
                    } else {
                        for (EBook book : downloadList) {
                            book.setDownloadStatus(0);
                            adapter.c(items.indexOf(book));
                        }
                        downloadList.clear();
                    }
                })
                .a(R.string.dont_ask_again, false, null)
                .d();
    }


    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // Mirrors registerNotification so the activity stops receiving the update after it is
        // unregistered.
        ObserverManager.getInstance().unregister("update_ebook_last_read", this);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        ObserverManager.getInstance().register("update_ebook_last_read", this);
    }
}
