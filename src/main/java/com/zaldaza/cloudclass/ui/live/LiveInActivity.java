/*
 * Runs the lesson-watching screen. It puts a video player in a 16:9 container above a pager that
 * holds a chat tab (only when the lesson pattern is not "0") and a resources tab. The presenter
 * drives the screen through the LiveContract.View callbacks. Resource clicks from LiveResFragment
 * either overlay a document viewer or switch the same player from the lesson's main video to a
 * resource video, and the IS_MAIN flag tracks which one is playing. Back presses are handled in
 * layers, ending in an optional leave/comment dialog and a save of the watch position. A reward
 * payment is a round trip: startWechatPay, then the presenter, then sendReq, then
 * handleWechatMessage.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.docView.view.DocPagerView;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.model.ResDocVo;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.mvp.BindPresenter;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.ZYVideoPlayer;
import com.zaldaza.android.player.videoplayer.PlayerListener;
import com.zaldaza.android.player.videoplayer.PlayerManager;
import com.zaldaza.android.observer.ObserverCenter;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.utilcode.util.AppUtils;
import com.zaldaza.android.utilcode.util.LogUtils;
import com.zaldaza.android.utilcode.util.MessageUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.TabPagerAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.Danmaku;
import com.zaldaza.cloudclass.ThirdPartyAppIds;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.KeyboardUtils2;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.mvp.contract.LiveContract;
import com.zaldaza.cloudclass.mvp.presenter.LivePresenterImpl;
import com.zaldaza.cloudclass.ui.base.StuHtmlActivity;
import com.zaldaza.cloudclass.ui.book.BookDetailActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassDialog;
import com.zaldaza.cloudclass.ui.classroom.exam.NewExamActivity;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.ui.sign.SignActivity;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.QuizLayoutDialog;
import com.zaldaza.cloudclass.widget.RewardDialog;
import com.zaldaza.cloudclass.widget.ShowEditShareDialog;
import com.zaldaza.im.model.ZYChatMessage;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The presenter type comes from the annotation. The class serves three roles: player listener,
 * presenter view, and resource-list callback, so most public methods are entered from those
 * collaborators rather than from this class.
 */
@BindPresenter(LivePresenterImpl.class)
public class LiveInActivity extends AbsMvpActivity<LiveContract.Presenter> implements PlayerListener, LiveContract.View, LiveResFragment.Callback {

    private final String TITLE_CHAT = "互动";
    private final String TITLE_RES = "资源";
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Index of the chat tab. It is -1 when the pattern is "0" and no chat tab is added.
     */
    private int chatIndex;
    /**
     * True while the player shows the lesson's own video, false while it plays a resource video.
     * Error display, position reporting and progress saving all check it.
     */
    private boolean IS_MAIN = true;
    /**
     * Index of the resources tab: 1 when a chat tab exists, otherwise 0.
     */
    private int resIndex;
    private ZYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;

    /**
     * Built lazily in showLeaveDialog and set back to null in onPause, so the next back press
     * builds a fresh dialog.
     */
    private CommonDialog leaveLiveDialog;

    /**
     * Passes the lesson under the key "LiveVo", the same key onSaveInstanceState writes when the
     * state is saved.
     */
    public static void start(Context context, LiveVo liveVo) {
        Intent intent = new Intent(context, LiveInActivity.class);
        intent.putExtra("LiveVo", liveVo);
        context.startActivity(intent);
    }

    @Override
    public void showAuditionTime(String time) {
        auditionTime.setVisibility(View.VISIBLE);
        auditionTime.setText(time);
    }

    @Override
    public void hideAuditionTime() {
        auditionTime.setVisibility(View.GONE);
    }

    @Override
    public void gotoSign(LiveVo liveVo) {
        SignActivity.startLiveSign(this, liveVo);
        finish();
    }


    @Override
    public void setWatchNum(String text) {
        textWatchNum.setText(text);
    }

