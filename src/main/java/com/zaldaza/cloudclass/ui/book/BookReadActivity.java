/*
 * Shows one book from a list of e-books. For the current index it resolves a PDF file and an audio
 * file under a cache root. When the files are present it renders the PDF and/or starts and binds a
 * music service for the audio; otherwise it shows a download panel that queues the missing sources
 * and re-runs the file check when every task finishes. The fields index, eBook, notes, pdfFile and
 * voiceFile are shared state that checkFileTask rebuilds whenever the reader moves to the previous
 * or next book after dragging past the first or last page. Per-page notes come from the book
 * database and are patched by add and delete notifications. A 100 ms polling stream refreshes the
 * audio controls, and reading progress is saved and posted before each book switch and on destroy.
 */
package com.zaldaza.cloudclass.ui.book;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;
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

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.EBook;
import com.zaldaza.android.observer.ObserverManager;
import com.zaldaza.android.utilcode.util.TintUtils;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.FileNameUtils;
import com.zaldaza.cloudclass.NetworkUtil;
import com.zaldaza.cloudclass.OnDragListener;
import com.zaldaza.cloudclass.OnLoadCompleteListener;
import com.zaldaza.cloudclass.OnPageChangeListener;
import com.zaldaza.cloudclass.OnPdfErrorListener;
import com.zaldaza.cloudclass.OnRecycleListener;
import com.zaldaza.cloudclass.PermissionUtil;
import com.zaldaza.cloudclass.PlaybackObserver;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxDisposable;
import com.zaldaza.cloudclass.RxErrorMapper;
import com.zaldaza.cloudclass.RxFilter;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.BookNoteVO;
import com.zaldaza.cloudclass.service.MusicService;
import com.zaldaza.cloudclass.util.ApiManager;
import com.zaldaza.cloudclass.util.CacheUtil;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.widget.bookView.ThumbRecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.i_2;
import com.liulishuo.filedownloader.m;
import com.liulishuo.filedownloader.q;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 电子书阅读
 */
public class BookReadActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, OnLoadCompleteListener, OnPageChangeListener, OnPdfErrorListener, OnDragListener, OnRecycleListener {
    /**
     * Preference key that, once stored as true, lets downloads on a non-Wi-Fi network start
     * without the confirmation dialog.
     */
    public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";
    @BindView(R.id.book_view)
    PDFView bookView;
    @BindView(R.id.text_page)
    TextView textPage;
    @BindView(R.id.text_note_count)
    TextView textNoteCount;
    @BindView(R.id.image_note)
    ImageView imageNote;
    @BindView(R.id.image_grid)
    ImageView imageGrid;
    @BindView(R.id.image_pen)
    ImageView imagePen;
    @BindView(R.id.thumb_RecyclerView)
    ThumbRecyclerView thumbRecyclerView;
    @BindView(R.id.fab_play)
    FloatingActionButton fabPlay;
    @BindView(R.id.text_audio_progress)
    TextView textAudioProgress;
    @BindView(R.id.audio_seekBar)
    SeekBar audioSeekBar;
    @BindView(R.id.layout_tool)
    LinearLayout layoutTool;
    @BindView(R.id.layout_seekBar)
    FrameLayout layoutSeekBar;
    @BindView(R.id.view_stub_download)
    ViewStub viewStubDownload;
    @BindView(R.id.view_stub_guide)
    ViewStub viewStubGuide;
    /**
     * Null when the book has no URL; otherwise a path under rootPath named from the URL, which may
     * not exist on disk yet.
     */
    private File pdfFile;
    /**
     * Null when the book has no audio; otherwise a path under rootPath named from the audio URL,
     * which may not exist yet.
     */
    private File voiceFile;
    private String rootPath;
    /**
     * Position of eBook in eBookList. onDragFirst and onDragLast move it, and loadAllBook
     * recomputes it after replacing the list.
     */
    private int index;
    /**
     * Set to true by checkFile and to false by showDownLoadView, so saveLastStatus only stores
     * progress for a book whose files were found.
     */
    private boolean isDownload;
    /**
     * Notes grouped by page number; a page with no entry has no notes.
     */
    private SparseArray<List<BookNoteVO>> notes;
    private View downloadView;
    private ImageView imageIcon;
    private TextView textName;
    private Button buttonDownload;
    private LinearLayout layoutDownload;
    private TextView textProgress;
    private ProgressBar progressbar;
    private EBook eBook;
    /**
     * Playback position in milliseconds, taken from MediaPlayer.getCurrentPosition and saved with
     * the book.
     */
    private int lastVoiceTime;
    private List<EBook> eBookList;
    /**
     * True once eBookList holds the class's full list; while false and not a trial, checkFileTask
     * fetches that list.
     */
    private boolean isAll;
    /**
     * 是否可以预览
     */
    private boolean isTrial;
    /**
     * queue download
     */
    private i_2 queueTarget;
    private RxDisposable voiceSub;

