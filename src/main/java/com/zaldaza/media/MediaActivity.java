/*
 * Plays the items of one resource library in a single container that holds either an audio view or
 * a video player, with pager tabs for the play list, comments and a document. The presenter
 * supplies the item list through setEBookInfo and video data through startVideoPlayer. Play list
 * taps and completion callbacks send audio items to startAudios and hand any other item to
 * presenter.videoItemClick. Other tabs are updated through EventCenter posts keyed
 * "update_media_comment" and "update_media_doc". A download runs this way: onDownloadClick builds
 * a TaskInfo and asks for storage permission, a rate is chosen directly or by dialog, a media URL
 * is fetched where needed, and the task is then queued with DownloadManager.
 */
package com.zaldaza.media;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.player.videoplayer.PlayerScreenCallbacks;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.player.videoplayer.PlayerEventCallbacks;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.PlayPositionHelper;
import com.zaldaza.cloudclass.TabSelectListener;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ShareInfo;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.ui.live.InvitingCardActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.widget.CommentDialog;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.media.fragment.CommentFragment;
import com.zaldaza.media.fragment.DocFragment;
import com.zaldaza.media.fragment.PlayListFragment;
import com.zaldaza.media.view.AudioView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives player events through PlayerListener, presenter results through MediaView, and play
 * list taps through ResItemListener.
 */