    /**
     * Releases playback first, then shows a locking message so the trial cannot be resumed from
     * the player controls.
     */
    @Override
    public void stopAudition() {
        videoPlayer.stopAndRelease();
        videoPlayer.showMessageAndLock("本次试听已结束。");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window setup happens before the base onCreate. The keep-screen-on flag stops the display
        // from sleeping during long playback.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    /**
     * Depends on presenter.getLive() already returning the lesson, since the tab set, the starting
     * tab and the help button all read from it.
     */
    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(ThirdPartyAppIds.getWeixinAppId());
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Only lessons whose pattern is not "0" get an interactive chat tab. Without it, the
        // single tab's indicator is not sized to its title.
        if (!"0".equals(presenter.getLive().getPattern())) {
            titles.add(TITLE_CHAT);
            fragments.add(LiveMessageFragment.newInstance());
        } else {
            tabLayout.setIndicatorWidthEqualTitle(false);
        }
        chatIndex = titles.size() - 1;

        if (App.me().getOrgInfo() != null) {
            orgName = App.me().getOrgInfo().getShortName();
        }
        // The player is created and placed in the container before any document viewer exists, so
        // addToContainer can skip the gravity-sensor toggle here.
        videoPlayer = new ZYVideoPlayer(this);
        orientationUtils = new OrientationUtils(this);
        videoPlayer.setOrientationUtils(orientationUtils);
        videoPlayer.setCanDownload(true);
        videoPlayer.setPlayerListener(this);
        addToContainer(videoPlayer);

        titles.add(TITLE_RES);
        // The fragment is kept in resFragment so that handleResMessage can refresh it after the
        // user confirms.
        fragments.add(resFragment = LiveResFragment.newInstance(presenter.getLive()));
        resIndex = titles.size() - 1;

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 keeps both tabs alive, so switching tabs does not recreate the chat or
        // resource fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Tabs split the screen width evenly. For example, 1080 px with two tabs gives 540 px
        // each; with one tab the single tab gets the full width.
        tabLayout.setTabWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
        // With the chat tab present, resIndex is 1. Without it, resIndex is 0 and this call
        // selects the only tab.
        if (presenter.getLive().isUnStart()) {
            // Lessons that have not started open on the resources tab.
            tabLayout.setCurrentTab(resIndex);
        }
        // On every page change the soft keyboard is hidden and the unread dot on the newly
        // selected tab is cleared. handleResMessage sets that dot.
        viewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KeyboardUtils2.hideKeyboard(mActivity);
                tabLayout.hideMsg(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (!presenter.getLive().isFinish()) {
            textHelp.setVisibility(View.GONE);
        }

        // The bottom button row is hidden while the soft keyboard is up and shown again when it
        // closes.
        KeyboardUtils.addListener(this, new KeyboardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShow() {
                layoutButton.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                layoutButton.setVisibility(View.VISIBLE);
            }
        });
        // This block runs last, so the help button's final visibility depends only on the user:
        // hidden with no user or a university organisation, shown otherwise.
        UserVO userVO = App.me().getUser();
        if (userVO == null || userVO.isUnivOrg()) {
            textHelp.setVisibility(View.GONE);
        } else {
            textHelp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The orientation sensor is active only while the activity is in the foreground. Both this
        // check and the one in onPause guard against calls before initView has created it.
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
        }
        // Dismissing and dropping the leave dialog on pause means it is never left attached to a
        // paused window. showLeaveDialog rebuilds it when needed.
        if (leaveLiveDialog != null) {
            leaveLiveDialog.dismiss();
            leaveLiveDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.text_num)
    TextView textWatchNum;
    @BindView(R.id.text_audition_time)
    TextView auditionTime;
    @BindView(R.id.text_advisory)
    TextView textAdvisory;
    @BindView(R.id.action_help)
    TextView textHelp;
    @BindView(R.id.text_reward)
    TextView textReward;
    @BindView(R.id.text_share)
    TextView textShare;


    /**
     * Stays empty when no organisation info exists. handleDocData copies it into each opened
     * document.
     */
    private String orgName = "";

    @Override

    protected int getLayoutResID() {
        return R.layout.activity_live_in;
    }

    /**
     * Only errors from the main lesson video are shown. Each one is prefixed with the lesson
     * header from handleErrorMessage.
     */
    @Override
    public void showPlayerMessage(String msg) {
        if (IS_MAIN) {//主视频才会打印错误信息
            videoPlayer.showMessage(handleErrorMessage(msg));
        }
    }

    /**
     * Used both when saving progress and to remember the main video's position before switching to
     * a resource video.
     */
    @Override
    public long getCurrentTime() {
        return videoPlayer.getCurrentPosition();
    }

    /**
     * The dot is shown only if the user is not already on the resources tab. isShowDialog lets a
     * burst of resource messages open one confirm dialog; the confirm callback clears the flag,
     * jumps to the tab and reloads the list.
     */
    @Override
    public void handleResMessage(ZYChatMessage msg) {
        if (viewPager.getCurrentItem() != resIndex) {
            tabLayout.showDot(resIndex);
        }
        if (isShowDialog) {
            return;
        }
        isShowDialog = true;
        DialogUtils.showConfirmDialog(this, "当前课次发布了新的资源，点击确定刷新资源。", () -> {
            isShowDialog = false;
            viewPager.setCurrentItem(resIndex);
            resFragment.refresh();
        });
    }

    private boolean isShowDialog;

    /**
     * The raw JSON string is parsed only to read its title, then passed whole to the quiz dialog.
     * Any quiz already showing is dismissed first, so one quiz is on screen at a time. The dialog
     * is anchored to the video container and cannot be closed by an outside touch.
     */
    @Override
    public void handleQuestionMessage(String s) {
        JSONObject jsonObject = JSONObject.parseObject(s);
        String title = jsonObject.getString("title");
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = QuizLayoutDialog.newInstance().
                setDimAmount(0.5f).
                setLocationAnchor(videoContainer).
                setTitle(title).
                setCanceledOnTouchOutside(false).
                setQuiz(s);
        dialog.show(getFragmentManager(), "dialog");
    }


    /**
     * Amount of the pending reward payment. It is set only after startWechatPay's checks pass, and
     * 0 means nothing is pending.
     */
    private double rewardMoney;

    /**
     * A null message means the payment succeeded, and any other value is the error text. For
     * example, a payment of 5.0 stores rewardMoney = 5.0; a null message then sends a reward
     * message for 5.0 and resets the amount to 0, so a second null message sends nothing. An error
     * toast also clears the amount.
     */
    @Override
    public void handleWechatMessage(Object message) {
        if (message == null) {
            if (rewardMoney > 0) {
                presenter.sendRewardMessage(rewardMoney);
                rewardMoney = 0;
            }
        } else {
            rewardMoney = 0;
            ToastUtils.show(mContext, (String) message, ToastUtils.TYPE_NORMAL);
        }
    }

    /**
     * Runs the whole back-press chain again 200 ms later, posted on the video container's handler.
     */
    @Override
    public void onCommentFinish() {
        videoContainer.postDelayed(this::onBackPressed, 200);
    }

    /**
     * Order of handling: the document viewer consumes the press first, then the shared
     * PlayerManager. Next, a started lesson that needs a comment shows the leave dialog. Only
     * otherwise is progress saved, the player released and the activity closed.
     */
    @Override
    public void onBackPressed() {
        if (docPagerView != null && docPagerView.onBackPressed()) {
            return;
        }
        if (PlayerManager.getInstance().handleBackPressed()) return;
        LiveVo liveVo = presenter.getLive();
        // The leave dialog's cancel button calls setIsComment("1") before it calls this method
        // again.
        if (liveVo.isNeedComment() && !liveVo.isUnStart()) {
            showLeaveDialog();
        } else {
            saveLastTime(liveVo);
            PlayerManager.getInstance().release();
            super.onBackPressed();
        }
    }

    /**
     * Set when the user chooses to comment, so the leave dialog's dismiss listener leaves
     * orientation disabled while the comment dialog is up.
     */
    private boolean showComment;

    //记录观看进度
    public void saveLastTime(LiveVo presenter) {
        // The parameter named presenter is the lesson, and this.presenter is the MVP presenter.
        // Trial classes save nothing.
        if (!presenter.isTrialClass()) {
            // A lesson that is live right now stores 0 as its last watch time.
            if (presenter.isStarting()) {
                this.presenter.saveLastWatchTime(0L);
            } else if (presenter.isFinish()) {
                //正在播放主视频
                if (IS_MAIN) {
                    // A finished main video stores 0 so the next viewing starts from the
                    // beginning; otherwise the current position is stored.
                    if (videoPlayer.isCompleted()) {
                        this.presenter.saveLastWatchTime(0L);
                    } else {
                        this.presenter.saveLastWatchTime(getCurrentTime());
                    }
                    ObserverCenter.getInstance().post("update_learning_record_list", null);
                } else {
                    //是否播放过录播
                    if (isRecord) {
                        // While a resource video plays, the stored value is the main-video
                        // position captured in resItemClick before the switch.
                        this.presenter.saveLastWatchTime(isMainVideoPosition);
                        ObserverCenter.getInstance().post("update_learning_record_list", null);
                    }
                }
            }
        }
    }

    /**
     * Always offers a copy-link item, plus an invitation-card item only when at least one card is
     * given. The dialog opens only after the presenter delivers a share parameter to the
     * observer's onNext.
     */
    @Override
    public void setShowShareDialog(List<InvitingCardVO> cards) {
        boolean hasCard = cards != null && cards.size() > 0;
        List<ShareItem> customItems = new ArrayList<>();
        customItems.add(new ShareItem("复制链接", R.drawable.ic_copy_link));
        if (hasCard) {
            customItems.add(new ShareItem("邀请卡", R.drawable.ic_inviting_card));
        }
        ResponseObserver observer = new ResponseObserver(mContext) {
            @Override
            public void onNext(Object o) {
                showShareDialog((BaseShareParam) o);
            }

            public void showShareDialog(BaseShareParam param) {
                // The dialog is kept in the shareDialog field so the common share listener can
                // hand it to showEditShareDialog, which later calls startShare on it.
                LiveInActivity.this.shareDialog = new ShareDialog(LiveInActivity.this.mActivity).setType(2)
                        .setWeixinAppId(ThirdPartyAppIds.getWeixinAppId())
                        .setCommonShareListener(item -> LiveInActivity.this.showEditShareDialog(LiveInActivity.this.shareDialog, param, item))
                        .setCustomItems(customItems, item -> {
                            // Items are matched by their title text, so these case labels must
                            // stay identical to the titles added to customItems above.
                            switch (item.title) {
                                case "复制链接":
                                    ((ClipboardManager) LiveInActivity.this.mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                                            .setPrimaryClip(ClipData.newPlainText("liveShareUrl",
                                                    LiveInActivity.this.presenter.getLive().getShareUrl()));
                                    ToastUtils.show(LiveInActivity.this.mContext, "复制直播链接成功", ToastUtils.TYPE_INFO);
                                    break;
                                case "邀请卡":
                                    InvitingCardActivity.start(LiveInActivity.this.mContext,
                                            LiveInActivity.this.presenter.getLive(), cards);
                                    break;
                                default:
                                    break;
                            }
                        }).init();
                LiveInActivity.this.shareDialog.show();
            }
        };
        presenter.createShareParam(observer);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides any open keyboard when the configuration changes, for example on rotation between
        // portrait and landscape.
        KeyboardUtils2.hideKeyboard(mActivity);
    }

    @OnClick({R.id.text_share, R.id.text_advisory, R.id.text_reward, R.id.action_help, R.id.layout_back_video, R.id.layoutVideo})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.action_help: {
                LiveVo vo = presenter.getLive();
                // Trial classes cannot post a help request; a toast explains this and nothing
                // opens.
                if (vo.isTrialClass()) {
                    ToastUtils.show(LiveInActivity.this, "试听课程不支持求助功能", ToastUtils.TYPE_INFO);
                    return;
                }
                ReferenceVO helpVO = ReferenceVO.createVideoRefe(
                        "求助：" + vo.getClassesName(),
                        vo.getActivityName());
                AddThemeActivity.startHelp(mContext, helpVO, null, true);
                break;
            }
            // Returns from a resource video to the main video. IS_MAIN is set to true before
            // startPlayer, so startPlayer takes its play branch instead of clicking this button
            // again. lastSelect restores the quality rate that was active before the switch.
            case R.id.layout_back_video: {
                videoPlayer.resetPlayer();
                videoPlayer.setCanDownload(true);
                IS_MAIN = true;
                LiveVo liveVo = presenter.getLive();
                startPlayer(liveVo.getBundle(), liveVo.getList(), lastSelect, true);
                layoutBackVideo.setVisibility(View.GONE);
                // The resource that was playing is marked as not playing, and "update_res" is
                // posted so the resource list can redraw it.
                if (videoData != null) {
                    videoData.setPlaying(false);
                    ObserverCenter.getInstance().post("update_res", videoData);
                }
                videoData = null;
                break;
            }
            case R.id.text_advisory: {
                if (App.me().getOrgInfo() != null) {
                    // The consult page URL is the base URL followed directly by the organisation's
                    // license code. Nothing opens when there is no organisation info.
                    String url = String.format(Locale.getDefault(), "%s%s", UrlUtils.BASE_URL, App.me().getOrgInfo().getLicenseCode());
                    StuHtmlActivity.start(mContext, url, "咨询", true);
                }
                break;
            }
            case R.id.text_reward: {
                // The reward dialog is created once and reused. Each show picks a new random
                // amount and disables the orientation sensor; dismissal enables it again.
                if (rewardDialog == null) {
                    rewardDialog = new RewardDialog(this);
                    rewardDialog.setOnRewardCallBack(this::startWechatPay);
                    rewardDialog.setOnShowListener(dialog -> {
                        rewardDialog.randomMoney();
                        orientationUtils.setEnable(false);
                    });
                    rewardDialog.setOnDismissListener(dialog -> {
                        orientationUtils.setEnable(true);
                    });
                }
                rewardDialog.show();
                break;
            }
            case R.id.text_share:
                presenter.getShareTemplate();
                break;
            default:
        }

    }

