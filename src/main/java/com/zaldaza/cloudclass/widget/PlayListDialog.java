/*
 * Shows a bottom-anchored dialog that lists an EBookInfo's books under chapter headers, and lets
 * the user pick a downloaded book or start, cancel or retry its downloads. Row taps go to
 * statusClickListener, which acts on the row's numeric download status: 0 not downloaded, 1
 * complete, 2 waiting, 3 error, 4 book file in progress, 5 audio in progress. A requested book is
 * staged in downloadList, passes checkWifiDownload (Wi-Fi, a saved preference or a prompt), and
 * startTask queues its files one after another. The single downloadListener then updates each
 * tagged EBook and refreshes its row. Dismissing or stopping the dialog pauses every task on that
 * listener.
 */
package com.zaldaza.cloudclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.utilcode.util.ScreenUtils;
import com.zaldaza.book.viewbind.BookChapterViewProvider;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.util.PrefUtils;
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

/**
 * <pre>
 * 描述：播放列表
 * </pre>
 */
@SuppressWarnings("ALL")
public class PlayListDialog extends Dialog {
    /**
     * Preference key for whether downloads may run without Wi-Fi. It is written from the prompt's
     * checkbox only when the user taps continue.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";
    private Window window;
    private RecyclerView recyclerView;


    /**
     * Flat adapter list of String chapter headers, each followed by its EBook rows. Positions in
     * this list are the indexes passed to notifyItemChanged.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Books staged for the next startTask call. A row tap fills it; startTask or a declined prompt
     * empties it.
     */
    private List<EBook> downloadList = new ArrayList<>();// 需要下载的文件
    /**
     * Every book given to handBookList, in input order, with no header entries.
     */
    private List<EBook> bookList = new ArrayList<>();// 所有的文件
    private Context mContext;
    private OnCurrentItemListener listener;
    /**
     * Book with the largest positive lastReadTime seen by handBookList. On equal times the first
     * one seen is kept.
     */
    private EBook lastReadBook;
    /**
     * One listener instance for every queue this dialog starts. The callbacks compare
     * task.getListener() with it, so tasks queued with other listeners are ignored. dismiss and
     * onStop pause by this same instance.
     */
    private FileDownloadListener downloadListener;

    public PlayListDialog(@NonNull final Context context,
                          EBookInfo eBookInfo) {
        this(context, eBookInfo, R.style.ActionSheetDialogStyle);
    }