    /**
     * The list is copied into an ArrayList so it can travel as a parcelable list extra, and a
     * negative index is stored as 0 (for example -1 becomes 0).
     */
    public static void start(Context mActivity, List<EBook> eBooks, int index, boolean isAll, boolean isTrial) {
        Intent intent = new Intent(mActivity, BookReadActivity.class);
        intent.putExtra("eBooks", new ArrayList<>(eBooks));
        intent.putExtra("index", index < 0 ? 0 : index);
        intent.putExtra("isAll", isAll);
        intent.putExtra("isTrial", isTrial);
        mActivity.startActivity(intent);
    }

    /**
     * A single book opens with isAll and isTrial both false, so checkFileTask will fetch the rest
     * of its class in the background.
     */
    public static void start(Context mActivity, EBook eBook) {
        start(mActivity, Collections.singletonList(eBook), 0, false, false);
    }

    @Override
    protected void processExtraData(Intent data) {
        // Reads the extras written by start; absent extras fall back to index 0 and both flags
        // false.
        eBookList = data.getParcelableArrayListExtra("eBooks");
        index = data.getIntExtra("index", 0);
        isAll = data.getBooleanExtra("isAll", false);
        isTrial = data.getBooleanExtra("isTrial", false);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        ScreenUtils.setTranslucentStatus(this);
        ScreenUtils.setToolbarPadding(this, toolbar);
    }

    @Override
    protected void initView() {
        rootPath = CacheUtil.getRootPath();
        // The thumbnail strip writes its page label into textPage.
        thumbRecyclerView.setTextView(textPage);
        TintUtils.tintImageView(imageGrid, R.color.textColorPrimary);
        TintUtils.tintImageView(imagePen, R.color.textColorPrimary);
        TintUtils.tintImageView(imageNote, R.color.textColorPrimary);
    }

    @Override
    protected void doBusiness() {
        checkFileTask();
    }

    /**
     * Replaces eBookList with the class's full list and sets isAll, so later book switches skip
     * this fetch. The index is found again with indexOf, which depends on EBook equality, and
     * becomes 0 when the current book is not in the new list. The book on screen is not reloaded.
     */
    private void loadAllBook() {
        ApiManager.getInstance().getBookList(eBook.getClassesId())
                .as(bindLifecycle())
                .subscribe(new ResponseObserver(mContext) {
                    @Override
                    public void onNext(Object response) {
                        applyBookList((List<EBook>) response);
                    }

                    public void applyBookList(List<EBook> eBooks) {
                        isAll = true;
                        eBookList = eBooks;
                        index = eBookList.indexOf(eBook);
                        if (index == -1) {
                            index = 0;
                        }
                    }
                });
    }