    private IWXAPI wxapi;
    private RewardDialog rewardDialog;

    private void startWechatPay(double money) {
        // Clearing the amount first means a failed check below leaves no pending reward that
        // handleWechatMessage could send.
        rewardMoney = 0;
        if (!AppUtils.isWeixinInstalled()) {
            MessageUtils.showToast("未安装微信客户端。");
            return;
        }
        //支持支付的最低微信版本
        boolean support = wxapi.getWXAppSupportAPI() >= 0x22000001;
        if (!support) {
            MessageUtils.showToast("当前微信版本不支持支付。");
            return;
        }
        // The amount is stored only after both checks pass, so a later success callback knows how
        // much to report.
        rewardMoney = money;
        presenter.startWechatPay(rewardMoney);
    }

    /**
     * Closes the reward dialog and passes the presenter-built payment request to the API that was
     * registered in initView.
     */
    @Override
    public void sendReq(PayReq req) {
        rewardDialog.dismiss();
        wxapi.sendReq(req);
    }

    /**
     * Lets the user edit the share title and content before sharing. TextUtils.isEmpty also
     * matches null, so empty or null input becomes "" and never reaches the share parameter as
     * null. Orientation stays disabled while the editor is open.
     */
    private void showEditShareDialog(ShareDialog shareDialog, BaseShareParam param, ShareItem shareItem) {
        final ShowEditShareDialog editShareDialog = new ShowEditShareDialog(mContext).setHint(param.getTitle(), param.getContent()).setShareHead(shareItem.title).setLogoDta(presenter.getLive().getShareIcon()).setOnClickListener((title, content) -> {
            if(TextUtils.isEmpty(title)){
                param.setTitle("");
            }else {
                param.setTitle(title);
            }
            if(TextUtils.isEmpty(content)){
                param.setContent("");
            }else {
                param.setContent(content);
            }
            shareDialog.startShare(param, shareItem);
        }).init();
        editShareDialog.setOnShowListener(dialog12 -> {
            orientationUtils.setEnable(false);
        });
        editShareDialog.setOnDismissListener(dialog1 -> orientationUtils.setEnable(true));
        editShareDialog.show();
    }