    /**
     * Sets up the window before the list: full screen width, bottom gravity, cancel on outside
     * touch. The listener is created before initView, so it is ready before any row can be tapped.
     */
    public PlayListDialog(@NonNull final Context context,
                          EBookInfo eBookInfo,
                          @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.audio_play_list);
        setCanceledOnTouchOutside(true);
        window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Plain assignment, so dim-behind becomes the only window flag and any flags the theme set
        // are dropped.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = ScreenUtils.getScreenWidth(); //设置窗体宽度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        mContext = context;
        downloadListener = createList();
        initView(context, eBookInfo);
    }

    /**
     * On each global layout, if the view is taller than maxHeight, writes maxHeight into its
     * current LayoutParams. The constructor argument replaces the default of 500.
     */
    public class HeightLimitListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View view;
        private int maxHeight = 500;

        public HeightLimitListener(View mView, int maxHeight) {
            this.view = mView;
            this.maxHeight = maxHeight;
        }

        @Override
        public void onGlobalLayout() {
            if (view.getHeight() > maxHeight) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = maxHeight;
            }
        }
    }


    private ItemClickListener<EBook> statusClickListener = new ItemClickListener<EBook>() {

        @Override
        public void onItemClick(EBook entity) {
            int downloadStatus = entity.getDownloadStatus();
            switch (downloadStatus) {
                // Not downloaded: the staging list becomes exactly this one book, then it goes
                // through the waiting and network checks.
                case 0:
                    downloadList.clear();
                    downloadList.add(entity);
                    downLoadGrant();
                    break;
                // Any in-progress or waiting state asks for confirmation before cancelling.
                case 4://下载中
                case 2://等待下载
                case 5://下载中
                    DialogUtils.showConfirmDialog(mContext, "取消下载？", () -> cancelDownload(entity));
                    break;
                case 3://下载错误
                    DialogUtils.showConfirmDialog(mContext, "是否重新下载？", () -> restartDownload(entity));
                    break;
                // Complete: hands the book to the listener and closes. Unlike selectBook, this
                // path does not store the current book id or refresh the rows.
                case 1://下载成功
                    listener.setCurrentItem(entity);
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        /**
         * 取消下载
         */
        private void cancelDownload(EBook entity) {
            // A task id of 0 means startTask created no task of that kind, so only files that were
            // actually queued are paused.
            if (entity.getBookTaskId() != 0) {
                FileDownloader.getImpl().pause(entity.getBookTaskId());
            }
            if (entity.getAudioTaskId() != 0) {
                FileDownloader.getImpl().pause(entity.getAudioTaskId());
            }

            // Status is read back from disk. It becomes 1 only if every required file exists, so
            // pausing after only the book file finished gives 0.
            int status = isDownloadCompl(entity) ? 1 : 0;
            entity.setDownloadStatus(status);
            adapter.notifyItemChanged(items.indexOf(entity));
        }

        /**
         * 重新下载
         */
        private void restartDownload(EBook entity) {
            // Same path as a status-0 tap: stage only this book and go through the network check
            // again.
            downloadList.clear();
            downloadList.add(entity);
            downLoadGrant();
        }
    };


    /**
     * Selection callback given to the row provider. It also records the book id as current in App
     * and redraws every row before closing.
     */
    private void selectBook(EBook entity) {
        listener.setCurrentItem(entity);
        App.me().setCurrentBookId(entity.getId());
        adapter.notifyDataSetChanged();
        dismiss();
    }


    /**
     * Shared by every dialog button and by cancel. Positive saves the checkbox state and starts
     * the staged downloads. Any other action sets the staged books back to 0 and unstages them.
     */
    private void onWifiDialogButton(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
            startTask();
        } else {
            for (EBook downloadBook : downloadList) {
                downloadBook.setDownloadStatus(0);
                adapter.notifyItemChanged(items.indexOf(downloadBook));
            }
            downloadList.clear();
        }
    }

    private FileDownloadListener createList() {
        return new FileDownloadListener() {
            @Override
            protected void started(BaseDownloadTask task) {

            }


            @Override
            protected void completed(BaseDownloadTask task) {
                // Ignores tasks that were queued with a different listener.
                if (task.getListener() != downloadListener) {
                    return;
                }

                // The tag must still be in items. Otherwise indexOf returns -1 and items.get
                // throws. The element stored in items is the one that gets updated.
                EBook entity = (EBook) task.getTag();
                int index = items.indexOf(entity);
                entity = (EBook) items.get(index);
                entity.resetDownload();
                // The file kind is read from the URL ending: .pdf or .PDF clears the book task id,
                // and any other ending clears the audio id.
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    entity.setBookTaskId(0);
                } else {
                    entity.setAudioTaskId(0);
                }

                // A book's files finish as separate tasks. For a book with both a URL and audio,
                // the first completion finds the other file missing and sets 0. The second
                // completion finds both files present and sets 1.
                int status = isDownloadCompl(entity) ? 1 : 0;
                entity.setDownloadStatus(status);
                adapter.notifyItemChanged(index);

                // 查询下一个可下载资源
                for (EBook book : bookList) {
                    if (1 == book.getDownloadStatus()) {
                        continue;
                    }
                    break;
                }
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
                // A book file failure resets the row. An audio failure marks the row as error (3)
                // so it can be retried.
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    // Only this branch clears the progress data with resetDownload. The audio
                    // branch keeps it.
                    EBook entity = (EBook) task.getTag();
                    int index = items.indexOf(entity);
                    entity = (EBook) items.get(index);
                    entity.setDownloadStatus(0);
                    entity.resetDownload();
                    adapter.notifyItemChanged(index);
                } else {
                    EBook entity = (EBook) task.getTag();
                    int index = items.indexOf(entity);
                    entity = (EBook) items.get(index);
                    entity.setDownloadStatus(3);
                    adapter.notifyItemChanged(index);
                }
                // The toast names the file of the task that failed.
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
                if (task.getListener() != downloadListener) {
                    return;
                }
                // PDF progress sets status 4 and fills byte slots 0 and 1 (downloaded, total). MP3
                // progress sets status 5 and fills slots 2 and 3. Any other ending updates
                // nothing. The speed comes from whichever task reported last.
                if (task.getUrl().endsWith(".pdf") || task.getUrl().endsWith(".PDF")) {
                    EBook entity = (EBook) task.getTag();
                    int index = items.indexOf(entity);
                    entity = (EBook) items.get(index);
                    entity.setDownloadStatus(4);
                    entity.getDownloadBytes()[0] = soFarBytes;
                    entity.getDownloadBytes()[1] = totalBytes;
                    entity.setDownloadSpeed(task.getSpeed());
                    adapter.notifyItemChanged(index);
                } else if (task.getUrl().endsWith(".mp3") || task.getUrl().endsWith(".MP3")) {
                    EBook entity = (EBook) task.getTag();
                    int index = items.indexOf(entity);
                    entity = (EBook) items.get(index);
                    entity.setDownloadStatus(5);
                    entity.getDownloadBytes()[2] = soFarBytes;
                    entity.getDownloadBytes()[3] = totalBytes;
                    entity.setDownloadSpeed(task.getSpeed());
                    adapter.notifyItemChanged(index);
                }
            }


            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
                super.retry(task, e, retryingTimes, soFarBytes);
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };

    }

    /**
     * 授权下载
     */
    private void downLoadGrant() {
        // Each staged book is shown as waiting (2) before the network check, which may start the
        // download or open the prompt.
        for (EBook downloadBook : downloadList) {
            downloadBook.setDownloadStatus(2);
            adapter.notifyItemChanged(items.indexOf(downloadBook));
        }
        checkWifiDownload();
    }

    /**
     * 处理书籍列表，按章节分组并标记下载状态
     */
    private void handBookList(List<EBook> result) {
        // Null or empty input leaves both lists untouched.
        if (result != null && !result.isEmpty()) {

            bookList.addAll(result);

            // 按章节分组
            Map<String, List<EBook>> map = new LinkedHashMap<>();
            for (EBook item : result) {
                String chapterName = item.getChapterName();
                List<EBook> books = map.get(chapterName);
                if (books == null) {
                    books = new ArrayList<>();
                    map.put(chapterName, books);
                }

                books.add(item);
                if (item.getLastReadTime() > 0
                        && (lastReadBook == null
                        || lastReadBook.getLastReadTime() < item.getLastReadTime())) {
                    lastReadBook = item;
                }
                // The initial status comes from the files on disk only: 1 if all are present, else
                // 0.
                int status = isDownloadCompl(item) ? 1 : 0;
                item.setDownloadStatus(status);
            }

            if (!map.isEmpty()) {
                for (Map.Entry<String, List<EBook>> item : map.entrySet()) {
                    items.add(item.getKey());
                    items.addAll(item.getValue());
                }
            }
        }
    }

    /**
     * items has to be filled before the adapter wraps it. String entries use the chapter header
     * provider; EBook rows get the status-tap and selection callbacks.
     */
    private void initView(Context context, EBookInfo eBookInfo) {
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.layout_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        items = new Items();

        List<EBook> result = eBookInfo.getBookList();
        handBookList(result);

        adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, new BookChapterViewProvider());
        adapter.register(EBook.class, new com.zaldaza.book.viewbind.EBookStatusViewProvider(statusClickListener, true, this::selectBook, eBookInfo));

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new com.zaldaza.book.view.ItemSpaceDecoration(context));
    }

    /**
     * Audio-only items need just the audio file. With no book URL the item counts as complete
     * whatever its audio. With a URL and audio, both files must exist. With a URL alone, the book
     * file must exist.
     */
    private boolean isDownloadCompl(EBook item) {
        if (item.isAudio()) {
            return new File(item.getAudioFilePath()).exists();
        } else if (TextUtils.isEmpty(item.getUrl())) {
            return true;
        } else if (!TextUtils.isEmpty(item.getAudio())) {
            if (!new File(item.getBookFilePath()).exists()
                    || !new File(item.getAudioFilePath()).exists()) {
                return false;
            }
            return true;
        }
        return new File(item.getBookFilePath()).exists();
    }


    /**
     * 蜂窝网络数据提示框
     */
    private void showWifiDialog() {
        // onAny routes every button to onWifiDialogButton. Back or outside-touch cancel is treated
        // as negative, so staged rows are reset. The "don't ask again" box starts unchecked.
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content(AppConfig.getString(R.string.network_download_mess))
                .positiveText("继续下载")
                .negativeText("取消")
                .cancelable(true)
                .onAny((dialog, which) -> onWifiDialogButton(dialog, which))
                .cancelListener(d -> onWifiDialogButton((MaterialDialog) d, DialogAction.NEGATIVE))
                .checkBoxPromptRes(R.string.dont_ask_again, false, null).show();
    }

    /**
     * 检测是否允许非wifi下下载
     */
    private void checkWifiDownload() {
        // Starts at once on Wi-Fi or when the preference allows it; otherwise it asks first.
        if (NetworkUtils.isWifiConnected(ZYBaseApp.getContext())
                || PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
            startTask();
        } else {
            showWifiDialog();
        }
    }

    /**
     * 开始下载
     */
    private void startTask() {
        // With nothing staged, no queue is created.
        if (downloadList.isEmpty()) {
            return;
        }

        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<BaseDownloadTask>();
        for (EBook entity : downloadList) {
            // Books whose files are already present are skipped, with their progress cleared and
            // their row redrawn.
            if (isDownloadCompl(entity)) {
                entity.resetDownload();
                adapter.notifyItemChanged(items.indexOf(entity));
                continue;
            }
            if (!TextUtils.isEmpty(entity.getUrl())) {
                // Each book yields up to two tasks, book file then audio, each tagged with the
                // book. Their ids are stored so cancelDownload can pause them.
                BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.encode(entity.getUrl())).setPath(entity.getBookFilePath()).setTag(entity);
                tasks.add(task);
                entity.setBookTaskId(task.getId());
            }
            if (!TextUtils.isEmpty(entity.getAudio())) {
                BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.encode(entity.getAudio())).setPath(entity.getAudioFilePath()).setTag(entity);
                tasks.add(task);
                entity.setAudioTaskId(task.getId());
            }
        }

        // Progress is reported at most every 500 ms, each failed task is retried once
        // automatically, and tasks run one after another in list order.
        queueSet.setCallbackProgressMinInterval(500);
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
        // The list is cleared after the queue starts; the queue holds the tasks from here on.
        downloadList.clear();
    }

    private void update(EBook entity) {
        int index = items.indexOf(entity);

    }

    /**
     * Pauses every task registered with downloadListener, so closing the dialog also stops
     * downloads in progress.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (downloadList != null) {
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (downloadList != null) {
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    /**
     * 对话框监听 监听当前选中资源
     */
    public interface OnCurrentItemListener {
        void setCurrentItem(EBook entity);
    }

    /**
     * Returns this for chaining. It must be called before a complete row is tapped or a book is
     * selected, because both paths call the listener.
     */
    public PlayListDialog setListener(OnCurrentItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
