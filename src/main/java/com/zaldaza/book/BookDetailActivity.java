/*
 * Shows one e-book class as a list of items grouped under chapter headers, opens the reader or
 * player for an item, and downloads each item's PDF and audio files. loadData fetches the list,
 * handBookList rebuilds the shared items and bookList and picks the most recently read entry, and
 * updateLastRead fills the header. Download requests fill downloadList, mark entries queued in
 * downLoadGrant, pass a mobile-data check, and startTask enqueues them with the single listener
 * from createList, whose callbacks update each row's status and progress. Downloads are paused in
 * onStop and entries still queued or downloading are queued again in onRestart.
 */
package com.zaldaza.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.player.videoplayer.PlayerUtils;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.book.view.ItemSpaceDecoration;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.book.viewbind.EBookStatusViewProvider;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.AsyncTaskChain;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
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

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * initView, the click handlers and the list code all dereference bookInfo, so processExtraData
 * must have set it from the VO extra before they run.
 */
@AutoState
public class BookDetailActivity extends BaseActivity {

    /**
     * Extra key for the parcelable EBookInfo; start writes it and processExtraData reads it.
     */
    public static final String VO = "book";
    /**
     * Preference key; when true, downloads start on a non-Wi-Fi network without asking. It is
     * stored from the dialog checkbox only when the user confirms.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";

    @BindView(R.id.imageNavigation)
    ImageView imageNavigation;
    @BindView(R.id.imageBookIconBlur)
    ImageView imageBookIconBlur;
    @BindView(R.id.imageBookIcon)
    ImageView imageBookIcon;
    @BindView(R.id.textClassName)
    TextView textClassName;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textFileName)
    TextView textFileName;

    @BindView(R.id.textReadTime)
    TextView textReadTime;

    @BindView(R.id.textPageCount)
    TextView textPageCount;


    @BindView(R.id.buttonContinueRead)
    Button buttonContinueRead;

    @BindView(R.id.buttonDownloadAll)
    Button buttonDownloadAll;

    @BindView(R.id.image_down)
    ImageView imageDown;

    /**
     * Adapter rows in display order: a String chapter name followed by that chapter's EBook
     * entries. The list is changed in place so the adapter always sees the current rows.
     */
    private MultiTypeAdapter adapter;
    private Items items = new Items();

    @AutoState
    private EBookInfo bookInfo;
    /**
     * Flat list in server order, used for opening the reader, download-all, the all-downloaded
     * check and onRestart.
     */
    private List<EBook> bookList = new ArrayList<>();

    /**
     * Pending download batch: filled by the click handlers and onRestart, then cleared by
     * startTask or by declining the dialog.
     */
    private List<EBook> downloadList = new ArrayList<>();

    /**
     * One listener shared by every task; callbacks compare task.getListener() with it, and pausing
     * by this listener pauses all of this screen's tasks.
     */
    private FileDownloadListener downloadListener;

