/*
 * Hosts playback of one class video resource, with a side panel of related resources and a menu of
 * actions (help, collect, comment, note, cache). startVod packs the launch extras,
 * processExtraData unpacks them into fields, initView builds the tab pager and the player, and
 * doBusiness starts playback and asks the presenter for resource details and upload policy. The
 * presenter reports back through setIsCollect, setCommentNum and setPlayContent. Player events are
 * forwarded to shared callback helpers. A download request runs from onDownloadClick through a
 * permission check, an optional quality dialog and a server URL lookup, then reaches
 * DownloadManager and the player.
 */
package com.zaldaza.video;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.player.videoplayer.PlayerEventCallbacks;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.player.videoplayer.PlayerScreenCallbacks;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.android.widget.dialog.ResActionDialog;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.KeyboardUtil;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.TabSelectListener;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.PlayPositionHelper;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.classroom.res.VideoResFragment;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.widget.dialog.NoteDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@PresenterImpl(VideoPresenterImpl.class)
public class VideoActivity extends AbsMvpActivity<VideoContract.Presenter> implements VideoContract.VideoView, VideoResFragment.ItemClickListener, PlayerListener {

    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;

    @BindView(R.id.viewPager)
    UnSwipeableViewPager viewPager;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    private final String VIDEO_NOTICE = "笔记";
    private final String VIDEO_RES = "资源";

    @BindView(R.id.more_action)
    ImageView moreAction;

    private ZYVideoPlayer videoPlayer;
    private ResActionDialog actionDialog;

    private OrientationUtils orientationUtils;
    private DocPagerView docPagerView;
    private NoteDialog noteDialog;
    /**
     * Copied from the current organization in initView. "0" and any other non-empty value lead to
     * different setSkip arguments for the opening clip.
     */
    private String skipVideoBegin;
    /**
     * Starts true, so the opening clip is eligible on the first setup in initView. onSkip and
     * setPlayContent("0") clear it once the main video takes over.
     */
    private boolean haveSkipAd = true;
    /**
     * Opening and closing clips are read once, when the activity object is constructed. A null
     * opening clip makes initView play the main video directly. A null closing clip makes
     * setPlayContent("1") do nothing.
     */
    private Video videoHead = (Video) App.me().getConfigValue(false, "片头");
    private Video videoEnd = (Video) App.me().getConfigValue(false, "片尾");
    private ResData resData;
    private String enterType;
    private boolean isCollect;
    private int commentNum;
    /**
     * Passed unchanged to the resource fragment so it can list the sibling resources.
     */
    private ArrayList<Parcelable> videoAllReslist;
    /**
     * Overwritten with a fresh random object key on every help or comment action, so each
     * screenshot upload gets its own path.
     */
    private String ossPath;
    /**
     * Built lazily by comment() for the current resource. It is reset to null when another video
     * is opened, so the next comment action rebuilds it with the new resource id.
     */
    private ResCommentPopupwindow popupWindow;
    private OrgInfoVO orgInfoVO = App.me().getOrgInfo(); // 获取当前组织信息
    private ClassVO classVO;
    /**
     * Image paths picked for a note. They accumulate across picks until a save or a new photo
     * request clears them.
     */
    private List<String> imageItems = new ArrayList<>();
    private boolean isTrial;
    /**
     * The document most recently opened from the resource list. saveDocLastPager writes its page
     * position back.
     */
    private ResData docData;

