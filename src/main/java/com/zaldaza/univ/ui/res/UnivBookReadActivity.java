/*
 * Shows a downloaded PDF book page by page with an optional audio track, and lets the reader move
 * through a list of books. processExtraData reads the book list and index from the intent, and
 * doBusiness asks for storage permission before openCurrentBook picks the current EBook. checkFile
 * then maps the book's URLs to files under the storage root: when every named file is on disk they
 * go to the PDFView and the AudioService, and otherwise a download panel appears whose queue runs
 * checkFile again once it finishes. Notes are kept per page in a SparseArray that note events
 * update and that drives the badge and thumbnails, while a 100 ms timer copies playback state into
 * the seek bar.
 */
package com.zaldaza.univ.ui.res;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.app.ZYBaseApp;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.book.model.Book;
import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.book.service.AudioService;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.TintUtils;
import com.zaldaza.book.AddBookNoteActivity;
import com.zaldaza.book.BookNoteListActivity;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.NetworkUtils;
import com.github.barteksc.pdfviewer.listener.PdfDragListener;
import com.github.barteksc.pdfviewer.listener.PdfErrorListener;
import com.github.barteksc.pdfviewer.listener.PdfLoadListener;
import com.github.barteksc.pdfviewer.listener.PdfPageListener;
import com.github.barteksc.pdfviewer.listener.PdfRecycleListener;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StorageUtils;
import com.zaldaza.cloudclass.widget.bookView.ThumbRecyclerView;
import com.zaldaza.univ.util.UnivApi;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UnivBookReadActivity extends BaseActivity implements PdfLoadListener, PdfErrorListener, PdfPageListener, PdfDragListener, PdfRecycleListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Preference key for consent to download without Wi-Fi; showWifiDialog writes it only on the
     * positive button, with the checkbox state as its value.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";

    @BindView(R.id.book_view)
    PDFView bookView;
    @BindView(R.id.view_stub_guide)
    ViewStub viewStubGuide;
    @BindView(R.id.view_stub_download)
    ViewStub viewStubDownload;
    @BindView(R.id.audio_seekBar)
    SeekBar audioSeekBar;
    @BindView(R.id.fab_play)
    FloatingActionButton fabPlay;
    @BindView(R.id.text_page)
    TextView textPage;
    @BindView(R.id.thumb_RecyclerView)
    ThumbRecyclerView thumbRecyclerView;
    @BindView(R.id.image_grid)
    ImageView imageGrid;
    @BindView(R.id.image_pen)
    ImageView imagePen;
    @BindView(R.id.image_note)
    ImageView imageNote;
    @BindView(R.id.text_note_count)
    TextView textNoteCount;
    @BindView(R.id.layout_tool)
    LinearLayout layoutTool;
    @BindView(R.id.text_audio_progress)
    TextView textAudioProgress;
    @BindView(R.id.layout_seekBar)
    FrameLayout layoutSeekBar;
    /**
     * Set true by checkFile and false by showDownLoadView; while false, saveLastStatus skips
     * saving so a book not yet on disk does not overwrite its stored page with the PDFView's
     * values.
     */
    private boolean isDownload;
    /**
     * When false and the book is not a trial, openCurrentBook fetches the whole class list into
     * eBookList.
     */
    private boolean isAll;
    private boolean isTrial;
    private List<EBook> eBookList;
    /**
     * Position of the current book in eBookList; the drag handlers move it by one and check the
     * bounds first.
     */
    private int index;
    private String rootPath;
    /**
     * Local target for the book's PDF, named after the last part of its URL under rootPath; null
     * when the book has no PDF URL. startDownloadFile also uses it as the download path.
     */
    private File pdfFile;
    private File voiceFile;

    private EBook eBook;

    private ImageView imageIcon;
    private TextView textName;
    private Button buttonDownload;
    private LinearLayout layoutDownload;
    private View downloadView;
    /**
     * Notes keyed by page number; loadComplete shares this map with thumbRecyclerView, so edits
     * made in notification appear there after refreshItem.
     */
    private SparseArray<List<BookNote>> notes = new SparseArray<>();
    /**
     * Handle of the 100 ms polling timer; onResume disposes and restarts it, and onStop disposes
     * it.
     */
    private Disposable voiceSub;
    private TextView textProgress;
    private ProgressBar progressbar;
    /**
     * Listener of the current download queue, which is also the handle used to pause that queue on
     * error and in onDestroy.
     */
    private FileDownloadListener queueTarget;
    private AudioService audioService;
    /**
     * Last playback position in milliseconds read by updateVoiceView; saveLastStatus stores it as
     * the book's current time.
     */
    private int lastVoiceTime;
    private int totalDuration;
    /**
     * True after loadVoice has bound the service and registered musicReceiver; unbindService uses
     * it to undo both only once.
     */
    private boolean isBound;


    /**
     * Filter for the polling timer: the tick value is ignored, and ticks pass only once the
     * service is connected and reports ready.
     */
    private boolean isAudioReady(Long aLong) throws Exception {
        return audioService != null && audioService.isReady;
    }

    /**
     * Decides what to show for eBook. Example: a book with only a PDF URL whose file exists hides
     * the audio controls and loads the PDF; if that file is missing, the code falls through to the
     * final check and shows the download panel.
     */
    private void checkFile() {
        isDownload = true;
        // Clears the previous book's playback display before the new book's files are resolved.
        musicReset();


        if (!TextUtils.isEmpty(eBook.getUrl())) {
            pdfFile = new File(rootPath, FileUtils.getFileName(eBook.getUrl()));
        } else {
            pdfFile = null;
        }

        if (!TextUtils.isEmpty(eBook.getAudio())) {
            voiceFile = new File(rootPath, FileUtils.getFileName(eBook.getAudio()));
        } else {
            voiceFile = null;
            // This book has no audio, so any service left from the previous book is stopped and
            // unbound.
            unbindService();
        }
        // 如果都没对应地址，不做处理
        if (pdfFile == null && voiceFile == null) {
            return;
        }

        // 如果没有PDF文件，只有音频文件
        if (pdfFile == null && voiceFile != null) {
            if (voiceFile.exists()) {
                loadVoice();
                return;
            }
        }
        // 如果没有音频文件，只有PDF文件
        if (voiceFile == null && pdfFile != null) {
            if (pdfFile.exists()) {
                setMusicVisibility(View.GONE);
                loadPDF();
                return;
            }
        }
        // Reached when both files are named, or when the only named file is not yet on disk; any
        // missing file leads to the download panel.
        if (pdfFile != null && voiceFile != null && pdfFile.exists() && voiceFile.exists()) {
            //播放PDF
            loadPDF();
            //播放音频
            loadVoice();
        } else {
            showDownLoadView();
        }
    }

    private void checkFileTask() {
        // openCurrentBook runs as the callback of this permission request, because the book files
        // live under the storage root.
        PermissionUtils.request(this, this::openCurrentBook, false, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void loadAllBook() {
        // Loads every book of the current book's class so the drag handlers can step through them;
        // the new index is found with EBook equality and becomes 0 when the book is not in the
        // list.
        UnivApi.getInstance().getClassBooks(eBook.getClassesId()).as(bindLifecycle()).subscribe(new ProgressSubscriber<List<EBook>>(mContext) {
            @Override
            public void onNext(List<EBook> list) {
                isAll = true;
                eBookList = list;
                index = eBookList.indexOf(eBook);
                if (index == -1) {
                    UnivBookReadActivity.this.index = 0;
                }
            }
        });
    }

    private void loadPDF() {
        // Opens at the saved page with vertical scrolling and registers this activity for load,
        // error, page change, drag and recycle callbacks.
        bookView.fromFile(pdfFile).defaultPage(eBook.getCurrentPage()).swipeHorizontal(false)
                .onLoad(this)
                .onError(this)
                .onPageChange(this)
                .onDrag(this)
                .onRecycle(this)
                .enableAnnotationRendering(true)
                .load();
    }

    private void loadVoice() {
        // Starts the service so playback is not tied to the binding, binds only when no service
        // reference is held yet, and listens for the close broadcast. If any step throws, the
        // error is printed and isBound is not set by this call.
        setMusicVisibility(View.VISIBLE);
        try {
            Intent intentBindService = AudioService.newIntent(this, eBook, false);
            startService(intentBindService);
            if (audioService == null) {
                bindService(intentBindService, sc, BIND_AUTO_CREATE);
            }
            IntentFilter intentFilter = new IntentFilter();
            // 关闭音频
            intentFilter.addAction("com.zaldaza.android.musicplayer.To.CLOSE");
            registerReceiver(musicReceiver, intentFilter);
            isBound = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void musicReset() {
        // Puts the playback controls back to their start state; the seek bar's own visibility is
        // left to setMusicVisibility.
        fabPlay.setVisibility(View.INVISIBLE);
        fabPlay.setImageResource(R.drawable.ic_book_voice_start);

        textAudioProgress.setVisibility(View.INVISIBLE);
        textAudioProgress.setText("00:00/00:00");
        audioSeekBar.setProgress(0);
        audioSeekBar.setOnSeekBarChangeListener(this);

    }


    /**
     * 打开当前阅读的书籍
     */
    private void openCurrentBook() {
        // index must be inside eBookList; start clamps negative values to 0 and the drag handlers
        // check both ends before changing it.
        eBook = eBookList.get(index);
        toolbar.setTitle(eBook.getName());
        if (!isAll && !isTrial) {
            loadAllBook();
        }
        checkFile();
    }

    private void saveLastStatus() {
        // Stores the page, the page count and the audio position through BookDao, then posts an
        // event with the book; it runs before switching books and in onDestroy.
        if (eBook == null || !isDownload) {
            return;
        }
        eBook.setCurrentPage(bookView.getCurrentPage());
        eBook.setTotalPage(bookView.getPageCount());
        eBook.setCurrentTime(lastVoiceTime);
        BookDao.save(eBook);
        EventCenter.getInstance().post("update_ebook_last_read", eBook);
    }


    private void setMusicVisibility(int visibility) {
        fabPlay.setVisibility(visibility);
        textAudioProgress.setVisibility(visibility);
        audioSeekBar.setVisibility(visibility);
    }

    private void setNoteCount() {
        List<BookNote> bookNotes = notes.get(bookView.getCurrentPage());
        if (bookNotes == null || bookNotes.size() == 0) {
            textNoteCount.setVisibility(View.GONE);
            return;
        }
        // The badge is capped at two digits: 150 notes on a page show as 99, and a page with no
        // list or an empty list hides the badge.
        int count = bookNotes.size() <= 99 ? bookNotes.size() : 99;
        textNoteCount.setText(String.valueOf(count));
        textNoteCount.setVisibility(View.VISIBLE);

    }

    /**
     * 是否显示控制栏
     */
    private void showControl(int visibility) {
        toolbar.setVisibility(visibility);
        thumbRecyclerView.setVisibility(visibility);
    }

    private void showWifiDialog() {
        // Asks before downloading on a network that is not Wi-Fi. The positive button stores the
        // checkbox state, so a ticked box lets later taps skip this dialog, then hides the button
        // and starts downloading; the negative button leaves the panel unchanged.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content(getString(R.string.network_download_mess))
                .positiveText("继续下载")
                .negativeText("取消")
                .autoDismiss(true)
                .onAny((dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
                        buttonDownload.setVisibility(View.GONE);
                        startDownloadFile();
                    }
                })
                .checkBoxPromptRes(R.string.dont_ask_again, false, null)
                .show();
    }

    /**
     * 打开图书阅读页
     *
     * @param books 所有图书
     * @param index 选择打开的图书
     */
    public static void start(Context context, List<EBook> books, int index, boolean isAll, boolean trial) {
        Intent intent = new Intent(context, UnivBookReadActivity.class);
        // The list is copied into an ArrayList so it can travel as a parcelable list extra, and a
        // negative index is clamped to 0; processExtraData reads these keys back.
        intent.putExtra("eBooks", new ArrayList<Book>(books));
        intent.putExtra("index", index < 0 ? 0 : index);
        intent.putExtra("isAll", isAll);
        intent.putExtra("isTrial", trial);
        context.startActivity(intent);
    }

    private void startDownloadFile() {
        // Builds one task for each file the book names and runs them together in a single
        // FileDownloader queue with one automatic retry. The PDF task always downloads again even
        // if a file is present, while the audio task does not.
        layoutDownload.setVisibility(View.VISIBLE);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        if (pdfFile != null) {
            BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.resolveUrl(eBook.getUrl())).setPath(pdfFile.getPath()).setForceReDownload(true);
            tasks.add(task);
        }
        if (voiceFile != null) {
            BaseDownloadTask task = FileDownloader.getImpl().create(UrlUtils.resolveUrl(eBook.getAudio())).setPath(voiceFile.getPath());
            tasks.add(task);
        }
        queueTarget = new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }


            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                // Progress is summed over all tasks so one bar covers both files: with the PDF at
                // 3 MB of 10 and the audio at 1 MB of 5, the bar shows 4 of 15. The maximum is set
                // again on each callback because the sum can change.
                int soFar = 0;
                int total = 0;
                for (BaseDownloadTask task1 : tasks) {

                    soFar += task1.getSmallFileSoFarBytes();
                    total += task1.getSmallFileTotalBytes();

                }
                progressbar.setMax(total);

                String sizeTotal = FileUtils.formatSize(total);
                String current = FileUtils.formatSize(soFar);
                textProgress.setText(String.format(Locale.getDefault(), "正在下载...（%s/%s）", current, sizeTotal));

                progressbar.setProgress(soFar);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // completed fires once per task; the panel closes and checkFile reloads only when
                // FileDownloadStatus reports every task in the queue as over.
                int count = 0;
                for (BaseDownloadTask task1 : tasks) {
                    if (FileDownloadStatus.isOver(task1.getStatus())) {
                        count++;
                    }
                }
                if (count == tasks.size()) {
                    downloadView.setVisibility(View.GONE);
                    layoutTool.setVisibility(View.VISIBLE);
                    layoutSeekBar.setVisibility(View.VISIBLE);
                    // 重新加载
                    checkFile();
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The first failing task pauses the whole queue through the shared listener and
                // brings the download button back.
                FileDownloader.getImpl().pause(queueTarget);
                layoutDownload.setVisibility(View.GONE);
                buttonDownload.setVisibility(View.VISIBLE);
                DialogUtils.showMessage(UnivBookReadActivity.this, "下载失败，请重试");
            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    private void startPlaySub() {
        // Runs on the main thread every 100 ms. Ticks before the service is ready are filtered
        // out, and an upstream error is replaced by one last tick, after which the stream ends.
        voiceSub = RxObservable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(MainThreadSchedulers.mainThread())
                .observeOn(MainThreadSchedulers.mainThread())
                .filter(this::isAudioReady)
                .onErrorReturn(throwable -> 1L)
                .subscribeWith(new ProgressSubscriber<Long>(mContext) {
                    @Override
                    public void onNext(Long aLong) {
                        // mediaPlayer may still be null even after the service reports ready, so
                        // it is checked before each update.
                        if (audioService.mediaPlayer != null) {
                            updateVoiceView(audioService.mediaPlayer);
                        }
                    }
                }).getDisposable();
    }

    private void unbindService() {
        // The final position is read before reset, so lastVoiceTime still holds it for
        // saveLastStatus. The service is then reset and stopped and its reference dropped.
        if (audioService != null) {
            MediaPlayer mp = audioService.mediaPlayer;
            if (mp != null) {
                updateVoiceView(mp);
            }
            audioService.reset();
            audioService.stopSelf();
            this.audioService = null;
        }
        // The guard keeps a second call, for example the close broadcast followed by onDestroy,
        // from unbinding or unregistering twice.
        if (isBound) {
            isBound = false;
            unbindService(sc);
            unregisterReceiver(musicReceiver);
        }
    }

    private void updateVoiceView(MediaPlayer mp) {
        if (mp == null) {
            return;
        }
        if (mp.isPlaying()) {
            fabPlay.setImageResource(R.drawable.ic_book_voice_stop);
        } else {
            fabPlay.setImageResource(R.drawable.ic_book_voice_start);
        }
        // The position is also written into the book, so switching books keeps the listening time.
        lastVoiceTime = mp.getCurrentPosition();

        if (eBook != null) {
            eBook.setCurrentTime(lastVoiceTime);
        }

        totalDuration = mp.getDuration();
        if (lastVoiceTime > totalDuration) {
            lastVoiceTime = 0;
        }
        // Milliseconds become whole seconds by integer division: a position of 65,432 ms and a
        // duration of 180,900 ms give 65 and 180 for both the text and the seek bar. A position
        // past the duration is shown as 0.
        textAudioProgress.setText(String.format(Locale.getDefault(), "%s/%s",
                DateUtils.formatSeconds((double) (lastVoiceTime / (1000))),
                DateUtils.formatSeconds((double) (totalDuration / (1000)))));

        audioSeekBar.setProgress(lastVoiceTime / (1000));
        audioSeekBar.setMax(totalDuration / (1000));
    }

    @Override
    protected void doBusiness() {
        // Opening the book waits on the permission request rather than running right away.
        checkFileTask();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_read;
    }

    @Override
    protected String getViewTitle() {
        return null;
    }


    @Override
    protected void initView() {
        // rootPath must be set here before checkFile builds the file paths from it.
        rootPath = StorageUtils.getRootPath();
        // The thumbnail list writes the page label into textPage.
        thumbRecyclerView.setTextView(textPage);
        TintUtils.tint(imageGrid, R.color.textColorPrimary);
        TintUtils.tint(imagePen, R.color.textColorPrimary);
        TintUtils.tint(imageNote, R.color.textColorPrimary);
    }

    @Override
    public void loadComplete(int nbPages) {
        // 当加载完成后，绑定目录
        thumbRecyclerView.setNotes(notes);
        thumbRecyclerView.bindPdfView(bookView);
    }

    @Override
    public void notification(String message, Object data) {
        super.notification(message, data);
        // For a delete, the note is removed from its page list by equality, and that page's
        // thumbnail and the badge are refreshed; a page with no notes is ignored.
        if (message.equals("delete_book_note")) {
            BookNote note = (BookNote) data;
            List<BookNote> fileNotes = notes.get(note.getPage());
            if (fileNotes != null && fileNotes.size() > 0) {
                fileNotes.remove(note);
                thumbRecyclerView.refreshItem(note.getPage());
                setNoteCount();
            }
        } else if (message.equals("add_book_note")) {
            BookNote note = (BookNote) data;
            List<BookNote> fileNotes = notes.get(note.getPage());
            // A missing or empty list is replaced by a new one that holds the note; otherwise an
            // equal note is replaced in place, or the note is appended.
            if (fileNotes == null || fileNotes.size() == 0) {
                fileNotes = new ArrayList<>();
                notes.put(note.getPage(), fileNotes);
                fileNotes.add(note);
            } else {
                int i = fileNotes.indexOf(note);
                if (i == -1)
                    fileNotes.add(note);
                else
                    fileNotes.set(i, note);
            }
            thumbRecyclerView.refreshItem(note.getPage());
            setNoteCount();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1045 carries a page to jump to; a missing or negative page is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1045) {
            int page = data.getIntExtra("page", -1);
            if (page < 0) {
                return;
            }
            bookView.jumpTo(page);
        }
    }


    @Override
    public void onBackPressed() {

        // Back first leaves the grid thumbnail mode, and only closes the screen when the list mode
        // is showing.
        if (thumbRecyclerView.isGridMode()) {
            thumbRecyclerView.toggleLayout(toolbar);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notes != null) {
            notes.clear();
        }
        // The reading state is saved before the PDFView is recycled; audio is then torn down and
        // any running download queue paused.
        saveLastStatus();
        bookView.recycle();
        unbindService();
        if (queueTarget != null) {
            FileDownloader.getImpl().pause(queueTarget);
        }
    }

    @Override
    public void onDragFirst() {
        // Drag callback at the start of the document: at the first book only a message is shown;
        // otherwise, after confirmation, the current book is saved, index goes back one, and the
        // previous book opens through the permission path.
        if (index == 0) {
            DialogUtils.showMessage(this, "没有上一本啦~");
        } else {
            DialogUtils.showConfirm(this, "已经是第一页啦，是否阅读上一本？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    saveLastStatus();
                    index--;
                    UnivBookReadActivity.this.checkFileTask();
                }
            });
        }
    }

    @Override
    public void onDragLast() {
        // Mirror of onDragFirst at the end of the document, bounded by the last position in
        // eBookList.
        if (index == eBookList.size() - 1) {
            DialogUtils.showMessage(this, "没有下一本啦~");
        } else {

            DialogUtils.showConfirm(this, "已经是最后一页啦，是否阅读下一本？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    saveLastStatus();
                    index++;
                    UnivBookReadActivity.this.checkFileTask();
                }
            });

        }
    }


    @Override
    public void onError(Throwable t) {

        // A load failure offers the download panel; downloading again replaces the PDF because its
        // task always downloads again.
        DialogUtils.showConfirm(this, "加载失败，PDF文件可能已损坏，是否重新下载？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                showDownLoadView();
            }
        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Any page change hides the toolbar and thumbnails and updates the note badge for the new
        // page.
        showControl(View.INVISIBLE);
        // 通过page查询批注信息
        setNoteCount();
        //选中对应页的缩略图
        thumbRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                thumbRecyclerView.setSelect(page);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Disposing first keeps repeated resumes from leaving two timers running.
        RxTransformers.dispose(voiceSub);
        startPlaySub();
    }

    @Override
    protected void onStop() {
        super.onStop();
        RxTransformers.dispose(voiceSub);
    }

    @OnClick({R.id.book_view, R.id.fab_play, R.id.image_pen, R.id.image_grid, R.id.image_note})
    public void onViewClicked(View view) {
        // The book view toggles the controls. The grid shows the controls and switches the
        // thumbnail layout. Pen and note open the note editor or the note list for the current
        // page. The play button toggles playback, or sets up audio when no service is connected.
        switch (view.getId()) {

            case R.id.book_view:
                if (toolbar.getVisibility() == View.INVISIBLE) {
                    showControl(View.VISIBLE);
                } else {
                    showControl(View.INVISIBLE);
                }
                break;
            case R.id.image_grid:
                if (toolbar.getVisibility() == View.INVISIBLE) {
                    showControl(View.VISIBLE);
                }
                thumbRecyclerView.toggleLayout(toolbar);
                break;
            case R.id.image_pen:
                if (eBook == null) return;
                AddBookNoteActivity.start(mActivity, eBook, bookView.getCurrentPage());
                break;
            case R.id.image_note:
                if (eBookList != null && eBookList.size() > 0) {
                    BookNoteListActivity.start(mActivity, eBook, bookView.getCurrentPage());
                }
                break;
            case R.id.fab_play:
                if (audioService != null) {
                    audioService.onPlayClick();
                } else {
                    loadVoice();
                }
                break;
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // Reads the extras written by start; a missing index defaults to the first book.
        eBookList = bundle.getParcelableArrayList("eBooks");
        index = bundle.getInt("index", 0);
        isAll = bundle.getBoolean("isAll", false);
        isTrial = bundle.getBoolean("isTrial", false);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("delete_book_note", this);
        EventCenter.getInstance().register("add_book_note", this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        DensityUtils.setStatusBar(this);
        DensityUtils.fitToolbar(toolbar);
    }

    void showDownLoadView() {
        // Clearing isDownload keeps saveLastStatus from recording this book. The stub is inflated
        // only once and its child views cached, while each call resets the panel to its start
        // state.
        isDownload = false;
        showControl(View.VISIBLE);
        if (downloadView == null) {
            downloadView = viewStubDownload.inflate();
            imageIcon = downloadView.findViewById(R.id.image_icon);
            textName = downloadView.findViewById(R.id.text_name);
            buttonDownload = downloadView.findViewById(R.id.button_download);
            layoutDownload = downloadView.findViewById(R.id.layout_download);
            textProgress = downloadView.findViewById(R.id.text_progress);
            progressbar = downloadView.findViewById(R.id.progressbar);
        }
        imageIcon.setImageResource(eBook.isPolicy() ? R.drawable.ic_policy : R.drawable.ic_ebook);
        downloadView.setVisibility(View.VISIBLE);
        layoutTool.setVisibility(View.INVISIBLE);
        layoutSeekBar.setVisibility(View.INVISIBLE);
        textName.setText(eBook.getName());
        buttonDownload.setVisibility(View.VISIBLE);
        layoutDownload.setVisibility(View.GONE);
        textProgress.setText("");
        progressbar.setProgress(0);

        buttonDownload.setOnClickListener(view -> {
            // The dialog appears only when Wi-Fi is off and no stored consent exists; otherwise
            // the download starts at once.
            if (!NetworkUtils.isWifiConnected(ZYBaseApp.getContext()) && !PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
                showWifiDialog();
            } else {
                buttonDownload.setVisibility(View.GONE);
                startDownloadFile();
            }
        });
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("delete_book_note", this);
        EventCenter.getInstance().unregister("add_book_note", this);
    }

    public static void start(Context context, EBook book) {
        // Opens a one-book list; isAll is false, so openCurrentBook then fetches the book's class
        // list unless it is a trial.
        start(context, Collections.singletonList(book), 0, false, false);
    }

    /**
     * Stores the service reference on connect for the polling timer, the play button, the seek bar
     * and unbindService, and clears it on disconnect.
     */
    private ServiceConnection sc = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            audioService = ((AudioService.LocalBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            audioService = null;
        }
    };


    /**
     * A close broadcast tears down audio the same way as opening a book without audio.
     */
    BroadcastReceiver musicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.zaldaza.android.musicplayer.To.CLOSE")) {
                unbindService();
            }
        }
    };


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, since updateVoiceView also moves this bar. Progress is in seconds,
        // so 42 seeks to 42,000 ms, and a value past the duration seeks to 0.
        if (fromUser && audioService != null) {
            MediaPlayer mediaPlayer = audioService.mediaPlayer;
            if (mediaPlayer != null) {
                int currentProgress = progress * 1000;
                if (currentProgress > mediaPlayer.getDuration()) {
                    currentProgress = 0;
                }
                audioService.mediaPlayer.seekTo(currentProgress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onRecycle() {
        // Refreshes the thumbnails whenever the PDFView recycles its pages.
        thumbRecyclerView.refreshAdapter();
    }
}
