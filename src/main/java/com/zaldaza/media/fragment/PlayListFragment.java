/*
 * Shows a chaptered list of media items for one resource library, lets the user download, cancel
 * or play each item, and passes the chosen item to the host activity. On lazy load, loadData
 * fetches the list, and populateBooks groups the items by chapter name into the adapter's Items.
 * It marks each item as downloaded or not and remembers the most recently read one, and the filled
 * bookInfo then goes to the presenter shared with MediaActivity. Downloads flow from queueDownload
 * through checkNetworkAndDownload, which may ask first when off Wi-Fi, to startDownloadTasks,
 * which builds a sequential FileDownloader queue. initView creates items and adapter, so it must
 * run before the list result arrives.
 */
package com.zaldaza.media.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.book.view.ItemSpaceDecoration;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.book.viewbind.EBookStatusViewProvider;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.MediaInfo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.media.MediaActivity;
import com.zaldaza.media.MediaContract;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlayListFragment extends AbsMvpFragment<MediaContract.Presenter> implements MediaContract.ResView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Implemented by the host context; onAttach picks it up and playBook forwards the chosen book
     * to it.
     */
    public interface ResItemListener {
        void onResItemListener(EBook item);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set only when the attached context implements ResItemListener, and cleared again in
     * onDetach.
     */
    private ResItemListener resItemListener;

    private String resLibId;

    private MultiTypeAdapter adapter;

    /**
     * Backing list shared with the adapter; chapter name Strings are interleaved with the EBook
     * rows under them.
     */
    private Items items;

    /**
     * Flat list of every book in server order, handed to bookInfo after each load.
     */
    private List<EBook> bookList = new ArrayList<>();
    /**
     * Books waiting to become download tasks; emptied once tasks start or the user declines the
     * network dialog.
     */
    private List<EBook> selectedBooks = new ArrayList<>();
    private EBookInfo bookInfo = new EBookInfo();

    /**
     * Insertion-ordered so chapters keep the order first seen; entries sharing a name are merged
     * under one header.
     */
    private Map<String, List<EBook>> groupedBooks;

    /**
     * Book with the largest positive last read time seen so far; it is not reset between loads.
     */
    private EBook lastReadBook;

    /**
     * Preference key; when true, downloads start on non-Wi-Fi networks without asking.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";

    private ItemClickListener<EBook> itemClickListener = new ItemClickListener<EBook>() {
        @Override
        public void onItemClick(final EBook item) {
            // In a trial class only the item matching the first knowledge id may be used; any
            // other shows a warning and stops here.
            if (bookInfo.isTrialClass() && !item.getKnowId().equals(bookInfo.getFirstKnowId())) {
                ToastUtils.show(activity, getString(R.string.trial_class_book_notic), ToastUtils.TYPE_WARNING);
                return;
            }
            // 0: not downloaded, 1: downloaded, 2/4/5: queued or in progress, 3: offered for re-download
            switch (item.getDownloadStatus()) {
                case 0:
                    selectedBooks.clear();
                    selectedBooks.add(item);
                    queueDownload();
                    break;
                case 4:
                case 2:
                case 5:
                    DialogUtils.showConfirmDialog(context, "取消下载？", () -> cancelDownload(item));
                    break;
                case 1:
                    playBook(item);
                    break;
                case 3:
                    DialogUtils.showConfirmDialog(context, "是否重新下载？", () -> downloadSingle(item));
                    break;
            }
        }

        private void cancelDownload(EBook item) {
            // A task id of 0 means no task was created for that file, so only created tasks are
            // paused.
            if (item.getBookTaskId() != 0) {
                FileDownloader.getImpl().pause(item.getBookTaskId());
            }
            if (item.getAudioTaskId() != 0) {
                FileDownloader.getImpl().pause(item.getAudioTaskId());
            }
            // After pausing, the status falls back to 1 only if every needed file is on disk; a
            // half-fetched audio file leaves 0.
            item.setDownloadStatus(isDownloaded(item) ? 1 : 0);
            adapter.notifyItemChanged(items.indexOf(item));
        }

        private void downloadSingle(EBook item) {
            selectedBooks.clear();
            selectedBooks.add(item);
            queueDownload();
        }
    };

    /**
     * Marks each selected book as queued (status 2) so its row updates before the network check,
     * which may open a dialog.
     */
    private void queueDownload() {
        for (final EBook item : selectedBooks) {
            item.setDownloadStatus(2);
            adapter.notifyItemChanged(items.indexOf(item));
        }
        checkNetworkAndDownload();
    }

    private ItemClickListener<EBook> playListener = this::playBook;

    private FileDownloadListener downloadListener;

    /**
     * Audio items need only the audio file, and items with no url count as downloaded; otherwise
     * the book file must exist, plus the audio file when an audio url is set.
     */
    private boolean isDownloaded(EBook item) {
        if (item.isAudio()) {
            return new File(item.getAudioFilePath()).exists();
        }
        if (TextUtils.isEmpty(item.getUrl())) {
            return true;
        }
        if (!TextUtils.isEmpty(item.getAudio())) {
            return new File(item.getBookFilePath()).exists() && new File(item.getAudioFilePath()).exists();
        } else {
            return new File(item.getBookFilePath()).exists();
        }
    }

    private void checkNetworkAndDownload() {
        // Starts at once on Wi-Fi or when non-Wi-Fi downloads were allowed earlier; otherwise the
        // user is asked first.
        if (!NetworkUtils.isWifi(ZYBaseApp.getContext()) && !PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
            showWifiDialog();
        } else {
            startDownloadTasks();
        }
    }

    private void showWifiDialog() {
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(getString(R.string.network_download_mess))
                .positiveText("继续下载")
                .negativeText("取消")
                .autoDismiss(true)
                .onAny((dialog, which) -> onDownloadDialogAction(dialog, which))
                .checkBoxPromptRes(R.string.dont_ask_again, false, null).show();
    }

    private void onDownloadDialogAction(final MaterialDialog dialog, final DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            // The checkbox state is saved, so ticking it stores true and later non-Wi-Fi downloads
            // skip the dialog, while leaving it unticked stores false.
            PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
            startDownloadTasks();
        } else {
            // Declining puts the queued rows back to not downloaded and drops the selection.
            for (EBook item : selectedBooks) {
                item.setDownloadStatus(0);
                adapter.notifyItemChanged(items.indexOf(item));
            }
            selectedBooks.clear();
        }
    }

    private void startDownloadTasks() {
        if (selectedBooks.isEmpty()) {
            return;
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (EBook item : selectedBooks) {
            // Books whose files already exist get resetDownload and produce no tasks.
            if (isDownloaded(item)) {
                item.resetDownload();
                adapter.notifyItemChanged(items.indexOf(item));
                continue;
            }
            if (!TextUtils.isEmpty(item.getUrl())) {
                // A book can yield up to two tasks, one per file, each tagged with the book; the
                // task ids are kept so cancelDownload can pause them.
                BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.encodeUrl(item.getUrl())).setPath(item.getBookFilePath())
                        .setTag(item);
                tasks.add(task);
                item.setBookTaskId(task.getId());
            }
            if (!TextUtils.isEmpty(item.getAudio())) {
                BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.encodeUrl(item.getAudio())).setPath(item.getAudioFilePath())
                        .setTag(item);
                tasks.add(task);
                item.setAudioTaskId(task.getId());
            }
        }
        // Progress is reported at most every 500 ms, a failed task is retried once, and tasks run
        // one after another in list order.
        queueSet.setCallbackProgressMinInterval(500);
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
        // Cleared after starting so the next click begins a fresh selection.
        selectedBooks.clear();
    }

    private void playBook(final EBook item) {
        // Records the playing id globally and redraws every row so the playing mark moves before
        // the host is notified.
        App.me().setPlayingId(item.getId());
        adapter.notifyDataSetChanged();
        resItemListener.onResItemListener(item);
    }

    /**
     * The id travels in the arguments; processExtraData reads it back under the same "resLibId"
     * key.
     */
    public static PlayListFragment newInstance(String resLibId) {
        PlayListFragment playListFragment = new PlayListFragment();
        Bundle args = new Bundle();
        args.putString("resLibId", resLibId);
        playListFragment.setArguments(args);
        return playListFragment;
    }

    @Override
    protected void lazyLoad(final Context context) {

        loadData();
    }

    private void loadData() {
        ApiClient.getInstance().getMediaList(resLibId).compose(RxTransformers.ioMain())
                .as(bindLifecycle()).subscribe(new ProgressSubscriber<List<MediaInfo>>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<MediaInfo> list) {

                populateBooks(list);
                bookInfo.setBookList(bookList);
                // Resumes at the most recently read book when one exists; otherwise bookInfo's
                // current book is marked as playing.
                if (lastReadBook != null) {
                    App.me().setPlayingId(lastReadBook.getId());
                    bookInfo.findIndex(lastReadBook);
                } else {
                    App.me().setPlayingId(bookInfo.getCurrentBook().getId());
                }

                presenter.setEBookInfo(bookInfo);


            }
        });
    }

    /**
     * Example: entries "A" with [b1, b2] and "B" with [b3] give items A, b1, b2, B, b3 and
     * bookList b1, b2, b3.
     */
    private void populateBooks(List<MediaInfo> list) {
        items.clear();
        bookList.clear();


        if (!list.isEmpty()) {
            groupedBooks = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) {
                List<EBook> books = list.get(i).getList();
                for (EBook book : books) {
                    String chapterName = list.get(i).getName();
                    book.setChapterName(chapterName);
                    List<EBook> chapterBooks = groupedBooks.get(chapterName);
                    if (chapterBooks == null) {
                        chapterBooks = new ArrayList<>();
                        groupedBooks.put(chapterName, chapterBooks);
                    }
                    chapterBooks.add(book);
                    // Keeps the book with the greatest last read time; a tie keeps the earlier
                    // book, and a time of 0 or less is ignored.
                    if (book.getLastReadTime() > 0
                            && (lastReadBook == null || lastReadBook.getLastReadTime() < book.getLastReadTime())) {
                        lastReadBook = book;
                    }
                    book.setDownloadStatus(isDownloaded(book) ? 1 : 0);
                }
                bookList.addAll(books);
            }
            if (!groupedBooks.isEmpty()) {
                for (Map.Entry<String, List<EBook>> entry : groupedBooks.entrySet()) {
                    items.add(entry.getKey());
                    items.addAll(entry.getValue());
                }
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list_recyclerview;
    }

    @Override
    protected MediaContract.Presenter createPresenter() {
        // The presenter is taken from the hosting MediaActivity rather than created here, so both
        // share it.
        if (activity instanceof MediaActivity) {
            return ((MediaActivity) activity).getPresenter();
        }
        return null;
    }

    @Override
    protected void processExtraData(@NonNull final Bundle bundle) {
        resLibId = bundle.getString("resLibId");
    }

    @Override
    protected void initView(Context context) {
        // Registers this fragment as the presenter's resource view before any data is loaded.
        presenter.setResView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        bookInfo.setTrialClass(false);
        bookInfo.setClassesId(resLibId);
        // Chapter name Strings render as headers; EBook rows use a status view bound to
        // playListener and bookInfo.
        adapter.register(String.class, new BookChapterViewProvider());
        adapter.register(EBook.class, new EBookStatusViewProvider(null, true, playListener, bookInfo));
        recyclerView.setAdapter(adapter);


        recyclerView.addItemDecoration(new ItemSpaceDecoration(context));
    }

    @Override
    public boolean needAttach() {
        return false;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host gets play callbacks only if it implements ResItemListener.
        if (context instanceof ResItemListener) {
            resItemListener = (ResItemListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.resItemListener = null;
    }

    @Override
    public void onRefresh() {

    }
}