    /**
     * Entry with the largest positive lastReadTime seen by handBookList, or the entry posted with
     * the last-read event.
     */
    private EBook lastReadBook;
    private ItemClickListener<EBook> itemClickListener = eBook -> startReadBook(eBook);
    /**
     * Handles taps on a row's status control; the action depends on the entry's download status.
     */
    private ItemClickListener<EBook> statusClickListener = new ItemClickListener<EBook>() {
        @Override
        public void onItemClick(EBook eBook) {
            // A trial class may only download entries in the first item's knowId, which
            // handBookList stores as firstKnowId.
            if (bookInfo.isTrialClass() && !eBook.getKnowId().equals(bookInfo.getFirstKnowId())) {
                ToastUtils.showTyped(mActivity, getString(R.string.trial_class_book_notic),
                        ToastUtils.TYPE_NOTICE);
                return;
            }
            // 0 not downloaded, 1 downloaded, 2 queued, 4 book downloading, 5 audio downloading
            switch (eBook.getDownloadStatus()) {
                // A single entry becomes the whole batch, so any earlier unsent batch is dropped.
                case 0: {
                    downloadList.clear();
                    downloadList.add(eBook);
                    downLoadGrant();
                }
                break;
                // Status 3 asks for confirmation and then queues the entry again through the same
                // path as status 0.
                case 3: {
                    DialogUtils.showConfirm(mContext, "是否重新下载？", () -> redownload(eBook));
                }
                break;
                case 4:
                case 2:
                case 5: {
                    DialogUtils.showConfirm(mContext, "取消下载？", () -> cancelDownload(eBook));
                }
                break;
                case 1: {
                    startReadBook(eBook);
                }
                break;

            }
        }

        // A task id of 0 means no task was started for that file, so only started tasks are
        // paused.
        private void cancelDownload(EBook eBook) {
            if (eBook.getBookTaskId() != 0) {
                FileDownloader.getImpl().pause(eBook.getBookTaskId());
            }
            if (eBook.getAudioTaskId() != 0) {
                FileDownloader.getImpl().pause(eBook.getAudioTaskId());
            }
            // The status is taken from the files on disk, so an entry whose book and audio files
            // both exist shows 1 even if it was cancelled mid-way.
            eBook.setDownloadStatus(isDownloadCompl(eBook) ? 1 : 0);
            adapter.notifyItemChanged(items.indexOf(eBook));
        }

        private void redownload(EBook eBook) {
            downloadList.clear();
            downloadList.add(eBook);
            downLoadGrant();
        }
    };

    /**
     * verticalOffset runs from 0 (expanded) to -scrollRange (collapsed). Fully collapsed shows the
     * class name and hides the back button background; otherwise alpha fades from 130, e.g. range
     * 300 and offset -150 give 150/300*130 = 65.
     */
    private void updateToolbarOnScroll(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        if (Math.abs(verticalOffset) == scrollRange) {
            collapsingToolbar.setTitle(bookInfo.getClassesName());
            imageNavigation.getBackground().setAlpha(0);
        } else {
            imageNavigation.getBackground().setAlpha((int) ((scrollRange + verticalOffset) / (float) scrollRange * 130));
            collapsingToolbar.setTitle("");
        }
    }

    /**
     * Runs on subscribe to show the spinner; onNext and onError hide it.
     */
    private void showLoading(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * handBookList clears bookList before copying from its argument, so it gets a copy; passing
     * bookList itself would clear the source and leave the list empty.
     */
    private void reloadBookList() throws Exception {
        handBookList(new ArrayList<>(bookList));
    }

    /**
     * Runs after reloadBookList so the adapter and header reflect the rebuilt rows and
     * lastReadBook.
     */
    private void refreshAfterUpdate() throws Exception {
        adapter.notifyDataSetChanged();
        updateLastRead();
    }

    /**
     * The positive button stores the checkbox and starts the batch; any other button returns
     * queued entries to status 0 and drops the batch.
     */
    private void onWifiDialogResult(MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
            startTask();
        } else {
            for (EBook eBook : downloadList) {
                eBook.setDownloadStatus(0);
                adapter.notifyItemChanged(items.indexOf(eBook));
            }
            downloadList.clear();
        }
    }