@PresenterImpl(MediaPresenterImpl.class)
public class MediaActivity extends AbsMvpActivity<MediaContract.Presenter> implements
        PlayerListener, MediaContract.MediaView, PlayListFragment.ResItemListener {


    /**
     * Shared host for audioView and videoPlayer; whichever view was brought to the front last is
     * the visible one.
     */
    @BindView(R.id.mediaContainer)
    RelativeLayout mediaContainer;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.edit_chat)
    EditText editChat;
    @BindView(R.id.image_help)
    ImageView imageHelp;
    @BindView(R.id.image_collect)
    ImageView imageCollect;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.layout_bottom)
    CardView layoutBottom;

    /**
     * Rebuilt from the presenter's current item on each help click and passed to AddThemeActivity.
     */
    private ReferenceVO reference;

    /**
     * Created lazily on the first startVideoPlayer call and reused for every later video.
     */
    private ZYVideoPlayer videoPlayer;

    /**
     * Created once, on the first setEBookInfo call; startAudios and startVideoPlayer both
     * dereference it.
     */
    private AudioView audioView;
    private OrientationUtils orientationUtils;
    private CommentDialog commentDialog;
    private String ossPath;
    private String path = "data/img/res/video";

    /**
     * Starts empty and is replaced by setEBookInfo; onComplete searches it for the item that
     * follows the one just finished.
     */
    private EBookInfo bookInfo = new EBookInfo();
    /**
     * 资源ID
     */
    private String resLibId;
    //重播
    @Override
    public void rePlay() {
    }

    @Override
    public void setPlayContent(String content) {
    }

    private Map<String, List<EBook>> chapterMap = new LinkedHashMap<>();

    /**
     * Null or empty text is dropped. The presenter reports the outcome through onCommentSuccess or
     * onCommentFailed.
     */
    private void sendCommentText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        presenter.sendComment(text);
    }

    /**
     * The dialog's selected index can be -1 when nothing is selected; selectDownloadRate turns any
     * negative index into 0.
     */
    private void onRateSelected(TaskInfo info, List list, MaterialDialog dialog, DialogAction action) {
        int index = dialog.getSelectedIndex();
        selectDownloadRate(index, info, list);
    }

    /**
     * Only the custom item whose title matches opens InvitingCardActivity with the share
     * templates; any other title does nothing here.
     */
    private void onShareItemClick(ShareInfo info, ShareItem item) {
        switch (item.title) {
            case "邀请卡":
                InvitingCardActivity.start(mContext, info, info.getShareTemplates());
                break;
        }
    }


    /**
     * Assigned in startShareDialog; shareWithParam runs only from that dialog's listener, so the
     * dialog exists by then.
     */
    private ShareDialog shareDialog;
    private void shareWithParam(BaseShareParam param, ShareItem item) {
        shareDialog.startShare(param, item);
    }
    /**
     * Queues the task first, then shows the toast and attaches the task to videoPlayer; that
     * player must already exist through startVideoPlayer.
     */
    private void addTask(TaskInfo info) {
        DownloadManager.getInstance().addTask(info);
        startVideoDownload(info);
    }

    /**
     * A null view is ignored. A view is added, filling the container, only while it has no parent,
     * so repeated calls never add it twice. The audio view uses the gravity sensor only while it
     * is the front view.
     */
    private void addToContainer(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() == null) {
            mediaContainer.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (audioView != null) {
            audioView.setUseGravitySensor(view == audioView);
        }
        view.bringToFront();
    }

    /**
     * Asks the API for a media URL using the current resData's class and media ids. Only type-2
     * tasks take the returned URL; other tasks keep their own. Either way the task is queued on
     * success.
     */
    private void downLoadCheck(TaskInfo info, String url) {
        LiveVo vo = new LiveVo();
        vo.setClassesId(resData.getClassesId());
        vo.setMediaId(resData.getMediaId());
        ApiClient.getInstance().getMediaUrl(vo, url)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseUrl>(mContext) {
                    @Override
                    public void onNext(BaseUrl baseUrl) {
                        if (info.isType2()) {
                            info.setUrl(baseUrl.getUrl());
                        }
                        addTask(info);
                    }
                });
    }

    /**
     * With exactly one rate it is used at once and no dialog appears. Otherwise the dialog opens
     * with index preselected.
     */
    private void chooseDownloadRate(List list, TaskInfo info, int index) {
        if (1 == list.size()) {
            selectDownloadRate(0, info, list);
        } else {
            showRateSelectDialog(list, index, info);
        }
    }

    /**
     * A negative index is clamped to 0. Type-3 tasks store a one-based rate string (index 1 gives
     * "2") with the rate's file size and are queued without a URL lookup. Other tasks take the
     * rate's URL for Ali VOD or its code otherwise, then go through downLoadCheck.
     */
    private void selectDownloadRate(int index, TaskInfo info, List<VideoRate> list) {
        if (index < 0) {
            index = 0;
        }
        if (info.isType3()) {
            info.setRate(String.valueOf(index + 1));
            info.setFileLength(list.get(index).getFileSize());
            addTask(info);
        } else {
            if (resData.isAliVod()) {
                info.setUrl(list.get(index).getUrl());
            } else {
                info.setRate(list.get(index).getCode());
            }
            downLoadCheck(info, info.getUrl());
        }
    }

    /**
     * Set by startVideoPlayer; the download path reads its ids, title and VOD flags, so downloads
     * depend on a video having been started.
     */
    private ResData resData;

    /**
     * Labels come from each rate's getType in list order, so the dialog position equals the list
     * index. An index of -1 is preselected as 0. The choice callback returns true to accept each
     * selection, and the positive button reads the selection back.
     */
    private void showRateSelectDialog(List<VideoRate> list, int index, TaskInfo info) {
        List<String> items = new ArrayList<>();
        for (VideoRate rate : list) {
            items.add(rate.getType());
        }
        if (index == -1) {
            index = 0;
        }
        new MaterialDialog.Builder(mContext)
                .title("选择清晰度")
                .items(items)
                .autoDismiss(true)
                .positiveText("开始下载")
                .negativeText("取消")
                .itemsCallbackSingleChoice(index, (dialog, view, which, text) -> true)
                .onPositive((dialog, action) -> onRateSelected(info, list, dialog, action))
                .show();
    }

    /**
     * The extra key "resLibId" must match the key that processExtraData reads.
     */
    public static void start(Context context, String resLibId) {
        Intent intent = new Intent(context, MediaActivity.class);
        intent.putExtra("resLibId", resLibId);
        context.startActivity(intent);
    }

    /**
     * Stops and resets any video before the audio view comes to the front, so only one source
     * plays. Requires audioView from setEBookInfo. The comment tab gets the item id and the
     * document tab gets the description URL.
     */
    private void startAudios(EBook book) {
        if (videoPlayer != null) {
            videoPlayer.setRotate(false);
            videoPlayer.pause();
            videoPlayer.resetPlayer();
        }
        addToContainer(audioView);
        audioView.chooseBook(book.getId());
        audioView.isShowControl();
        EventCenter.getInstance().post("update_media_comment", book.getId());
        EventCenter.getInstance().post("update_media_doc", book.getDescUrl());
    }

    private void startVideoDownload(TaskInfo info) {
        ToastUtils.show(this, "视频开始下载,可在离线缓存中查看", ToastUtils.TYPE_NORMAL);
        videoPlayer.setDownloadTask(info);
    }


    /**
     * The icon path goes through UrlUtils.toFullUrl before it is wrapped as the share image.
     */
    public BaseShareParam createShareParam(ShareInfo shareInfo) {
        ShareParamWebPage shareParam = new ShareParamWebPage(
                shareInfo.getShareTitle(), shareInfo.getShareDesc(), shareInfo.getShareUrl());
        shareParam.setImage(new ShareImage(UrlUtils.toFullUrl(shareInfo.getShareIcon())));
        return shareParam;
    }

    @Override
    public void processExtraData(@NonNull Bundle bundle) {
        resLibId = bundle.getString("resLibId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_media;
    }

    /**
     * orientationUtils is created here, before either player view is built, because both receive
     * it.
     */
    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.BLACK);
        }
        orientationUtils = new OrientationUtils(this);
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();

        PlayListFragment playListFragment = PlayListFragment.newInstance(resLibId);
        fragments.add(playListFragment);
        tabTitles.add("节目");

        CommentFragment commentFragment = CommentFragment.newInstance();
        fragments.add(commentFragment);
        tabTitles.add("评论");

        DocFragment docFragment = DocFragment.newInstance();
        fragments.add(docFragment);
        tabTitles.add("文稿");

        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(
                getSupportFragmentManager(), fragments, tabTitles);
        // With a limit equal to the page count (3), the pager keeps all three fragments alive
        // while they are off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pageAdapter);
        // Tabs share the screen width equally; for example, 1080 px over 3 titles gives 360 px per
        // tab and per indicator.
        tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / tabTitles.size());
        tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / tabTitles.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);

        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                KeyboardUtils.hideKeyboard(MediaActivity.this.mActivity);
            }

            @Override
            public void onTabReselect(int position) {
                KeyboardUtils.hideKeyboard(MediaActivity.this.mActivity);
                tabLayout.hideMsg(position);
            }
        });
        // A tab selection hides the soft keyboard; a reselection also clears that tab's message
        // badge.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                KeyboardUtils.hideKeyboard(MediaActivity.this.mActivity);
            }

            @Override
            public void onTabReselect(int position) {
                KeyboardUtils.hideKeyboard(MediaActivity.this.mActivity);
                tabLayout.hideMsg(position);
            }
        });
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    /**
     * Saved playback positions are stored and looked up per key through PlayPositionHelper.
     */
    @Override
    public long getLastPosition(String key) {
        return PlayPositionHelper.getLastPosition(this, key);
    }

    @Override
    public void setLastPosition(String key, long currentPositionWhenPlaying) {
        PlayPositionHelper.setLastPosition(this, key, currentPositionWhenPlaying);
    }

    /**
     * The audio view and then the player manager each get a chance to consume Back. Only when
     * neither does is the player released and the last time saved before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (audioView != null && audioView.onBackPressed()) {
            return;
        }
        if (PlayerManager.getInstance().handleBackPressed()) {
            return;
        }

        PlayerManager.getInstance().release();
        presenter.saveLastTime();
        super.onBackPressed();
    }

    @Override
    public CharSequence handleErrorMessage(CharSequence message) {
        return PlayerEventCallbacks.handleErrorMessage(this, message);
    }

    @Override
    public void onCompletion(BasePlayer player) {
        PlayerEventCallbacks.onCompletion(this, player);
    }

    @Override
    public void onPositionChange(long position) {
        PlayerEventCallbacks.onPositionChange(this, position);
    }

    @Override
    public boolean onVideoPause(BasePlayer player, long postion) {
        return PlayerScreenCallbacks.onVideoPause(this, player, postion);
    }

    @Override
    public void onAliRateSelect(BasePlayer player, int index) {
        PlayerEventCallbacks.onAliRateSelect(this, player, index);
    }

    @Override
    public void onSkip() {

    }


    /**
     * The keyboard is hidden on every configuration change. In landscape any open comment dialog
     * is also cleared and cancelled.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KeyboardUtils.hideKeyboard(mActivity);
        if (DensityUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            if (commentDialog != null) {
                commentDialog.clearEdit();
                commentDialog.cancel();
            }
        }
    }


    /**
     * The translucent format and keep-screen-on flag are set on the window before super.onCreate
     * runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioView != null) {
            audioView.onDestroy();
        }
    }

    /**
     * Builds the download task from the current resData: the class id as group, the current user,
     * the title with a fixed prefix, and resData serialized to JSON as attr. Ali VOD gives type 2
     * keyed by media id, and PL VOD gives type 3 keyed by plVid. When neither applies, no type or
     * key is set. The rate is chosen only after the storage permission callback runs.
     */
    @Override
    public void onDownloadClick(List<VideoRate> list, int index) {
        Gson gson = new Gson();
        TaskInfo info = new TaskInfo();
        info.setGroupId(this.resData.getClassesId());
        info.setUserId(App.me().getUserId());
        info.setName("*视频" + this.resData.getTitle());
        info.setAttr(gson.toJson(this.resData));
        if (this.resData.isAliVod()) {
            info.setType(2);
            info.setKey(this.resData.getMediaId());
        } else if (this.resData.isPlVod()) {
            info.setType(3);
            info.setKey(this.resData.getPlVid());
        }

        PermissionUtils.requestPermission(this.getCompatActivity(), () -> {
            chooseDownloadRate(list, info, index);
        }, false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Player activity and orientation tracking are switched off while paused, and onResume
     * switches them back on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        PlayerManager.getInstance().setActive(false);
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
        }
    }

    /**
     * Only the "audio" type plays locally. Any other type is passed to the presenter as a ResData
     * with just its vid and id.
     */
    @Override
    public void onResItemListener(EBook item) {
        if ("audio".equals(item.getResType())) {
            startAudios(item);
        } else {
            ResData data = new ResData();
            data.setVid(item.getVid());
            data.setId(item.getId());
            presenter.videoItemClick(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayerManager.getInstance().setActive(true);
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
    }

    /**
     * When the player returns to normal size, the audio view stops using the gravity sensor and is
     * detached. addToContainer re-adds it later because its parent is then null. Any open comment
     * dialog is closed on every screen change.
     */
    @Override
    public void onScreenChange(BasePlayer player, int screenType) {
        if (player.isNormal()) {
            if (audioView != null) {
                audioView.setUseGravitySensor(false);
                ViewParent parent = audioView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(audioView);
                }
            }
        }
        if (commentDialog != null) {
            commentDialog.cancel();
        }
    }

    @OnClick({R.id.edit_chat, R.id.image_help, R.id.image_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_chat:
                // The dialog is created on the first tap and reused afterwards. It is tied to
                // editChat, and its text goes through sendCommentText.
                if (commentDialog == null) {
                    commentDialog = new CommentDialog(this)
                            .setAttEditText(editChat)
                            .setListener(text -> {
                                sendCommentText(text);
                            });

                }

                commentDialog.show();



                break;
            case R.id.image_help:
                // The help reference is built from the presenter's current item: an audio
                // reference for "audio" items and a video reference otherwise.
                EBook book = presenter.getCurrentItem();
                if ("audio".equals(book.getResType())) {
                    reference = ReferenceVO.createAudioRefe(
                            book.getId(),
                            book.getName(),
                            book.getClassesId()
                    );
                } else {
                    reference = ReferenceVO.createVideoRefe(
                            ossPath,
                            book.getId(),
                            book.getName(),
                            book.getTitle(),
                            book.getVid());
                }
                AddThemeActivity.startHelp(mContext, reference, null, true,null);
                break;
            case R.id.image_share:
                break;
        }
    }



    /**
     * The audio view is built only once, from the first book info. After that, the current item is
     * shown directly when it is audio, or sent to the presenter as video data otherwise.
     */
    @Override
    public void setEBookInfo(EBookInfo bookInfo) {
        this.bookInfo = bookInfo;
        if (audioView == null) {
            audioView = new AudioView(this)
                    .showFullScreenIcon(true)
                    .handlerBookInfo(bookInfo);
            audioView.setOrientationUtils(orientationUtils);
        }
        String type = bookInfo.getCurrentBook().getResType();
        if ("audio".equals(type)) {
            addToContainer(audioView);
        } else {
            ResData data = new ResData();
            data.setVid(bookInfo.getCurrentBook().getVid());
            data.setId(bookInfo.getCurrentBook().getId());
            presenter.videoItemClick(data);
        }

    }

    /**
     * The custom share item is added only when the info has at least one share template. Common
     * share targets use the web page param built from the same info.
     */
    public void startShareDialog(ShareInfo info) {
        BaseShareParam param = createShareParam(info);
        shareDialog = new ShareDialog(mActivity)
                .setType(2)
                .setWeixinAppId(AppConfig.getWeixinAppId());
        if (info.getShareTemplates() != null && info.getShareTemplates().size() > 0) {
            List<ShareItem> items = new ArrayList<>();
            items.add(new ShareItem("邀请卡", R.drawable.ic_inviting_card));
            shareDialog.setCustomItems(items, item -> onShareItemClick(info, item));
        }
        shareDialog.init();
        shareDialog.setCommonShareListener(item -> {
            shareWithParam(param, item);
        });
        shareDialog.show();

    }

    /**
     * Pauses the audio view and resets the player before loading the new video, so only one source
     * plays at a time. addToContainer then brings the player to the front. Only the comment tab is
     * updated; the document tab is not.
     */
    @Override
    public void startVideoPlayer(ResData resData) {
        this.resData = resData;
        if (videoPlayer == null) {
            videoPlayer = new ZYVideoPlayer(this);
            videoPlayer.setOrientationUtils(orientationUtils);
            videoPlayer.setCanDownload(false);
            videoPlayer.setPlayerListener(this);
            addToContainer(videoPlayer);
        }
        videoPlayer.setRotate(true);
        audioView.pause();
        videoPlayer.resetPlayer();
        videoPlayer.setUp(resData.getVideo());
        videoPlayer.setCanDownload(false);
        videoPlayer.play();
        addToContainer(videoPlayer);
        EventCenter.getInstance().post("update_media_comment", resData.getId());
    }

    /**
     * Re-enables the input so the user can retry.
     */
    @Override
    public void onCommentFailed() {
        editChat.setEnabled(true);
    }

    /**
     * Clears both the inline field and the dialog's text before closing the dialog.
     */
    @Override
    public void onCommentSuccess() {
        editChat.setText("");
        editChat.setEnabled(true);
        if (commentDialog != null) {
            commentDialog.clearEdit();
            commentDialog.cancel();
        }
    }

    /**
     * A null result, meaning no item follows lastId, ends playback here. Otherwise the next item's
     * id is saved as the last book and the item is started by type. Types other than "audio" and
     * "video" are skipped.
     */
    @Override
    public void onComplete(String lastId) {
        EBook nextBook = bookInfo.findNextIndex(lastId);
        if (nextBook != null) {
            App.me().setLastBookId(nextBook.getId());
            if ("audio".equals(nextBook.getResType())) {
                startAudios(nextBook);
            } else if ("video".equals(nextBook.getResType())) {
                ResData data = new ResData();
                data.setVid(nextBook.getVid());
                data.setId(nextBook.getId());
                presenter.videoItemClick(data);
            }
        }
    }
}