    /**
     * The extra keys written here must match the ones read in processExtraData. Any mismatch
     * leaves the matching field null or false.
     */
    public static void startVod(Context context, ResData video, ArrayList<? extends Parcelable> videoAllReslist,
                                String enterType, boolean isTrial, ClassVO classVO) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("resData", video);
        intent.putParcelableArrayListExtra("videoAllReslist", videoAllReslist);
        intent.putExtra("enterType", enterType);
        intent.putExtra("isTrial", isTrial);
        intent.putExtra("classVO", classVO);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_video;
    }

    /**
     * Relies on resData, enterType, isTrial, classVO and videoAllReslist already being filled by
     * processExtraData. Both the fragment and the player setup read them.
     */
    @Override
    protected void initView() {
        // 设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        // skipVideoBegin stays null when the organization has no value, and that later rules out
        // the opening clip.
        if (orgInfoVO != null && orgInfoVO.getSkipVideoBegin() != null) {
            skipVideoBegin = orgInfoVO.getSkipVideoBegin();
        }

        // 初始化viewPage fragment 数据
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // For enterType "3" no resource tab is created and the more-action button is hidden. The
        // pager and tab layout then stay empty.
        if (!"3".equals(enterType)) {
            Fragment resFragment = VideoResFragment.newInstance(resData, videoAllReslist, enterType, isTrial, classVO);
            titles.add(VIDEO_RES);
            fragments.add(resFragment);

            // Hides the action button while the soft keyboard is up. On hide it re-applies the
            // same user check as below, so university-organization users never see it.
            KeyboardUtil.registerKeyboardListener(this, new KeyboardUtil.OnKeyboardChangeListener() {
                @Override
                public void onShow() {
                    moreAction.setVisibility(View.GONE);
                }

                @Override
                public void onHide() {
                    UserVO user = App.me().getUser();
                    moreAction.setVisibility(user != null && !user.isUnivOrg() ? View.VISIBLE : View.GONE);
                }
            });

            // A missing user is treated like a university user and hides the button.
            UserVO userVO = App.me().getUser();
            if (userVO != null && !userVO.isUnivOrg()) {
                moreAction.setVisibility(View.VISIBLE);
            } else {
                moreAction.setVisibility(View.GONE);
            }

        } else {
            moreAction.setVisibility(View.GONE);
        }

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        // Keeps every tab page alive, so switching tabs does not recreate the resource fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);

        // Guards the division when no tab exists. With one tab on a 1080 px wide screen, the tab
        // and its indicator are each 1080 px wide.
        if (titles.size() > 0) {
            tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
            tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        }
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
        // Both selecting and reselecting a tab close the keyboard. A reselect also clears that
        // tab's message badge.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 页面切换时，隐藏键盘
                KeyboardUtils.hide(mActivity);
            }

            @Override
            public void onTabReselect(int position) {

                // 页面切换时，隐藏键盘
                KeyboardUtils.hide(mActivity);
                tabLayout.hideMsg(position);
            }
        });

        //视频播放控制
        videoPlayer = new ZYVideoPlayer(this);
        orientationUtils = new OrientationUtils(this);
        videoPlayer.setOrientationUtils(orientationUtils);
        videoPlayer.setPlayerListener(this);
        // The opening clip is queued only when it is still allowed, the organization supplied a
        // skip setting, and a clip is configured. Otherwise the resource's own video is set up.
        // Example: skipVideoBegin "0" leads to setSkip(false, false), while "5" leads to
        // setSkip(true, true).
        if (haveSkipAd && !TextUtils.isEmpty(skipVideoBegin) && videoHead != null) {
            videoPlayer.setUp(videoHead);
            if ("0".equals(skipVideoBegin)) {
                videoPlayer.setSkip(false, false);
            } else {
                videoPlayer.setSkip(true, true);
            }
        } else {
            videoPlayer.setUp(resData.getVideo());
        }
        // Always enables the download button at setup, whether the opening clip or the main video
        // is queued.
        videoPlayer.setCanDownload(true);
        addToContainer(videoPlayer);
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected String getPageTag() {
        return "观看视频";
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ImagePicker.REQUEST_CODE:
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                // An empty pick changes nothing, so the photo count shown in the note dialog keeps
                // its previous value.
                if (medias == null || medias.size() == 0) {
                    return;
                }
                List<String> paths = new ArrayList<>();
                for (BaseMedia media : medias) {
                    paths.add(media.getPath());
                }
                // Appends rather than replaces. Picking 2 images and then 3 more gives a count of
                // 5.
                imageItems.addAll(paths);
                if (imageItems.size() > 0 && noteDialog != null) {
                    noteDialog.setPhotoNum(imageItems.size());
                }
                break;
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // Keys mirror startVod. A missing isTrial defaults to false.
        resData = bundle.getParcelable("resData");
        videoAllReslist = bundle.getParcelableArrayList("videoAllReslist");
        enterType = bundle.getString("enterType");
        isTrial = bundle.getBoolean("isTrial", false);
        classVO = bundle.getParcelable("classVO");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window format and keep-screen-on are set before super.onCreate. The screen then stays
        // awake for as long as this window is visible.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
    }

    @Override
    protected void doBusiness() {
        // Plays whatever initView queued, either the opening clip or the main video, while the
        // presenter requests start in parallel.
        videoPlayer.play();
        //获取资源详情
        presenter.findResInfo(resData.getId());
        //获取oss相关信息
        presenter.getPolicy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Orientation tracking is turned off while paused and back on in onResume, so rotation is
        // not handled while the activity is in the background.
        if (orientationUtils != null) {
            orientationUtils.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationUtils != null) {
            orientationUtils.setEnabled(true);
        }

        // If the player has gone idle, for example after another screen used it, the main video is
        // set up again and played. The opening clip is not shown again here.
        if (videoPlayer != null && videoPlayer.isIdle()) {
            videoPlayer.setUp(resData.getVideo());
            videoPlayer.setCanDownload(true);
            videoPlayer.play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.more_action})
    public void onClick(View v) {
        if (v.getId() == R.id.more_action) {
            // The action dialog is created once. Each click refreshes the collect state and the
            // cache label before showing it, so both reflect the latest presenter and download
            // data.
            if (actionDialog == null) {
                actionDialog = new ResActionDialog(mActivity).setCommonListener(item -> handleAction(item));
            }
            actionDialog.setCollect(isCollect).addDownLoad(downStatus()).init().show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is offered first to the document viewer, then to the shared player manager. The
        // activity finishes only when neither consumes it.
        if (docPagerView != null && docPagerView.onBackPressed()) {
            return;
        }

        if (PlayerManager.getInstance().handleBackPressed()) {
            return;
        }

        // The shared player is released before the activity finishes, so playback does not
        // continue after leaving.
        PlayerManager.getInstance().release();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KeyboardUtils.hide(mActivity);
        // Rotating to landscape closes any open comment popup. It is not reopened on return to
        // portrait.
        if (DensityUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            if (popupWindow != null) {
                popupWindow.onDismiss();
            }
        }
    }

    /**
     * Playback positions are stored per name through PlayPositionHelper, which lets playback
     * resume where it stopped.
     */
    @Override
    public void setLastPosition(String name, long duration) {
        PlayPositionHelper.setLastPosition(this, name, duration);
    }

    @Override
    public long getLastPosition(String name) {
        return PlayPositionHelper.getLastPosition(this, name);
    }

    /**
     * These player callbacks forward unchanged to PlayerEventCallbacks or PlayerScreenCallbacks,
     * with this activity as the context.
     */
    @Override
    public CharSequence handleErrorMessage(CharSequence msg) {
        return PlayerEventCallbacks.handleErrorMessage(this, msg);
    }

    @Override
    public void onCompletion(BasePlayer source) {
        PlayerEventCallbacks.onCompletion(this, source);
    }

    @Override
    public void onAliRateSelect(BasePlayer player, int position) {
        PlayerEventCallbacks.onAliRateSelect(this, player, position);
    }

    @Override
    public void onPositionChange(long newPosition) {
        PlayerEventCallbacks.onPositionChange(this, newPosition);
    }

    @Override
    public boolean onVideoPause(BasePlayer player, long position) {
        return PlayerScreenCallbacks.onVideoPause(this, player, position);
    }

    @Override
    public void onScreenChange(BasePlayer basePlayer, int _changeState) {
        PlayerScreenCallbacks.onScreenChange(this, basePlayer, _changeState);
    }

    /**
     * Only stored here. It is read the next time the action dialog opens.
     */
    @Override
    public void setIsCollect(boolean collect) {
        this.isCollect = collect;

    }

    /**
     * Used only when the comment popup is first built, so later changes do not reach an existing
     * popup.
     */
    @Override
    public void setCommentNum(int num) {
        this.commentNum = num;
    }

    @Override
    public void setPlayContent(String info) {
        // "0" ends the opening clip: it stops the skip state, fully resets and releases the
        // player, and starts the main video with setSkip(false, true). "1" switches to the closing
        // clip the same way, and only if one is configured. Any other value is ignored.
        if ("0".equals(info)) {
            haveSkipAd = false;
            videoPlayer.resetPlayer();
            videoPlayer.release();
            videoPlayer.setUp(resData.getVideo());
            videoPlayer.setSkip(false, true);
            videoPlayer.play();

        } else if ("1".equals(info)) {
            if (videoEnd != null) {
                videoPlayer.resetPlayer();
                videoPlayer.release();
                videoPlayer.setUp(videoEnd);
                videoPlayer.setSkip(false, true);
                videoPlayer.play();
            }
        }
    }

    @Override
    public void onDownloadClick(List<VideoRate> rates, int currentRate) {
        // Returns silently, with no toast, when the class reports isLoad().
        if (classVO.isLoad()) {
            return;
        }
        // 如果是试听课程，不允许缓存视频
        if (isTrial) {
            ToastUtils.show(this, "试听课程不允许缓存视频", ToastUtils.INFO);
            return;
        }

        Gson gson = new Gson();
        TaskInfo up = new TaskInfo();
        up.setGroupId(resData.getClassesId());// 班级id作为组别
        up.setUserId(App.me().getUserId());
        up.setName("*视频" + resData.getTitle());

        // The whole resource is stored as JSON on the task, so the entry keeps its resource
        // details with it.
        up.setAttr(gson.toJson(resData));
        // Type 2 tasks are keyed by media id and type 3 tasks by the other provider's video id.
        // For a resource that is neither, the task gets no type or key.
        if (resData.isAliVod()) {
            // 阿里视频
            up.setType(2);
            up.setKey(resData.getMediaId());
        } else if (resData.isPlVod()) {
            // 保利威视频
            up.setType(3);
            up.setKey(resData.getPlVid());
        }

        // startDownload runs as the callback passed to the storage-permission request.
        PermissionUtils.request(getCompatActivity(), () -> startDownload(rates, up, currentRate), false
                , Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void startDownload(List rates, TaskInfo up, int currentRate) {
        // 如果只有一种码率，则直接下载，不出现选择码率的框
        if (1 == rates.size()) {
            selectDownloadRate(0, up, rates);

        } else {
            showRateSelectDialog(rates, currentRate, up);
        }
    }

    private void showRateSelectDialog(List<VideoRate> rates, int currentRate, TaskInfo up) {
        List<String> list = new ArrayList<>();
        for (VideoRate rate : rates) {
            list.add(rate.getType());
        }
        // -1 means no current quality, so the first entry is preselected.
        int initSelected = currentRate == -1 ? 0 : currentRate;
        new MaterialDialog.Builder(mContext).title("选择清晰度").items(list).autoDismiss(true)
                .positiveText("开始下载").negativeText("取消").itemsCallbackSingleChoice(initSelected, (dialog, itemView, position, text) -> true)
                .onPositive((dialog, which) -> onRateSelected(up, rates, dialog, which))
                .show();
    }

    /**
     * Reads the single-choice index from the dialog. If nothing is selected it can be negative,
     * and selectDownloadRate clamps it.
     */
    private void onRateSelected(TaskInfo up, List<VideoRate> rates, MaterialDialog dialog, DialogAction which) {
        selectDownloadRate(dialog.getSelectedIndex(), up, rates);
    }

    /**
     * 选择视频下载质量
     *
     * @param selectedIndex 清晰度的分类
     * @param up            下载信息
     * @param rates         清晰度集合
     */
    private void selectDownloadRate(int selectedIndex, TaskInfo up, List<VideoRate> rates) {
        // Clamping makes a missing selection fall back to the first quality.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        // Type 3 tasks store a 1-based rate number and the file size, then start at once without a
        // URL lookup. Example: index 1 gives rate "2".
        if (up.isType3()) {//保利威下载
            up.setRate(String.valueOf(selectedIndex + 1));
            up.setFileLength(rates.get(selectedIndex).getFileSize());
            addTask(up);
        } else {//其他可直接下载视频
            // Ali videos take the URL from the chosen quality. Other videos store the quality code
            // and pass the task's existing URL to the lookup.
            if (resData.isAliVod()) {
                up.setUrl(rates.get(selectedIndex).getUrl());
            } else {
                up.setRate(rates.get(selectedIndex).getCode());
            }
            downLoadCheck(up, up.getUrl());
        }
    }

    private void downLoadCheck(TaskInfo up, String url) {
        LiveVo vo = new LiveVo();
        vo.setClassesId(resData.getClassesId());
        vo.setMediaId(resData.getMediaId());
        // Asks the server for a download URL for this class and media. The task is queued only
        // when onNext delivers a result, so on error no task is added.
        ApiClient.getInstance().getDownloadUrl(vo, url).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseUrl>(mContext) {
            @Override
            public void onNext(BaseUrl url) {
                // Only type 2 tasks take the URL returned by the server. Other types keep what
                // selectDownloadRate set.
                if (up.isType2()) {
                    up.setUrl(url.getUrl());
                }
                addTask(up);
            }
        });
    }

    private void addTask(TaskInfo up) {
        //新建下载任务
        DownloadManager.getInstance().addTask(up);
        // The task is registered with DownloadManager before it is attached to the player, so the
        // player receives a task that is already queued.
        startVideoDownload(up);
    }

    private void startVideoDownload(TaskInfo downloadInfo) {
        ToastUtils.show(this, "视频开始下载,可在离线缓存中查看", ToastUtils.INFO);
        //设置下载任务到播放器
        videoPlayer.setDownloadTask(downloadInfo);
    }

    @Override
    public void rePlay() {
        // Restarts the main video from a full reset and release, with setSkip(false, true).
        videoPlayer.resetPlayer();
        videoPlayer.release();
        videoPlayer.setUp(resData.getVideo());
        videoPlayer.setSkip(false, true);
        videoPlayer.play();
    }

    @Override
    public void onSkip() {
        // Like setPlayContent("0") but without resetPlayer: it releases, sets up the main video
        // and plays it.
        haveSkipAd = false;
        videoPlayer.release();
        videoPlayer.setUp(resData.getVideo());
        videoPlayer.setSkip(false, true);
        videoPlayer.play();
    }

    @Override
    public void onComplete(String resId) {
    }

    // 加入播放容器
    private void addToContainer(View view) {
        // The view is added only once. Later calls just bring it to the front, which is how the
        // shown view switches between player and document. The document viewer listens to the
        // gravity sensor only while it is the front view.
        if (view == null) {
            return;
        }
        if (view.getParent() == null) {
            videoContainer.addView(view, DensityUtils.getRatioLayoutParams(this, 16, 9));
        }

        if (docPagerView != null) {
            docPagerView.setUseGravitySensor(view == docPagerView);
        }
        view.bringToFront();
    }

    @Override
    public void resItemClick(ResData resData) {
        // Before a new document opens, the page of the previous document is saved. The document
        // then opens in its own activity and playback here is not touched.
        if (resData.isDoc()) {
            saveDocLastPager();
            docData = resData;
            DocActivity.start(mContext, resData, classVO.getCourseType());
        } else {
            // Tapping the video that is already playing does nothing.
            if (resData.isPlaying()) {
                return;
            }
            // 切换资源
            ResourceLauncher.open(getCompatActivity(), resData, new ProgressSubscriber<ResData>(mActivity) {
                @Override
                public void onNext(ResData data) {
                    // The resource is replaced before the player is set up again, so setUp reads
                    // the new video. Clearing the popup makes the next comment action build one
                    // for the new resource.
                    VideoActivity.this.resData = data;
                    popupWindow = null;
                    presenter.findResInfo(data.getId());
                    videoPlayer.resetPlayer();
                    videoPlayer.setUp(VideoActivity.this.resData.getVideo());
                    videoPlayer.setCanDownload(true);
                    videoPlayer.play();
                }
            });
        }
    }

    @Override
    public void examItemClick(ExamInfo resData) {
        ExamActivity.start(mContext, resData);
    }

    @Override
    public void topicItemClick(TopicVO resData) {
        TopicDetailActivity.start(mContext, resData);
    }

    @Override
    public void updatePopupWindow(String action, ThemeVO themeVO) {
        // Does nothing if no comment popup has been built yet. Unknown actions are ignored too.
        if (popupWindow == null) {
            return;
        }
        if ("close_interface".equals(action)) {
            popupWindow.onDismiss();
        } else if ("refresh_theme".equals(action)) {
            popupWindow.getLoadData();
        } else if ("update_theme".equals(action)) {
            popupWindow.setThemeVO(themeVO);
        }
    }

    private void saveDocLastPager() {
        // Needs both a remembered document and a document viewer. Otherwise no page is saved and
        // no event is sent.
        if (docData != null && docPagerView != null) {
            docData.setLastPage(docPagerView.getPageIndex());
            docData.setModTime(Long.valueOf(DateUtils.currentTime()).intValue());
            NoteService.update(docData);
            // The update is saved through NoteService and also posted as "update_res" with the
            // document, for any part of the app that listens for that event.
            EventCenter.getInstance().post("update_res", docData);
        }
    }

    // 加载文档分页数据
    private void loadDataFromServer(ResData data) {
        ApiClient.getInstance().getDocPages(data).compose(RxTransformers.applySchedulers()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DocPage>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(VideoActivity.this.mContext, "该讲义数据有误", ToastUtils.ERROR);
                    }

                    @Override
                    public void onNext(List<DocPage> pages) {
                        handleDocData(pages);
                    }
                });
    }

    // 显示文档
    private void handleDocData(List<DocPage> pages) {
        if (docPagerView == null) {
            docPagerView = new DocPagerView(this).showAutoScollIcon(false).showFullScreenIcon(true);
            docPagerView.setOrientationUtils(orientationUtils);
        }
        docPagerView.setData(docData, pages).setPageIndex(docData.getLastPage());

        // 切换到小窗口
        videoPlayer.enterTinyWindow();
        // 切换到文档
        addToContainer(docPagerView);
    }

    //一些的操作 收藏 评论 笔记
    private void handleAction(ShareItem action) {
        // Dispatch uses the label text of the tapped item. Both the collect and already-collected
        // labels reach the same presenter call.
        switch (action.title) {
            case "求助":
                help();
                break;
            case "收藏":
            case "已收藏":
                // The current video frame is captured from the texture view and sent along with
                // the resource.
                presenter.collect(resData, videoPlayer.getTextureView().getBitmap());
                break;
            case "评论":
                comment();
                break;
            case "笔记":
                note();
                break;
            case "缓存":
                videoPlayer.clickDownload();
                break;
            default:
                break;
        }
    }

    //求助
    private void help() {
        // A random key under the video image folder is generated for the screenshot. The same key
        // goes into the reference that the help page receives.
        ossPath = "data/img/res/video/" + StringUtils.uuid() + ".jpeg";
        presenter.file(ossPath, null, videoPlayer.getTextureView().getBitmap(), true);
        // The class name from classVO overrides the one on the resource when it is non-empty, so
        // the reference carries it.
        if (classVO != null && !TextUtils.isEmpty(classVO.getClassName())) {
            resData.setClassName(classVO.getClassName());
        }
        ReferenceVO referenceVO = ReferenceVO.createVideoRefe(ossPath, resData.getId(), resData.getClassName(),
                resData.getTitle(), resData.getVid());

        AddThemeActivity.startHelp(mContext, referenceVO, null, true,
                classVO.getCourseType());
    }

    //评论
    private void comment() {
        // Each comment action uploads a new frame, even when the popup already exists and only its
        // stored reference from first creation is used.
        ossPath = "data/img/res/video/" + StringUtils.uuid() + ".jpeg";
        presenter.file(ossPath, null, videoPlayer.getTextureView().getBitmap(), true);
        ReferenceVO referenceVO = ReferenceVO.createVideoRefe(ossPath, resData.getId(), resData.getClassName(),
                resData.getTitle(), resData.getVid());

        if (popupWindow == null) {
            // The popup is built on first use for each resource, with the comment count and
            // reference of that moment. Later calls just show it again.
            popupWindow = new ResCommentPopupwindow(mContext, resData.getId(), "2", commentNum,
                    referenceVO, classVO.getCourseType());
        }
        // The popup drops down anchored to the more-action button.
        popupWindow.showAsDropDown(moreAction);
    }

    //笔记
    private void note() {
        // The note dialog and its listener are built once and reused for all later note actions.
        if (noteDialog == null) {
            noteDialog = new NoteDialog(mActivity, classVO.getCourseType(), 2, resData.getId(), resData.getClassName());
            noteDialog.setListener(new NoteDialog.NoteListener() {
                @Override
                public void onRecordRequested() {
                    showUnsavedOptions();
                }

                @Override
                public void onPhotoRequested() {
                    // Starting a new photo request discards images picked earlier.
                    // onActivityResult appends results returned under ImagePicker.REQUEST_CODE.
                    imageItems.clear();
                    noteDialog.setPhotoNum(0);
                }

                @Override
                public void onSave(String content, String voicePath, int duration) {
                    // A note is rejected only when text, voice and images are all empty. Any one
                    // of them is enough to save.
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(voicePath) && imageItems.size() <= 0) {
                        ToastUtils.show(mContext, "保存内容为空", ToastUtils.WARNING);
                    } else {
                        // Resource type "2" is sent as a fixed value. The duration is sent as text
                        // even when no voice was recorded.
                        Map<String, String> paramsMap = new ParamMap<>();
                        paramsMap.put("content", content);
                        paramsMap.put("duration", String.valueOf(duration));
                        paramsMap.put("resId", resData.getId());
                        paramsMap.put("resName", resData.getName());
                        paramsMap.put("resType", "2");
                        paramsMap.put("classesId", resData.getClassesId());
                        paramsMap.put("classesName", resData.getClassName());
                        paramsMap.put("courseType", classVO.getCourseType());
                        presenter.saveNote(paramsMap, voicePath, imageItems);

                        // Dialog content and picked images are cleared right after the save
                        // request is made, without waiting for the presenter's result.
                        noteDialog.clear();
                        imageItems.clear();
                    }
                }
            });
        }
        noteDialog.show();
    }

    private void showUnsavedOptions() {
        // The note dialog is hidden (a dismissal deletes the recording) while the options dialog is
        // shown. It is reopened from onNoteOptionSelected for every choice.
        noteDialog.hide();
        OptionsDialog.newInstance(text -> onNoteOptionSelected(text),
                new OptionsDialog.OptionItem(mContext, "您有录音尚未保存，重新开始录制将会丢失", true, 13, "#999999", 50),
                new OptionsDialog.OptionItem(mContext, "保存", true, 17, "#047BFE", 50),
                new OptionsDialog.OptionItem(mContext, "重新录制", false, 17, "#047BFE", 50)
        ).show(getSupportFragmentManager(), "dialog");
    }

    private void onNoteOptionSelected(String text) {
        // Only the re-record choice deletes the recording. Every choice, including the header
        // line, reopens the note dialog.
        if ("重新录制".equals(text)) {
            noteDialog.deleteVoice();
        }
        noteDialog.show();
    }

    private String downStatus() {
        String status = "缓存完成";
        // The label shown for caching is chosen from where the video comes from and from the state
        // of its download task.
        List<VideoRate> rates = videoPlayer.getRateTypes();
        boolean local = videoPlayer.isLocal();
        // 视频不是本地的，且没有播放列表则表示不能进行缓存，直接返回
        if (local) {
            return status;
        } else if (rates == null) {
            status = "无法缓存";
            return status;
        } else {
            // An existing task is refreshed from DownloadManager before its state flags are read.
            TaskInfo down = videoPlayer.getDownloadTask();
            // 若存在，则查询状态
            if (down != null) {
                DownloadManager.getInstance().refresh(down);
                if (down.isWaiting()) {
                    return "缓存中";
                } else if (down.isIdle()) {
                    return "等待中";
                } else if (down.isDownloading()) {
                    return "已停止";
                } else if (down.isPaused()) {
                    return status;
                } else if (down.isFinished()) {
                    return "缓存失败";
                }
            }
            // Reached when there is no task, or when none of the checked states match. The plain
            // cache label is then shown.
            status = "缓存";
        }

        return status;
    }

}
