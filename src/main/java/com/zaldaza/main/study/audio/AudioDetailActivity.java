/*
 * Shows one class's audio and e-book items grouped by chapter, lets the user download their files
 * and opens the reader or player at a chosen item. loadData fetches the list, prepareBooks fills
 * in paths and saves each item, and handBookList rebuilds the shared items list that the adapter
 * draws, with chapter titles as headers. Downloads flow from a click through downLoadGrant and
 * checkWifiDownload into startTask, which queues tasks on one shared listener whose callbacks
 * update each row's status and byte counts. Last-read events from elsewhere trigger a rebuild of
 * the list and of the header texts.
 */
package com.zaldaza.main.study.audio;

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
import com.zaldaza.android.player.videoplayer.PlayerUtils;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.book.view.ItemSpaceDecoration;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.book.viewbind.EBookStatusViewProvider;
import com.zaldaza.cloudclass.AsyncTaskChain;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.util.StringUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.zaldaza.android.observer.EventCenter;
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

@AutoState
public class AudioDetailActivity extends BaseActivity {
    /**
     * Preference key that records the user's consent to download when Wi-Fi is not connected;
     * checked by checkWifiDownload and written by onWifiDialogAction.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";
    /**
     * Intent extra key under which start stores the EBookInfo and processExtraData reads it back.
     */
    public static final String VO = "book";

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.imageBookIcon)
    ImageView imageBookIcon;
    @BindView(R.id.imageBookIconBlur)
    ImageView imageBookIconBlur;
    @BindView(R.id.textClassName)
    TextView textClassName;
    @BindView(R.id.buttonContinueRead)
    Button buttonContinueRead;
    @BindView(R.id.textReadTime)
    TextView textReadTime;
    @BindView(R.id.textPageCount)
    TextView textPageCount;
    @BindView(R.id.textFileName)
    TextView textFileName;
    @BindView(R.id.buttonDownloadAll)
    Button buttonDownloadAll;
    @BindView(R.id.image_down)
    ImageView imageDown;
    @BindView(R.id.imageNavigation)
    ImageView imageNavigation;
    @AutoState
    private EBookInfo bookInfo;
    /**
     * Copied from the server reply in prepareBooks; not read anywhere in this class.
     */
    private String isSignUp;

    /**
     * All items from the last load, in server order; handBookList refills it and onNext replaces
     * it with the result list.
     */
    private List<EBook> bookList = new ArrayList<>();
    /**
     * Batch waiting to be downloaded: filled by a click, marked by downLoadGrant, then emptied by
     * startTask or by the cancel choice in the Wi-Fi dialog.
     */
    private List<EBook> downloadList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Flat adapter data: each chapter name as a String header followed by that chapter's EBook
     * rows.
     */
    private Items items = new Items();
    private Map<String, List<EBook>> chapterMap;
    /**
     * Item with the newest nonzero last-read time, or the book passed in by a last-read event;
     * drives the continue button and the header texts.
     */
    private EBook lastReadBook;

    /**
     * One listener shared by every task this screen starts; its identity is compared in the
     * callbacks and used by pauseAll to pause this screen's tasks.
     */
    private FileDownloadListener downloadListener;

    /**
     * Row tap: opens the item directly, with the trial checks done inside startReadBook.
     */
    private ItemClickListener<EBook> itemClickListener = book -> {
        startReadBook(book);
    };
    /**
     * Status-button tap; the action depends on the row's download status: 0 (no files) starts a
     * download, 1 (complete) opens it, 3 asks to download again, and 2, 4 and 5 (queued, book file
     * or audio in progress) ask to cancel.
     */
    private ItemClickListener<EBook> statusClickListener = new ItemClickListener<EBook>() {
        @Override
        public void onItemClick(EBook o) {
            // Trial classes may only download items in the first item's knowledge point, which
            // handBookList stored as the first know id.
            if (bookInfo.isTrialClass() && !o.getKnowId().equals(bookInfo.getFirstKnowId())) {
                ToastUtils.showStyled(mActivity, getString(R.string.trial_class_book_notic), ToastUtils.STYLE_NOTICE);
                return;
            }
            switch (o.getDownloadStatus()) {
                case 0:
                    downloadList.clear();
                    downloadList.add(o);
                    downLoadGrant();
                    break;
                case 1:
                    startReadBook(o);
                    break;
                case 3:
                    DialogUtils.showConfirm(mContext, "是否重新下载？", () -> redownload(o));
                    break;
                case 2:
                case 4:
                case 5:
                    DialogUtils.showConfirm(mContext, "取消下载？", () -> cancelDownload(o));
                    break;
                default:
                    break;
            }
        }

        // Puts the single item back through the normal path so it is marked queued and passes the
        // Wi-Fi check again.
        private void redownload(EBook book) {
            downloadList.clear();
            downloadList.add(book);
            downLoadGrant();
        }

        // A task id of zero means no task was started for that file, so only the started tasks are
        // paused.
        private void cancelDownload(EBook book) {
            if (book.getBookTaskId() != 0)
                FileDownloader.getImpl().pause(book.getBookTaskId());
            if (book.getAudioTaskId() != 0)
                FileDownloader.getImpl().pause(book.getAudioTaskId());
            // The status is recomputed from the files on disk, so an item whose files were already
            // complete shows as downloaded instead of reverting to 0.
            book.setDownloadStatus(isDownloadCompl(book) ? 1 : 0);
            adapter.notifyItemChanged(items.indexOf(book));
        }
    };

    /**
     * The offset runs from 0 (expanded) down to minus the scroll range (collapsed); when fully
     * collapsed the class name moves into the toolbar title and the back icon's background becomes
     * transparent.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        // When the scroll range is 0 the offset is 0 too, so this branch is taken and the division
        // below never sees a zero range.
        if (Math.abs(verticalOffset) == scrollRange) {
            collapsingToolbar.setTitle(bookInfo.getClassesName());
            imageNavigation.getBackground().setAlpha(0);
        } else {
            // Background alpha fades from 130 to 0 as the bar collapses; for example a range of
            // 200 at offset -50 gives 150 / 200 * 130 = 97.
            imageNavigation.getBackground().setAlpha((int) ((scrollRange + verticalOffset) / (float) scrollRange * 130));
            collapsingToolbar.setTitle("");
        }
    }

    /**
     * Runs in the request chain before handBookList, so every item already has its paths, ids and
     * owner set and has been saved when the list is grouped.
     */
    private List<EBook> prepareBooks(EBookInfo ebookInfo) throws Exception {
        isSignUp = ebookInfo.getIsSignUp();
        List<EBook> books = ebookInfo.getList();
        // Book and audio files share this directory and are named after the last part of their
        // URL, so isDownloadCompl can later find them without any stored record.
        File saveDir = StorageUtils.getBookDir();
        for (EBook book : books) {
            book.setBookType("2");
            book.setCover(ebookInfo.getCover());
            // The class info takes the cover from the reply, which onNext then loads into the
            // header images.
            bookInfo.setCover(ebookInfo.getCover());
            book.setClassesId(bookInfo.getClassesId());
            book.setPlanclassesId(bookInfo.getPlanclassesId());

            if (!TextUtils.isEmpty(book.getUrl())) {
                // The local path is derived from the URL as it came from the server, before
                // formatUrl rewrites it.
                book.setBookFilePath(new File(saveDir, FileUtils.getFileName(book.getUrl())).getPath());
                book.setUrl(UrlUtils.formatUrl(book.getUrl()));
            }
            if (!TextUtils.isEmpty(book.getAudio())) {
                book.setAudioFilePath(new File(saveDir, FileUtils.getFileName(book.getAudio())).getPath());
                book.setAudio(UrlUtils.formatUrl(book.getAudio()));
            }
            book.setUserId(App.me().getUserId());
            BookDao.save(book);
        }
        return books;
    }

    /**
     * Takes the Disposable only to fit doOnSubscribe; shows the refresh spinner when the request
     * starts.
     */
    private void showLoading(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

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
    protected void processExtraData(@NonNull Bundle extras) {
        // Fills bookInfo before initView, which reads it at once for the title and the trial flag.
        bookInfo = extras.getParcelable(VO);
    }

    @Override
    protected void initView() {
        DensityUtils.adaptActivity(this);
        DensityUtils.adaptToolbar(toolbar);

        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        textClassName.setText(bookInfo.getClassesName());
        // Trial classes hide the download-all button and the download icon.
        buttonDownloadAll.setVisibility(bookInfo.isTrialClass() ? View.GONE : View.VISIBLE);
        imageDown.setVisibility(!bookInfo.isTrialClass() ? View.VISIBLE : View.GONE);
        //--------对swipeRefreshLayout设置样式
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getRefreshColors());
        // Pull-to-refresh repeats the whole load, which rebuilds items and the download statuses.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows change often while progress callbacks arrive, so change animations are turned off
        // to redraw them in place.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new MultiTypeAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.register(String.class, new BookChapterViewProvider());
        // Headers are Strings and rows are EBooks, matching the two kinds of entry that
        // handBookList puts into items.
        adapter.register(EBook.class, new EBookStatusViewProvider(statusClickListener, false, itemClickListener,bookInfo));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(this));

        // Fills the header texts from bookInfo before any data arrives; lastReadBook is still null
        // here.
        updateLastRead();
    }

    @Override
    protected void doBusiness() {
        // The listener must exist before any task is queued, since startTask and the callbacks
        // compare against it.
        downloadListener = createList();
        // Posting waits until the refresh layout is attached so its spinner can show.
        swipeRefreshLayout.post(() -> loadData());
    }

    @OnClick({2131296451, 2131296450, 2131296788, 2131296796})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageNavigation:
                onBackPressed();
                break;
            case R.id.buttonDownloadAll:
                // The count comes from the last handBookList run, so nothing happens when every
                // item was already complete at load time.
                if (bookInfo.getUnDownCount() <= 0) {
                    return;
                }
                downloadList.clear();
                // For a trial class only the items of the first knowledge point are queued, and
                // only those not yet on disk.
                if (bookInfo.isTrialClass()) {
                    if (TextUtils.isEmpty(bookInfo.getFirstKnowId())) return;
                    for (EBook book : bookList) {
                        if (bookInfo.getFirstKnowId().equals(book.getKnowId())) {
                            if (!isDownloadCompl(book)) {
                                downloadList.add(book);
                            }
                        }
                    }
                } else {
                    for (EBook book : bookList) {
                        if (!isDownloadCompl(book)) {
                            downloadList.add(book);
                        }
                    }
                }
                downLoadGrant();
                break;
            case R.id.buttonContinueRead:
                // lastReadBook may be null; startReadBook then opens the first item.
                startReadBook(lastReadBook);
                break;
            default:
                break;
        }
    }

    private FileDownloadListener createList() {
        return new FileDownloadListener() {
            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            // Marks one file of an item as done; an item with both a book file and audio is only
            // shown as downloaded once both files exist.
            @Override
            protected void completed(BaseDownloadTask task) {
                // Tasks whose listener is not this activity's listener are ignored, so events from
                // other downloads never touch these rows.
                if (task.getListener() != downloadListener) return;
                // The task's tag is the EBook set in startTask, which maps the callback back to
                // its row.
                EBook o = (EBook) task.getTag();
                int position = items.indexOf(o);
                EBook ebook = (EBook) items.get(position);
                ebook.resetDownload();
                // The finished file is found by its URL suffix: a PDF clears the book task id,
                // anything else the audio task id.
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF"))
                    ebook.setBookTaskId(0);
                else
                    ebook.setAudioTaskId(0);

                ebook.setDownloadStatus(isDownloadCompl(ebook) ? 1 : 0);
                adapter.notifyItemChanged(position);

                // 判断是否有未下载的教材
                boolean flag = true;
                // The button reads as fully downloaded only when every item in bookList has status
                // 1.
                for (EBook book : bookList) {
                    if (1 != book.getDownloadStatus()) {
                        flag = false;
                        break;
                    }
                }

                buttonDownloadAll.setText(flag ? "已下载" : "全部下载");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (task.getListener() != downloadListener) return;
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    EBook o = (EBook) task.getTag();
                    int position = items.indexOf(o);
                    EBook ebook = (EBook) items.get(position);
                    ebook.setDownloadStatus(0);
                    ebook.resetDownload();
                    adapter.notifyItemChanged(position);
                }
                Toast.makeText(mContext, task.getFilename() + "下载失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            // Writes progress into the item's byte array: slots 0 and 1 hold received and total
            // bytes of the PDF with status 4, slots 2 and 3 those of the MP3 with status 5.
            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (task.getListener() != downloadListener) return;
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    EBook o = (EBook) task.getTag();
                    int position = items.indexOf(o);
                    EBook ebook = (EBook) items.get(position);
                    ebook.setDownloadStatus(4);
                    ebook.getDownloadBytes()[0] = soFarBytes;
                    ebook.getDownloadBytes()[1] = totalBytes;
                    ebook.setDownloadSpeed(task.getSpeed());
                    adapter.notifyItemChanged(position);

                } else if (task.getUrl().endsWith(".mp3") || task.getUrl().endsWith(".MP3")) {
                    EBook o = (EBook) task.getTag();
                    int position = items.indexOf(o);
                    EBook ebook = (EBook) items.get(position);
                    ebook.setDownloadStatus(5);
                    ebook.getDownloadBytes()[2] = soFarBytes;
                    ebook.getDownloadBytes()[3] = totalBytes;
                    ebook.setDownloadSpeed(task.getSpeed());
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
                super.retry(task, e, soFarBytes, totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
    }

    /**
     * Marks each queued item with status 2 so its row shows it is waiting, then lets the network
     * check decide whether downloading starts.
     */
    private void downLoadGrant() {
        for (EBook book : downloadList) {
            book.setDownloadStatus(2);
            adapter.notifyItemChanged(items.indexOf(book));
        }
        checkWifiDownload();
    }

    /**
     * Rebuilds bookList, items and the chapter map from the given list; the caller must pass a
     * list other than bookList, because bookList is cleared before it is refilled.
     */
    private void handBookList(List<EBook> mBooks) {
        items.clear();
        bookList.clear();
        if (!mBooks.isEmpty()) {
            // The first item's know id is what later limits trial classes.
            bookInfo.setFirstKnowId(mBooks.get(0).getKnowId());
            bookList.addAll(mBooks);
            // A LinkedHashMap keeps chapters in order of first appearance: items A(ch1), B(ch2),
            // C(ch1) become "ch1", A, C, "ch2", B.
            chapterMap = new LinkedHashMap<>();
            int unDownCount = 0;
            for (EBook book : mBooks) {
                String key = book.getChapterName();
                List<EBook> pageList = chapterMap.get(key);
                if (null == pageList) {
                    pageList = new ArrayList<>();
                    chapterMap.put(key, pageList);
                }
                pageList.add(book);
                // lastReadBook is not reset here, so a new item only replaces it when its read
                // time is later; an empty list leaves it as it was.
                if (book.getLastReadTime() > 0 && (null == lastReadBook || lastReadBook.getLastReadTime() < book.getLastReadTime())) {
                    lastReadBook = book;
                }

                //检查下载状态
                int downloadStatus = isDownloadCompl(book) ? 1 : 0;
                book.setDownloadStatus(downloadStatus);
                // Items not yet complete on disk count towards the undownloaded total that the
                // download-all button checks.
                unDownCount += (downloadStatus == 0 ? 1 : 0);
            }
            bookInfo.setUnDownCount(unDownCount);

            if (!chapterMap.isEmpty()) {
                for (Map.Entry<String, List<EBook>> entry : chapterMap.entrySet()) {
                    items.add(entry.getKey());
                    items.addAll(entry.getValue());
                }
            }

        }
    }


    /**
     * Completion is read from the file system: an audio item needs its audio file, an item without
     * a book URL counts as complete, and one with both a book URL and audio needs both files.
     */
    private boolean isDownloadCompl(EBook book) {
        if (book.isAudio()) return new File(book.getAudioFilePath()).exists();

        if (TextUtils.isEmpty(book.getUrl()))
            return true;
        else if (!TextUtils.isEmpty(book.getAudio())) {
            if (!new File(book.getBookFilePath()).exists())
                return false;
            else if (!new File(book.getAudioFilePath()).exists())
                return false;
            else
                return true;
        } else
            return new File(book.getBookFilePath()).exists();
    }

    /**
     * Fetches the class's items by class id, prepares and groups them, and shows the spinner while
     * the request runs; the subscription is bound to this activity's lifecycle.
     */
    private void loadData() {
        ApiClient.getApiService().getAudio(bookInfo.getClassesId())
                .map(this::prepareBooks)
                .doOnNext(this::handBookList)
                .compose(RxTransformers.forObservable())
                .doOnSubscribe(this::showLoading)
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<EBook>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<EBook> result) {
                        // result is the server list itself, which handBookList already copied into
                        // bookList, so the contents stay the same.
                        bookList = result;
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        ImageLoader.getInstance().load(imageBookIcon, bookInfo.getCover(), R.drawable.bg_none_cover);
                        ImageLoader.getInstance().loadBlur(imageBookIconBlur, bookInfo.getCover(), R.drawable.bg_none_cover);
                        updateLastRead();
                    }
                });

    }


    /**
     * Pauses every task started with this screen's listener, whichever batch started it.
     */
    private void pauseAll() {
        FileDownloader.getImpl()
                .pause(downloadListener);
    }

    /**
     * Asks before downloading on a non-Wi-Fi network; the checkbox lets the user skip this
     * question next time.
     */
    private void showWifiDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content(getString(R.string.network_download_mess))
                .positiveText("继续下载")
                .negativeText("取消")
                .autoDismiss(true)
                .onAny((dialog, which) -> onWifiDialogAction(dialog, which))
                .checkBoxPromptRes(R.string.dont_ask_again, false, null)
                .show();

    }

    private void onWifiDialogAction(MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            // The checkbox state is stored only when the user goes on, and a true value makes
            // checkWifiDownload start later batches directly.
            PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
            startTask();
        } else {
            // Any other choice puts the queued rows back to status 0 and drops the batch.
            for (EBook book : downloadList) {
                book.setDownloadStatus(0);
                adapter.notifyItemChanged(items.indexOf(book));
            }
            downloadList.clear();
        }
    }

    private void checkWifiDownload() {
        // Downloads start at once on Wi-Fi or when consent was stored; otherwise the dialog
        // decides.
        if (NetworkUtils.isWifiConnected(ZYBaseApp.getContext()) || PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
            startTask();
        } else {
            showWifiDialog();
        }
    }

    private void continueRead() {
        if (null != lastReadBook) {
            startReadBook(lastReadBook);
        } else {
            ToastUtils.show(mActivity, "当前没有阅读记录");
        }

    }

    /**
     * A null book falls back to the first item; with no items nothing opens.
     */
    private void startReadBook(EBook book) {
        if (null == book) {
            if (null == bookList || bookList.isEmpty()) return;

            book = bookList.get(0);
        }
        // For a trial class, audio mode allows only free items (flag "1") or items with a positive
        // time limit, and book mode only items of the first knowledge point.
        if (bookInfo.isTrialClass()) {
            // 试听课只试听第一本电子书或免费、限时的音频
            if (null != book) {
                if (bookInfo.isAudio()) {
                    if (!"1".equals(book.getIsFree()) && book.getLimitTime() <= 0) {
                        ToastUtils.showStyled(mActivity, getString(R.string.trial_class_audio_notic), ToastUtils.STYLE_NOTICE);
                        return;
                    }
                } else if (TextUtils.isEmpty(bookInfo.getFirstKnowId()) || !bookInfo.getFirstKnowId().equals(book.getKnowId())) {
                    ToastUtils.showStyled(mActivity, getString(R.string.trial_class_book_notic), ToastUtils.STYLE_NOTICE);
                    return;
                }
            }

            // The reader gets only the items the trial allows, so moving between items stays
            // within them.
            List<EBook> mList = new ArrayList<>();
            for (EBook book1 : bookList) {
                if (bookInfo.isAudio()) {
                    if (book1.getIsFree().equals("1"))
                        mList.add(book1);
                    else if (book1.getLimitTime() > 0)
                        mList.add(book1);
                } else {
                    if (book1.getKnowId().equals(bookInfo.getFirstKnowId()))
                        mList.add(book1);
                }
            }
            bookInfo.setBookList(mList);
            bookInfo.setAll(true);
            // findIndex is given the chosen item within the list just set.
            bookInfo.findIndex(book);
        } else {
            bookInfo.setBookList(bookList);
            bookInfo.setAll(true);
            bookInfo.findIndex(book);
        }
        // Nothing is opened when bookInfo reports itself empty.
        if (bookInfo.isEmpty()) return;

        BookReadActivity.start(mContext, bookInfo, bookInfo.getCourseType());
    }

    /**
     * Turns the batch into download tasks on one queue and empties the batch; items already
     * complete on disk are only reset and redrawn.
     */
    private void startTask() {
        if (downloadList.isEmpty()) {
            return;
        }

        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> mList = new ArrayList<>();
        for (EBook book : downloadList) {
            if (isDownloadCompl(book)) {
                book.resetDownload();
                adapter.notifyItemChanged(items.indexOf(book));
                continue;
            }

            if (!TextUtils.isEmpty(book.getUrl())) {
                BaseDownloadTask task = FileDownloader.getImpl()
                        .create(UrlUtils.formatUrl(book.getUrl()))
                        .setPath(book.getBookFilePath())
                        .setTag(book);
                mList.add(task);
                // Task ids are stored on the item so cancelDownload can pause exactly these tasks.
                book.setBookTaskId(task.getId());
            }
            if (!TextUtils.isEmpty(book.getAudio())) {
                BaseDownloadTask task = FileDownloader.getImpl()
                        .create(UrlUtils.formatUrl(book.getAudio()))
                        .setPath(book.getAudioFilePath())
                        .setTag(book);
                mList.add(task);
                book.setAudioTaskId(task.getId());
            }
        }

        // Progress callbacks come at most every 500 ms, each failed task is retried once, and
        // tasks run one after another in list order.
        queueSet.setCallbackProgressMinInterval(500);
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(mList);
        queueSet.start();

        // The tasks keep their items through their tags, so the batch can be cleared right after
        // the queue starts.
        downloadList.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadList != null)
            pauseAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses its downloads, since their callbacks update this screen's
        // rows.
        if (downloadList != null)
            pauseAll();
    }

    public static void start(Context context, ClassVO vo) {
        start(context, vo, false);
    }

    /**
     * Wraps the class in an EBookInfo and marks it as audio-only or not; that flag picks the audio
     * or reading texts and the trial rules.
     */
    public static void start(Context context, ClassVO vo, boolean justAudio) {
        Intent intent = new Intent(context, AudioDetailActivity.class);
        EBookInfo bookInfo = new EBookInfo(vo);
        bookInfo.setAudio(justAudio);
        intent.putExtra(AudioDetailActivity.VO, bookInfo);
        context.startActivity(intent);
    }

    private void updateLastRead() {
        // The download-all label follows the undownloaded count from the last handBookList run.
        buttonDownloadAll.setText(bookInfo.getUnDownCount() > 0 ? "全部下载" : "已下载");

        String textReadTime = "时间：暂无记录";
        String textPageCount = bookInfo.isAudio() ? "播放：暂无记录" : "浏览：暂无记录";
        String buttonText = bookInfo.isAudio() ? "开始播放" : "开始阅读";
        String textName = "";
        if (null != lastReadBook) {
            textName = lastReadBook.getName();
            if (bookInfo.isAudio()) {
                String currentTimeStr = PlayerUtils.formatTime(lastReadBook.getCurrentTime());
                String totalTimeStr = PlayerUtils.formatTime(lastReadBook.getTotalTime());
                textPageCount = "播放：" + currentTimeStr + "/" + totalTimeStr;
                buttonText = "继续收听";
            } else {
                // The stored page is shown plus one, so page 4 of 20 reads as 5/20.
                textPageCount = "浏览：" + (lastReadBook.getCurrentPage() + 1) + "/" + lastReadBook.getTotalPage() + "页";
                buttonText = "继续阅读";
            }
            textReadTime = "时间：" + StringUtils.format(DateUtils.formatDate(new Date(lastReadBook.getLastReadTime())));
        }
        this.buttonContinueRead.setText(buttonText);
        this.textReadTime.setText(textReadTime);
        this.textPageCount.setText(textPageCount);
        this.textFileName.setText(textName);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbar.setNavigationIcon(null);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("update_ebook_last_read", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_ebook_last_read", this);
    }

    /**
     * A last-read event may carry the item that was just read, which becomes lastReadBook; the
     * list is then rebuilt so statuses and the newest read item are current.
     */
    @Override
    public void notification(String key, final Object value) {
        super.notification(key, value);
        if (key.equals("update_ebook_last_read")) {
            if (null != value) {
                this.lastReadBook = (EBook) value;
            }

            //更新阅读本书籍状态
            AsyncTaskChain.fromAction(this::reloadBookList)
                    .compose(RxTransformers.forCompletable())
                    .subscribe(this::refreshAfterUpdate);

        }
    }

    private void reloadBookList() throws Exception {
        // A copy is passed because handBookList clears bookList before it adds the given items
        // back.
        handBookList(new ArrayList<>(bookList));
    }

    /**
     * Runs once the rebuild completes, redrawing every row and the header texts.
     */
    private void refreshAfterUpdate() throws Exception {
        adapter.notifyDataSetChanged();
        updateLastRead();
    }
}
