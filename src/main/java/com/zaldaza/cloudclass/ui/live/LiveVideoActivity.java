/*
 * Runs a screen for watching a live or recorded class session: one ZYVideoPlayer inside
 * videoContainer, a chat fragment, a resource fragment in a slide-out drawer, and controls for
 * flowers, sharing, help and comments. The activity is the view half of an MVP pair: it passes
 * user actions and player callbacks to the presenter, and the presenter calls the LiveView methods
 * back to start playback, show messages and open dialogs. Playback moves between the main live
 * video and resource videos, tracked by IS_MAIN, and can be preceded by a head video or followed
 * by an end video. Watch positions are stored in preferences under the app key prefix plus the
 * video id, and changes are broadcast through EventCenter under keys such as live_update and
 * update_res.
 */
package com.zaldaza.cloudclass.ui.live;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.ShareHelper;
import com.zaldaza.android.utilcode.util.FragmentUtils;
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.NetworkUtils;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.EBookInfo;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.mvp.contract.LiveContract;
import com.zaldaza.cloudclass.mvp.presenter.LivePresenterImpl;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassDialog;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.ui.sign.SignActivity;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.CommentDialog;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.FullDrawerLayout;
import com.zaldaza.cloudclass.widget.RewardDialog;
import com.zaldaza.cloudclass.widget.ShowEditShareDialog;
import com.zaldaza.cloudclass.widget.SpeechPopupWindow;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.im.model.ZYChatMessage;
import com.zaldaza.interview.detail.InterviewDetailActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@PresenterImpl(LivePresenterImpl.class)
public class LiveVideoActivity extends AbsMvpActivity<LiveContract.Presenter> implements PlayerListener,
        LiveContract.LiveView, LiveResFragment.ResItemListener {
    /**
     * The three drawer states are ordered SHOW=0, HALF=1, HIDE=2 so that moveResFragment can step
     * between them by adding +1 or -1 to the current state.
     */
    private static final int RES_VIEW_HALF = 1;
    private static final int RES_VIEW_SHOW = 0;
    private static final int RES_VIEW_HIDE = 2;
    @BindView(R.id.drawer_layout)
    FullDrawerLayout drawerLayout;
    @BindView(R.id.image_drawer)
    ImageView imageDrawer;
    @BindView(R.id.chat_container)
    FrameLayout chatContainer;
    @BindView(R.id.image_shortcut)
    ImageView imageShortcut;
    @BindView(R.id.edit_chat)
    EditText editChat;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.image_advisory)
    ImageView imageAdvisory;
    @BindView(R.id.image_flower)
    ImageView imageFlower;
    @BindView(R.id.image_live_num)
    ImageView imageLiveNum;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.res_container)
    FrameLayout resContainer;
    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    @BindView(R.id.text_live_name)
    TextView textLiveName;
    @BindView(R.id.text_audition_time)
    TextView textAuditionTime;
    @BindView(R.id.text_flower_num)
    TextView textFlowerNum;
    @BindView(R.id.text_live_num)
    TextView textLiveNum;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.layout_help)
    LinearLayout layoutHelp;
    @BindView(R.id.text_help)
    TextView textHelp;
    @BindView(R.id.fab_back)
    FloatingActionButton fabBack;
    @BindView(R.id.flower)
    GifImageView flower;
    @BindView(R.id.fab_help)
    FloatingActionButton fabHelp;
    @BindView(R.id.layout_liveinfo)
    ConstraintLayout layoutLiveinfo;
    @BindView(R.id.layout_back_video)
    LinearLayout layoutBackVideo;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout_input)
    FrameLayout layoutInput;
    @BindView(R.id.layout_bottom)
    CardView layoutBottom;
    /**
     * True while the main live video is playing and false while a resource video has replaced it;
     * position reports and player messages are ignored while it is false.
     */
    private boolean IS_MAIN = true;
    /**
     * Cleared when the live has finished or a resource video is playing; setPlayContent only plays
     * the end video while this is false.
     */
    private boolean isLive = true;
    /**
     * Quality index of the main video, saved just before a resource video starts so the same index
     * can be restored when returning to the main video.
     */
    private int lastSelect;
    private ZYVideoPlayer videoPlayer;
    private DocPagerView docPagerView;
    private OrientationUtils orientationUtils;
    /**
     * Read once when the activity is constructed; initView uses it to pick up the organisation's
     * head-video skip setting.
     */
    private final OrgInfoVO orgInfoVO = App.me().getOrgInfo();
    /**
     * Starts as SHOW, so the deferred switch to HALF in initView is not skipped by the same-status
     * check in setResFragmentStatus.
     */
    private int RES_VIEW_STATUS = RES_VIEW_SHOW;//状态
    private IWXAPI wxapi;
    private RewardDialog rewardDialog;
    private double rewardMoney;
    private SpannableStringBuilder preMessage;
    private ResData videoData;
    private ResData docData;
    private CommentDialog commentDialog;
    private GifDrawable gifDrawable = null;
    /**
     * Ensures only one new-resource confirm dialog is pending at a time; reloadResData clears it.
     */
    private boolean isShowDialog;
    private ShareDialog shareDialog;
    private CommonDialog leaveLiveDialog;//离开dialog
    /**
     * Set when the leave dialog is closed in order to open the comment dialog, so its dismiss
     * listener leaves screen rotation locked for that one dismissal.
     */
    private boolean showComment;
    /**
     * Cleared after a flower tap starts the presenter timer, and set again only when the presenter
     * calls isSend.
     */
    private boolean isSend = true;//送花按钮是否为可点击状态
    /**
     * Captured in getLastPosition and reused as the preference key suffix on completion and as the
     * video reference in help requests.
     */
    private String videoId;
    private Video videoHead;//片头
    private Video videoEnd;//片尾
    private String skipVideoBegin;//机构配置是否跳过片头广告
    /**
     * Cleared once the head video is skipped or finished, so later startPlayer calls go straight
     * to the requested video.
     */
    private boolean haveSkipAd = true;//是否具备跳过广告条件
    private boolean isPlayVideoHead = false;//是否播放片头
    /**
     * Cached speech phrases; an empty list makes the shortcut button fetch them from the presenter
     * first.
     */
    private List<String> speechList = new ArrayList<>();
    //话术
    private SpeechPopupWindow speechPopupWindow;

    /**
     * Puts the LiveVo under the "LiveVo" extra; whoever reads it must use that exact key.
     */
    public static void start(Context context, LiveVo liveVo) {
        Intent intent = new Intent(context, LiveVideoActivity.class);
        intent.putExtra("LiveVo", liveVo);
        context.startActivity(intent);
    }

    private void setResFragmentHalf() {
        setResFragmentStatus(RES_VIEW_HALF);
    }

    /**
     * Click handler for the close icon of the leave dialog.
     */
    private void dismissLeaveDialog(View v) {
        leaveLiveDialog.dismiss();
    }

    /**
     * Cancel button of the leave dialog: calls setIsComment("1") on the live, then runs
     * onBackPressed again rather than finishing directly, so the doc and player back checks run
     * once more.
     */
    private void exitLiveWithComment(View v) {
        presenter.getLive().setIsComment("1");
        onBackPressed();
    }

    /**
     * The page address is the base URL followed by the organisation licence code; without
     * organisation info the dialog stays open and nothing opens.
     */
    private void openConsultPage(View v) {
        OrgInfoVO orgInfo = App.me().getOrgInfo();
        if (orgInfo != null) {
            String msgUrl = String.format(Locale.getDefault(), "%s%s", UrlUtils.getBaseUrl(), orgInfo.getLicenseCode());
            new CommonTXHtmlActivity.WebPageParams().setRichText(msgUrl).setUrl("咨询").setShare(false)
                    .launch(mContext);
            leaveLiveDialog.dismiss();
        }
    }

    /**
     * The flag is set before dismiss so restoreOrientationOnDismiss sees it and keeps rotation
     * locked while the comment dialog is open.
     */
    private void openCommentFromLeave(View v) {
        showCommentDialog();
        showComment = true;
        leaveLiveDialog.dismiss();
    }

    /**
     * Used by the comment dialog: empty text is ignored, otherwise the message is sent and the
     * dialog is cleared and closed.
     */
    private void sendCommentText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        presenter.sendTextMessage(text);
        commentDialog.clearEdit();
        commentDialog.cancel();
    }

    /**
     * Used by the speech popup; sends the phrase without touching the comment dialog.
     */
    private void sendPlainComment(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        presenter.sendTextMessage(text);
    }

    private void lockOrientationOnShow(DialogInterface dialog) {
        orientationUtils.setEnable(false);
    }

    private void unlockOrientationOnDismiss(DialogInterface dialog) {
        orientationUtils.setEnable(true);
    }

    /**
     * Re-enables rotation unless the dismissal came from the comment button, then resets the flag
     * so the next dismissal behaves normally.
     */
    private void restoreOrientationOnDismiss(DialogInterface dialog) {
        if (!showComment) {
            orientationUtils.setEnable(true);
        }
        showComment = false;
    }

    /**
     * The three button backgrounds are cast to GradientDrawable, so the leave dialog layout must
     * give them shape drawables; their colours are then set in code.
     */
    private void bindLeaveDialogButtons(Dialog dialog, View contentView) {
        View btnComment = contentView.findViewById(R.id.btnComment);
        View btnCancel = contentView.findViewById(R.id.btnCancel);
        View btnConsult = contentView.findViewById(R.id.btnConsult);
        GradientDrawable bgCancel = (GradientDrawable) btnCancel.getBackground();
        bgCancel.setColor(Color.parseColor("#ffffff"));
        GradientDrawable bgConsult = (GradientDrawable) btnConsult.getBackground();
        bgConsult.setColor(Color.parseColor("#ffffff"));
        GradientDrawable bgComment = (GradientDrawable) btnComment.getBackground();
        bgComment.setColor(Color.parseColor("#28bffd"));
        contentView.findViewById(R.id.imgClose).setOnClickListener(this::dismissLeaveDialog);
        btnCancel.setOnClickListener(this::exitLiveWithComment);
        btnConsult.setOnClickListener(this::openConsultPage);
        btnComment.setOnClickListener(this::openCommentFromLeave);
    }

    /**
     * Shows a view in the video area: it is added with match-parent size only if it has no parent
     * yet, because a view that already has one cannot be added again.
     */
    private void addToContainer(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() == null) {
            videoContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT));
        }
        // The doc pager reacts to the gravity sensor only while it is the view being brought
        // forward; bringing the player forward turns it off.
        if (docPagerView != null) {
            docPagerView.setUseGravitySensor(view == this.docPagerView);
        }
        view.bringToFront();
    }

    private void lockOrientationOnLeaveShow(DialogInterface dialog) {
        orientationUtils.setEnable(false);
    }

    /**
     * Reads the row chosen in the single-choice list and passes it, together with the task and the
     * rates shown, to the presenter to start the download.
     */
    private void onRateSelected(TaskInfo task, List<VideoRate> rates, MaterialDialog dialog, DialogAction which) {
        int selectIndex = dialog.getSelectedIndex();
        presenter.selectDownloadRate(selectIndex, task, rates);
    }

    /**
     * A new popup is built on every call from the current speechList and anchored below the bottom
     * layout.
     */
    private void openPopupWindow() {
        speechPopupWindow = new SpeechPopupWindow(this, speechList);
        speechPopupWindow.showAsDropDown(layout);
        speechPopupWindow.setListener(text -> sendPlainComment(text));
    }

    /**
     * Clears the dialog flag before reloading so the next resource message can ask again.
     */
    private void reloadResData() {
        isShowDialog = false;
        presenter.loadResData();
    }

    /**
     * 保存已阅读的Doc页数
     */
    private void saveDocLastPager() {
        // Does nothing unless a document has been opened and the pager exists; otherwise it stores
        // the current page index and a modification time in seconds, saves the record and posts
        // update_res.
        if (docData == null || docPagerView == null) {
            return;
        }
        docData.setLastPage(docPagerView.getPageIndex());
        docData.setModTime((int) DateUtils.getNowSeconds());
        NoteService.saveResource(docData);
        EventCenter.getInstance().post("update_res", docData);
    }

    /**
     * 通过EditText发送消息
     */
    private void sendNewMessage() {
        String content = editChat.getText().toString();
        if (content.length() > 1000) {
            Snackbar.make(rootView, "内容不能超过1000个字", Snackbar.LENGTH_SHORT).show();
        } else if (!StringUtils.isBlank(content.trim())) {
            editChat.setText("");
            presenter.sendTextMessage(content);
        }
    }

    /**
     * Maps a drawer state to a slide offset: SHOW gives 1, HALF gives 0.5 and HIDE gives 0; any
     * other value, such as -1 or 3 from moveResFragment, is ignored.
     */
    private void setResFragmentStatus(int status) {
        if (RES_VIEW_STATUS == status) {
            return;
        }
        float drawerOffsetCurrent = drawerLayout.getDrawerOffset(resContainer);
        float drawerOffsetTarget = 0;
        if (status == RES_VIEW_SHOW) {
            drawerOffsetTarget = 1;
        } else if (status == RES_VIEW_HALF) {
            drawerOffsetTarget = 0.5f;
        } else if (status == RES_VIEW_HIDE) {
            drawerOffsetTarget = 0;
        } else {
            return;
        }

        // If the drawer already sits at the target offset the stored state is left unchanged; the
        // drawer listener in initView also keeps RES_VIEW_STATUS in step with manual slides.
        if (drawerOffsetTarget == drawerOffsetCurrent) {
            return;
        }

        RES_VIEW_STATUS = status;
        drawerLayout.setDrawerOffset(resContainer, drawerOffsetTarget);
    }

    /**
     * Lets the user edit the title and summary before sharing; the edited values are written into
     * shareParam before startShare, and screen rotation is locked while this dialog is open.
     */
    private void showEditShareDialog(ShareDialog shareDialog, BaseShareParam shareParam, ShareItem shareItem) {
        ShowEditShareDialog dialog = new ShowEditShareDialog(mContext)
                .setHint(shareParam.getTitle(), shareParam.getSummary())
                .setShareHead(shareItem.title)
                .setLogoDta(presenter.getLive().getShareIcon())
                .setOnClickListener((s, s2) -> {
                    if (TextUtils.isEmpty(s)) {
                        shareParam.setTitle("");
                    } else {
                        shareParam.setTitle(s);
                    }
                    if (TextUtils.isEmpty(s2)) {
                        shareParam.setSummary("");
                    } else {
                        shareParam.setSummary(s2);
                    }
                    shareDialog.startShare(shareParam, shareItem);
                })
                .init();
        dialog.setOnShowListener(this::lockOrientationOnShow);
        dialog.setOnDismissListener(this::unlockOrientationOnDismiss);
        dialog.show();
    }

    private void startWechatPay(double rewardMoney) {
        this.rewardMoney = 0;
        if (!ShareHelper.isWeixinInstalled(mContext)) {
            ToastUtils.show(mContext, "未安装微信客户端。");
            return;
        }
        // 微信版本需支持支付
        if (wxapi.getWXAppSupportAPI() < 570425345) {
            ToastUtils.show(mContext, "当前微信版本不支持支付。");
            return;
        }
        this.rewardMoney = rewardMoney;
        presenter.startWechatPay(rewardMoney);
    }

    /**
     * 用户离开直播间时：通知直播更新并释放播放器
     */
    @Override
    public void onBackPressed() {
        // The back press is handled in order: the doc pager first, then the player manager, and
        // only then the leave logic for the live.
        if (docPagerView != null && docPagerView.onBackPressed()) {
            return;
        }
        if (PlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        LiveVo live = presenter.getLive();
        // A live that asks for a comment and has already started shows the leave dialog instead of
        // exiting; nothing is posted or released in that case.
        if (live.isNeedComment() && !live.isUnStart()) {
            showLeaveDialog();
            return;
        }

        // Broadcasts the live state and releases the shared player before the activity is closed.
        EventCenter.getInstance().post("live_update", live);
        PlayerManager.getInstance().release();
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_live_video;
    }

    @Override
    protected String getPageTag() {
        return "直播-观看直播";
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    public void onComplete(String video) {

    }

    /**
     * 视频播放完成的回调
     */
    @Override
    public void onCompletion(BasePlayer basePlayer) {
        LiveVo live = presenter.getLive();
        if (live.isFinish()) {
            PrefUtils.putLong(App.me().getKeyPrefix() + videoId, 0);
        } else if (live.isTransformToLive()) {
            live.setActivityStatus(3);
            EventCenter.getInstance().post("live_update", live);
        }
    }

    @Override
    public void onDownloadClick(List<VideoRate> list, int index) {
        presenter.onDownloadClick(list, index);
    }

    /**
     * Rotation is locked while paused. The dismiss listener is removed before dismissing so
     * restoreOrientationOnDismiss cannot turn rotation back on, and the dialog is dropped so
     * showLeaveDialog builds a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
        }
        if (leaveLiveDialog != null) {
            leaveLiveDialog.setOnDismissListener(null);
            leaveLiveDialog.dismiss();
            leaveLiveDialog = null;
        }
    }

    @Override
    public void onPositionChange(long position) {
        // Positions from resource videos are not reported; only the main video's progress reaches
        // the presenter.
        if (!IS_MAIN) {
            return;
        }
        presenter.positionChange(position);
    }

    /**
     * 点击资源条目
     */
    @Override
    public void onResItemListener(Object data) {
        LiveVo live = presenter.getLive();
        if (data instanceof ResData) {
            resItemClick((ResData) data);
        } else if (data instanceof ExamInfo) {
            ExamActivity.start(mContext, (ExamInfo) data);
        } else if (data instanceof TopicVO) {
            TopicDetailActivity.start(mContext, (TopicVO) data);
        } else if (data instanceof EBook) {
            ClassVO classVO = presenter.getClassesItem();
            EBook ebook = (EBook) data;
            // A book without an id opens the detail screen with playback paused; otherwise a
            // one-book EBookInfo is built, positioned on that book, and opened for reading.
            if (ebook.getId() == null) {
                videoPlayer.pause();
                BookDetailActivity.start(mContext, classVO, ebook.isAudio());
            } else {
                boolean isAudio = ebook.isAudio();
                EBookInfo ebookInfo = new EBookInfo(classVO);
                ebookInfo.setAudio(isAudio);
                ebookInfo.setAll(false);
                ebookInfo.setBookList(Collections.singletonList(ebook));
                ebookInfo.findIndex(ebook);
                BookReadActivity.start(mContext, ebookInfo, live.getCourseType2());
            }
        } else if (data instanceof Interview) {
            // Interview resources are blocked while the live is in progress.
            if (presenter.getLive().isStarting()) {
                Snackbar.make(videoContainer, "直播中不能查看面试资源。", Snackbar.LENGTH_SHORT).show();
            } else {
                InterviewDetailActivity.start(mContext, (Interview) data);
            }

        } else if (data instanceof LiveVo) {
            LiveVo liveVo = (LiveVo) data;
            // The integer part of timeTo is taken as seconds and converted for seekTo: for
            // "125.4", "125" becomes 125 * 1000 = 125000.
            String timeTo = liveVo.getTimeTo().substring(0, liveVo.getTimeTo().indexOf("."));
            videoPlayer.seekTo(Long.parseLong(timeTo) * 1000);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayerManager.getInstance().setActive(true);
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
        // An idle player after resuming is restarted through the same handler as the
        // back-to-main-video bar, which replays the main live video.
        if (videoPlayer != null && videoPlayer.isIdle()) {
            layoutBackVideo.performClick();
        }
    }

    @Override
    public void onScreenChange(BasePlayer basePlayer, int state) {
        // When the player leaves full screen, the doc pager is taken out of its parent and its
        // gravity sensor is turned off; on any screen change the speech popup and comment dialog
        // are closed.
        if (basePlayer.isNormal()) {
            if (docPagerView != null) {
                docPagerView.setUseGravitySensor(false);
                ViewParent viewParent = docPagerView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(docPagerView);
                }
            }
        }
        if (speechPopupWindow != null) {
            speechPopupWindow.onDismiss();
        }
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.cancel();
        }
    }

    /**
     * 跳过广告
     */
    @Override
    public void onSkip() {
        haveSkipAd = false;
        videoPlayer.release();
        LiveVo live = presenter.getLive();
        videoPlayer.setUp(live);
        videoPlayer.setSkip(false, true);
        videoPlayer.play();
    }

    /**
     * 视频暂停的回调
     */
    @Override
    public boolean onVideoPause(BasePlayer basePlayer, long currentPosition) {
        // Trial classes save no progress. Otherwise progress is saved only when the paused video
        // is the live itself, so resource videos are not recorded; the method returns true on
        // every path.
        LiveVo live = presenter.getLive();
        if (live.isTrialClass()) {
            return true;//直接处理
        }
        Video video = basePlayer.getVideo();
        if (video == null) {
            return true;
        }
        if (video.getId().equals(live.getId())) {
            long totalPosition = basePlayer.getCurrentPosition();
            presenter.saveLiveWatchInfo(currentPosition, totalPosition);
            EventCenter.getInstance().post("update_learning_record_list", null);
        }
        return true;
    }

    @OnClick({R.id.image_flower, R.id.edit_chat, R.id.image_share, R.id.image_shortcut, R.id.image_advisory, R
            .id.image_drawer, R.id.layout_back_video, R.id.layout_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_chat:
                // The comment dialog is created on first tap, bound to editChat, and reused
                // afterwards.
                if (commentDialog == null) {
                    commentDialog = new CommentDialog(this).setAttEditText(editChat).setListener(
                            this::sendCommentText);
                }
                commentDialog.show();
                break;
            case R.id.image_advisory:
                // Same consult page as the leave dialog, but with sharing turned on.
                if (App.me().getOrgInfo() != null) {
                    String msgUrl = String.format(Locale.getDefault(), "%s%s", UrlUtils.getBaseUrl(), App.me()
                            .getOrgInfo().getLicenseCode());
                    new CommonTXHtmlActivity.WebPageParams().setRichText(msgUrl).setUrl("咨询").setShare(true)
                            .launch(mContext);
                }
                break;
            case R.id.image_drawer://显示课件列表
                setResFragmentStatus(RES_VIEW_HALF);
                break;
            case R.id.image_flower://鲜花
                // The flower animation is reloaded on every tap; if loading fails, a null drawable
                // is set and the view shows no image.
                try {
                    gifDrawable = new GifDrawable(getResources(), R.raw.ic_flower);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                flower.setImageDrawable(gifDrawable);
                // Only one flower request runs at a time: isSend stays false until the presenter
                // re-enables it through isSend(true).
                if (isSend) {
                    presenter.getTextList();
                    presenter.startTime();
                    isSend = false;
                }
                break;
            case R.id.image_share:
                presenter.getShareTemplate();
                break;
            case R.id.image_shortcut://话术
                // When phrases are already cached the popup opens at once; otherwise the presenter
                // loads them and setSpeechList opens the popup.
                if (speechList.size() > 0) {
                    openPopupWindow();
                } else {
                    presenter.getSpeechList();
                }
                break;
            // Returns from a resource video to the main live video: resets the player, recomputes
            // isLive, sets IS_MAIN before calling startPlayer so it does not redirect here again,
            // restores the saved quality index, and clears the playing flag of the resource.
            case R.id.layout_back_video: //返回正常的video
                videoPlayer.resetPlayer();
                videoPlayer.setCanDownload(true);
                isLive = !presenter.getLive().isFinish();
                IS_MAIN = true;
                // 保存上条线路选择
                Video live = presenter.getLive();
                live.setSelectIndex(lastSelect);
                startPlayer(live, true);
                layoutBackVideo.setVisibility(View.GONE);
                if (videoData != null) {
                    videoData.setPlaying(false);
                    EventCenter.getInstance().post("update_res", videoData);
                }
                videoData = null;
                break;
            case R.id.layout_help://求助
                LiveVo video = presenter.getLive();
                // Help is refused for trial classes; otherwise a help topic is opened that refers
                // to the current videoId and carries the class and activity names.
                if (video.isTrialClass()) {
                    ToastUtils.show(this, "试听课程不支持求助功能", ToastUtils.TYPE_NORMAL);
                    return;
                }
                ReferenceVO referenceVO = ReferenceVO.createVideoRefe(null, videoId, "求助：" + video
                                .getClassesName(), video.getActivityName(),
                        null);
                AddThemeActivity.startHelp(mContext, referenceVO, null, true, video
                        .getCourseType2());
                break;
        }
    }

    /**
     * 重新播放
     */
    @Override
    public void rePlay() {
        LiveVo live = presenter.getLive();
        videoPlayer.resetPlayer();
        videoPlayer.release();
        videoPlayer.setUp(live);
        videoPlayer.setSkip(false, true);
        videoPlayer.play();
    }

    /**
     * 资源的点击事件
     */
    public void resItemClick(ResData data) {
        // Documents are opened in DocActivity after the page of the previous document is saved;
        // docData then points to the new one.
        LiveVo live = presenter.getLive();
        if (data.isDoc()) {
            //查看存储的doc/ppt课件的页码开始阅读
            saveDocLastPager();
            docData = data;
            DocActivity.start(mContext, data, live.getCourseType2());
            return;
        }
        // Resource videos cannot be played while the live is in progress, and tapping the resource
        // that is already playing does nothing.
        if (presenter.getLive().isStarting()) {
            Snackbar.make(videoContainer, "直播中不能观看视频资源。", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (data.isPlaying()) {
            return;
        }
        // The previous resource loses its playing flag and is broadcast so the list can update
        // before the new one starts.
        if (videoData != null) {
            videoData.setPlaying(false);
            EventCenter.getInstance().post("update_res", videoData);
        }
        // The current quality index is saved so that returning to the main video can restore it;
        // the presenter receives it to choose the resource's stream.
        lastSelect = videoPlayer.getSelectRate();
        presenter.videoItemClick(data, lastSelect);
    }

    @Override
    public void sendReq(PayReq payReq) {
        // The reward dialog is closed before the payment request is handed to wxapi.
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        wxapi.sendReq(payReq);
    }


    /**
     * 设置花朵数量
     */
    @Override
    public void setFlowerNum(String watchNum) {
        textFlowerNum.setText(watchNum);
    }

    /**
     * 设置知识点信息
     */
    @Override
    public void setKnowledgePoint(List<KnowledgePoint> point) {
        // Knowledge points that arrive before initView has created the player are dropped.
        if (videoPlayer != null) {
            videoPlayer.setKnowledgePoint(point);
        }
    }

    /**
     * 保存当前的视频播放进度
     */
    @Override
    public void setLastPosition(String videoId, long position) {
        // Nothing is stored for an empty id or for trial classes; otherwise the position is saved
        // under the same key that getLastPosition reads.
        if (TextUtils.isEmpty(videoId) || presenter.getLive().isTrialClass()) {
            return;
        }
        PrefUtils.putLong(App.me().getKeyPrefix() + videoId, position);
    }

    @Override
    public void setPlayContent(String playContent) {
        // "0" plays the live itself and clears haveSkipAd, so the head video is not offered again.
        // "1" plays the end video, but only if one was set, the network is connected and isLive is
        // false.
        if ("0".equals(playContent)) {
            haveSkipAd = false;
            videoPlayer.resetPlayer();
            videoPlayer.release();
            LiveVo live = presenter.getLive();
            videoPlayer.setUp(live);
            videoPlayer.setSkip(false, true);
            videoPlayer.play();
        } else if ("1".equals(playContent) && videoEnd != null &&
                NetworkUtils.isConnected(mContext) && !isLive) {
            videoPlayer.resetPlayer();
            videoPlayer.release();
            videoPlayer.setUp(videoEnd);
            videoPlayer.setSkip(false, true);
            videoPlayer.play();
        }
    }

    @Override
    public void setVideoEnd(Video video) {
        videoEnd = video;
    }

    @Override
    public void setVideoHead(Video video) {
        videoHead = video;
    }

    /**
     * 设置是否允许播放视频广告
     */
    @Override
    public void setPlayVideoHead(boolean playVideoHead) {
        isPlayVideoHead = playVideoHead;
    }

    /**
     * 显示分享视图
     */
    @Override
    public void setShowShareDialog(List<InvitingCardVO> list) {
        // Copy link is always offered; the invitation card option appears only when at least one
        // card exists.
        boolean canFull = (list != null && list.size() > 0);//是否有邀请卡
        List<ShareItem> customItems = new ArrayList<>();//分享渠道自定义图标
        customItems.add(new ShareItem("复制链接", R.drawable.ic_copy_link));
        if (canFull) {
            customItems.add(new ShareItem("邀请卡", R.drawable.ic_inviting_card));
        }
        //准备分享参数
        ProgressSubscriber subscriber = new ProgressSubscriber<BaseShareParam>(mContext) {
            @Override
            public void onNext(BaseShareParam baseShareParam) {

                //适配生成的分享图,为用户提供二次编辑
                shareDialog = new ShareDialog(mActivity)
                        .setType(2)
                        .setWeixinAppId(AppConfig.getWeixinAppId())
                        .setCommonShareListener(shareItem -> {
                            showEditShareDialog(shareDialog, baseShareParam, shareItem);
                        })
                        .setCustomItems(customItems, shareItem -> {
                            // Custom items are matched by their title, so these case labels must
                            // stay identical to the titles given to the ShareItems above.
                            switch (shareItem.title) {
                                case "复制链接":
                                    ((ClipboardManager) mContext.getSystemService(Context
                                            .CLIPBOARD_SERVICE)).setPrimaryClip(ClipData
                                            .newPlainText("liveShareUrl", presenter.getLive().getShareUrl()));
                                    ToastUtils.show(mContext, "复制直播链接成功", ToastUtils.TYPE_NORMAL);
                                    break;
                                case "邀请卡":
                                    InvitingCardActivity.start(mContext, presenter.getLive(), list);
                                    break;
                                default:
                                    break;
                            }
                        }).init();
                shareDialog.show();
            }
        };
        presenter.createShareParam(subscriber);
    }

    @Override
    public void setSpeechList(List<String> list) {
        // Replaces the cache and opens the popup straight away, completing the shortcut tap that
        // asked for the list.
        this.speechList = list;
        openPopupWindow();
    }

    @Override
    public void setWatchNum(String watchNum) {
        textLiveNum.setText(watchNum);
    }

    /**
     * 是否可以发送花朵
     */
    @Override
    public void isSend(boolean isSend) {
        this.isSend = isSend;
    }

    @Override
    public void setupChat() {
        editChat.setEnabled(true);
    }

    @Override
    public void hideAuditionTime() {
        textAuditionTime.setVisibility(View.GONE);
    }

    @Override
    public long getCurrentTime() {
        return videoPlayer.getCurrentPosition();
    }

    @Override
    public long getLastPosition(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return -1;
        }
        this.videoId = videoId;
        LiveVo liveVo = presenter.getLive();
        // For a live in progress that turned into a live broadcast, the resume point is the time
        // elapsed since its start: a start of 1000 and a now of 4000 give 3000; a start not yet in
        // the past gives -1.
        if (liveVo.isStarting() && liveVo.isTransformToLive()) {
            long start = DateUtils.parseTime(liveVo.getStartTime());
            long now = DateUtils.now();
            if (start < now) {
                return now - start;
            }
            return -1;
        }
        // Other videos resume from the value stored by setLastPosition or onCompletion under the
        // key prefix plus the id.
        return PrefUtils.getLong(App.me().getKeyPrefix() + videoId);
    }

    @Override
    public void gotoSign(LiveVo liveVo) {
        // The activity finishes right after opening sign-in, so the user does not return to a live
        // they cannot watch.
        SignActivity.startLiveSign(this, liveVo);
        finish();
    }

    /**
     * 处理权限授权错误
     */
    @Override
    public boolean handleAuthError(Throwable throwable) {
        // The shared player is released before the base class handles the error.
        PlayerManager.getInstance().release();
        return super.handleAuthError(throwable);
    }

    @Override
    public void handleDocData(List<DocPage> data) {
        // The doc pager is created once and reused. docData must already be set, since its last
        // page chooses the starting page; the video shrinks to a tiny window while the document
        // takes the container.
        if (docPagerView == null) {
            docPagerView = new DocPagerView(this).showAutoScollIcon(false).showFullScreenIcon(true);
            docPagerView.setOrientationUtils(orientationUtils);
        }
        docPagerView.setData(docData, data).setPageIndex(docData.getLastPage());
        videoPlayer.enterTinyWindow();
        addToContainer(docPagerView);
    }

    @Override
    public void handleDocUpdate(ResData data) {
        // A page change is applied only if it concerns the document currently shown in the pager.
        if (docData != null && docData.equals(data) && docPagerView != null) {
            docPagerView.setPageIndex(data.getLastPage());
        }
    }

    @Override
    public CharSequence handleErrorMessage(CharSequence message) {

        // The header is built on the first call and cached: class name at 1.1x, activity name at
        // 0.95x, lecturer line at 1x, and the time range at 0.95x only when timeTo is empty. For a
        // class name "Math", "Math\n" has length 5, so the first span covers 0 to 5.
        if (preMessage == null) { //创建前缀内容
            LiveVo liveVo = presenter.getLive();
            //标题
            String timeTitleStr = liveVo.getClassesName() + "\n";
            preMessage = new SpannableStringBuilder(timeTitleStr);
            int col1 = preMessage.length();
            preMessage.setSpan(new RelativeSizeSpan(1.1f), 0, col1, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            //主题
            String themeStr = liveVo.getActivityName() + "\n";
            preMessage.append(themeStr);
            preMessage.setSpan(new RelativeSizeSpan(0.95f), col1, preMessage.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            //讲师
            int col2 = preMessage.length();
            String leacturer = "讲师：" + liveVo.getLecturerName() + "\n\n";
            preMessage.append(leacturer);
            preMessage.setSpan(new RelativeSizeSpan(1f), col2, preMessage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //时间
            int col3 = preMessage.length();
            String startTime = liveVo.getStartTime();
            String finishTime = liveVo.getEndTime();
            String timeStr = "";
            if (TextUtils.isEmpty(liveVo.getTimeTo())) {
                timeStr = DateUtils.formatTimeRange(startTime, finishTime) + "\n";
            }
            preMessage.append(timeStr);
            preMessage.setSpan(new RelativeSizeSpan(0.95f), col3, preMessage.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Each call copies the cached header, so the appended message never changes the cache; the
        // message is added at 0.9x size only when it is not empty.
        SpannableStringBuilder sb = new SpannableStringBuilder(preMessage);
        if (!TextUtils.isEmpty(message)) {
            int start = sb.length();
            sb.append(message);
            sb.setSpan(new RelativeSizeSpan(0.9f), start, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    @Override
    public void handleResMessage(ZYChatMessage message) {
        // Further resource messages are ignored while a confirm dialog is pending; confirming
        // reloads the resources and clears the flag.
        if (isShowDialog) {
            return;
        }
        isShowDialog = true;
        DialogUtils.showConfirm(LiveVideoActivity.this, "当前课次发布了新的资源，点击确定刷新资源。", () -> reloadResData());
    }

    @Override
    public void handleWechatMessage(Object object) {
        // A null object is treated as success: a pending reward amount is sent as a message and
        // cleared. Any other object is shown as an error string and the amount is dropped.
        if (object == null) {
            if (rewardMoney > 0) {
                presenter.sendRewardMessage(rewardMoney);
                rewardMoney = 0;
            }
        } else {
            rewardMoney = 0;
            ToastUtils.show(mContext, (String) object, ToastUtils.TYPE_ERROR);
        }
    }

    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.BLACK);
        }
        // The wxapi instance is registered with the app id here; sendReq depends on it being set
        // up first.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(AppConfig.getWeixinAppId());

        // The player and OrientationUtils are created here and are used by many other methods, so
        // callbacks that arrive before initView would find them null.
        videoPlayer = new ZYVideoPlayer(this);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this);
        videoPlayer.setOrientationUtils(orientationUtils);

        videoPlayer.setCanDownload(true);
        videoPlayer.setPlayerListener(this);
        addToContainer(videoPlayer);
        LiveVo live = presenter.getLive();
        isLive = !live.isFinish();

        if (orgInfoVO != null && orgInfoVO.getSkipVideoBegin() != null) {
            skipVideoBegin = orgInfoVO.getSkipVideoBegin();
        }

        textLiveName.setText(live.getActivityName());
        editChat.setEnabled(true);
        editChat.setHorizontallyScrolling(false);
        editChat.setMaxLines(4);//输入框显示的最多行数

        //显示聊天条目
        FragmentManager fm = getSupportFragmentManager();
        LiveMessageFragment liveMessageFragment = LiveMessageFragment.newInstance(); //聊天模块
        LiveResFragment liveResFragment = LiveResFragment.newInstance();//资源模块
        FragmentUtils.add(fm, liveMessageFragment, R.id.chat_container, true);
        FragmentUtils.add(fm, liveResFragment, R.id.res_container, true);
        FragmentUtils.show(liveMessageFragment);
        FragmentUtils.show(liveResFragment);
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        // Maps the drawer offset back to a state only at exactly 1, 0.5 or 0; in-between offsets
        // keep the last state. The drawer icon is visible only when the drawer is fully closed.
        drawerLayout.addDrawerListener(new FullDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@android.support.annotation.NonNull View drawerView, float slideOffset) {
                liveResFragment.setResPanelFraction(slideOffset);
                if (slideOffset == 1) {
                    RES_VIEW_STATUS = RES_VIEW_SHOW;
                } else if (slideOffset == 0.5f) {
                    RES_VIEW_STATUS = RES_VIEW_HALF;
                } else if (slideOffset == 0) {
                    RES_VIEW_STATUS = RES_VIEW_HIDE;
                }
                imageDrawer.setVisibility(slideOffset > 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Posted so the move to half height happens from the view's message queue after setup,
        // instead of inside initView.
        drawerLayout.post(this::setResFragmentHalf);

        UserVO vo = App.me().getUser();
        // Help is offered only for a finished live and a signed-in user whose isUnivOrg() is
        // false.
        if (!live.isFinish()) {
            layoutHelp.setVisibility(View.GONE);
        } else {
            if (vo != null && !vo.isUnivOrg()) {
                layoutHelp.setVisibility(View.VISIBLE);
            } else {
                layoutHelp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 滑动课件回调
     */
    @Override
    public void moveResFragment(int step) {
        setResFragmentStatus(RES_VIEW_STATUS + step);
    }

    @Override
    public void onAliRateSelect(BasePlayer basePlayer, int rateIndex) {
        presenter.onAliRateSelect(basePlayer, rateIndex);
    }

    @Override
    public void showAuditionTime(String time) {
        textAuditionTime.setVisibility(View.VISIBLE);
        textAuditionTime.setText(time);
        textAuditionTime.bringToFront();
    }

    /**
     * 显示评论框
     */
    @Override
    public void showCommentDialog() {
        // Copies the live's lecturer, schedule and class identifiers into a ClassMsg, enables
        // comments, and opens the class dialog.
        LiveVo live = presenter.getLive();
        ClassMsg classMsg = new ClassMsg();
        classMsg.setLecturerId(live.getLecturerId());
        classMsg.setScheduleId(live.getScheduleId());
        classMsg.setScheduleName(live.getScheduleName());
        classMsg.setClassesId(live.getClassesId());
        classMsg.setClassesName(live.getClassesName());
        classMsg.setPlanclassesId(live.getPlanclassesId());
        classMsg.setNotifyAction("startAfterClassExam");
        classMsg.setAllowComment(true);
        ClassDialog.start(mContext, classMsg, true);
    }

    @Override
    public void onCommentFinish() {
        // onBackPressed runs after a 200 ms delay on the video container, not inside the callback.
        videoContainer.postDelayed(this::onBackPressed, 200);
    }

    /**
     * 显示离开Dialog
     */
    @Override
    public void showLeaveDialog() {
        // The leave dialog is built once with its buttons and orientation listeners and then
        // reused until onPause discards it.
        if (isFinishing()) {
            return;
        }
        if (leaveLiveDialog == null) {
            leaveLiveDialog = new CommonDialog.Builder(mContext)
                    .setLayout(R.layout.layout_leave_live_dialog, this::bindLeaveDialogButtons).create();
            leaveLiveDialog.setOnShowListener(this::lockOrientationOnLeaveShow);
            leaveLiveDialog.setOnDismissListener(this::restoreOrientationOnDismiss);
        }
        leaveLiveDialog.show();
    }

    @Override
    public void showPlayerMessage(String message) {
        // Only messages for the main video are shown, with the class header added by
        // handleErrorMessage.
        if (IS_MAIN) {
            videoPlayer.showMessage(handleErrorMessage(message));
        }
    }

    @Override
    public void showRateSelectDialog(List<VideoRate> list, int lastIndex, TaskInfo taskInfo) {
        ArrayList<String> rateString = new ArrayList<>();
        for (VideoRate showAbleType : list) {
            rateString.add(showAbleType.getType());
        }
        // -1 means no earlier choice, so the first quality is preselected.
        if (lastIndex == -1) {
            lastIndex = 0;
        }
        new MaterialDialog.Builder(mContext).title("选择清晰度").items(rateString).cancelable(true).positiveText("开始下载")
                .negativeText("取消").itemsCallbackSingleChoice(lastIndex, (dialog, itemView, position, text) -> true)
                .onPositive((dialog, which) -> onRateSelected(taskInfo, list, dialog, which)).show();
    }


    /**
     * 开始播放视频
     *
     * @param video    播放实体
     * @param isResume 是否恢复主视频播放
     */
    @Override
    public void startPlayer(Video video, boolean isResume) {
        // Asking to resume while a resource video plays goes through the back-to-main-video
        // handler, which sets IS_MAIN and calls this method again.
        if (isResume && !IS_MAIN) {
            layoutBackVideo.performClick();
            return;
        }
        // The head video plays only when it has not been skipped yet, the organisation setting is
        // present, the presenter allowed it, a head video exists and the network is connected. A
        // setting of "0" passes false as setSkip's second argument, any other value passes true.
        if (haveSkipAd && !TextUtils.isEmpty(skipVideoBegin) && isPlayVideoHead && videoHead != null &&
                NetworkUtils.isConnected(mContext)) {
            videoPlayer.release();
            videoPlayer.setUp(videoHead);
            videoPlayer.play();
            if ("0".equals(skipVideoBegin)) {
                videoPlayer.setSkip(true, false);
            } else {
                videoPlayer.setSkip(true, true);
            }
        } else {
            videoPlayer.release();
            videoPlayer.setUp(video);
            videoPlayer.setSkip(false, true);
            videoPlayer.play();
        }
    }

    @Override
    public void startVideoDownload(TaskInfo taskInfo) {
        ToastUtils.show(this, "视频开始下载,可在离线缓存中查看", ToastUtils.TYPE_NORMAL);
        videoPlayer.setDownloadTask(taskInfo);
    }

    /**
     * 视频资源播放
     */
    @Override
    public void startVideoResPlayer(ResData resData) {
        // The resource is remembered so its playing flag can be cleared later. isResume is false
        // so startPlayer does not redirect, and IS_MAIN and isLive are cleared so main-video
        // progress and messages are not affected.
        this.videoData = resData;
        videoPlayer.resetPlayer();
        startPlayer(resData.getVideo(), false);
        videoPlayer.setCanDownload(true);
        layoutBackVideo.setVisibility(View.VISIBLE);
        IS_MAIN = false;
        isLive = false;
    }

    @Override
    public void stopAudition() {
        // A finished live has its player stopped and released, otherwise it is only reset; in both
        // cases the player is locked with an end-of-trial message.
        if (presenter.getLive().isFinish()) {
            videoPlayer.stopAndRelease();
        } else {
            videoPlayer.resetPlayer();
        }
        videoPlayer.showMessageAndLock("本次试听已结束。");
    }

}
