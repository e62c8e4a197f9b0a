/*
 * Shows the e-books of one class grouped by chapter, and lets the user read them or download their
 * PDF and audio files. loadData fetches the list into datas and triggers a scan of the e-book
 * cache folder that sets each book's download status. The observer then rebuilds items as
 * chapter-name strings, each followed by that chapter's books. Download requests fill downloadList
 * and go through downLoadGrant, checkWifiDownload and startTask. startTask tags every task with
 * its book, and the shared downloadListener uses that tag to find the book in items and update it.
 * In trial classes, only books sharing the first book's knowId can be read or downloaded.
 */
package com.zaldaza.cloudclass.ui.book;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.EBook;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.BookChapterViewProvider;
import com.zaldaza.cloudclass.adapter.BookKnowViewProvider;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ItemList;
import com.zaldaza.cloudclass.MultiTypeAdapter;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.ImageLoadCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.PermissionUtil;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ThemeUtils;
import com.zaldaza.cloudclass.BlurUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.FileNameUtils;
import com.zaldaza.cloudclass.NetworkUtil;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.util.CacheUtil;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.util.AppUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Book download status values as this class uses them: 0 not downloaded, 1 complete on disk, 2
 * queued after the permission grant, 4 PDF transferring, 5 audio transferring, and 3 leads to a
 * re-download prompt.
 */
public class BookDetailActivity extends BaseActivity {

    private MultiTypeAdapter adapter;
    /**
     * Mixed adapter list of String chapter headers and EBook rows, so a book's adapter position is
     * found with items.indexOf rather than datas.indexOf.
     */
    private ItemList items = new ItemList();
    /**
     * Books in server order; trial-class reading depends on the first book and the unbroken run of
     * books after it.
     */
    private List<EBook> datas = new ArrayList<>();
    /**
     * Books waiting for the next startTask; each download request clears it first, and startTask
     * or a cancel in the network dialog empties it again.
     */
    private List<EBook> downloadList = new ArrayList<>();
    /**
     * knowId of the first loaded book; an empty value makes download-all do nothing in a trial
     * class.
     */
    public String firstKnowId;
    /**
     * Stays -1 until initBook runs, then counts books left at status 0; only an exact 0 blocks
     * download-all and picks the downloaded label.
     */
    private int unDownCount = -1;
    private ClassVO classVO;
    /**
     * Preference key; once it is stored as true, downloads on a non-Wi-Fi network skip the
     * confirmation dialog.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";
    private EBook lastReadBook;

    /**
     * The ClassVO travels as a parcelable extra under "classVO", which processExtraData reads
     * back.
     */
    public static void start(Context context, ClassVO classVO) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("classVO", classVO);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(Intent intent) {
        // Reads from getIntent(), not from the intent parameter, so it always sees the intent that
        // started the activity.
        classVO = getIntent().getParcelableExtra("classVO");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_detail;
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
    protected void setupToolbar() {
        super.setupToolbar();
        // The toolbar shows no navigation icon; imageNavigation acts as the back control instead
        // and finishes the activity.
        toolbar.setNavigationIcon(null);
    }

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.imageNavigation)
    ImageView imageNavigation;
    @BindView(R.id.textClassName)
    TextView textClassName;
    @BindView(R.id.imageBookIconBlur)
    ImageView imageBookIconBlur;
    @BindView(R.id.imageBookIcon)
    ImageView imageBookIcon;
    @BindView(R.id.textFileName)
    TextView textFileName;
    @BindView(R.id.textPageCount)
    TextView textPageCount;
    @BindView(R.id.textReadTime)
    TextView textReadTime;

    @BindView(R.id.buttonDownloadAll)
    Button buttonDownloadAll;
    @BindView(R.id.buttonContinueRead)
    Button buttonContinueRead;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        initHeadView();