    /**
     * Rate index of the main video, saved before switching to a resource and reused when switching
     * back.
     */
    private int lastSelect = 0;
    /**
     * Last non-empty video id passed to getLastPosition. onCompletion uses it to reset that
     * video's stored position.
     */
    private String videoId;
    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    private LiveResFragment resFragment;
    /**
     * Resource video currently in the player; it is null while the main video plays.
     */
    private ResData videoData;
    /**
     * Document currently or most recently opened. handleDocData requires it to be set before it
     * runs.
     */
    private ResData docData;
    private DocPagerView docPagerView;
    /**
     * Cached lesson header used by handleErrorMessage; it is built on the first call.
     */
    private SpannableStringBuilder preMessage;
    private ShareDialog shareDialog;
    private QuizLayoutDialog dialog;

    /**
     * Set once any resource video has been opened. saveLastTime then saves isMainVideoPosition
     * while a resource is playing.
     */
    private boolean isRecord = false;
    private long isMainVideoPosition;

    /**
     * For a document, the previous document's page is saved before docData is replaced, and the
     * presenter then loads pages into handleDocData. For a video, a lesson that is live right now
     * refuses with a snackbar. Clicking the resource that is already playing does nothing.
     */
    @Override
    public void resItemClick(ResData data) {
        if (data.isDoc()) {
            saveDocLastPager();
            docData = data;
            presenter.docItemClick(docData);
        }//视频点击
        else {
            if (presenter.getLive().isStarting()) {
                Snackbar.make(videoContainer, "直播中不能观看视频资源。", -1).b();
            } else {
                if (data.isPlaying()) {
                    return;
                }
                if (videoData != null) {
                    videoData.setPlaying(false);
                    ObserverCenter.getInstance().post("update_res", videoData);
                }
                // The current rate and position are captured before the presenter switches the
                // player, so the return path can restore rate and position.
                lastSelect = videoPlayer.getSelectRate();
                //表示播放过录播
                isRecord = true;
                isMainVideoPosition = getCurrentTime();
                presenter.videoItemClick(data, lastSelect);
            }
        }
    }

