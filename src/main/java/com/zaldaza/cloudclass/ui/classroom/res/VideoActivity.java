/*
 * Hosts playback of one course video together with a tab of related course resources, opened
 * through startVod with the chosen resource, its sibling list, an entry type, a trial flag and the
 * class. The player is built in code and placed in videoContainer; opening a document from that
 * tab shares the same container, shrinks the video to a tiny window and shows the page view in
 * front. Video items picked in the tab replace resData in place and restart the player, and the
 * like state, comment count and comment popup always follow the current resData. Downloads go from
 * a rate choice to an optional server URL lookup and end in the download manager, and event-center
 * notifications are forwarded to the comment popup.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.TabPagerAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.KeyboardUtil;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.TabSelectListener;
import com.zaldaza.cloudclass.ui.classroom.exam.NewExamActivity;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ActivitySubscriber;
import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity implements PlayerListener, VideoResFragment.ItemClickListener {

    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    UnSwipeableViewPager viewPager;
    @BindView(R.id.action_help)
    ImageView actionHelp;
    @BindView(R.id.action_collect)
    ImageView actionCollect;
    @BindView(R.id.action_comment)
    ImageView actionComment;

    /**
     * Created in initView rather than bound from the layout, so it stays non-null only after
     * initView has run; onResume checks for null for that reason.
     */
    private ZYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private DocPagerView docPagerView;
    /**
     * resData is the item currently loaded in the player and is replaced whenever another video is
     * chosen; docData is the document opened most recently and is the one whose page is saved
     * before the next document opens.
     */
    private ResData resData, docData;
    private ArrayList<Parcelable> videoAllReslist;
    private boolean isTrial;
    private ClassVO classVO;
    /**
     * Tab titles; only the resource title is added to the tab list by initView.
     */
    private final String VIDEO_NOTICE = "笔记";
    private final String VIDEO_RES = "资源";
    /**
     * isZan holds the string the server returns in findResInfo and is then switched between "0"
     * and "1" locally by the like and unlike calls; enterType "3" removes the resource tab and the
     * help button.
     */
    private String enterType, isZan;
    /**
     * Comment count from the last findResInfo response, passed to the popup only when the popup is
     * created.
     */
    private int commentNum;
    /**
     * Built lazily on the first comment click and set back to null when another video starts, so
     * the next click builds one for the new resource id and count.
     */
    private ResCommentPopupwindow popupWindow;

    /**
     * The first argument is stored under the "resData" key, which processExtraData reads back as
     * the video to play, not as a document.
     */
    public static void startVod(Context context, ResData docData, ArrayList<? extends Parcelable> videoAllReslist, String enterType, boolean isTrial, ClassVO classVO) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("resData", docData);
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

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void processExtraData(Bundle extraData) {
        resData = extraData.getParcelable("resData");
        videoAllReslist = extraData.getParcelableArrayList("videoAllReslist");
        enterType = extraData.getString("enterType");
        // A missing flag defaults to false, so callers that omit it get the non-trial download
        // rules.
        isTrial = extraData.getBoolean("isTrial", false);
        classVO = extraData.getParcelable("classVO");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible, so the screen
        // does not sleep during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // With enterType "3" the fragment list stays empty and the help button is hidden, leaving
        // a pager with no pages.
        if (!"3".equals(enterType)) {
            VideoResFragment videoResFragment = VideoResFragment.newInstance(resData, videoAllReslist, enterType, isTrial, classVO);
            titleList.add(VIDEO_RES);
            fragmentList.add(videoResFragment);
            // The help button is hidden while the soft keyboard is open and shown again on close
            // only for a logged-in user who is not a university organisation, matching the check
            // just below.
            KeyboardUtil.registerKeyboardListener(this, new KeyboardUtil.OnKeyboardChangeListener() {
                @Override
                public void onShow() {
                    actionHelp.setVisibility(View.GONE);
                }

                @Override
                public void onHide() {
                    UserVO user = App.me().getUser();
                    if (user != null && !user.isUnivOrg()) {
                        actionHelp.setVisibility(View.VISIBLE);
                    }
                }
            });
            UserVO userVO = App.me().getUser();
            if (userVO == null || userVO.isUnivOrg()){//大学机构无求助功能
                actionHelp.setVisibility(View.GONE);
            }else {
                actionHelp.setVisibility(View.VISIBLE);
            }
        } else {
            actionHelp.setVisibility(View.GONE);
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // Keeps every tab page alive offscreen so switching tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(tabPagerAdapter);
        // The size check avoids a division by zero when no tab was added; with one tab on a
        // 1080-pixel-wide screen each tab and its indicator are 1080 pixels wide.
        if (titleList.size() > 0) {
            tabLayout.setTabWidth(ScreenUtils.getScreenWidth(mContext) / titleList.size());
            tabLayout.setIndicatorWidth(ScreenUtils.getScreenWidth(mContext) / titleList.size());
        }
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new TabSelectListener() {

            @Override
            public void onTabSelect(int i) {
                KeyboardUtils.hide(mActivity);
                tabLayout.hideMsg(i);
            }

            @Override
            public void onTabReselect(int i) {
                KeyboardUtils.hide(mActivity);
            }
        });

        // The player is wired to the shared orientation helper and to this activity as its
        // listener before setUp, so download clicks and rotation reach this class.
        videoPlayer = new ZYVideoPlayer(this);
        orientationUtils = new OrientationUtils(this);
        videoPlayer.setOrientationUtils(orientationUtils);
        videoPlayer.setPlayerListener(this);
        videoPlayer.setUp(resData.getVideo());
        videoPlayer.setCanDownload(true);
        addToContainer(videoPlayer);
    }

    @Override
    protected void doBusiness() {
        // Playback starts first; findResInfo then fetches the like state and comment count for the
        // same resData.
        videoPlayer.play();
        findResInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Orientation tracking is on only between onResume and onPause, so rotation is not
        // followed while the activity is in the background.
        if (orientationUtils != null) {
            orientationUtils.setEnabled(true);
        }
        //播放器空闲时重新开始播放
        if (videoPlayer != null && videoPlayer.isIdle()) {
            // Reloads the current resData, which may be a different video than the one given at
            // launch if an item was picked in the tab.
            videoPlayer.setUp(resData.getVideo());
            videoPlayer.setCanDownload(true);
            videoPlayer.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) {
            orientationUtils.setEnabled(false);
        }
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The checks run in order and each stops the press when it returns true: first the
        // document view, then the shared player manager; only when neither handled it is the
        // player released and the activity finished.
        if (docPagerView != null && docPagerView.onBackPressed()) {
            return;
        }
        if (PlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        PlayerManager.getInstance().release();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any soft keyboard is closed on rotation; in the condition below, 2 equals
        // Configuration.ORIENTATION_LANDSCAPE, so the comment popup is dismissed when turning to
        // landscape.
        KeyboardUtils.hide(mActivity);
        //评论popwindow适配
        if (ScreenUtils.getOrientation(this)==2&& popupWindow != null){
            popupWindow.onDismiss();
        }
    }

    @Override
    public void resItemClick(ResData resData) {
        // Documents open in DocActivity; the page of the previous document is saved first, because
        // docData is overwritten only after saveDocLastPager runs.
        if (resData.isDoc()) {
            saveDocLastPager();
            this.docData = resData;
            DocActivity.start(mContext, docData, classVO.getCourseType());
        } else {
            // Picking the item that is already playing does nothing, so playback is not restarted.
            if (resData.isPlaying()) {
                return;
            }
            // ResourceLauncher decides how the item is opened and delivers the item to play
            // through onNext; playRes then resets the player, loads and plays it, drops the old
            // popup and refreshes the like state and comment count.
            ResourceLauncher.open(getCompatActivity(), resData, new ActivitySubscriber(mActivity) {
                @Override
                public void onNext(Object o) {
                    playRes((ResData) o);
                }

                public void playRes(ResData resData) {
                    VideoActivity.this.resData = resData;
                    videoPlayer.resetPlayer();
                    videoPlayer.setUp(VideoActivity.this.resData.getVideo());
                    videoPlayer.setCanDownload(true);
                    videoPlayer.play();
                    VideoActivity.this.popupWindow = null;
                    VideoActivity.this.findResInfo();
                }
            });
        }
    }

    @Override
    public void examItemClick(ExamInfo examInfo) {
        NewExamActivity.start(mContext, examInfo);
    }

    @Override
    public void topicItemClick(TopicVO topicVO) {
        TopicDetailActivity.start(mContext, topicVO);
    }

    /**
     * Needs both a previously opened document and an existing page view; saves the current page
     * index and a modification time in whole seconds, then posts "update_res" so other listeners
     * see the new last page.
     */
    private void saveDocLastPager() {
        if (docData != null && docPagerView != null) {
            docData.setLastPage(docPagerView.getPageIndex());
            docData.setModTime(Long.valueOf(TimeUtils.currentSeconds()).intValue());
            NoteService.update(docData);
            com.zaldaza.android.observer.EventCenter.getInstance().post("update_res", docData);
        }
    }

    /**
     * 从远程加载doc数据
     */
    private void loadDataFromServer(ResData ppt) {
        // applyIoMain runs the request off the main thread and delivers results on it, and
        // bindLifecycle ties the subscription to this activity; a failed request only shows an
        // error toast and leaves the container unchanged.
        ApiClient.getInstance().getDocPages(ppt).compose(RxSchedulers.applyIoMain()).as(this.bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        showDocData((List<DocPage>) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.show(mContext, "该讲义数据有误", ToastUtils.ERROR);
                    }

                    public void showDocData(List<DocPage> docPages) {
                        handleDocData(docPages);
                    }
                });
    }

    /**
     * 显示文档数据
     */
    private void handleDocData(List<DocPage> docPages) {
        // The page view is created once and reused, so a later document replaces the data in the
        // same view instead of adding a second view to the container.
        if (docPagerView == null) {
            docPagerView = new DocPagerView(this).showAutoScollIcon(false).showFullScreenIcon(true);
            docPagerView.setOrientationUtils(orientationUtils);
        }
        // docData must already be set, because both the page list and the starting page come from
        // it; the view opens at the saved last page.
        docPagerView.setData(docData, docPages)
                .setPageIndex(docData.getLastPage());
        videoPlayer.enterTinyWindow();//显示小窗体
        addToContainer(docPagerView);
    }

    /**
     * A null view is ignored; each view is added to the container only the first time, with a 16:9
     * size taken from ScreenUtils, and later calls only change which view is on top.
     */
    private void addToContainer(View view) {
        if (view == null)
            return;
        //add到container中
        if (view.getParent() == null)
            videoContainer.addView(view, ScreenUtils.getRatioParams(this, 16, 9));
        // The document view uses the gravity sensor only while it is the view being brought
        // forward, so showing the player again turns the sensor off for the pages.
        if (docPagerView != null)
            docPagerView.setUseGravitySensor(view == docPagerView);
        view.bringToFront();//pptView可能加载过了而不能addView
    }


    @OnClick({R.id.action_help, R.id.action_collect, R.id.action_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_help:
                // The class name from classVO, when present, is copied into resData before the
                // help reference is built, so the reference carries the current class name.
                if (classVO != null&&!TextUtils.isEmpty(classVO.getClassName())) {
                    resData.setClassName(classVO.getClassName());
                }
                ReferenceVO referenceVO = ReferenceVO.createVideoRefe("求助："+ resData.getClassName(), resData.getTitle());
                AddThemeActivity.startHelp(mContext, referenceVO, null, true, classVO.getCourseType());
                break;
            case R.id.action_collect:
                // Only "0" triggers a like; any other value, including one not yet loaded by
                // findResInfo, sends an unlike request.
                if ("0".equals(isZan)) {
                    addZan();
                }else {
                    cancelResZan();
                }
                break;
            case R.id.action_comment:
                ReferenceVO reference = ReferenceVO.createVideoRefe(resData.getClassName(), resData.getTitle());
                // An existing popup is reused for the same resource; it is shown below the help
                // button.
                if (popupWindow == null){
                    popupWindow = new ResCommentPopupwindow(mContext,resData.getId(), "2",commentNum,reference,classVO.getCourseType());
                }
                popupWindow.showAsDropDown(actionHelp);
                break;
        }
    }

    /**
     * The reference built from the class name and title is passed to the server as the theme's
     * refer info; on success the state and icon are updated locally without calling findResInfo
     * again.
     */
    private void addZan() {
        ReferenceVO refer = ReferenceVO.createVideoRefe(resData.getClassName(),
                resData.getTitle());
        ThemeVO vo = new ThemeVO();
        vo.setReference(refer);
        ApiClient.getInstance().addResZan(resData.getId(),"2", vo.getReferInfo()).as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        onZanSuccess((BaseVO) o);
                    }

                    public void onZanSuccess(BaseVO vo) {
                        isZan = "1";
                        actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                    }
                });
    }

    /**
     * 获取资源 评论 点赞数
     */
    private void findResInfo() {
        // Results are applied on success only: commentNum is stored for the next popup creation
        // and the collect icon is set from isZan.
        ApiClient.getInstance().findResInfo(resData.getId(), "2").as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        applyThemeInfo((ThemeVO) o);
                    }

                    public void applyThemeInfo(ThemeVO vo) {
                        commentNum = vo.getCommentNum();
                        isZan = vo.getIsZan();
                        if ("0".equals(isZan)) { // 0 没有点赞  1 点赞
                            actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                        } else {
                            actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                        }
                    }
                });
    }

    /**
     * Mirror of addZan: sends the same reference, and on success sets isZan to "0" and restores
     * the not-collected icon.
     */
    private void cancelResZan() {
        ReferenceVO refer = ReferenceVO.createVideoRefe(resData.getClassName(),
                resData.getTitle());
        ThemeVO vo = new ThemeVO();
        vo.setReference(refer);
        ApiClient.getInstance().cancelResZan(resData.getId(), "2", vo.getReferInfo()).as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        onCancelZanSuccess((BaseVO) o);
                    }

                    public void onCancelZanSuccess(BaseVO vo) {
                        isZan = "0";
                        actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                    }
                });
    }

    @Override
    public void onDownloadClick(List<VideoRate> rateList, int rateDefaultIndex) {
        // Downloads stop here when classVO.isLoad() is true, and trial courses are refused with a
        // toast before any task is built.
        if (classVO.isLoad()){
            return;
        }
        if (isTrial) {
            ToastUtils.show(this, "试听课程不允许缓存视频", ToastUtils.INFO);
            return;
        }
        Gson gson = new Gson();
        // The task stores the whole resData as JSON in its attributes; type 2 with the media id as
        // key is used for Aliyun videos and type 3 with the vid for the other provider, while
        // other videos keep the default type and key.
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setGroupId(resData.getClassesId());
        taskInfo.setUserId(App.me().getUserId());
        taskInfo.setName("*视频" + resData.getTitle());
        taskInfo.setAttr(gson.toJson(resData));
        if (resData.isAliVod()) {
            taskInfo.setType(2);
            taskInfo.setKey(resData.getMediaId());
        } else if (resData.isPlVod()) {
            taskInfo.setType(3);
            taskInfo.setKey(resData.getPlVid());
        }
        // The rate step runs as the callback given with the storage write permission; a single
        // rate skips the dialog and uses index 0.
        PermissionUtils.request(getCompatActivity(), () -> {
            if (1 == rateList.size()) {
                selectDownloadRate(0, taskInfo, rateList);
            } else {
                showRateSelectDialog(rateList, rateDefaultIndex, taskInfo);
            }
        }, false, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

    }

    /**
     * A negative index, such as a dialog with no selection, is clamped to 0.
     */
    private void selectDownloadRate(int index, TaskInfo taskInfo, List<VideoRate> rateList) {
        if (index < 0) {
            index = 0;
        }
        // Type 3 tasks are queued at once: the rate is the one-based position, so index 1 gives
        // "2", and the file size comes from the chosen rate entry.
        if (taskInfo.isType3()) {
            taskInfo.setRate(String.valueOf(index + 1));
            taskInfo.setFileLength(rateList.get(index).getFileSize());
            addTask(taskInfo);
        } else {
            // Other tasks take either the rate's URL or its code and then go through
            // downLoadCheck, which asks the server for a download URL before queuing.
            if (resData.isAliVod()) {
                //阿里云
                taskInfo.setUrl(rateList.get(index).getUrl());
            } else {
                //第三方
                taskInfo.setRate(rateList.get(index).getCode());
            }
            // The rate passed on is whatever the task holds, which is set in this method only for
            // non-Aliyun videos.
            downLoadCheck(taskInfo, taskInfo.getRate());
        }
    }

    private void downLoadCheck(TaskInfo taskInfo, String sp) {
        // The lookup is keyed by the current resData's class id and media id.
        LiveVo liveVo = new LiveVo();
        liveVo.setClassesId(resData.getClassesId());
        liveVo.setMediaId(resData.getMediaId());
        ApiClient.getInstance().getDownloadUrl(liveVo, sp).as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        onUrlLoaded((BaseUrl) o);
                    }

                    public void onUrlLoaded(BaseUrl url) {
                        // Only type 2 tasks take the URL from the server reply; other types are
                        // queued with what they already hold.
                        if (taskInfo.isType2()) {
                            //阿里云
                            taskInfo.setUrl(url.getUrl());
                        }
                        addTask(taskInfo);
                    }
                });
    }

    private void addTask(TaskInfo taskInfo) {
        // The task is registered with the download manager first, then the toast is shown and the
        // player is given the task.
        com.zaldaza.android.player.videodownload.DownloadManager.getInstance().addTask(taskInfo);
        startVideoDownload(taskInfo);
    }

    private void startVideoDownload(TaskInfo taskInfo) {
        ToastUtils.show(this, "视频开始下载,可在离线缓存中查看", ToastUtils.INFO);
        videoPlayer.setDownloadTask(taskInfo);
    }

    private void showRateSelectDialog(List<VideoRate> rateList, int rateDefaultIndex, TaskInfo taskInfo) {
        ArrayList<String> rateNameList = new ArrayList<>();
        for (VideoRate rate : rateList) {
            rateNameList.add(rate.getType());
        }
        // A default of -1 means no preferred rate, so the first entry is preselected.
        int selectedIndex = rateDefaultIndex == -1 ? 0 : rateDefaultIndex;
        // Returning true from the single-choice callback lets the selection move; the positive
        // button reads the final selection from the dialog and passes it to selectDownloadRate.
        new MaterialDialog.Builder(mContext)
                .title("选择清晰度")
                .items(rateNameList)
                .cancelable(true)
                .positiveText("开始下载")
                .negativeText("取消")
                .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, position, text) -> true)
                .onPositive((dialog, which) -> selectDownloadRate(dialog.getSelectedIndex(), taskInfo, rateList))
                .show();
    }

    @Override
    public void notification(String action, Object o) {
        super.notification(action, o);
        switch (action) {
            case "update_theme":
                ThemeVO vo = (ThemeVO) o;
                if (popupWindow != null){
                    popupWindow.setThemeVO(vo);
                }
                break;
            case "close_interface":
                if (popupWindow != null) {
                    popupWindow.onDismiss();
                }
                break;
            case "refresh_theme":
                if (popupWindow != null){
                    popupWindow.getLoadData();
                }
                break;
        }
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // The three event keys here must stay the same as the ones removed in
        // unRegisterNotification and handled in notification.
        com.zaldaza.android.observer.EventCenter.getInstance().register("update_theme", this);
        com.zaldaza.android.observer.EventCenter.getInstance().register("close_interface", this);
        com.zaldaza.android.observer.EventCenter.getInstance().register("refresh_theme", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        com.zaldaza.android.observer.EventCenter.getInstance().unregister("update_theme", this);
        com.zaldaza.android.observer.EventCenter.getInstance().unregister("close_interface", this);
        com.zaldaza.android.observer.EventCenter.getInstance().unregister("refresh_theme", this);
    }
}