        swipeRefreshLayout.setColorSchemeColors(ThemeUtils.getThemeColor());
        // Pull-to-refresh reloads the list through the same path as the first load.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.getItemAnimator().a(0L);
        adapter = new MultiTypeAdapter(items);
        recyclerView.setAdapter(adapter);
        // String items are drawn as chapter headers and EBook items as book rows; the book rows
        // get both the status-button listener and the row listener.
        adapter.register(String.class, new BookChapterViewProvider());
        adapter.register(EBook.class, new BookKnowViewProvider(statusClickListener, itemClickListener));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        // The listener must exist before any download starts, because startTask builds queues with
        // it and each callback compares the task's m() value against this same instance.
        downloadListener = createLis();
        // Posting defers the first load until the refresh layout has been attached, so the spinner
        // can show.
        swipeRefreshLayout.post(this::loadData);
    }

    private void initHeadView() {
        // Near expansion the round back button gets a translucent background; it fades out as the
        // header collapses.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // At full collapse the class name moves into the toolbar title and the button
            // background becomes fully transparent.
            if (Math.abs(verticalOffset) == totalScrollRange) {
                collapsingToolbar.setTitle(classVO.getClassName());
                imageNavigation.getBackground().setAlpha(0);
            } else {
                // The alpha scales linearly from 130 when expanded down toward 0. For example, a
                // scroll range of 300 and an offset of -150 give (150 / 300) * 130 = 65.
                int alphaL = (int) ((float) (verticalOffset + totalScrollRange) / totalScrollRange * 130.0F);
                imageNavigation.getBackground().setAlpha(alphaL);
                collapsingToolbar.setTitle("");
            }
        });
        textClassName.setText(classVO.getClassName());
        ImageLoader.getInstance().loadBitmap(mContext, classVO.getEbookCover(),
                R.drawable.bg_none_cover, new ImageLoadCallback() {
                    @Override
                    public void onResult(Object result) {
                        // With no bitmap, the placeholder cover stays and no blurred backdrop is
                        // made.
                        if (result != null) {
                            Bitmap bitmap = (Bitmap) result;
                            imageBookIcon.setImageBitmap(bitmap);
                            // The drawing cache is read only after layout, so it has the view's
                            // real size; removing the listener on its first call makes the blur
                            // run once.
                            imageBookIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    imageBookIcon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    imageBookIcon.setDrawingCacheEnabled(true);
                                    imageBookIcon.buildDrawingCache();
                                    Bitmap bm = imageBookIcon.getDrawingCache();
                                    Bitmap blurred = BlurUtils.blur(bm, 8, 10);
                                    // The blurred copy is taken before the cache is switched off,
                                    // and it fills the header backdrop with a centre crop.
                                    imageBookIcon.setDrawingCacheEnabled(false);
                                    imageBookIconBlur.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageBookIconBlur.setImageBitmap(blurred);
                                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                    imageBookIcon.setBackground(drawable);
                                }
                            });
                        }
                    }
                });

        // Reads this class's last reading record from the local database; a null result shows the
        // placeholders.
        lastReadBook = BookDatabase.getInstance().getLastReadBook(classVO.getId());
        updateLastRead();
    }

    private void updateLastRead() {
        // A record with no positive page total counts as having no record.
        if (lastReadBook == null || lastReadBook.getTotalPage() <= 0) {
            buttonContinueRead.setText("开始阅读");
            textReadTime.setText("时间：暂无记录");
            textPageCount.setText("浏览：暂无记录");
        } else {
            buttonContinueRead.setText("继续阅读");
            // The stored page is zero-based; for example, lastPage 4 with totalPage 20 shows 5/20.
            textPageCount.setText("浏览：" + (lastReadBook.getLastPage() + 1) + "/" + lastReadBook.getTotalPage() + "页");
            String str = TimeUtils.formatTime(lastReadBook.getLastReadTime());
            textFileName.setText(lastReadBook.getName());
            str = AppUtil.formatTimeText(str);
            textReadTime.setText("时间：" + str);
        }
    }

    @OnClick({R.id.buttonDownloadAll, R.id.buttonContinueRead, R.id.imageNavigation, 2131296637})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonContinueRead:
                // With a usable record the button resumes that book; otherwise it opens the first
                // book in the list.
                if (lastReadBook != null && lastReadBook.getTotalPage() > 0) {
                    continueRead();
                } else {
                    if (datas.isEmpty() || datas.get(0) == null) {
                        ToastUtils.show(mContext, "暂无数据", ToastUtils.INFO);
                        return;
                    }
                    startReadBook(datas.get(0));
                }
                break;
            case R.id.buttonDownloadAll:
                // Download-all is skipped only when the scan found nothing missing; -1, meaning
                // not scanned yet, still continues.
                if (unDownCount == 0) {
                    return;
                }
                downloadList.clear();
                // Trial classes queue only unfinished books of the first knowId; other classes
                // queue every unfinished book.
                if (classVO.isTrialClass()) {
                    if (TextUtils.isEmpty(firstKnowId)) {
                        return;
                    }
                    for (EBook eBook : datas) {
                        if (firstKnowId.equals(eBook.getKnowId()) && !isDownloadCompl(eBook)) {
                            downloadList.add(eBook);
                        }
                    }
                } else {
                    for (EBook eBook : datas) {
                        if (!isDownloadCompl(eBook)) {
                            downloadList.add(eBook);
                        }
                    }
                }
                downLoadGrant();
                break;
            case R.id.imageNavigation:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Decides which books the reader gets and at what index; for a trial class the book must
     * belong to the first knowId, otherwise a warning toast is shown.
     */
    private void startReadBook(EBook eBook) {
        if (classVO.isTrialClass()) {
            if (!TextUtils.isEmpty(firstKnowId)
                    && firstKnowId.equals(eBook.getKnowId())) {
                List<EBook> list = new ArrayList<>();
                // Takes only the leading unbroken run of the first knowId. For example, knowIds A,
                // A, B, A yield the first two books, and the fourth A is left out.
                for (EBook book : datas) {
                    if (book.getKnowId().equals(firstKnowId)) {
                        list.add(book);
                    } else {
                        break;
                    }
                }
                BookReadActivity.start(mContext, list, list.indexOf(eBook), true, classVO.isTrialClass());
            } else {
                ToastUtils.show(mActivity, getString(R.string.trialClassNotic), ToastUtils.WARNING);
            }
        } else {
            // Full classes pass the whole list, and the index is taken with indexOf in datas.
            BookReadActivity.start(mContext, datas, datas.indexOf(eBook), true, classVO.isTrialClass());
        }
    }

    private void continueRead() {
        if (this.lastReadBook != null) {
            startReadBook(lastReadBook);
        } else {
            ToastUtils.show(mActivity, "当前没有阅读记录");
        }
    }

    /**
     * Tapping a book row opens it under the same trial rules as the continue button.
     */
    private ItemClickListener<EBook> itemClickListener = (item) -> {
        startReadBook(item);
    };

    /**
     * Handles the per-book status button: status 0 downloads the book, 2, 4 and 5 offer a cancel,
     * 3 offers a re-download, and 1 opens the book.
     */
    private ItemClickListener<EBook> statusClickListener = new ItemClickListener<EBook>() {
        @Override
        public void onItemClick(EBook book) {
            // Trial classes block every action for books outside the first knowId.
            if (classVO.isTrialClass() && !book.getKnowId().equals(firstKnowId)) {
                ToastUtils.show(mActivity, getString(R.string.trialClassNotic), ToastUtils.WARNING);
                return;
            }
            int downloadStatus = book.getDownloadStatus();
            if (downloadStatus == 0) {
                // A single-book download replaces whatever was queued before.
                downloadList.clear();
                downloadList.add(book);
                downLoadGrant();
            } else if (downloadStatus == 4 || downloadStatus == 2 || downloadStatus == 5) {
                DialogUtils.showConfirm(mContext, "取消下载？", () -> {
                    book.setCancelAll(true);
                    // A task id of 0 means no task is recorded for that file; startTask sets the
                    // ids and the completion callback resets them.
                    if (book.getBookTaskId() != 0) {
                        FileDownloader.a().a(book.getBookTaskId());
                    }
                    if (book.getAudioTaskId() != 0) {
                        FileDownloader.a().a(book.getAudioTaskId());
                    }
                    // Status is worked out again from disk, since one of the two files may already
                    // be complete.
                    book.setDownloadStatus(isDownloadCompl(book) ? 1 : 0);
                    adapter.c(items.indexOf(book));
                });

            } else if (downloadStatus == 3) {
                DialogUtils.showConfirm(mContext, "是否重新下载？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        downloadList.clear();
                        downloadList.add(book);
                        downLoadGrant();
                    }
                });
            } else if (downloadStatus == 1) {
                startReadBook(book);
            }
        }
    };

    /**
     * Loads the class's book list; the map step replaces datas and starts the file scan before the
     * observer rebuilds the rows.
     */
    private void loadData() {
        ApiManager.getInstance().getEBookList(classVO.getId())
                .doOnSubscribe(subscription -> swipeRefreshLayout.setRefreshing(true))
                .map(eBooks -> {
                    datas.clear();
                    datas.addAll(eBooks);
                    // The scan runs behind the storage permission request, and initBook posts its
                    // own row and button refresh to the UI thread.
                    initBookGrant();
                    return datas;
                })
                .as(bindLifecycle())
                .a(new ResponseObserver(this) {
                    @Override
                    public void onNext(Object s) {
                        // This is the same list object as the datas field, because the map step
                        // returns it.
                        final List<EBook> datas = (List<EBook>) s;
                        items.clear();
                        if (datas != null && !datas.isEmpty()) {
                            firstKnowId = datas.get(0).getKnowId();
                            // LinkedHashMap keeps chapters in order of first appearance and merges
                            // books of a repeated chapter. For example, chapters X, Y, X become
                            // header X, book 1, book 3, header Y, book 2.
                            Map<String, List<EBook>> map = new LinkedHashMap<>();
                            for (EBook book : datas) {
                                String key = book.getChapterName();
                                if (map.containsKey(key)) {
                                    map.get(key).add(book);
                                } else {
                                    List<EBook> values = new ArrayList<>();
                                    values.add(book);
                                    map.put(key, values);
                                }
                            }
                            if (!map.isEmpty()) {
                                for (Map.Entry<String, List<EBook>> entry : map.entrySet()) {
                                    items.add(entry.getKey());
                                    List<EBook> values = entry.getValue();
                                    items.addAll(values);
                                }
                            }
                        }
                        adapter.f();
                        swipeRefreshLayout.setRefreshing(false);
                        // If the scan has not finished, unDownCount may still be -1 here, which
                        // shows the download-all label.
                        buttonDownloadAll.setText(unDownCount == 0 ? "已下载" : "全部下载");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Sets each book's status from the file names found in the e-book cache folder, matching .pdf
     * and .mp3 in lower or upper case, and counts the books left at status 0.
     */
    private void initBook() {
        unDownCount = 0;
        File file = new File(CacheUtil.getEBookDir());
        String[] nameList = file.list((dir, name) ->
                name.endsWith(".pdf") || name.endsWith(".PDF")
                        || name.endsWith(".mp3") || name.endsWith(".MP3"));
        // An empty or unreadable folder counts every book as not downloaded, without changing any
        // book's status.
        if (nameList != null && nameList.length > 0) {
            Set<String> nameSet = new HashSet<>();
            for (String str : nameList) {
                nameSet.add(str);
            }
            for (EBook book : datas) {
                String fileUrl = book.getUrl();
                String audioUrl = book.getAudio();
                // Books with no PDF url keep their current status and are not counted.
                if (TextUtils.isEmpty(fileUrl)) {
                    continue;
                }
                if (nameSet.contains(FileNameUtils.getFileName(book.getUrl()))) {
                    book.setDownloadStatus(1);
                    book.setLocalUrl(CacheUtil.getBookPath(book));
                } else {
                    book.setDownloadStatus(0);
                }
                // A book with audio is complete only when both names are present. For example, the
                // PDF found but the MP3 missing gives status 0, so the book is counted.
                if (!TextUtils.isEmpty(audioUrl)) {
                    if (nameSet.contains(FileNameUtils.getFileName(book.getAudio()))) {
                        book.setLocalUrl(CacheUtil.getBookPath(book));
                    } else {
                        book.setDownloadStatus(0);
                    }
                }
                if (book.getDownloadStatus() == 0) {
                    unDownCount++;
                }
            }
        } else {
            unDownCount = datas.size();
        }
        runOnUiThread(() -> {
            adapter.f();
            buttonDownloadAll.setText(unDownCount == 0 ? "已下载" : "全部下载");
        });
    }

    /**
     * 全部暂停
     */
    private void pauseAll() {
        FileDownloader.a().a(downloadListener);
    }

    /**
     * The single listener shared by every queue; callbacks ignore tasks whose m() value is a
     * different object.
     */
    private FileDownloadListener downloadListener;

    private FileDownloadListener createLis() {
        return new FileDownloadListener() {
            @Override
            protected void a(BaseDownloadTask task, String etag,
                             boolean isContinue, int soFarBytes, int totalBytes) {
                super.a(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void a(BaseDownloadTask task,
                             int soFarBytes, int totalBytes) {
            }

            /**
             * 任务处于下载状态的回调,可以获取进度之类的
             */
            @Override
            protected void b(BaseDownloadTask task,
                             int soFarBytes,
                             int totalBytes) {
                final Object tag = task.m();
                if (tag != downloadListener) {
                    return;
                }
                // The task's f() suffix decides the file kind. PDF progress sets status 4 and byte
                // slots 0 and 1; audio sets status 5 and slots 2 and 3.
                if (task.f().endsWith(".pdf") || task.f().endsWith(".PDF")) {
                    // The book is the object attached in startTask, found again by its position in
                    // items.
                    Object bookTag = task.v();
                    int i = items.indexOf(bookTag);
                    EBook book = (EBook) items.get(i);
                    book.setDownloadStatus(4);
                    book.getDownloadBytes()[0] = soFarBytes;
                    book.getDownloadBytes()[1] = totalBytes;
                    book.setDownloadSpeed(task.r());
                    adapter.c(i);
                } else if (task.f().endsWith(".mp3") || task.f().endsWith(".MP3")) {
                    Object bookTag = task.v();
                    int i = items.indexOf(bookTag);
                    EBook book = (EBook) items.get(i);
                    book.setDownloadStatus(5);
                    book.getDownloadBytes()[2] = soFarBytes;
                    book.getDownloadBytes()[3] = totalBytes;
                    book.setDownloadSpeed(task.r());
                    adapter.c(i);
                }
            }

            @Override
            protected void a(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
                super.a(task, e, soFarBytes, totalBytes);
            }

            /**
             * 任务完成状态的回调
             */
            @Override
            protected void b(BaseDownloadTask task) {
                // Ignores tasks whose m() value is not this listener; for the rest, it clears the
                // finished file's task id and sets status from disk.
                final Object tag = task.m();
                if (tag != downloadListener) {
                    return;
                }
                Object bookTag = task.v();
                int i = items.indexOf(bookTag);
                EBook book = (EBook) items.get(i);
                book.resetDownload();
                if (task.f().endsWith(".pdf") || task.f().endsWith(".PDF")) {
                    book.setBookTaskId(0);
                } else {
                    book.setAudioTaskId(0);
                }
                book.setDownloadStatus(isDownloadCompl(book) ? 1 : 0);
                adapter.c(i);
                // The downloaded label is shown only if every book in datas now has status 1.
                boolean compl = true;
                for (EBook e : datas) {
                    if (1 != e.getDownloadStatus()) {
                        compl = false;
                        break;
                    }
                }
                buttonDownloadAll.setText(compl ? "已下载" : "全部下载");
            }

            @Override
            protected void a(BaseDownloadTask task, Throwable e) {
                // Only a PDF task puts its book back to status 0; for an audio task the book's
                // status is left as it is, and only the toast is shown.
                final Object tag = task.m();
                if (tag != downloadListener) {
                    return;
                }
                if (task.f().endsWith(".pdf") || task.f().endsWith(".PDF")) {
                    Object bookTag = task.v();
                    int i = items.indexOf(bookTag);
                    EBook book = (EBook) items.get(i);
                    book.setDownloadStatus(0);
                    book.resetDownload();
                    adapter.c(i);
                }
                Toast.makeText(mContext, task.k() + "下载失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void c(BaseDownloadTask task) {

            }

            @Override
            protected void d(BaseDownloadTask task) {

            }
        };
    }


    /**
     * Checks the files at their CacheUtil paths, not the names from the scan. A book without a PDF
     * url counts as complete; otherwise the PDF must exist, and so must the audio file when an
     * audio url is set.
     */
    private boolean isDownloadCompl(EBook book) {
        String fileUrl = book.getUrl();
        String audioUrl = book.getAudio();
        if (TextUtils.isEmpty(fileUrl)) {
            return true;
        }
        if (!TextUtils.isEmpty(audioUrl)) {
            if (!new File(CacheUtil.getBookPath(book)).exists()) {
                return false;
            } else return new File(CacheUtil.getAudioPath(book)).exists();
        } else {
            if (!new File(CacheUtil.getBookPath(book)).exists()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Wi-Fi or a stored allowance starts at once; any other network asks first.
     */
    private void checkWifiDownload() {
        boolean isWifi = NetworkUtil.isWifi(App.getContext());
        // The stored flag is read with false as the default, so only a true value saved from the
        // dialog checkbox skips the prompt.
        if (isWifi || PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
            startTask();
        } else {
            showWifiDialog();
        }
    }

    /**
     * 启动下载
     */
    private void startTask() {
        // Builds one task for each missing PDF and audio file, attaches the book to it, and
        // records the task ids so a cancel can refer to them. Books already complete are only
        // reset.
        if (downloadList.isEmpty()) {
            return;
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (EBook book : downloadList) {
            if (isDownloadCompl(book)) {
                book.resetDownload();
                adapter.c(items.indexOf(book));
            } else {
                if (!TextUtils.isEmpty(book.getUrl())) {
                    BaseDownloadTask task = FileDownloader.a()
                            .a(UrlUtils.formatUrl(book.getUrl()))
                            .a(CacheUtil.getBookPath(book))
                            .a(book);
                    tasks.add(task);
                    book.setBookTaskId(task.e());
                }
                if (!TextUtils.isEmpty(book.getAudio())) {
                    BaseDownloadTask task = FileDownloader.a()
                            .a(UrlUtils.formatUrl(book.getAudio()))
                            .a(CacheUtil.getAudioPath(book))
                            .a(book);
                    tasks.add(task);
                    book.setAudioTaskId(task.e());
                }
            }
        }
        // 配置下载队列并启动
        queueSet.b(500);
        queueSet.a(1);
        queueSet.b(tasks);
        queueSet.a();
        // Clearing the list afterwards means the next request begins with an empty list.
        downloadList.clear();
    }

    /**
     * Books show status 2 only after the storage permission is granted; the network check comes
     * after that.
     */
    private void downLoadGrant() {
        PermissionUtil.request(this, () -> {
            for (EBook book : downloadList) {
                book.setDownloadStatus(2);
                adapter.c(items.indexOf(book));
            }
            checkWifiDownload();
        }, false, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void notification(String key, Object value) {
        super.notification(key, value);
        switch (key) {
            case "update_ebook_last_read":
                // A null value keeps the current record, but the file scan still runs, so statuses
                // changed elsewhere are picked up.
                if (value != null) {
                    this.lastReadBook = (EBook) value;
                    updateLastRead();
                }
                initBookGrant();
                break;
            default:
                break;
        }
    }

    /**
     * 提示wifi下载对话框
     */
    private void showWifiDialog() {
        // Asks before downloading on a non-Wi-Fi network; the dialog also has a don't-ask-again
        // checkbox.
        new MaterialDialog.Builder(this)
                .a("提示")
                .b(getString(R.string.network_download_mess))
                .c("继续下载")
                .e("取消")
                .c(true)
                .b((dialog, which) -> {
                    // Confirming stores the checkbox state as the allowance and starts the queue;
                    // any other action puts the queued books back to status 0 and empties the
                    // list.
                    if (which == DialogAction.POSITIVE) {
                        PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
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

    private void initBookGrant() {
        // Runs the file scan only after the storage permission callback.
        PermissionUtil.request(this, this::initBook, false, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // Unregisters the same key that registerNotification adds, so this activity stops
        // receiving reading updates.
        ObserverManager.getInstance().unregister("update_ebook_last_read", this);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        ObserverManager.getInstance().register("update_ebook_last_read", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both onDestroy and onStop hand the shared listener to FileDownloader.a().a(...).
        if (downloadList != null) {
            pauseAll();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (downloadList != null) {
            pauseAll();
        }
    }

    /**
     * Queues again every book left at status 2, 4 or 5, except books still waiting on the network
     * dialog.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Books still waiting on the network dialog are kept aside; the ones paused in onStop are
        // queued again.
        List<EBook> pending = new ArrayList<>(downloadList);
        downloadList.clear();
        // For example, books at status 4 and 0 plus a pending one at status 2 queue only the
        // status-4 book; the pending one is restored to downloadList afterwards.
        for (EBook book : datas) {
            int status = book.getDownloadStatus();
            if ((status == 2 || status == 4 || status == 5) && !pending.contains(book)) {
                downloadList.add(book);
            }
        }
        // startTask clears downloadList, so the pending books are put back only after it returns.
        startTask();
        downloadList.clear();
        downloadList.addAll(pending);
    }
}