    /**
     * Resource videos always start at rate index 0 and cannot be downloaded. The back-to-lesson
     * bar is shown and IS_MAIN is cleared.
     */
    @Override
    public void startVideoResPlayer(ResData data) {
        videoData = data;
        videoPlayer.resetPlayer();
        startPlayer(data.getBundle(), data.getList(), 0, false);
        videoPlayer.setCanDownload(false);
        layoutBackVideo.setVisibility(View.VISIBLE);
        IS_MAIN = false;
    }

    /**
     * Does nothing unless both a document and the viewer exist. Otherwise it stores the viewer's
     * page index and the current time in seconds in the database, then posts "update_res".
     */
    private void saveDocLastPager() {
        if (docData != null && docPagerView != null) {
            docData.setLastPage(docPagerView.getPageIndex());
            docData.setModTime((int) TimeUtils.getCurrentSeconds());
            BookDatabase.getInstance().saveResData(docData);
            ObserverCenter.getInstance().post("update_res", docData);
        }
    }


    /**
     * Ignores updates for any document other than the one currently open. For that one, it jumps
     * the viewer to the updated last page.
     */
    @Override
    public void handleDocUpdate(ResData data) {
        if (docData == null || !docData.equals(data)) {
            return;
        }
        if (docPagerView != null) {
            docPagerView.setPageIndex(data.getLastPage());
        }
    }