    private void checkFileTask() {
        // The body runs only once write permission is granted. Because it reads index at run time,
        // calling this again after changing index switches to that book.
        PermissionUtil.requestPermissions(BookReadActivity.this, () -> {
            eBook = eBookList.get(index);
            toolbar.setTitle(eBook.getName());
            notes = BookDatabase.getInstance().getNotes(eBook.getId());
            if (!isAll && !isTrial) {
                loadAllBook();
            }
            checkFile();
        }, true, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void checkFile() {
        // Set before choosing a branch; the download branch turns it back to false through
        // showDownLoadView.
        isDownload = true;
        // Clears the audio controls left from a previous book before deciding whether this one has
        // audio.
        musicReset();
        BookDatabase.getInstance().markOpened(eBook);
        if (!TextUtils.isEmpty(eBook.getUrl())) {
            pdfFile = new File(rootPath, FileNameUtils.getFileName(eBook.getUrl()));
        } else {
            pdfFile = null;
        }
        if (!TextUtils.isEmpty(eBook.getAudio())) {
            voiceFile = new File(rootPath, FileNameUtils.getFileName(eBook.getAudio()));
        } else {
            voiceFile = null;
            // A book without audio stops any service kept from the previous book and zeroes
            // lastVoiceTime, so an old position is not saved onto this book.
            unbindService();
            lastVoiceTime = 0;
        }
        // A book with neither URL leaves the screen unchanged.
        if (pdfFile == null && voiceFile == null) {
            return;
        }
        // Audio only and present: play it. PDF only and present: hide the audio controls and
        // render. Both present: do both. In every other case at least one declared file is
        // missing; for example a present PDF with missing audio shows the download panel, which
        // queues both files.
        if (pdfFile == null && voiceFile != null && voiceFile.exists()) {
            loadVoice();
        } else if (voiceFile == null && pdfFile != null && pdfFile.exists()) {
            setMusicVisibility(View.GONE);
            loadPDF();
        } else if (pdfFile != null && voiceFile != null && pdfFile.exists() && voiceFile.exists()) {
            loadPDF();
            loadVoice();
        } else {
            showDownLoadView();
        }
    }

    private void setMusicVisibility(int visibility) {
        fabPlay.setVisibility(visibility);
        textAudioProgress.setVisibility(visibility);
        audioSeekBar.setVisibility(visibility);
    }

    private void musicReset() {
        // INVISIBLE rather than GONE keeps the controls' space until loadVoice or the PDF-only
        // branch sets the final visibility.
        fabPlay.setVisibility(View.INVISIBLE);
        fabPlay.setImageResource(R.drawable.ic_book_voice_start);
        textAudioProgress.setVisibility(View.INVISIBLE);
        textAudioProgress.setText("00:00/00:00");
        audioSeekBar.setProgress(0);
        audioSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seek bar units are whole seconds because updateVoiceView sets its max to duration/1000.
        // For example, progress 75 seeks to 75000 ms, and a time past the duration seeks to 0.
        if (fromUser && musicService != null && musicService.mediaPlayer != null) {
            int time = progress * 1000;
            if (time > musicService.mediaPlayer.getDuration()) {
                time = 0;
            }
            musicService.mediaPlayer.seekTo(time);
        }
    }

    private MusicService musicService;
    private boolean isVoiceBound;
    /**
     * Holds the bound service in musicService, which the play button, the seek bar and the polling
     * stream all read and null-check.
     */
    private ServiceConnection sc = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.MusicBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    /**
     * startService keeps the service running independently of the binding; binding happens only
     * when no service is connected yet. isVoiceBound marks that both the binding and the receiver
     * are registered, which unbindService relies on to undo them once. Any exception is printed,
     * and the remaining setup steps are skipped.
     */
    private void loadVoice() {
        setMusicVisibility(View.VISIBLE);
        try {
            Intent intent = new Intent(this, MusicService.class);
            intent.putExtra("eBook", eBook);
            startService(intent);
            // 设置音乐播放
            if (musicService == null) {
                bindService(intent, sc, Context.BIND_AUTO_CREATE);
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("musicnotificaion.To.CLOSE");
            registerReceiver(musicReceiver, intentFilter);
            isVoiceBound = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收广播关闭服务
     */
    BroadcastReceiver musicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The close action tears down playback through the same path the activity uses on
            // destroy.
            if (intent.getAction().equals("musicnotificaion.To.CLOSE")) {
                unbindService();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Polling is started on each resume so the audio controls reflect the service's current
        // state.
        startPlaySub();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void startPlaySub() {
        // Ticks every 100 ms starting at once. The filter drops ticks until the service is
        // connected and reports isReady, and an error is replaced by the single value 1. The
        // emitted value is a tick count that updatePlayback does not use; it only reads the
        // service's player.
        RxObservable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.scheduler())
                .observeOn(RxSchedulers.scheduler())
                .filter(new RxFilter<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        return musicService != null && musicService.isReady;
                    }
                })
                .onErrorReturn(new RxErrorMapper<Long>() {
                    @Override
                    public Long apply(Throwable t) throws Exception {
                        return 1L;
                    }
                })
                .as(bindLifecycle())
                .subscribe(new PlaybackObserver(BookReadActivity.this) {
                    @Override
                    public void onNext(Object aLong) {
                        updatePlayback((Long) aLong);
                    }

                    public void updatePlayback(Long elapsedSeconds) {
                        if (musicService.mediaPlayer != null) {
                            updateVoiceView(musicService.mediaPlayer);
                        }
                    }
                });
    }

    /**
     * The icon follows isPlaying, and the position is copied into the book as well as
     * lastVoiceTime. A position beyond the duration is reset to 0. Integer division truncates to
     * whole seconds, so 125900 ms of 300000 shows 125 s of 300 s. The seek bar max is set in
     * seconds, which onProgressChanged converts back to milliseconds.
     */
    private void updateVoiceView(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            fabPlay.setImageResource(R.drawable.ic_book_voice_stop);
        } else {
            fabPlay.setImageResource(R.drawable.ic_book_voice_start);
        }
        lastVoiceTime = mediaPlayer.getCurrentPosition();
        if (eBook != null) {
            eBook.setLastVoiceTime(lastVoiceTime);
        }
        int temp = mediaPlayer.getDuration();
        if (lastVoiceTime > temp) {
            lastVoiceTime = 0;
        }
        textAudioProgress.setText(String.format(Locale.getDefault(), "%s/%s"
                , TimeUtils.formatSeconds((double) (lastVoiceTime / 1000))
                , TimeUtils.formatSeconds((double) (temp / 1000))));
        audioSeekBar.setProgress(lastVoiceTime / 1000);
        audioSeekBar.setMax(temp / 1000);
    }

    private void loadPDF() {
        // Passes pdfFile, the book's saved last page and this activity to bookView's builder
        // chain; each cast selects which listener overload receives the activity.
        bookView.a(pdfFile)
                .a(eBook.getLastPage())
                .b(false)
                .a((OnPdfErrorListener) this)
                .a((OnPageChangeListener) this)
                .a((OnDragListener) this)
                .a((OnLoadCompleteListener) this)
                .a((OnRecycleListener) this)
                .a(true)
                .a();
    }

    /**
     * The toolbar and the thumbnail strip are always shown or hidden together.
     */
    private void showControl(int visibility) {
        toolbar.setVisibility(visibility);
        thumbRecyclerView.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from request code 1045 carries a "page" extra; a missing or negative page is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1045) {
            int index = data.getIntExtra("page", -1);
            if (index >= 0) {
                bookView.a(index);
            }
        }
    }

    /**
     * Uses notes, so it may only run after checkFileTask has loaded them. The badge is capped at
     * 99 (for example 150 notes show "99") and is hidden when the page has no notes.
     */
    private void setNoteCount() {
        List<BookNoteVO> temp = notes.get(bookView.getCurrentPage());
        if (temp == null || temp.size() == 0) {
            textNoteCount.setVisibility(View.GONE);
        } else {
            int count = temp.size() <= 99 ? temp.size() : 99;
            textNoteCount.setText(String.valueOf(count));
            textNoteCount.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.book_view
            , R.id.fab_play
            , R.id.image_grid
            , R.id.image_pen
            , R.id.image_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.book_view:
                // Tapping the page toggles the toolbar and the thumbnail strip.
                if (toolbar.getVisibility() == View.INVISIBLE) {
                    showControl(View.VISIBLE);
                } else {
                    showControl(View.INVISIBLE);
                }
                break;
            case R.id.fab_play:
                // With a connected service the tap goes to the service; otherwise the first tap
                // starts and binds it through loadVoice.
                if (musicService != null) {
                    musicService.onPlayClick();
                } else {
                    loadVoice();
                }
                break;
            case R.id.image_grid:
                // The controls are made visible first so the thumbnail toggle acts on a visible
                // toolbar.
                if (toolbar.getVisibility() == View.INVISIBLE) {
                    showControl(View.VISIBLE);
                }
                thumbRecyclerView.toggleToolbar(toolbar);
                break;
            case R.id.image_pen:
                if (eBook == null) {
                    return;
                }
                AddBookNoteActivity.start(mActivity, eBook, bookView.getCurrentPage());
                break;
            case R.id.image_note:
                // The note list opens only when at least one book was passed in.
                if (eBookList != null && eBookList.size() > 0) {
                    BookNoteListActivity.start(mActivity, eBook, bookView.getCurrentPage());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The stub is inflated only once, and its child views are cached in fields for later calls.
     * Each call resets the panel to its initial state (button shown, progress hidden and zeroed)
     * and hides the reading tools. isDownload is false so progress is not saved while files are
     * missing.
     */
    void showDownLoadView() {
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
        buttonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off Wi-Fi without the stored permission, the user must confirm first; otherwise
                // the button is hidden and the download starts at once.
                if (!NetworkUtil.isWifi(App.getContext()) && !PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
                    showWifiDialog();
                } else {
                    buttonDownload.setVisibility(View.GONE);
                    startDownloadFile();
                }
            }
        });
    }

    private void showWifiDialog() {
        new MaterialDialog.Builder(this)
                .a("提示")
                .b(getString(R.string.network_download_mess))
                .c("继续下载")
                .e("取消")
                .c(true)
                .b(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // Stores the prompt checkbox state under ALLOW_WIFI_DOWNLOAD, so a
                            // checked box lets later downloads start without this dialog. A
                            // negative choice does nothing.
                            PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
                            buttonDownload.setVisibility(View.GONE);
                            startDownloadFile();
                        }
                    }
                })
                .a(R.string.dont_ask_again, false, null)
                .d();
    }

    private void startDownloadFile() {
        layoutDownload.setVisibility(View.VISIBLE);
        // 多个下载任务放入同一队列
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // One task is queued per non-null file, using the encoded source URL and the local target
        // path, so both files of a two-file book are downloaded together.
        if (pdfFile != null) {
            String encode = UrlUtils.encode(eBook.getUrl());
            tasks.add(q.a()
                    .a(encode)
                    .a(pdfFile.getPath()));
        }
        if (voiceFile != null) {
            String encode = UrlUtils.encode(eBook.getAudio());
            tasks.add(q.a()
                    .a(encode)
                    .a(voiceFile.getPath()));
        }
        queueTarget = new i_2() {
            @Override
            protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void a(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Values from every queued task, not only the one reporting, are summed into total
                // and progress, so the bar and text cover all files together.
                int total = 0;
                int progress = 0;
                for (BaseDownloadTask target : tasks) {
                    total += target.p();
                    progress += target.n();
                }
                progressbar.setMax(total);
                String tatolSize = FileNameUtils.formatSize(total);
                String finishSize = FileNameUtils.formatSize(progress);
                textProgress.setText(String.format(Locale.getDefault(), "正在下载...（%s/%s）", finishSize, tatolSize));
                progressbar.setProgress(progress);
            }

            @Override
            protected void a(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void a(BaseDownloadTask task, Throwable e) {
                // On the callback that carries only a Throwable, the listener is passed back to
                // q.a(), and the button and a retry message are shown again.
                q.a().a(queueTarget);
                buttonDownload.setVisibility(View.VISIBLE);
                layoutDownload.setVisibility(View.GONE);
                DialogUtils.showMessage(BookReadActivity.this, "下载失败，请重试");
            }

            @Override
            protected void b(BaseDownloadTask task) {
                // Counts tasks that pass the check on their value. Only when all of them pass is
                // the panel closed and checkFile rerun, which now finds the files and loads them.
                int count = 0;
                for (BaseDownloadTask target : tasks) {
                    if (com.liulishuo.filedownloader.model.b.a(target.s())) {
                        count++;
                    }
                }
                if (count == tasks.size()) {
                    downloadView.setVisibility(View.GONE);
                    layoutTool.setVisibility(View.VISIBLE);
                    layoutSeekBar.setVisibility(View.VISIBLE);
                    checkFile();
                }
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
        // The queue is given the same listener that onDestroy hands to q.a().
        m queue = new m(queueTarget);
        queue.a(1);
        queue.a(tasks);
        queue.a();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing notes empties the shared array the thumbnail strip was given in loadComplete.
        if (notes != null) {
            notes.clear();
        }
        // saveLastStatus reads the current page and page count from bookView, so it runs before
        // the next call on bookView.
        saveLastStatus();
        bookView.a();
        unbindService();
        if (queueTarget != null) {
            q.a().a(queueTarget);
        }
    }

    /**
     * This does nothing unless a service is bound or connected, so repeated calls are harmless. The final
     * updateVoiceView copies the last position into lastVoiceTime and the book before the service
     * is reset. The receiver unregistered here is the one registered in loadVoice.
     */
    private void unbindService() {
        if (musicService != null) {
            if (musicService.mediaPlayer != null) {
                updateVoiceView(musicService.mediaPlayer);
            }
            musicService.reset();
            musicService.stopSelf();
            musicService = null;
        }
        if (isVoiceBound) {
            isVoiceBound = false;
            unbindService(sc);
            unregisterReceiver(musicReceiver);
        }
    }

    @Override
    public void notification(String key, Object temp) {
        super.notification(key, temp);
        // A deletion removes the note (matched by equals) from its page's list, then refreshes
        // that page's thumbnail and the badge. A page with no list is ignored.
        if (key.equals("delete_book_note")) {
            BookNoteVO noteVO = (BookNoteVO) temp;
            List<BookNoteVO> vos = notes.get(noteVO.getPage());
            if (vos != null && vos.size() > 0) {
                vos.remove(noteVO);
                thumbRecyclerView.refreshPageNotes(noteVO.getPage());
                setNoteCount();
            }
        } else if (key.equals("add_book_note")) {
            // An addition creates a list for a page without notes; otherwise it replaces an equal
            // note in place or appends a new one. For example, a first note on page 5 creates that
            // page's list holding just this note.
            BookNoteVO noteVO = (BookNoteVO) temp;
            List<BookNoteVO> vos = notes.get(noteVO.getPage());
            if (vos == null || vos.size() == 0) {
                vos = new ArrayList<>();
                notes.put(noteVO.getPage(), vos);
                vos.add(noteVO);
            } else {
                int index = vos.indexOf(noteVO);
                if (index == -1) {
                    vos.add(noteVO);
                } else {
                    vos.set(index, noteVO);
                }
            }
            thumbRecyclerView.refreshPageNotes(noteVO.getPage());
            setNoteCount();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the thumbnail view and only leaves the activity when thumbnails are
        // not showing.
        if (thumbRecyclerView.isShowingThumbs()) {
            thumbRecyclerView.toggleToolbar(toolbar);
        } else
            super.onBackPressed();
    }

    private void saveLastStatus() {
        // Only a book whose files were found is saved. It stores page, page count, audio position
        // and the current time, then posts the updated book to observers.
        if (eBook != null && isDownload) {
            eBook.setLastPage(bookView.getCurrentPage());
            eBook.setTotalPage(bookView.getPageCount());
            eBook.setLastVoiceTime(lastVoiceTime);
            // The value from TimeUtils.now() is narrowed to int before it is stored.
            eBook.setLastReadTime((int) TimeUtils.now());
            BookDatabase.getInstance().saveBook(eBook);
            ObserverManager.getInstance().post("update_ebook_last_read", eBook);
        }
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
    protected String getPageTag() {
        return "电子书-阅读";
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        ObserverManager.getInstance().register("delete_book_note", this);
        ObserverManager.getInstance().register("add_book_note", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        ObserverManager.getInstance().unregister("delete_book_note", this);
        ObserverManager.getInstance().unregister("add_book_note", this);
    }

    @Override
    public void loadComplete(int nbPages) {
        // Notes and the view are handed to the thumbnail strip only after the PDF has loaded.
        thumbRecyclerView.setNotes(notes);
        thumbRecyclerView.setPdfView(bookView);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Any page change hides the controls and refreshes the note badge for the new page.
        showControl(View.INVISIBLE);
        setNoteCount();
        // Selection is posted to the strip's message queue instead of being made inside this
        // callback.
        thumbRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                thumbRecyclerView.setSelect(page);
            }
        });
    }

    @Override
    public void onError(Throwable t) {
        // Confirming the prompt reopens the download panel so the PDF can be fetched again.
        DialogUtils.showConfirm(this, "加载失败，PDF文件可能已损坏，是否重新下载？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                showDownLoadView();
            }
        });
    }

    @Override
    public void onDragFirst() {
        // At index 0 there is no earlier book. Otherwise, on confirmation, progress is saved
        // before index changes, because checkFileTask then replaces eBook with the previous entry.
        if (index == 0) {
            DialogUtils.showMessage(BookReadActivity.this, "没有上一本啦~");
        } else {
            DialogUtils.showConfirm(BookReadActivity.this, "已经是第一页啦，是否阅读上一本？", () -> {
                saveLastStatus();
                index--;
                checkFileTask();
            });
        }
    }

    @Override
    public void onDragLast() {
        // At the last index there is no later book. Otherwise, on confirmation, the current book
        // is saved before index moves forward and checkFileTask loads the next entry.
        if (index == (eBookList.size() - 1)) {
            DialogUtils.showMessage(BookReadActivity.this, "没有下一本啦~");
        } else {
            DialogUtils.showConfirm(BookReadActivity.this, "已经是最后一页啦，是否阅读下一本？", () -> {
                saveLastStatus();
                index++;
                checkFileTask();
            });
        }
    }

    @Override
    public void onRecycle() {
        // Hides the thumbnails when the view reports onRecycle.
        thumbRecyclerView.hideThumbs();
    }
}
