/*
 * Shows one book from a list as a PDF, an audio track or both, downloading any missing file before
 * showing it. processExtraData reads the book list; doBusiness then runs checkFileTask, which
 * picks the current book, loads its notes off the main thread and hands over to checkFile.
 * checkFile opens the PDF, starts the bound audio service or shows the download view, and a
 * finished download calls checkFile again. While the activity is resumed, a 100 ms poll copies the
 * player position into lastVoiceTime and totalDuration, which saveLastStatus stores before a book
 * switch or on destroy. Dragging past the first or last page offers the neighbouring book.
 */
package com.zaldaza.book;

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
import com.zaldaza.android.book.model.BookNote;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.book.service.AudioService;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.utilcode.util.TintUtils;
import com.zaldaza.android.watermaker.WaterMakerLayout;
import com.zaldaza.android.watermaker.WaterMarkManager;
import com.zaldaza.book.audioplay.AudioPlayActivity;
import com.zaldaza.cloudclass.AsyncTaskChain;
import com.zaldaza.cloudclass.BookDao;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.FileUtils;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.github.barteksc.pdfviewer.listener.PdfDragListener;
import com.github.barteksc.pdfviewer.listener.PdfErrorListener;
import com.github.barteksc.pdfviewer.listener.PdfLoadListener;
import com.github.barteksc.pdfviewer.listener.PdfPageListener;
import com.github.barteksc.pdfviewer.listener.PdfRecycleListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.bookView.ThumbRecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the PDF view's load, error, page, drag and recycle callbacks and the seek bar
 * listener, so loadPDF and musicReset can register this instance directly.
 */
@AutoState
public class BookReadActivity extends BaseActivity implements PdfLoadListener, PdfErrorListener, PdfPageListener, PdfDragListener, PdfRecycleListener, SeekBar.OnSeekBarChangeListener {