    @Override
    public void examItemClick(ExamInfo data) {
        NewExamActivity.start(mContext, data);
    }

    @Override
    public void topicItemClick(TopicVO data) {
        TopicDetailActivity.start(mContext, data);
    }

    @Override
    public void eBookItemClick(ClassVO data) {
        BookDetailActivity.start(mContext, data);
    }

    /**
     * The viewer is created once and reused for later documents. Each load fills in the app and
     * organisation names, restores the saved page, shrinks the video to a tiny window and brings
     * the viewer to the front.
     */
    @Override
    public void handleDocData(List<ResDocVo> list) {
        if (docPagerView == null) {
            docPagerView = new DocPagerView(this)
                    .showAutoScollIcon(false)
                    .showFullScreenIcon(true);
            docPagerView.setOrientationUtils(orientationUtils);
        }
        docData.setAppName("示例课堂");
        docData.setOrgName(orgName);
        docPagerView.setData(docData, list).setPageIndex(docData.getLastPage());
        videoPlayer.enterTinyWindow();
        addToContainer(docPagerView);
    }

    /**
     * A view is added to the container only once, the first time it has no parent, using 16:9
     * layout params. Later calls just bring it to the front. The document viewer's gravity sensor
     * is on only when the viewer itself is the view being raised.
     */
    private void addToContainer(View v) {
        if (v == null) {
            return;
        }
        if (v.getParent() == null) {
            videoContainer.addView(v, ScreenUtils.getRatioLayoutParams(this, 16, 9));
        }
        if (docPagerView != null) {
            docPagerView.setUseGravitySensor(docPagerView == v);
        }
        v.bringToFront();
    }

    @BindView(R.id.layout_button)
    LinearLayout layoutButton;
    @BindView(R.id.layout_back_video)
    LinearLayout layoutBackVideo;

