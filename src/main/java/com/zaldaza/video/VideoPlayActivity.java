/*
 * Plays one video resource passed in the intent and lets the user collect it, comment on it, ask
 * for help about it and download it. At startup the player is built and placed in the layout, then
 * playback starts and two requests run: one loads the collect state and comment count, the other
 * fetches credentials that create the OSS client. Collect, comment and help clicks capture the
 * current frame and, once the client exists, upload it so its key can go into the reference sent
 * with the action. Downloads pick a rate, may resolve a URL, then queue a task.
 */
package com.zaldaza.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.player.videoplayer.PlayerEventCallbacks;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.player.videoplayer.PlayerScreenCallbacks;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.ClientConfiguration;
import com.zaldaza.cloudclass.ClientException;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.OssCallback;
import com.zaldaza.cloudclass.OssClient;
import com.zaldaza.cloudclass.OssClientImpl;
import com.zaldaza.cloudclass.OssCredentials;
import com.zaldaza.cloudclass.OssPutRequest;
import com.zaldaza.cloudclass.OssPutResult;
import com.zaldaza.cloudclass.OssServiceException;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.PlayPositionHelper;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OssData;
import com.zaldaza.cloudclass.model.OssVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoPlayActivity extends BaseActivity implements PlayerListener {

  @BindView(R.id.videoContainer)
  RelativeLayout videoContainer;
  @BindView(R.id.action_help)
  ImageView actionHelp;
  @BindView(R.id.action_collect)
  ImageView actionCollect;
  @BindView(R.id.action_comment)
  ImageView actionComment;
  private ZYVideoPlayer videoPlayer;
  private OrientationUtils orientationUtils;
  private ResData resData;
  private ResCommentPopupwindow popupWindow;
  private Bitmap bitmap;

  /**
   * "0" means not collected. Any other non-null value makes a collect click call cancelResZan();
   * null, before findResInfo() answers, makes a collect click do nothing.
   */
  private String isZan;
  /**
   * Serves as both the folder sent to getOssPolicy and the first segment of every uploaded frame's
   * key.
   */
  private String path = "data/img/res/video";
  private OssClient oss;
  /**
   * Key of the last upload started by uploadFiles, or null when no OSS client existed at that
   * call.
   */
  private String ossPath;
  /**
   * Comment count from findResInfo; it reaches the comment popup only when that popup is first
   * created.
   */
  private int commentNum;


  /**
   * Bitmap转byte
   */
  public static byte[] Bitmap2Bytes(Bitmap bitmap) {

    // Encodes the whole bitmap as PNG in memory; PNG ignores the quality argument, so the bytes
    // are lossless.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
    return baos.toByteArray();
  }

  private void selectRateFromDialog(TaskInfo taskInfo, List<VideoRate> videoRates, MaterialDialog dialog,
      DialogAction which) {
    // Reads the dialog's selected index; selectDownloadRate turns a negative value into 0.
    int position = dialog.getSelectedIndex();
    selectDownloadRate(position, taskInfo, videoRates);
  }

  private void addTask(TaskInfo info) {
    // Shared end point of both download paths: type 3 tasks come here straight from
    // selectDownloadRate, and the others come after downLoadCheck.
    DownloadManager.getInstance().addTask(info);
    startVideoDownload(info);
  }

  /**
   * 把全屏的View添加到布局中。
   */
  private void addToContainer(View full) {
    // A view that already has a parent is not added again, so repeated calls only bring it to the
    // front.
    if (full == null) {
      return;
    }
    if (full.getParent() == null) {
      videoContainer.addView(full, DensityUtils.getAspectLayoutParams(this, 16, 9));
    }
    full.bringToFront();
  }

  private void addZan() {
    // Runs first so that ossPath holds the new frame's key, or null without an OSS client, when
    // the reference is built below.
    uploadFiles();
    ReferenceVO createResZanRef = ReferenceVO
        .createVideoRefe(ossPath, resData.getId(), resData.getClassName(), resData.getTitle(),
            resData.getVid());
    ThemeVO themeVO = new ThemeVO();
    themeVO.setReference(createResZanRef);
    // "2" is the same type code sent with cancelCollect and getThemeInfo for this resource.
    ApiClient.getInstance().addCollect(resData.getId(), "2", themeVO.getReferInfo())
        .as(this.<BaseVO>bindLifecycle())
        .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
          @Override
          public void onNext(BaseVO data) {
            // Any value other than "0" makes the next collect click cancel instead of add.
            isZan = "1";
            actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
            ToastUtils.show(mContext, "收藏成功");
          }
        });
  }

  private void cancelResZan() {
    // Cancelling passes a null image key, so no frame is uploaded on this path.
    ReferenceVO createResZanRef = ReferenceVO
        .createVideoRefe(null, resData.getId(), resData.getClassName(), resData.getTitle(),
            resData.getVid());
    ThemeVO themeVO = new ThemeVO();
    themeVO.setReference(createResZanRef);

    ApiClient.getInstance().cancelCollect(resData.getId(), "2", themeVO.getReferInfo())
        .as(this.<BaseVO>bindLifecycle())
        .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
          @Override
          public void onNext(BaseVO data) {
            isZan = "0";
            actionCollect.setImageResource(R.drawable.ic_new_res_collection);
            // Posts the resource id to listeners of refresh_collect; this activity does not
            // register for that key.
            EventCenter.getInstance()
                .post("refresh_collect", resData.getId());
          }
        });
  }


  private void downLoadCheck(TaskInfo taskInfo, String url) {
    // Requests a play URL for this media within its class, passing the task's current URL as the
    // second argument.
    LiveVo liveVo = new LiveVo();
    liveVo.setClassesId(resData.getClassesId());
    liveVo.setMediaId(resData.getMediaId());
    ApiClient.getInstance().getVideoUrl(liveVo, url)
        .as(super.<BaseUrl>bindLifecycle())
        .subscribe(new ProgressSubscriber<BaseUrl>(mContext) {

          @Override
          public void onNext(BaseUrl baseUrl) {
            // Only type 2 tasks take the returned URL; other tasks keep theirs and are queued
            // unchanged.
            if (taskInfo.isType2()) {
              taskInfo.setUrl(baseUrl.getUrl());
            }
            addTask(taskInfo);
          }
        });
  }

  /**
   * 获取当前资源信息
   */
  private void findResInfo() {
    ApiClient.getInstance().getThemeInfo(resData.getId(), "2")
        .as(super.<ThemeVO>bindLifecycle())
        .subscribe(new ProgressSubscriber<ThemeVO>(VideoPlayActivity.this.mContext) {
          @Override
          public void onNext(ThemeVO themeVO) {
            // Until this answer arrives isZan is null, so collect clicks do nothing.
            commentNum = themeVO.getCommentNum();
            isZan = themeVO.getIsZan();
            // Any value other than "0", null included, shows the collected icon, while a null
            // isZan still leaves the collect click inert.
            if ("0".equals(isZan)) {
              actionCollect.setImageResource(R.drawable.ic_new_res_collection);
            } else {
              actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
            }
          }
        });
  }

  //根据时间生成用于OSS文件名
  private static String getCharacterAndNumber() {
    // Builds a 14-digit timestamp to the second, so two uploads for the same video within one
    // second get the same key.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    String date = formatter.format(new Date(System.currentTimeMillis()));
    return date;
  }

  /**
   * 获取OSS鉴权
   */
  private void getPolicy() {
    // Until this succeeds, oss stays null and uploadFiles skips the upload while setting ossPath
    // to null.
    ApiClient.getInstance().getOssPolicy(path)
        .as(super.<OssVO>bindLifecycle())
        .subscribe(new ProgressSubscriber<OssVO>(mContext) {

          @Override
          public void onNext(OssVO data) {
            startOss(data.getSts());
          }
        });
  }

  private void chooseRateAndDownload(List<VideoRate> videoRates, TaskInfo taskInfo, int index) {
    // With a single rate the dialog is skipped and index 0 is used.
    if (1 == videoRates.size()) {
      selectDownloadRate(0, taskInfo, videoRates);
      return;
    }
    // With more than one rate the user chooses, and the download starts only from the dialog's
    // positive button.
    showRateSelectDialog(videoRates, index, taskInfo);
  }

  private void selectDownloadRate(int which, TaskInfo taskInfo, List<VideoRate> videoRates) {
    // Clamps a negative index, such as -1 from a dialog with nothing chosen, to the first rate.
    which = which < 0 ? 0 : which;
    if (taskInfo.isType3()) {
      // Type 3 rates are numbered from 1 by list position, so index 0 gives "1" and index 2 gives
      // "3". These tasks are queued without a URL lookup.
      taskInfo.setRate(String.valueOf(which + 1));
      taskInfo.setFileLength(videoRates.get(which).getFileSize());
      addTask(taskInfo);
    } else {
      // Other tasks store either the rate's URL (Ali VOD) or its code, then go through
      // downLoadCheck before being queued.
      if (resData.isAliVod()) {
        taskInfo.setUrl(videoRates.get(which).getUrl());
      } else {
        taskInfo.setRate(videoRates.get(which).getCode());
      }
      downLoadCheck(taskInfo, taskInfo.getUrl());
    }
  }

  private void showRateSelectDialog(final List<VideoRate> videoRates, int index,
      TaskInfo taskInfo) {
    List<String> items = new ArrayList<>();
    for (VideoRate videoRate : videoRates) {
      items.add(videoRate.getType());
    }
    String positiveText = "开始下载";
    String negativeText = "取消";
    String defText = "选择清晰度";
    // -1 means there was no earlier choice, so the first item is shown preselected.
    int selectPosition = index == -1 ? 0 : index;
    // Returning true from the single-choice callback accepts each tap as the selection. The choice
    // is only read when the positive button is pressed; cancel does nothing further.
    new MaterialDialog.Builder(mContext)
        .title(defText)
        .items(items)
        .autoDismiss(true)
        .positiveText(positiveText)
        .negativeText(negativeText)
        .itemsCallbackSingleChoice(selectPosition, (dialog, view, which, text) -> true)
        .onPositive((dialog, which) -> selectRateFromDialog(taskInfo, videoRates, dialog, which))
        .show();
  }

  public static void start(Context context, ResData resData) {
    Intent intent = new Intent(context, VideoPlayActivity.class);
    // processExtraData reads resData back under this same key.
    intent.putExtra("resData", resData);
    context.startActivity(intent);
  }

  /**
   * 初始化OSS
   */
  private void startOss(final OssData ossData) {
    String endpoint = AppConfig.OSS_ENDPOINT;
    // The credentials come from the STS part of the policy answer, and the client built from them
    // is what uploadFiles checks for.
    OssCredentials ossCredentials = new OssCredentials(
        ossData.getAccessKeyId(),
        ossData.getAccessKeySecret(),
        ossData.getSecurityToken()
    );
    ClientConfiguration conf = new ClientConfiguration();
    conf.setConnectionTimeout(15000);
    conf.setSocketTimeout(15000);
    conf.setMaxConcurrentRequest(5);
    conf.setMaxErrorRetry(2);

    oss = new OssClientImpl(mContext, endpoint, ossCredentials, conf);
  }

  private void startVideoDownload(TaskInfo info) {
    ToastUtils.showWithType(this, "视频开始下载,可在离线缓存中查看", ToastUtils.NORMAL);
    videoPlayer.setDownloadTask(info);
  }

  /**
   * 获取视频截图并上传
   */
  private void uploadFiles() {
    // Grabs the frame currently on screen; the collect click also stores one just before addZan
    // calls here.
    bitmap = videoPlayer.getTextureView().getBitmap();
    String fileName = getCharacterAndNumber();
    // Callers read ossPath right after this returns; it is null when no upload is started.
    // OSS client exists only after getPolicy() succeeded
    if (oss == null) {
      ossPath = null;
      return;
    }
    // The key is the path, the video id, the 14-digit timestamp and .jpeg, uploaded to the bucket
    // named by UrlUtils.
    ossPath = path + "/" + resData.getVid() + "/" + fileName + ".jpeg";
    OssPutRequest request = new OssPutRequest(UrlUtils.getBucketName(), ossPath,
        Bitmap2Bytes(bitmap));
    request.setProgressCallback((request1, currentSize, totalSize) -> {

    });
    // The upload runs in the background, and callers use ossPath at once without waiting. Success
    // is ignored, and only client-side failures are printed.
    oss.putObject(request, new OssCallback<OssPutRequest, OssPutResult>() {
      @Override
      public void onSuccess(OssPutRequest ossPutRequest, OssPutResult ossPutResult) {
      }

      @Override
      public void onFailure(OssPutRequest ossPutRequest, ClientException clientException,
          OssServiceException serviceException) {
        // 请求异常
        if (clientException != null) {
          // 本地异常如网络异常等
          clientException.printStackTrace();
        }
      }
    });
  }


  @Override
  protected void processExtraData(@NonNull Bundle bundle) {
    // The key matches the one start() puts in the intent, and every later use of resData depends
    // on it being present.
    resData = bundle.getParcelable("resData");
  }

  @Override
  protected String getPageTag() {
    return "观看视频";
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_video_play;
  }

  @Override
  protected String getViewTitle() {
    return null;
  }

  @Override
  protected void initView() {
    // setStatusBarColor exists only from API 21, so older devices keep their default status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(Color.BLACK);
    }
    // The player is created in code, given this activity as its listener and placed in the
    // container, rather than being bound from the layout.
    videoPlayer = new ZYVideoPlayer(this);
    //外部辅助的旋转，帮助全屏
    orientationUtils = new OrientationUtils(this);
    videoPlayer.setOrientationUtils(orientationUtils);
    videoPlayer.setPlayerListener(this);
    videoPlayer.setUp(resData.getVideo());
    videoPlayer.setCanDownload(true);
    addToContainer(videoPlayer);
  }

  @Override
  protected void doBusiness() {
    // Playback starts before the two requests, and collecting and frame upload stay inactive until
    // their answers arrive.
    videoPlayer.play();
    findResInfo();
    getPolicy();
  }

  @Override
  public void notification(String key, Object data) {
    super.notification(key, data);
    // Handles the three keys registered in registerNotification; each one acts only once the
    // comment popup exists.
    switch (key) {
      case "update_theme":
        ThemeVO mThemeVO = (ThemeVO) data;
        if (popupWindow != null) {
          popupWindow.setThemeVO(mThemeVO);
        }
        break;
      case "close_interface":
        if (popupWindow != null) {
          popupWindow.onDismiss();
        }
        break;
      case "refresh_theme":
        if (popupWindow != null) {
          popupWindow.getLoadData();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    //先返回正常状态
    if (PlayerManager.getInstance().handleBackPressed()) {
      return;
    }
    // Reached only when the player manager did not consume the back press; the player is released
    // before the activity finishes.
    PlayerManager.getInstance().release();
    super.onBackPressed();
  }

  @OnClick({R.id.action_collect, R.id.action_help, R.id.action_comment})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.action_collect:
        // The frame stored here is replaced by uploadFiles when addZan runs, and cancelling uses
        // no frame.
        bitmap = videoPlayer.getTextureView().getBitmap();
        if ("0".equals(isZan)) {
          addZan();
        } else if (isZan != null) {
          cancelResZan();
        }
        break;
      case R.id.action_comment:
        // Each comment click uploads a fresh frame. However, the popup keeps the reference and
        // comment count from the first click, because it is built only once.
        uploadFiles();
        ReferenceVO videoRefe = ReferenceVO
            .createVideoRefe(ossPath, resData.getId(), resData.getClassName(), resData.getTitle(),
                resData.getVid());
        if (popupWindow == null) {
          popupWindow = new ResCommentPopupwindow(mContext, resData.getId(), "2", commentNum,
              videoRefe, null);
        }
        popupWindow.showAsDropDown(actionHelp);
        break;
      case R.id.action_help:
        uploadFiles();
        ReferenceVO videoRef = ReferenceVO.createVideoRefe(ossPath, resData.getId(),
            resData.getClassName(), resData.getTitle(), resData.getVid());
        // The help screen gets the reference with the new frame's key, or a null key if no OSS
        // client exists yet.
        AddThemeActivity.startHelp(mContext, videoRef, null, true, null);
        break;
    }
  }

  @Override
  public void onScreenChange(BasePlayer player, int screeType) {
    PlayerScreenCallbacks.onScreenChange(this, player, screeType);
  }

  @Override
  public boolean onVideoPause(BasePlayer player, long pos) {
    return PlayerScreenCallbacks.onVideoPause(this, player, pos);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    KeyboardUtils.hide(mActivity);
    // Turning to landscape dismisses the comment popup if it has been created.
    if (DensityUtils.getScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
      if (popupWindow != null) {
        popupWindow.onDismiss();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    // The screen stays on for as long as this window is shown, not only while the video plays.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (orientationUtils != null) {
      // Orientation tracking is turned off while paused and back on in onResume, so it only runs
      // while the activity is in front.
      orientationUtils.setEnable(false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (orientationUtils != null) {
      orientationUtils.setEnable(true);
    }
    if (videoPlayer != null) {
      // An idle player is set up again with the same video and restarted; a player in any other
      // state is left as it is.
      if (videoPlayer.isIdle()) {
        videoPlayer.setUp(resData.getVideo());
        videoPlayer.setCanDownload(true);
        videoPlayer.play();
      }
    }
  }

  @Override
  protected boolean shouldHideKeyboardOnTouch() {
    return true;
  }

  @Override
  protected void unRegisterNotification() {
    super.unRegisterNotification();
    // Must mirror registerNotification key for key so that no registration outlives the activity.
    EventCenter.getInstance().unregister("update_theme", this);
    EventCenter.getInstance().unregister("close_interface", this);
    EventCenter.getInstance().unregister("refresh_theme", this);
  }

  @Override
  protected void registerNotification() {
    super.registerNotification();
    EventCenter.getInstance().register("update_theme", this);
    EventCenter.getInstance().register("close_interface", this);
    EventCenter.getInstance().register("refresh_theme", this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void rePlay() {

  }

  @Override
  public void onComplete(String videoId) {

  }

  @Override
  public void setPlayContent(String content) {
    //设置播放内容的简介（比如设置视频播放的标题等）
  }

  @Override
  public void setLastPosition(String videoId, long position) {
    // The player saves and reads back per-video positions through this pair, keyed by video id.
    PlayPositionHelper.setLastPosition(this, videoId, position);
  }

  @Override
  public long getLastPosition(String videoId) {
    return PlayPositionHelper.getLastPosition(this, videoId);
  }

  @Override
  public CharSequence handleErrorMessage(CharSequence message) {
    return PlayerEventCallbacks.handleErrorMessage(this, message);
  }

  @Override
  public void onDownloadClick(List<VideoRate> rates, int oldSelectRate) {
    // Builds a task for this resource: the class id as group, the current user, a prefixed title
    // and the resource serialized to JSON as its attributes.
    Gson gson = new Gson();
    TaskInfo taskInfo = new TaskInfo();
    taskInfo.setGroupId(resData.getClassesId());
    taskInfo.setUserId(App.me().getUserId());
    String title = "*视频" + resData.getTitle();
    taskInfo.setName(title);
    taskInfo.setAttr(gson.toJson(resData));
    // Ali VOD maps to type 2 keyed by media id, and PL VOD maps to type 3 keyed by its vid. A
    // resource that is neither gets no type or key here.
    if (resData.isAliVod()) {
      taskInfo.setType(2);
      taskInfo.setKey(resData.getMediaId());
    } else if (resData.isPlVod()) {
      taskInfo.setType(3);
      taskInfo.setKey(resData.getPlVid());
    }
    // Rate choice and download run only from the permission callback, after write access to
    // external storage is granted.
    PermissionUtils.requestPermission(getCompatActivity(),
        () -> chooseRateAndDownload(rates, taskInfo, oldSelectRate), false,
        "android.permission.WRITE_EXTERNAL_STORAGE");
  }

  @Override
  public void onAliRateSelect(BasePlayer player, int index) {
    PlayerEventCallbacks.onAliRateSelect(this, player, index);
  }

  @Override
  public void onSkip() {

  }

  @Override
  public void onPositionChange(long position) {
    PlayerEventCallbacks.onPositionChange(this, position);
  }

  @Override
  public void onCompletion(BasePlayer player) {
    PlayerEventCallbacks.onCompletion(this, player);
  }
}