  /**
   * Extra key written by start and read back by processExtraData.
   */
  public static final String BOOK_INFO = "BookInfo";
  /**
   * Preference key; when true, downloads start without Wi-Fi and without asking. Only the confirm
   * dialog writes it.
   */
  public static final String ALLOW_WIFI_DOWNLOAD = "ALLOW_WIFI_DOWNLOAD";
  @BindView(R.id.book_view)
  PDFView bookView;
  @BindView(R.id.thumb_RecyclerView)
  ThumbRecyclerView thumbRecyclerView;
  @BindView(R.id.layout_tool)
  LinearLayout layoutTool;
  @BindView(R.id.text_page)
  TextView textPage;
  @BindView(R.id.image_pen)
  ImageView imagePen;
  @BindView(R.id.image_note)
  ImageView imageNote;
  @BindView(R.id.action_collect)
  ImageView actionCollect;
  @BindView(R.id.action_comment)
  ImageView actionComment;
  @BindView(R.id.image_grid)
  ImageView imageGrid;
  @BindView(R.id.view_stub_download)
  ViewStub viewStubDownload;
  @BindView(R.id.view_stub_guide)
  ViewStub viewStubGuide;
  @BindView(R.id.layout_water)
  WaterMakerLayout waterMakerLayout;
  @BindView(R.id.text_note_count)
  TextView textNoteCount;
  @BindView(R.id.text_audio_progress)
  TextView textAudioProgress;
  @BindView(R.id.audio_seekBar)
  SeekBar audioSeekBar;
  @BindView(R.id.action_help)
  ImageView actionHelp;
  @BindView(R.id.fab_play)
  FloatingActionButton fabPlay;
  @BindView(R.id.layout_seekBar)
  FrameLayout layoutSeekBar;
  /**
   * Book on screen, reassigned from bookInfo's current index by every checkFileTask call.
   */
  private EBook eBook;
  private ImageView imageIcon;
  private TextView textName;
  private Button buttonDownload;
  private LinearLayout layoutDownload;
  private TextView textProgress;
  private ProgressBar progressbar;
  /**
   * Listener of the most recently started download queue; onDestroy pauses downloads through it.
   */
  private FileDownloadListener queueTarget;
  /**
   * Inflated from the stub on the first showDownLoadView; until then it and the download child
   * views below are null.
   */
  private View downloadView;
  /**
   * Book list plus the index of the current book, taken from the launch extras.
   */
  @AutoState
  private EBookInfo bookInfo;
  /**
   * Notes keyed by page index. loadNotes fills it on an IO thread before checkFile runs, and note
   * events edit the lists in place.
   */
  private SparseArray<List<BookNote>> notes;
  /**
   * Null when the book has no URL or no audio; a non-null file may still not exist on disk.
   */
  private File pdfFile;
  private File voiceFile;
  /**
   * Last polled playback position in milliseconds, stored by saveLastStatus.
   */
  private int lastVoiceTime;
  private AudioService audioService;
  private ResCommentPopupwindow popupWindow;
  /**
   * Pairs each bindService with exactly one unbindService and receiver unregistration.
   */
  private boolean isBound;
  /**
   * Polling subscription; startPlaySub disposes it before creating a new one.
   */
  private Disposable voiceSub;
  private ServiceConnection serviceConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      // The cast works because the service hands back its in-process LocalBinder.
      audioService = ((AudioService.LocalBinder) iBinder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      // Clearing it makes the polling filter skip ticks and makes the play button restart the
      // service.
      audioService = null;
    }
  };
  /**
   * Track length in milliseconds from the last poll.
   */
  private int totalDuration;
  private String courseType;
  private ReferenceVO reference;
  private int commentNum;
  private String content;
  private String isZan;
  /**
   * On the close broadcast, stores the playback position and stops and unbinds the audio service.
   */
  BroadcastReceiver musicReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if ("com.zaldaza.android.musicplayer.To.CLOSE".equals(intent.getAction())) {
        unbindService();
      }
    }
  };
  /**
   * True once checkFile has run for the current book, false while the download view is shown;
   * saveLastStatus writes only when true.
   */
  private boolean isDownload;


  /**
   * 前一本
   */
  private void goPrevBook() {
    // Saves progress on the book being left before the index moves.
    saveLastStatus();
    // onDragFirst offers this only when the index is not 0, so it stays non-negative.
    bookInfo.setIndex(bookInfo.getIndex() - 1);
    // checkFileTask reloads eBook from the new index; findResInfo then refreshes comment count and
    // collect state for it.
    checkFileTask();
    findResInfo();
  }

  /**
   * 后一本
   */
  private void goNextBook() {
    saveLastStatus();
    // onDragLast offers this only when the current book is not the last.
    bookInfo.setIndex(bookInfo.getIndex() + 1);
    checkFileTask();
    findResInfo();
  }

  /**
   * 下载数据
   */
  private void onDownloadClick(View v) {
    // Starts at once on Wi-Fi or when the stored permission is set; otherwise the user is asked
    // first.
    if (NetworkUtils.isWifi(ZYBaseApp.getContext()) || PrefUtils.getBoolean(ALLOW_WIFI_DOWNLOAD, false)) {
      buttonDownload.setVisibility(View.GONE);
      startDownloadFile();
    } else {
      showWifiDialog();
    }
  }

  /**
   * 显示wifi下载确认框
   */
  private void showWifiDialog() {
    new MaterialDialog.Builder(this)
        .title("提示")
        .content(getString(R.string.network_download_mess))
        .positiveText("继续下载")
        .negativeText("取消")
        .autoDismiss(true)
        .onAny(this::onWifiDialogAction)
        .checkBoxPromptRes(R.string.dont_ask_again, false,
            null)
        .show();
  }

  /**
   * 确认下载
   */
  private void onWifiDialogAction(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    if (which == DialogAction.POSITIVE) {
      // Runs only for the positive button. A ticked box stores true, so later downloads skip the
      // dialog; an unticked one stores false.
      PrefUtils.putBoolean(ALLOW_WIFI_DOWNLOAD, dialog.isPromptCheckBoxChecked());
      buttonDownload.setVisibility(View.GONE);
      startDownloadFile();
    }
  }

  /**
   * Filter for the polling ticks; the tick value is ignored and only service readiness counts.
   */
  private boolean isAudioReady(Long aLong) throws Exception {
    return audioService != null && audioService.isReady;
  }

  private void updateVoiceProgress(Long aLong) throws Exception {
    // The filter just passed, so audioService is non-null for this tick.
    MediaPlayer mediaPlayer = audioService.mediaPlayer;
    if (mediaPlayer != null) {
      updateVoiceView(mediaPlayer);
    }
  }

  /**
   * 收藏
   */
  private void addZan() {
    // The reference records the current page and is sent as JSON in content.
    reference = ReferenceVO
        .createEBookRefe(eBook.getId(), eBook.getUrl(), eBook.getName(),
            eBook.getAudio(), bookInfo.getClassesId(), bookView.getCurrentPage());
    content = new Gson().toJson(reference);
    ApiClient.getInstance().collectRes(eBook.getId(), "6", content)
        .as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(mContext) {
      @Override
      public void onNext(BaseVO baseVO) {
        // The click handler compares isZan with "0", so "1" makes the next click cancel.
        isZan = "1";
        actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
        ToastUtils.show(mContext, "收藏成功");

      }
    });
  }

  /**
   * 取消收藏
   */
  private void cancelResZan() {
    reference = ReferenceVO
        .createEBookRefe(eBook.getId(), eBook.getUrl(), eBook.getName(),
            eBook.getAudio(), bookInfo.getClassesId(), bookView.getCurrentPage());
    content = new Gson().toJson(reference);
    ApiClient.getInstance().cancelCollectRes(eBook.getId(), "6", content)
        .as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(mContext) {
      @Override
      public void onNext(BaseVO result) {
        // Back to "0" so the next click collects again; the refresh_collect event carries the book
        // id.
        isZan = "0";
        actionCollect.setImageResource(R.drawable.ic_new_res_collection);
        EventCenter.getInstance().post("refresh_collect", eBook.getId());

      }
    });
  }

  /**
   * 检查文件
   */
  private void checkFile() {
    // Set before branching; the download branch resets it to false through showDownLoadView.
    isDownload = true;
    // Hides and resets the player controls before deciding what to load.
    musicReset();
    if (!TextUtils.isEmpty(eBook.getUrl())) {
      pdfFile = new File(eBook.getBookFilePath());
    } else {
      pdfFile = null;
    }
    if (!TextUtils.isEmpty(eBook.getAudio())) {
      voiceFile = new File(eBook.getAudioFilePath());
    } else {
      voiceFile = null;
      // This book has no audio, so a service left running from the previous book is saved, stopped
      // and unbound.
      unbindService();
    }
    // Neither a URL nor audio: nothing is loaded and no download view is shown.
    if (pdfFile == null && voiceFile == null) {
      return;
    }
    // Audio only, and the file exists.
    if (pdfFile == null && voiceFile != null && voiceFile.exists()) {
      loadVoice();
      return;
    }
    // PDF only, and the file exists: player controls stay hidden.
    if (voiceFile == null && pdfFile != null && pdfFile.exists()) {
      setMusicVisibility(View.GONE);
      loadPDF();
      return;
    }
    if (pdfFile != null && voiceFile != null && pdfFile.exists() && voiceFile.exists()) {
      loadPDF();
      loadVoice();
      return;
    }
    // At least one needed file is missing. Example: the PDF exists but the audio does not; the
    // download queue then holds both files, and the PDF is forced to download again.
    showDownLoadView();
  }


  private void checkFileTask() {
    // Switching books goes through here, so eBook always follows bookInfo's index.
    eBook = bookInfo.getCurrentBook();
    // Dropped so the comment popup is rebuilt for the new book on the next click.
    popupWindow = null;
    toolbar.setTitle(eBook.getName());
    // Fetches the full list only when it isn't loaded yet, the class isn't a trial and a class id
    // exists.
    if (!bookInfo.isAll() && !bookInfo.isTrialClass() && !TextUtils.isEmpty(bookInfo.getClassesId())) {
      loadAllBook();
    }
    // loadNotes runs on an IO thread and checkFile on the main thread after it, so notes is set
    // before the PDF callbacks read it.
    AsyncTaskChain.fromAction(this::loadNotes).compose(RxTransformers.ioToMainCompletable()).as(bindLifecycle()).subscribe(this::checkFile);
  }

  /**
   * 获取资源评论数量、点赞
   */
  private void findResInfo() {
    ApiClient.getInstance().getResInfo(eBook.getId(), "0")
        .as(bindLifecycle()).subscribe(new ProgressSubscriber<ThemeVO>(mContext) {
      @Override
      public void onNext(ThemeVO entity) {
        // Kept for creating the comment popup.
        commentNum = entity.getCommentNum();
        isZan = entity.getIsZan();
        // Any value other than "0", null included, shows the collected icon.
        if ("0".equals(isZan)) {
          actionCollect.setImageResource(R.drawable.ic_new_res_collection);
        } else {
          actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
        }


      }
    });
  }

  private void loadAllBook() {
    ApiClient.getInstance().getBookList(bookInfo).compose(RxTransformers.ioToMain()).as(this.bindLifecycle()).subscribe(new ProgressSubscriber<List<EBook>>(mContext) {
      @Override
      public void onNext(List<EBook> eBooks) {
        // Marks the list complete so later checkFileTask calls skip this request.
        bookInfo.setAll(true);
        bookInfo.setBookList(eBooks);
        // Finds the current book in the new list, so prev and next use indices of the full list.
        bookInfo.findIndex(eBook);
      }
    });
  }

  private void loadPDF() {
    // Opens at the saved page with vertical scrolling, routing all PDF callbacks to this activity.
    bookView.fromFile(pdfFile)
        .defaultPage(eBook.getCurrentPage())
        .swipeHorizontal(false)
        .onLoad(this)
        .onError(this)
        .onPageChange(this)
        .onDrag(this)
        .onRecycle(this)
        .enableAnnotationRendering(true).load();
    waterMakerLayout.setWaterInfo(WaterMarkManager.getInstance().getWaterInfo("book"));
  }

  private void loadVoice() {
    setMusicVisibility(View.VISIBLE);
    try {
      // startService keeps the service running on its own; binding happens only while isBound is
      // false.
      Intent intent = AudioService.newIntent(this, eBook, false);
      startService(intent);
      if (!isBound) {
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        isBound = true;
      }
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.zaldaza.android.musicplayer.To.CLOSE");
      registerReceiver(musicReceiver, filter);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void musicReset() {
    // INVISIBLE keeps the button's space in the layout, unlike GONE.
    fabPlay.setVisibility(View.INVISIBLE);
    fabPlay.setImageResource(R.drawable.ic_book_voice_start);
    textAudioProgress.setVisibility(View.INVISIBLE);
    // Zero text and progress until the first poll fills in real values.
    textAudioProgress.setText("00:00/00:00");
    audioSeekBar.setProgress(0);
    audioSeekBar.setOnSeekBarChangeListener(this);
  }

  private void loadNotes() throws Exception {
    // Runs on an IO thread through checkFileTask.
    notes = BookDao.getNoteMap(this.eBook);
  }

  private void saveLastStatus() {
    // Skipped while the download view is shown, so nothing unread is saved over stored progress.
    if (eBook != null && isDownload) {
      eBook.setCurrentPage(bookView.getCurrentPage());
      eBook.setTotalPage(bookView.getPageCount());
      // Times come from the last poll, not from the player directly.
      eBook.setCurrentTime(lastVoiceTime);
      eBook.setTotalTime(totalDuration);
      BookDao.save(eBook);
      EventCenter.getInstance().post("update_ebook_last_read", this.eBook);
    }
  }


  private void setMusicVisibility(int visibility) {
    fabPlay.setVisibility(visibility);
    textAudioProgress.setVisibility(visibility);
    audioSeekBar.setVisibility(visibility);
  }

  private void setNoteCount() {
    // Notes for the page now shown; a missing key gives null.
    List<BookNote> bookNotes = notes.get(bookView.getCurrentPage());
    if (bookNotes == null || bookNotes.size() == 0) {
      textNoteCount.setVisibility(View.GONE);
    } else {
      // The badge caps at 99: 150 notes show as "99", 7 as "7".
      int count = bookNotes.size() <= 99 ? bookNotes.size() : 99;
      textNoteCount.setText(String.valueOf(count));
      textNoteCount.setVisibility(View.VISIBLE);
    }
  }

  private void showControl(int visibility) {
    toolbar.setVisibility(visibility);
    thumbRecyclerView.setVisibility(visibility);
  }

  /**
   * Audio books open AudioPlayActivity instead; every other book opens this activity with the list
   * and course type as extras.
   */
  public static void start(Context context, EBookInfo bookInfo, String type) {
    if (bookInfo.isAudio()) {
      AudioPlayActivity.start(context, bookInfo, type);
    } else {
      Intent intent = new Intent(context, BookReadActivity.class);
      intent.putExtra(BOOK_INFO, bookInfo);
      intent.putExtra("courseType", type);
      context.startActivity(intent);
    }
  }

  private void startDownloadFile() {
    layoutDownload.setVisibility(View.VISIBLE);
    List<BaseDownloadTask> tasks = new ArrayList<>();
    // The PDF is forced to download again while the audio task is not.
    if (pdfFile != null) tasks.add(FileDownloader.getImpl().create(UrlUtils.getFullUrl(eBook.getUrl())).setPath(pdfFile.getPath()).setForceReDownload(true));
    if (voiceFile != null) tasks.add(FileDownloader.getImpl().create(UrlUtils.getFullUrl(eBook.getAudio())).setPath(voiceFile.getPath()));

    queueTarget = new FileDownloadListener() {
      @Override
      protected void blockComplete(BaseDownloadTask task) {

      }

      @Override
      protected void connected(BaseDownloadTask task, String etag, boolean isResume, int soFarBytes, int totalBytes) {

      }

      @Override
      protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

      }

      @Override
      protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Sums every task in the queue, not just the one reporting. Example: PDF 3 of 10 MB and
        // audio 1 of 5 MB show 4 MB of 15 MB.
        int total = 0;
        int soFar = 0;
        for (BaseDownloadTask task1 : tasks) {
          total += task1.getSmallFileTotalBytes();
          soFar += task1.getSmallFileSoFarBytes();
        }
        progressbar.setMax(total);
        String totalStr = FileUtils.formatSize(total);
        String soFarStr = FileUtils.formatSize(soFar);
        textProgress.setText(
            String.format(
                Locale.getDefault(), "正在下载...（%s/%s）", soFarStr, totalStr)
        );
        progressbar.setProgress(soFar);
      }

      @Override
      protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

      }


      @Override
      protected void completed(BaseDownloadTask task) {
        // Called once per finished task; only when every task's status counts as over is the UI
        // restored and checkFile rerun to load the files.
        int completed = 0;
        for (BaseDownloadTask t1 : tasks) {
          if (FileDownloadStatus.isOver(t1.getStatus())) {
            completed++;
          }
        }
        if (completed == tasks.size()) {
          downloadView.setVisibility(View.GONE);
          layoutTool.setVisibility(View.VISIBLE);
          layoutSeekBar.setVisibility(View.VISIBLE);
          actionComment.setVisibility(View.VISIBLE);
          actionCollect.setVisibility(View.VISIBLE);
          actionHelp.setVisibility(View.VISIBLE);
          checkFile();
        }
      }

      @Override
      protected void warn(BaseDownloadTask task) {

      }

      @Override
      protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

      }

      @Override
      protected void error(BaseDownloadTask task, Throwable e) {
        // Shows the button again so the user can retry, and hides the progress area.
        buttonDownload.setVisibility(View.VISIBLE);
        layoutDownload.setVisibility(View.GONE);
      }

    };
    FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
    // Each task gets one automatic retry, and all tasks run in parallel.
    queueSet.setAutoRetryTimes(1);
    queueSet.downloadTogether(tasks);
    queueSet.start();
  }

  /**
   * Polls every 100 ms starting at once. Ticks are dropped until the service is bound and reports
   * ready. Both sides run on the main thread because each tick updates views. This is restarted on
   * every onResume, replacing the previous polling, and is bound to the lifecycle.
   */
  private void startPlaySub() {
    RxTransformers.dispose(voiceSub);
    voiceSub = RxObservable.interval(0, 100, TimeUnit.MILLISECONDS)
        .filter(this::isAudioReady)
        .onErrorReturn((Throwable e) -> 1L)
        .subscribeOn(MainThreadSchedulers.mainThread())
        .observeOn(MainThreadSchedulers.mainThread())
        .as(this.bindLifecycle())
        .subscribe(this::updateVoiceProgress);
  }

  private void unbindService() {
    // The position is saved before the service is reset and stopped.
    if (audioService != null) {
      MediaPlayer mediaPlayer = audioService.mediaPlayer;
      // Only a book with audio stores a playback position.
      if (mediaPlayer != null && !TextUtils.isEmpty(eBook.getAudio())) {
        updateVoiceView(mediaPlayer);
        eBook.setCurrentTime(mediaPlayer.getCurrentPosition());
        BookDao.save(eBook);
      }
      audioService.reset();
      audioService.stopSelf();
      audioService = null;
    }
    // Unbinding and unregistering happen only once per binding, guarded by isBound.
    if (isBound) {
      isBound = false;
      unbindService(serviceConnection);
      unregisterReceiver(musicReceiver);
    }
  }

  private void updateVoiceView(MediaPlayer mediaPlayer) {
    if (mediaPlayer == null) {
      return;
    }
    // The button icon follows the player's actual state, whoever started or paused it.
    if (mediaPlayer.isPlaying()) {
      fabPlay.setImageResource(R.drawable.ic_book_voice_stop);
    } else {
      fabPlay.setImageResource(R.drawable.ic_book_voice_start);
    }
    lastVoiceTime = mediaPlayer.getCurrentPosition();
    totalDuration = mediaPlayer.getDuration();
    // A position past the duration resets to 0.
    if (lastVoiceTime > totalDuration) {
      lastVoiceTime = 0;
    }
    if (eBook != null) {
      eBook.setCurrentTime(lastVoiceTime);
      eBook.setTotalTime(totalDuration);
    }

    // Integer division gives whole seconds: 125400 ms shows as 125 s.
    textAudioProgress.setText(
        String.format(
            Locale.getDefault(), "%s/%s",
            DateUtils.formatDuration((double) (lastVoiceTime / 1000)),
            DateUtils.formatDuration((double) (totalDuration / 1000))
        )
    );
    // The seek bar works in whole seconds; onProgressChanged converts back to milliseconds.
    audioSeekBar.setProgress(lastVoiceTime / 1000);
    audioSeekBar.setMax(totalDuration / 1000);
  }

  @Override
  protected void doBusiness() {
    // First load for the book chosen at launch.
    checkFileTask();
    findResInfo();
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_book_read;
  }

  @Override
  protected void initView() {
    // The thumbnail list keeps the page label up to date.
    thumbRecyclerView.setTextView(textPage);
    TintUtils.tint(imageGrid, R.color.textColorPrimary);
    TintUtils.tint(imagePen, R.color.textColorPrimary);
    TintUtils.tint(imageNote, R.color.textColorPrimary);
  }

  @Override
  public void loadComplete(int nbPages) {
    // Notes go to the thumbnails only after the PDF has loaded.
    thumbRecyclerView.setNotes(notes);
    thumbRecyclerView.bindPdfView(bookView);
  }

  @Override
  public void notification(String event, Object data) {
    super.notification(event, data);
    // Removal matches the note with equals; the thumbnail and the badge are then refreshed.
    if (event.equals("delete_book_note")) {
      BookNote note = (BookNote) data;
      List<BookNote> bookNotes = notes.get(note.getPage());
      if (bookNotes != null && bookNotes.size() > 0) {
        bookNotes.remove(note);
        thumbRecyclerView.refreshItem(note.getPage());
        setNoteCount();
      }
    } else if (event.equals("add_book_note")) {
      BookNote note = (BookNote) data;
      List<BookNote> bookNotes = notes.get(note.getPage());
      // With no list yet a new one is stored for the page; otherwise an equal note is replaced or
      // the note appended.
      if (bookNotes == null || bookNotes.size() == 0) {
        bookNotes = new ArrayList<>();
        notes.put(note.getPage(), bookNotes);
        bookNotes.add(note);
      } else {
        int index = bookNotes.indexOf(note);
        if (index == -1) {
          bookNotes.add(note);
        } else {
          bookNotes.set(index, note);
        }
      }
      thumbRecyclerView.refreshItem(note.getPage());
      setNoteCount();
    } else if (event.equals("update_theme")) {
      // These popup events are ignored when no popup exists.
      ThemeVO vo = (ThemeVO) data;
      if (popupWindow != null) {
        popupWindow.setThemeVO(vo);
      }
    } else if (event.equals("close_interface")) {
      if (popupWindow != null) {
        popupWindow.onDismiss();
      }
    } else if (event.equals("refresh_theme")) {
      if (popupWindow != null) {
        popupWindow.getLoadData();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request 1045 with a page of 0 or more moves the view.
    if (resultCode == RESULT_OK && requestCode == 1045) {
      int page = data.getIntExtra("page", -1);
      if (page >= 0) {
        bookView.jumpTo(page);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back first leaves grid mode and finishes the activity only from list mode.
    if (thumbRecyclerView.isGridMode()) {
      thumbRecyclerView.toggleLayout(toolbar);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears notes, saves progress, frees the PDF view, stops audio and pauses downloads.
    if (notes != null) notes.clear();
    saveLastStatus();
    bookView.recycle();
    unbindService();
    if (queueTarget != null) FileDownloader.getImpl().pause(queueTarget);
  }

  @Override
  public void onDragFirst() {
    // Index 0 is the first book, so there is none before it.
    if (bookInfo.getIndex() == 0) {
      DialogUtils.showTip(this, "没有上一本啦~");
    } else {
      DialogUtils.showConfirm(this, "已经是第一页啦，是否阅读上一本？", this::goPrevBook);
    }
  }

  @Override
  public void onDragLast() {
    if (bookInfo.isLastBook()) {
      DialogUtils.showTip(this, "没有下一本啦~");
    } else {
      DialogUtils.showConfirm(this, "已经是最后一页啦，是否阅读下一本？", this::goNextBook);
    }
  }

  @Override
  public void onError(Throwable error) {
    // A render error offers to download the file again through the download view.
    DialogUtils.showConfirm(this, "加载失败，PDF文件可能已损坏，是否重新下载？", new ConfirmCallback() {
      @Override
      public void onConfirm() {
        showDownLoadView();
      }
    });
  }

  @Override
  public void onPageChanged(final int page, int pageCount) {
    // Turning a page hides the controls and updates the note badge.
    showControl(View.INVISIBLE);
    setNoteCount();
    // Posted so the thumbnail is selected on a later pass of the message queue.
    thumbRecyclerView.post(new Runnable() {
      @Override
      public void run() {
        thumbRecyclerView.setSelect(page);
      }
    });
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser && audioService != null && audioService.mediaPlayer != null) {
      // Seconds to milliseconds: 42 becomes 42000, and a value past the duration seeks to 0.
      progress *= 1000;
      if (progress > audioService.mediaPlayer.getDuration()) {
        progress = 0;
      }
      audioService.mediaPlayer.seekTo(progress);
    }
  }

  @Override
  public void onRecycle() {
    thumbRecyclerView.refreshAdapter();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Polling restarts on every resume, replacing the previous subscription.
    startPlaySub();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @OnClick({R.id.book_view, R.id.image_note, R.id.image_pen,
      R.id.image_grid, R.id.action_collect, R.id.action_comment
      , R.id.action_help, R.id.fab_play})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.book_view:
        // Tapping the page toggles the toolbar and thumbnails.
        if (toolbar.getVisibility() == View.INVISIBLE) {
          showControl(View.VISIBLE);
        } else {
          showControl(View.INVISIBLE);
        }
        break;
      case R.id.image_note:
        if (eBook != null) {
          BookNoteListActivity.start(mActivity, eBook, bookView.getCurrentPage());
        }
        break;
      case R.id.image_pen:
        if (eBook == null) return;
        AddBookNoteActivity.start(mActivity, eBook, bookView.getCurrentPage());
        break;
      case R.id.image_grid:
        // Controls are made visible before the thumbnail layout toggles.
        if (toolbar.getVisibility() == View.INVISIBLE) {
          showControl(View.VISIBLE);
        }
        thumbRecyclerView.toggleLayout(toolbar);
        break;
      case R.id.action_collect://收藏
        // "0" means not yet collected; any other value, null included, cancels.
        if ("0".equals(isZan)) {
          addZan();
        } else {
          cancelResZan();

        }
        break;
      case R.id.action_comment:
        //评论

        reference = ReferenceVO
            .createEBookRefe(eBook.getId(), eBook.getUrl(), eBook.getName(),
                eBook.getAudio(), bookInfo.getClassesId(), bookView.getCurrentPage());
        // The popup is reused until checkFileTask clears it on a book switch.
        if (popupWindow == null) {
          popupWindow = new ResCommentPopupwindow(mContext, eBook.getId(), "6", commentNum, reference, courseType);
        }
        popupWindow.showAsDropDown(actionHelp);
        break;
      case R.id.action_help:
        //求助
        reference = ReferenceVO
            .createEBookRefe(eBook.getId(), eBook.getUrl(), eBook.getName(),
                eBook.getAudio(), bookInfo.getClassesId(), bookView.getCurrentPage());
        AddThemeActivity.startHelp(mContext, reference, null, true, courseType);
        break;
      case R.id.fab_play:
        // With a service the click toggles playback; without one the service is started.
        if (audioService != null) {
          audioService.onPlayClick();
        } else {
          loadVoice();
        }
        break;
    }
  }

  @Override
  protected void processExtraData(@NonNull Bundle extras) {
    // Called with the launch extras written by start.
    bookInfo = extras.getParcelable(BOOK_INFO);
    courseType = extras.getString("courseType");
  }

  @Override
  protected String getPageTag() {
    return "电子书-阅读";
  }

  @Override
  protected String getViewTitle() {
    return null;
  }

  @Override
  protected void registerNotification() {
    super.registerNotification();
    EventCenter.getInstance().register("delete_book_note", this);
    EventCenter.getInstance().register("add_book_note", this);
    EventCenter.getInstance().register("update_theme", this);
    EventCenter.getInstance().register("close_interface", this);
    EventCenter.getInstance().register("refresh_theme", this);
  }

  void showDownLoadView() {
    // Stops saveLastStatus from writing while no book is shown.
    isDownload = false;
    showControl(View.VISIBLE);
    if (downloadView == null) {
      downloadView = viewStubDownload.inflate();
      imageIcon = (ImageView) downloadView.findViewById(R.id.image_icon);
      textName = (TextView) downloadView.findViewById(R.id.text_name);
      buttonDownload = (Button) downloadView.findViewById(R.id.button_download);
      layoutDownload = (LinearLayout) downloadView.findViewById(R.id.layout_download);
      textProgress = (TextView) downloadView.findViewById(R.id.text_progress);
      progressbar = (ProgressBar) downloadView.findViewById(R.id.progressbar);
    }
    // Icon priority: policy, then audio, then PDF, then the generic book icon.
    int drawableId = R.drawable.ic_new_e_book;
    if (eBook.isPolicy()) {
      drawableId = R.drawable.ic_new_policy;
    } else if (eBook.isAudio()) {
      drawableId = R.drawable.ic_book_audio;
    } else if (eBook.isPDF()) {
      drawableId = R.drawable.ic_pdf;
    }
    imageIcon.setImageResource(drawableId);
    downloadView.setVisibility(View.VISIBLE);
    layoutTool.setVisibility(View.INVISIBLE);
    layoutSeekBar.setVisibility(View.INVISIBLE);
    actionCollect.setVisibility(View.GONE);
    actionComment.setVisibility(View.GONE);
    actionHelp.setVisibility(View.GONE);
    textName.setText(eBook.getName());
    buttonDownload.setVisibility(View.VISIBLE);
    layoutDownload.setVisibility(View.GONE);
    textProgress.setText("");
    progressbar.setProgress(0);
    // The listener is set again on each show; the views are shared across books.
    buttonDownload.setOnClickListener(this::onDownloadClick);
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    DensityUtils.setStatusBar(this);
    DensityUtils.fitToolbar(toolbar);
  }

  @Override
  protected void unRegisterNotification() {
    super.unRegisterNotification();
    EventCenter.getInstance().unregister("delete_book_note", this);
    EventCenter.getInstance().unregister("add_book_note", this);
    EventCenter.getInstance().unregister("update_theme", this);
    EventCenter.getInstance().unregister("close_interface", this);
    EventCenter.getInstance().unregister("refresh_theme", this);
  }


}