    /**
     * Starts at once on Wi-Fi or when mobile downloads were allowed earlier; otherwise the dialog
     * decides later through onWifiDialogResult.
     */
    private void checkWifiDownload() {
        if (!NetworkUtils.isWifi(ZYBaseApp.getContext())) {
            boolean allow = PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false);
            if (!allow) {
                showWifiDialog();
                return;
            }
        }
        startTask();
    }

    private void continueRead() {
        if (lastReadBook != null) {
            startReadBook(lastReadBook);
        } else {
            ToastUtils.show(mActivity, "当前没有阅读记录");
        }
    }

    /**
     * Builds the listener passed to every queue set; only completed, error and progress change any
     * state.
     */
    private FileDownloadListener createList() {
        return new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Ignores tasks whose listener is not this screen's current downloadListener, so
                // they never touch these rows.
                if (task.getListener() != downloadListener) {
                    return;
                }
                // The tag is the EBook set in startTask; the row object is looked up through
                // items.indexOf and updated, since a reload may have replaced the object in items.
                EBook eBook = (EBook) task.getTag();
                int position = items.indexOf(eBook);
                EBook tmpEBook = (EBook) items.get(position);
                tmpEBook.resetDownload();
                // The URL suffix picks which task id to clear; any URL not ending in .pdf or .PDF
                // is treated as the audio file.
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    tmpEBook.setBookTaskId(0);
                } else {
                    tmpEBook.setAudioTaskId(0);
                }
                // With both files required, finishing the PDF first leaves status 0 until the
                // audio file also exists, while audio progress sets 5 in between.
                tmpEBook.setDownloadStatus(isDownloadCompl(tmpEBook) ? 1 : 0);
                adapter.notifyItemChanged(position);
                // The download-all label is recomputed from every entry's status after each
                // finished file.
                boolean allDown = true;
                for (EBook e : bookList) {
                    if (1 != e.getDownloadStatus()) {
                        allDown = false;
                        break;
                    }
                }
                buttonDownloadAll.setText(allDown ? "已下载" : "全部下载");
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (task.getListener() != downloadListener) {
                    return;
                }
                // Only a failed PDF resets the row; an audio failure just shows the toast.
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    EBook eBook = (EBook) task.getTag();
                    int position = items.indexOf(eBook);
                    EBook tmpEBook = (EBook) items.get(position);
                    tmpEBook.setDownloadStatus(0);
                    tmpEBook.resetDownload();
                    adapter.notifyItemChanged(position);
                }
                Toast.makeText(mContext, task.getFilename() + "下载失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // PDF progress fills downloadBytes[0] and [1] with status 4, MP3 progress fills
                // [2] and [3] with status 5, and other suffixes are ignored. startTask limits
                // these callbacks to one every 500 ms.
                if (task.getListener() != downloadListener) {
                    return;
                }
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    EBook eBook = (EBook) task.getTag();
                    int position = items.indexOf(eBook);
                    EBook tmpEBook = (EBook) items.get(position);
                    tmpEBook.setDownloadStatus(4);
                    tmpEBook.getDownloadBytes()[0] = soFarBytes;
                    tmpEBook.getDownloadBytes()[1] = totalBytes;
                    tmpEBook.setDownloadSpeed(task.getSpeed());
                    adapter.notifyItemChanged(position);
                } else if (task.getUrl().endsWith(".mp3") || task.getUrl().endsWith(".MP3")) {
                    EBook eBook = (EBook) task.getTag();
                    int position = items.indexOf(eBook);
                    EBook tmpEBook = (EBook) items.get(position);
                    tmpEBook.setDownloadStatus(5);
                    tmpEBook.getDownloadBytes()[2] = soFarBytes;
                    tmpEBook.getDownloadBytes()[3] = totalBytes;
                    tmpEBook.setDownloadSpeed(task.getSpeed());
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
                super.retry(task, e, soFarBytes, totalBytes);
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

        };
    }

    /**
     * Marks every batch entry queued (2) before the network check, so rows show the queued state
     * while the dialog is open.
     */
    private void downLoadGrant() {
        for (EBook eBook : downloadList) {
            eBook.setDownloadStatus(2);
            adapter.notifyItemChanged(items.indexOf(eBook));
        }
        checkWifiDownload();
    }

    /**
     * Groups entries by chapter name in first-seen order, so chapters A, B, A give rows A, e1, e3,
     * B, e2. Download statuses are recomputed from disk, resetting in-progress values to 0 or 1.
     * Empty input leaves both lists empty and firstKnowId and unDownCount unchanged.
     */
    private void handBookList(List<EBook> eBookList) {
        items.clear();
        bookList.clear();
        if (!eBookList.isEmpty()) {
            bookInfo.setFirstKnowId(eBookList.get(0).getKnowId());
            bookList.addAll(eBookList);
            Map<String, List<EBook>> map = new LinkedHashMap<>();
            int unDownloadCount = 0;
            for (EBook eBook : eBookList) {
                String chapterName = eBook.getChapterName();
                List<EBook> tmp = map.get(chapterName);
                if (tmp == null) {
                    tmp = new ArrayList<>();
                    map.put(chapterName, tmp);
                }
                tmp.add(eBook);
                // Only a positive lastReadTime counts, and lastReadBook is kept across calls and
                // replaced only by a later time.
                if (eBook.getLastReadTime() > 0
                        && (lastReadBook == null || lastReadBook.getLastReadTime() < eBook.getLastReadTime())) {
                    lastReadBook = eBook;
                }
                int downloadStatus = isDownloadCompl(eBook) ? 1 : 0;
                eBook.setDownloadStatus(downloadStatus);
                if (downloadStatus == 0) {
                    unDownloadCount++;
                }
            }
            bookInfo.setUnDownCount(unDownloadCount);
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<EBook>> e : map.entrySet()) {
                    items.add(e.getKey());
                    items.addAll(e.getValue());
                }
            }
        }
    }

    /**
     * Audio classes need only the audio file; an entry with no book URL counts as complete; with
     * no audio URL only the book file is checked; otherwise both files must exist.
     */
    private boolean isDownloadCompl(EBook tmpEBook) {
        if (tmpEBook.isAudio()) {
            return new File(tmpEBook.getAudioFilePath()).exists();
        }
        if (TextUtils.isEmpty(tmpEBook.getUrl())) {
            return true;
        }
        if (TextUtils.isEmpty(tmpEBook.getAudio())) {
            return new File(tmpEBook.getBookFilePath()).exists();
        }
        return new File(tmpEBook.getBookFilePath()).exists() && new File(tmpEBook.getAudioFilePath()).exists();
    }

    private void loadData() {
        // handBookList runs in doOnNext, after the scheduler transform, so rows are rebuilt on
        // the main thread before onNext refreshes the adapter.
        ApiClient.getInstance().getBookList(bookInfo)
                .compose(RxTransformers.observableSchedulers())
                .doOnNext(eBooks -> handBookList(eBooks))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<EBook>>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    // Rows were already rebuilt in doOnNext, so this only refreshes the adapter,
                    // the spinner and the header.
                    @Override
                    public void onNext(List<EBook> eBooks) {
                        bookList = eBooks;
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        updateLastRead();
                    }
                });
    }

    private void pauseAll() {
        FileDownloader.getImpl().pause(downloadListener);
    }

    /**
     * Any button goes to onWifiDialogResult; the checkbox starts unchecked.
     */
    private void showWifiDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content(getString(R.string.network_download_mess))
                .positiveText("继续下载")
                .negativeText("取消")
                .autoDismiss(true)
                .onAny((dialog, which) -> onWifiDialogResult(dialog, which))
                .checkBoxPromptRes(R.string.dont_ask_again, false, null)
                .show();
    }

    /**
     * Opens the screen in book mode, with isAudio false.
     */
    public static void start(Context context, ClassVO vo) {
        start(context, vo, false);
    }


    /**
     * A null book, as from the continue button with no record, falls back to the first entry, and
     * nothing opens when the list is empty.
     */
    private void startReadBook(EBook book) {
        if (book == null) {
            if (bookList == null || bookList.isEmpty()) {
                return;
            }
            book = bookList.get(0);
        }
        // Trial audio needs an entry that is free ("1") or has a positive limitTime; trial books
        // need the first knowId. The reader then gets only the entries passing the same test.
        if (bookInfo.isTrialClass()) {
            if (book != null) {
                if (bookInfo.isAudio()) {
                    if (!"1".equals(book.getIsFree()) && book.getLimitTime() <= 0) {
                        ToastUtils.showTyped(mActivity, getString(R.string.trial_class_audio_notic),
                                ToastUtils.TYPE_NOTICE);
                        return;
                    }
                } else if (TextUtils.isEmpty(bookInfo.getFirstKnowId()) || !bookInfo.getFirstKnowId().equals(book.getKnowId())) {
                    ToastUtils.showTyped(mActivity, getString(R.string.trial_class_book_notic),
                            ToastUtils.TYPE_NOTICE);
                    return;
                }
            }
            List<EBook> tmp = new ArrayList<>();
            for (EBook e : bookList) {
                if (bookInfo.isAudio()) {
                    if (e.getIsFree().equals("1")) {
                        tmp.add(e);
                    } else if (e.getLimitTime() > 0) {
                        tmp.add(e);
                    }
                } else {
                    if (e.getKnowId().equals(bookInfo.getFirstKnowId())) {
                        tmp.add(e);
                    }
                }
            }
            bookInfo.setBookList(tmp);
            bookInfo.setAll(true);
            bookInfo.findIndex(book);
        } else {
            bookInfo.setBookList(this.bookList);
            bookInfo.setAll(true);
            bookInfo.findIndex(book);
        }
        // Stops when bookInfo reports it has no books to open.
        if (bookInfo.isEmpty()) {
            return;
        }
        // When a read record exists, the current book is set to lastReadBook after findIndex.
        if (lastReadBook != null) {
            bookInfo.setCurrentBook(lastReadBook);
        }
        BookReadActivity.start(mContext, bookInfo, bookInfo.getCourseType());
    }

    /**
     * Entries already complete on disk are skipped; each non-empty book or audio URL becomes one
     * task, with its id stored for cancelDownload. Two entries each with a PDF and an MP3 give
     * four tasks run one after another, each retried once on failure.
     */
    private void startTask() {
        if (downloadList.isEmpty()) {
            return;
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (EBook eBook : downloadList) {
            if (isDownloadCompl(eBook)) {
                eBook.resetDownload();
                adapter.notifyItemChanged(items.indexOf(eBook));
                continue;
            }
            if (!TextUtils.isEmpty(eBook.getUrl())) {
                BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.encode(eBook.getUrl()))
                        .setPath(eBook.getBookFilePath()).setTag(eBook);
                tasks.add(task);
                eBook.setBookTaskId(task.getId());
            }
            if (!TextUtils.isEmpty(eBook.getAudio())) {
                BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.encode(eBook.getAudio()))
                        .setPath(eBook.getAudioFilePath()).setTag(eBook);
                tasks.add(task);
                eBook.setAudioTaskId(task.getId());
            }
        }
        queueSet.setCallbackProgressMinInterval(500);
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
        downloadList.clear();
    }

    /**
     * Fills the header from lastReadBook, or with the no-record texts when there is none.
     * currentPage is shown plus one, e.g. page 4 of 20 appears as 5/20.
     */
    private void updateLastRead() {
        buttonDownloadAll.setText(bookInfo.getUnDownCount() <= 0 ? "已下载" : "全部下载");
        String continueText;
        String pageCount;
        String readTime;
        String fileName = "";
        if (bookInfo.isAudio()) {
            continueText = "开始播放";
            pageCount = "播放：暂无记录";
        } else {
            continueText = "开始阅读";
            pageCount = "浏览：暂无记录";
        }
        readTime = "时间：暂无记录";
        if (lastReadBook != null) {
            fileName = lastReadBook.getName();
            if (bookInfo.isAudio()) {
                pageCount = "播放：" + PlayerUtils.formatTime(lastReadBook.getCurrentTime()) + "/" + PlayerUtils.formatTime(lastReadBook.getTotalTime());
                continueText = "继续收听";
            } else {
                pageCount = "浏览：" + (lastReadBook.getCurrentPage() + 1) + "/" + lastReadBook.getTotalPage() + "页";
                continueText = "继续阅读";
            }
            readTime = "时间：" + StringUtils.toDisplayText(DateUtils.formatDate(new Date(lastReadBook.getLastReadTime())));
        }
        buttonContinueRead.setText(continueText);
        textFileName.setText(fileName);
        textPageCount.setText(pageCount);
        textReadTime.setText(readTime);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_detail;
    }

    /**
     * The listener must exist before any download starts; posting defers the first load to a later
     * main-thread message.
     */
    @Override
    protected void doBusiness() {
        downloadListener = createList();
        swipeRefreshLayout.post(() -> loadData());
    }

    /**
     * Trial classes hide the download-all button and the download icon.
     */
    @Override
    protected void initView() {
        DensityUtils.initStatusBar(this);
        DensityUtils.fitToolbar(toolbar);

        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateToolbarOnScroll(appBarLayout, verticalOffset));

        textClassName.setText(bookInfo.getClassesName());
        ImageLoader.getInstance().load(imageBookIcon, bookInfo.getCover(), R.drawable.bg_none_cover);
        ImageLoader.getInstance().loadBlur(imageBookIconBlur, bookInfo.getCover(), R.drawable.bg_none_cover);
        buttonDownloadAll.setVisibility(bookInfo.isTrialClass() ? View.GONE : View.VISIBLE);
        imageDown.setVisibility(!bookInfo.isTrialClass() ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Disables the change animation so the frequent progress notifyItemChanged calls redraw
        // rows without animating.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new MultiTypeAdapter(items);
        recyclerView.setAdapter(adapter);
        // String rows render as chapter headers, EBook rows as entries with status and tap
        // handlers.
        adapter.register(String.class, new BookChapterViewProvider());
        adapter.register(EBook.class, new EBookStatusViewProvider(statusClickListener, false, itemClickListener, bookInfo));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(this));

        updateLastRead();
    }

    /**
     * On the last-read event, a non-null value replaces lastReadBook; the rows are then rebuilt
     * from a copy of bookList and views refreshed once the empty action completes through
     * completableSchedulers.
     */
    @Override
    public void notification(String name, Object value) {
        super.notification(name, value);
        switch (name) {
            case "update_ebook_last_read": {
                if (value != null) {
                    lastReadBook = (EBook) value;
                }
                AsyncTaskChain.fromAction(() -> { })
                        .compose(RxTransformers.completableSchedulers())
                        .subscribe(() -> {
                            reloadBookList();
                            refreshAfterUpdate();
                        });
            }
            break;
        }
    }

    @OnClick({R.id.imageNavigation, R.id.buttonContinueRead, R.id.buttonDownloadAll, R.id.imageBookIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonContinueRead: {
                startReadBook(lastReadBook);
            }
            break;
            // Does nothing when no entry is left undownloaded; a trial class queues only
            // first-knowId entries not yet on disk, and stops if that id is empty.
            case R.id.buttonDownloadAll: {
                if (bookInfo.getUnDownCount() <= 0) {
                    return;
                }
                downloadList.clear();
                if (bookInfo.isTrialClass()) {
                    if (TextUtils.isEmpty(bookInfo.getFirstKnowId())) {
                        return;
                    }
                    for (EBook e : bookList) {
                        if (bookInfo.getFirstKnowId().equals(e.getKnowId()) && !isDownloadCompl(e)) {
                            downloadList.add(e);
                        }
                    }
                } else {
                    for (EBook e : bookList) {
                        if (!isDownloadCompl(e)) {
                            downloadList.add(e);
                        }
                    }
                }
                downLoadGrant();
            }
            break;

            case R.id.imageNavigation: {
                onBackPressed();
            }
            break;
            default:

                break;
        }
    }

    /**
     * Pausing by listener stops every task this screen started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadList != null) {
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    /**
     * Tasks pause when the screen stops, leaving row statuses as they were so onRestart can find
     * them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (downloadList != null) {
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    /**
     * Entries left queued (2) or downloading (4, 5) are added once each and queued again, which
     * re-runs the network check.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        for (EBook e : bookList) {
            int status = e.getDownloadStatus();
            if ((status == 2 || status == 4 || status == 5) && !downloadList.contains(e)) {
                downloadList.add(e);
            }
        }
        if (!downloadList.isEmpty()) {
            downLoadGrant();
        }
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    /**
     * Fills bookInfo from the VO extra.
     */
    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        bookInfo = extras.getParcelable(VO);
    }

    /**
     * Subscribes to the last-read event handled in notification; unRegisterNotification removes
     * the same subscription.
     */
    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("update_ebook_last_read", this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_ebook_last_read", this);
    }

    @Override
    protected String getPageTag() {
        return "电子书-详情";
    }

    /**
     * Wraps the ClassVO in an EBookInfo with the audio flag and passes it under VO.
     */
    public static void start(Context context, ClassVO vo, boolean isAudio) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        EBookInfo info = new EBookInfo(vo);
        info.setAudio(isAudio);
        intent.putExtra(BookDetailActivity.VO, info);
        context.startActivity(intent);
    }
}