    /**
     * An empty id returns -1. For a lesson that is live now and was converted to live, the
     * position is the time elapsed since its start. For example, a start at 10:00:00 and a current
     * time of 10:05:00 give 300000 ms; a start still in the future gives -1. Otherwise the value
     * stored per user and video is returned.
     */
    @Override
    public long getLastPosition(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return -1;
        }
        this.videoId = videoId;
        LogUtils.d(TAG, "getLastPosition: " + videoId);
        LiveVo liveVo = presenter.getLive();
        if (liveVo.isStarting() && liveVo.isTransformToLive()) {
            long start = TimeUtils.parseToMillis(liveVo.getStartTime());
            long current = TimeUtils.getCurrentMillis();
            return start < current ? (current - start) : -1;
        }
        return PrefUtils.getLong(App.me().getUserPrefix() + videoId);
    }

    @Override
    public void setLastPosition(String videoId, long lastPosition) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Trial classes never store a resume position.
        if (presenter.getLive().isTrialClass()) return;
        LogUtils.d(TAG, "setLastPosition: videoId:" + videoId + ",lastPosition:" + lastPosition);
        PrefUtils.putLong(App.me().getUserPrefix() + videoId, lastPosition);
    }

    @Override
    public void onPositionChange(long currentPosition) {
        // Only the main lesson video reports position changes to the presenter; resource playback
        // is ignored.
        if (!IS_MAIN) return;
        presenter.positionChange(currentPosition);
    }

    @Override
    public void onDownloadClick(List<VideoRate> rates, int currentRatePosition) {
        presenter.onDownloadClick(rates, currentRatePosition);
    }

    /**
     * Lists the rate types as choices. A current position of -1 is mapped to 0 so the first entry
     * is preselected. The selection callback returns true to accept every choice, and the positive
     * action passes the selected index to the presenter.
     */
    @Override
    public void showRateSelectDialog(List<VideoRate> rates, int currentRatePosition, TaskInfo mTaskInfo) {
        final List<String> selectNames = new ArrayList<>();
        for (VideoRate rate : rates) {
            selectNames.add(rate.getType());
        }
        currentRatePosition = (currentRatePosition == -1) ? 0 : currentRatePosition;
        new MaterialDialog.Builder(mContext)
                .a("选择清晰度")
                .items(selectNames)
                .c(true)
                .c("开始下载")
                .e("取消")
                .itemsCallbackSingleChoice(currentRatePosition, (dialog, view, which, text) -> true)
                .a((dialog, which) -> {
                    int pos = dialog.getSelectedIndex();
                    presenter.selectDownloadRate(pos, mTaskInfo, rates);
                }).d();
    }

    @Override
    public void startVideoDownload(TaskInfo mTaskInfo) {
        ToastUtils.show(this, "视频开始下载,可在离线缓存中查看", ToastUtils.TYPE_INFO);
        videoPlayer.setDownloadTask(mTaskInfo);
    }

    @Override
    public void onAliRateSelect(ZYVideoPlayer current, int pos) {
        presenter.onAliRateSelect(current, pos);
    }

    @Override
    public void startPlayer(Map<String, String> videoBundle, List<VideoRate> rates, int currentPosition, boolean isMain) {
        // A main-video request that arrives while a resource is playing goes through the
        // back-to-lesson button. That handler resets the player and calls this method again with
        // IS_MAIN true, using the lesson's own bundle and lastSelect instead of these arguments.
        if (isMain && !IS_MAIN) {
            layoutBackVideo.performClick();
        } else {
            // Any previous source is released before the new bundle, rate list and starting rate
            // are applied and playback begins.
            videoPlayer.release();
            videoPlayer.setUp(videoBundle);
            videoPlayer.setRateTypes(rates, currentPosition);
            videoPlayer.play();
        }
    }

    /**
     * The dialog offers close, cancel, consult and comment. Cancel marks the lesson as commented
     * and runs the back press again. Consult opens the organisation page and dismisses only when
     * organisation info exists. Comment opens the comment dialog and sets showComment, so the
     * dismiss listener leaves orientation disabled.
     */
    public void showLeaveDialog() {
        if (leaveLiveDialog == null) {
            leaveLiveDialog = new CommonDialog.Builder(mContext)
                    .setView(R.layout.layout_leave_live_dialog, (dialog, view) -> {

                        View btnComment = view.findViewById(R.id.btnComment);
                        View btnCancel = view.findViewById(R.id.btnCancel);
                        View btnConsult = view.findViewById(R.id.btnConsult);
                        ((GradientDrawable) btnCancel.getBackground()).setColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) btnConsult.getBackground()).setColor(Color.parseColor("#ffffff"));
                        ((GradientDrawable) btnComment.getBackground()).setColor(Color.parseColor("#28bffd"));


                        view.findViewById(R.id.imgClose).setOnClickListener(v -> leaveLiveDialog.dismiss());
                        btnCancel.setOnClickListener(v -> {
                            presenter.getLive().setIsComment("1");
                            onBackPressed();
                        });
                        btnConsult.setOnClickListener(v -> {
                            OrgInfoVO orgInfo = App.me().getOrgInfo();
                            if (orgInfo != null) {
                                String url = String.format(Locale.getDefault(), "%s%s", UrlUtils.BASE_URL, orgInfo.getLicenseCode());
                                StuHtmlActivity.start(mContext, url, "咨询", false);
                                leaveLiveDialog.dismiss();
                            }
                        });
                        btnComment.setOnClickListener(v -> {
                            showCommentDialog();
                            showComment = true;
                            leaveLiveDialog.dismiss();
                        });
                    }).create();
            leaveLiveDialog.setOnShowListener(dialog -> {
                orientationUtils.setEnable(false);
            });
            leaveLiveDialog.setOnDismissListener(dialog -> {
                if (!showComment) {
                    orientationUtils.setEnable(true);
                }
            });
        }
        leaveLiveDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player gets the key event first, and the default handling runs only if the player
        // does not consume it.
        return videoPlayer.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public void showCommentDialog() {
        // The local variable named presenter holds the lesson. Its ids and names fill the class
        // message, which also carries the "startAfterClassExam" action and allows comments.
        LiveVo presenter = this.presenter.getLive();
        ClassMsg classMsg = new ClassMsg();
        classMsg.setLecturerId(presenter.getLecturerId());
        classMsg.setScheduleId(presenter.getScheduleId());
        classMsg.setScheduleName(presenter.getScheduleName());
        classMsg.setClassesId(presenter.getClassesId());
        classMsg.setClassesName(presenter.getClassesName());
        classMsg.setPlanclassesId(presenter.getPlanclassesId());
        classMsg.setNotifyAction("startAfterClassExam");
        classMsg.setAllowComment(true);
        ClassDialog.start(mContext, classMsg, true);
    }

    /**
     * The header is built once: class name at 1.1x size, activity name at 0.95x, a lecturer line
     * at 1.0x followed by a blank line, and the time range at 0.95x. Each call copies the cached
     * header, so appending the message at 0.9x never changes the cache. An empty message returns
     * the header alone.
     */
    @Override
    public CharSequence handleErrorMessage(CharSequence msg) {
        if (preMessage == null) {
            LiveVo presenter = this.presenter.getLive();
            int start, end;
            String temp = presenter.getClassesName() + "\n";
            preMessage = new SpannableStringBuilder(temp);
            end = preMessage.length();
            preMessage.setSpan(new RelativeSizeSpan(1.1f), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
            temp = presenter.getActivityName() + "\n";
            preMessage.append(temp);
            end = preMessage.length();
            preMessage.setSpan(new RelativeSizeSpan(0.95f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
            temp = "讲师：" + presenter.getLecturerName() + "\n\n";
            preMessage.append(temp);
            end = preMessage.length();
            preMessage.setSpan(new RelativeSizeSpan(1.0f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
            temp = TimeUtils.formatRange(presenter.getStartTime(), presenter.getEndTime()) + "\n";
            preMessage.append(temp);
            end = preMessage.length();
            preMessage.setSpan(new RelativeSizeSpan(0.95f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(preMessage);
        if (!TextUtils.isEmpty(msg)) {
            int start = builder.length();
            builder.append(msg);
            builder.setSpan(new RelativeSizeSpan(0.9f), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * For a finished lesson, the stored position of the last video id is reset to 0 so the next
     * viewing starts over. For a lesson converted to live, the status is set to 3 and
     * "live_update" is posted with the changed lesson.
     */
    @Override
    public void onCompletion(ZYVideoPlayer current) {
        LiveVo liveVo = presenter.getLive();
        if (liveVo.isFinish()) {
            PrefUtils.putLong(App.me().getUserPrefix() + videoId, 0L);
        } else if (liveVo.isTransformToLive()) {
            liveVo.setActivityStatus(3);
            ObserverCenter.getInstance().post("live_update", liveVo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current lesson, including changes such as setIsComment, under the same
        // "LiveVo" key that start uses.
        outState.putParcelable("LiveVo", presenter.getLive());
        super.onSaveInstanceState(outState);
    }

    @Override

    protected String getPageTag() {
        return "直播-观看直播";
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override

    protected String getViewTitle() {
        return null;
    }

    /**
     * Danmaku items are passed straight to the player controller's danmaku control, so the player
     * and its controller must already exist.
     */
    @Override
    public void addDanmakuList(List<Danmaku> danmakuList) {
        videoPlayer.getController().getmDanmuControl().addDanmakus(danmakuList);
    }

    @Override
    public void addDanmaku(Danmaku danmaku) {
        videoPlayer.getController().getmDanmuControl().addDanmaku(danmaku, 0);
    }
}
