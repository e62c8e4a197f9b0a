/*
 * Runs the screen for a live class or its replay on top of the player base activity, driven by a
 * presenter through the LiveView contract. The static starters pack a LiveVo and a play type into
 * the Intent, and processExtraData unpacks them into the base class's channel, video, user and
 * mode fields before handing the LiveVo to the presenter. The activity adds a resource tab to the
 * chat pager and share, consult and quick-speech buttons to the chat menu. Clicked or newly
 * announced resources are routed to the matching document, reader, exam or topic screen. The
 * presenter reports back through setResItems, setSpeechList, setShowShareDialog and isSend, and
 * leaving may first show a dialog asking for a comment.
 */
package com.easefun.polyv.cloudclass.live;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.book.BookDetailActivity;
import com.zaldaza.book.BookReadActivity;
import com.zaldaza.cloudclass.AppConfig;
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
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.classroom.ClassDialog;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.ui.classroom.topic.TopicDetailActivity;
import com.zaldaza.cloudclass.ui.live.InvitingCardActivity;
import com.zaldaza.cloudclass.ui.live.LiveNavigator;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.CommonDialog;
import com.zaldaza.cloudclass.widget.ShowEditShareDialog;
import com.zaldaza.cloudclass.widget.SpeechPopupWindow;
import com.zaldaza.doc.DocActivity;
import com.zaldaza.exam.ExamActivity;
import com.zaldaza.interview.detail.InterviewDetailActivity;
import com.easefun.polyv.cloudclass.chat.PolyvChatGroupFragment;
import com.easefun.polyv.cloudclass.chat.event.PolyvKickEvent;
import com.easefun.polyv.cloudclass.chat.event.PolyvLoginEvent;
import com.easefun.polyv.commonui.widget.PolyvGreetingTextView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;

/**
 * 直播和直播回放的界面
 */
@PresenterImpl(PolyvLivePresenterImpl.class)
public class PolyvLiveActivity extends PolyvBaseActivity<PolyvLiveContract.Presenter>
        implements PolyvLiveContract.LiveView, PolyvsLiveResFragment.ResItemListener {

    /**
     * Banner announcing a new resource; tapping its layout opens the resource whose id showNewRes
     * stored.
     */
    @BindView(R.id.live_greeting_text)
    PolyvGreetingTextView greetingText;
    @BindView(R.id.live_layout_greeting)
    FrameLayout layoutGreeting;


    /**
     * Parsed from the Intent in processExtraData and read throughout the screen afterwards.
     */
    private LiveVo liveVo;
    /**
     * Gate for sending flowers: sendFlowers clears it, and only the presenter's isSend callback
     * sets it again.
     */
    private boolean isSend = true;
    private ShareDialog shareDialog;
    /**
     * Resource list from the presenter; openNewRes walks it, so setResItems must have delivered it
     * before a new-resource tap.
     */
    private Items items;
    /**
     * Quick phrases from the presenter, kept so that later menu clicks open the popup without
     * fetching them again.
     */
    private List<String> speechList;
    private SpeechPopupWindow speechPopupWindow;

    /**
     * Id of the latest announced resource; while it is null or empty, a banner tap does nothing.
     */
    private String newResId;
    /**
     * Built on the first showLeaveDialog and reused afterwards.
     */
    private CommonDialog leaveLiveDialog;
    private IWXAPI wxapi;

    /**
     * Play type 1002 marks a live start; processExtraData copies it into playMode.
     */
    public static void startForLive(Context context, LiveVo liveVo) {
        Intent starter = new Intent(context, PolyvLiveActivity.class);
        starter.putExtra("playtype", 1002);
        starter.putExtra("liveVo", liveVo);
        context.startActivity(starter);
    }

    /**
     * Play type 1001, the same value processExtraData falls back to when the extra is absent.
     */
    public static void startForPlayBack(Context context, LiveVo liveVo) {
        Intent starter = new Intent(context, PolyvLiveActivity.class);
        starter.putExtra("playtype", 1001);
        starter.putExtra("liveVo", liveVo);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.polyv_live_activity;
    }

    @Override
    protected String getViewTitle() {
        return null;
    }

    @Override
    protected void beforeChatPagerAdapter() {
        // Hook from the base class; here it only adds the resource tab.
        initialRes();
    }

    public void closeChatPopupWindow() {
        if (speechPopupWindow != null) {
            speechPopupWindow.onDismiss();
        }
    }

    @Override
    public void handleKickEvent(PolyvKickEvent polyvKickEvent) {
        // Kick handling is passed to the shared navigator with the channel id taken from the
        // event.
        LiveNavigator.getInstance().handleKick(polyvKickEvent.getChannelId(), true);
    }


    @Override
    protected void initView() {
        super.initView();
        // Creates the WeChat API handle and registers the configured app id with it.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(AppConfig.getWeixinAppId());
        // liveVo is read here, so processExtraData must have run before initView.
        teacherInfoLayout.fillTeacherInfo(liveVo.getLecturerName(), null);
        // Alpha 100 of 255 makes the banner background partly transparent; the drawable is changed
        // in place.
        layoutGreeting.getBackground().setAlpha(100);
    }


    @Override
    public void isSend(boolean send) {
        isSend = send;
    }

    @Override
    public void loadRes() {
        presenter.loadResData();
    }

    @Override
    public void onBackPressed() {
        // A started live that still needs a comment shows the leave dialog instead of closing;
        // otherwise the LiveVo is posted under live_update before the activity goes back.
        if (liveVo.isNeedComment() && !liveVo.isUnStart()) {
            showLeaveDialog();
        } else {
            EventCenter.getInstance().post("live_update", liveVo);
            super.onBackPressed();
        }
    }

    @Override
    public void onChanged(boolean visible) {
        // Closes the quick-speech popup when the view becomes visible; hiding leaves the popup
        // alone.
        if (visible) {
            closeChatPopupWindow();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color can only be set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void onResItemListener(Object item) {
        // Dispatches a clicked resource by its runtime type to the matching screen.
        if (item instanceof ResData) {
            resItemClick((ResData) item);
        } else if (item instanceof ExamInfo) {
            ExamActivity.start(mContext, (ExamInfo) item);
        } else if (item instanceof TopicVO) {
            TopicDetailActivity.start(mContext, (TopicVO) item);
        } else if (item instanceof EBook) {
            ClassVO classVO = new ClassVO();
            EBook book = (EBook) item;
            // A book without an id opens the detail screen with an empty ClassVO; otherwise a
            // one-book reading list is built with that book as the current index.
            if (book.getId() == null) {
                BookDetailActivity.start(mContext, classVO, book.isAudio());
            } else {
                boolean audio = book.isAudio();
                EBookInfo bookInfo = new EBookInfo(classVO);
                bookInfo.setAudio(audio);
                bookInfo.setAll(false);
                bookInfo.setBookList(Collections.singletonList(book));
                bookInfo.findIndex(book);
                BookReadActivity.start(mContext, bookInfo, null);
            }
        } else if (item instanceof Interview) {
            // Interview resources are refused here with a short notice over the player.
            Snackbar.make(playerContainer, "直播中不能查看面试资源。", Snackbar.LENGTH_SHORT).show();
        } else {
            InterviewDetailActivity.start(mContext, (Interview) item);
        }
    }

    @OnClick({R.id.live_layout_greeting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_layout_greeting:
                // Taps are ignored until a new resource has been announced.
                if (!TextUtils.isEmpty(newResId)) {
                    openNewRes(newResId);
                }
                break;
        }
    }

    @Override
    public void openNewRes(String resId) {
        // Scans every item and opens each one whose id matches, so duplicate ids open more than
        // one screen and no match opens nothing.
        for (Object object : items) {
            if (object instanceof ResData) {
                ResData resData = (ResData) object;
                if (resId.equals(resData.getId())) {
                    resItemClick(resData);
                }
            } else if (object instanceof ExamInfo) {
                ExamInfo examInfo = (ExamInfo) object;
                if (resId.equals(examInfo.getId())) {
                    ExamActivity.start(mContext, examInfo);
                }
            } else if (object instanceof TopicVO) {
                TopicVO topicVO = (TopicVO) object;
                if (resId.equals(topicVO.getId())) {
                    TopicDetailActivity.start(mContext, topicVO);
                }
            } else if (object instanceof EBook) {
                EBook book = (EBook) object;
                if (resId.equals(book.getId())) {
                    ClassVO classVO = new ClassVO();
                    if (book.getId() == null) {
                        BookDetailActivity.start(mContext, classVO, book.isAudio());
                    } else {
                        boolean audio = book.isAudio();
                        EBookInfo bookInfo = new EBookInfo(classVO);
                        bookInfo.setAudio(audio);
                        bookInfo.setAll(false);
                        bookInfo.setBookList(Collections.singletonList(book));
                        bookInfo.findIndex(book);
                        BookReadActivity.start(mContext, bookInfo, null);
                    }

                }
            } else if (object instanceof Interview) {
                // Interviews are matched by interview id rather than by getId, and a match only
                // shows the notice.
                if (resId.equals(((Interview) object).getInterviewId())) {
                    Snackbar.make(playerContainer, "直播中不能查看面试资源。", Snackbar.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void processExtraData(Bundle extras) {
        // Reads the LiveVo and play type put there by the static starters and fills the base
        // class's fields before giving the LiveVo to the presenter.
        liveVo = extras.getParcelable("liveVo");
        channelId = liveVo.getPlChannelId();//频道号
        videoId = liveVo.getPlVid();//视频id
        userId = LiveNavigator.getInstance().getUserId();
        isNormalLive = liveVo.isPlNormalLive();//视频是否是普通视频
        isNormalLivePlayBack = liveVo.isPlNormalLivePlayBack();//视频是否是已结束的直播视频
        int playType = extras.getInt("playtype", 1001);
        playMode = playType;
        rtcType = liveVo.getPlRtcType();
        presenter.setLive(liveVo);
    }

    @Override
    protected void registerChatGroupMenuItem(PolyvChatGroupFragment chatGroupFragment) {
        super.registerChatGroupMenuItem(chatGroupFragment);
        // Adds three extra buttons to the chat edit menu, in order: share, consult and quick
        // speech.
        chatGroupFragment.addChatEditMenu(R.drawable.ic_live_share, this::onShareMenuClick);
        chatGroupFragment.addChatEditMenu(R.drawable.ic_live_call, this::onCallMenuClick);
        chatGroupFragment.addChatEditMenu(R.drawable.ic_shortcut, this::onSpeechMenuClick);
    }

    @Override
    protected void registerChatMenuIcon(PolyvChatGroupFragment chatGroupFragment) {
        super.registerChatMenuIcon(chatGroupFragment);
        chatGroupFragment.addChatMenuIcon(R.drawable.flower, R.drawable.ic_flowers);
    }

    @Override
    public void moveResFragment(int fragmentNum) {
    }

    public void resItemClick(ResData resData) {
        // Documents always open; other resources are refused while the live is running and skipped
        // when already playing.
        if (resData.isDoc()) {
            DocActivity.start(mContext, resData, null);
        } else {
            if (liveVo.isStarting()) {
                Snackbar.make(playerContainer, "直播中不能观看视频资源。", Snackbar.LENGTH_SHORT).show();

            } else {
                if (resData.isPlaying()) {
                    return;
                }
                // Hands the resource to the launcher together with the trial flag and the
                // presenter's current class item.
                ResourceLauncher.launch(mContext, resData, null, "2", liveVo.isTrial(), presenter.getClassesItem(), false);
            }
        }
    }


    @Override
    public void sendFlowers() {
        // Only one addFlower request goes out until the presenter calls isSend(true).
        if (isSend) {
            presenter.addFlower();
            isSend = false;
        }
    }

    @Override
    public void setFlowerNum(String flowers) {

    }

    @Override
    public void setResItems(Items items) {
        this.items = items;
    }

    @Override
    public void setShowShareDialog(List<InvitingCardVO> invitingCards) {
        // A null or empty card list hides the invitation card item, while copy link is always
        // offered.
        boolean isShowInvitingCard = invitingCards != null && invitingCards.size() > 0;
        final List<ShareItem> shareList = new ArrayList<>();
        shareList.add(new ShareItem("复制链接", R.drawable.ic_copy_link));
        if (isShowInvitingCard) {
            shareList.add(new ShareItem("邀请卡", R.drawable.ic_inviting_card));
        }

        // The share dialog is built only after the presenter delivers the share parameters, so
        // each call creates a fresh dialog.
        presenter.createShareParam(new ProgressSubscriber<BaseShareParam>(mContext) {
            private void handleShareClick(BaseShareParam shareParam, ShareItem shareItem) {
                showEditShareDialog(shareDialog, shareParam, shareItem);
            }

            private void handleCustomItemClick(List<InvitingCardVO> invitingCardVOS, ShareItem shareItem) {
                // Custom items are told apart by their display name, so these strings must match
                // the names added to shareList.
                switch (shareItem.name) {
                    case "复制链接":
                        ClipboardManager clipboardManager = (ClipboardManager) PolyvLiveActivity.this.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("liveShareUrl", liveVo.getShareUrl());
                        // Copies the live share URL as plain text under the label liveShareUrl.
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.show(PolyvLiveActivity.this.mContext, "复制直播链接成功", ToastUtils.SUCCESS);
                        break;
                    case "邀请卡":
                        InvitingCardActivity.start(PolyvLiveActivity.this.mContext, liveVo, invitingCardVOS);
                        break;
                }
            }

            @Override
            public void onNext(BaseShareParam shareParam) {
                // Common share items go through the edit dialog first and custom items are handled
                // locally; the dialog is kept in a field so the edit dialog can start the share
                // from it.
                shareDialog = new ShareDialog(PolyvLiveActivity.this.mActivity)
                        .setType(ShareDialog.TYPE_WECHAT)
                        .setWeixinAppId(AppConfig.getWeixinAppId())
                        .setCommonShareListener(shareItem -> handleShareClick(shareParam, shareItem))
                        .setCustomItems(shareList, shareItem -> handleCustomItemClick(invitingCards, shareItem))
                        .init();
                shareDialog.show();
            }
        });
    }

    @Override
    public void setSpeechList(List<String> speechList) {
        // Stores the list and opens the popup at once, finishing a menu click that had no list
        // yet.
        this.speechList = speechList;
        openPopupWindow();
    }

    @Override
    public void setWatchNum(String watchNum) {
    }

    public void showCommentDialog() {
        // Builds a class message from the live's lecturer, schedule and class ids, with comments
        // allowed and the startAfterClassExam action, then opens the class dialog.
        ClassMsg msg = new ClassMsg();
        msg.setLecturerId(liveVo.getLecturerId());
        msg.setScheduleId(liveVo.getScheduleId());
        msg.setScheduleName(liveVo.getScheduleName());
        msg.setClassesId(liveVo.getClassesId());
        msg.setClassesName(liveVo.getClassesName());
        msg.setPlanclassesId(liveVo.getPlanclassesId());
        msg.setNotifyAction("startAfterClassExam");
        msg.setAllowComment(true);
        ClassDialog.start(mContext, msg, true);
    }

    public void showLeaveDialog() {
        // Does nothing while the activity is finishing, because the dialog cannot be shown then.
        if (isFinishing()) {
            return;
        }
        // The dialog and its button bindings are created once; later calls only show it again.
        if (leaveLiveDialog == null) {
            leaveLiveDialog = new CommonDialog.Builder(mContext)
                    .setLayout(R.layout.layout_leave_live_dialog, PolyvLiveActivity.this::bindLeaveDialogButtons)
                    .create();
            leaveLiveDialog.setOnShowListener(dialog -> {
            });
            leaveLiveDialog.setOnDismissListener(dialog -> {

            });
        }
        leaveLiveDialog.show();
    }

    @Override
    public void showNewRes(PolyvLoginEvent polyvLoginEvent, String type) {
        // The type argument is stored as the resource id that a banner tap will open.
        this.newResId = type;
        greetingText.acceptLoginEvent(polyvLoginEvent);
    }

    private void bindLeaveDialogButtons(Dialog dialog, View rootView) {
        View btnComment = rootView.findViewById(R.id.btnComment);
        View btnCancel = rootView.findViewById(R.id.btnCancel);
        View btnConsult = rootView.findViewById(R.id.btnConsult);

        // Each button background must be a GradientDrawable from the layout or the cast throws;
        // the colors are set on those drawables directly.
        GradientDrawable cancel = (GradientDrawable) btnCancel.getBackground();
        cancel.setColor(Color.parseColor("#ffffff"));
        GradientDrawable consult = (GradientDrawable) btnConsult.getBackground();
        consult.setColor(Color.parseColor("#ffffff"));

        GradientDrawable comment = (GradientDrawable) btnComment.getBackground();
        comment.setColor(Color.parseColor("#28bffd"));

        // Close only dismisses; skip marks the comment as done and leaves; consult opens the
        // consult page; comment opens the comment dialog.
        rootView.findViewById(R.id.imgClose)
                .setOnClickListener(this::onCancelClick);
        btnCancel.setOnClickListener(this::onSkipCommentClick);
        btnConsult.setOnClickListener(this::onConsultClick);
        btnComment.setOnClickListener(this::onCommentClick);
    }


    private void initialRes() {
        // Adds the resource fragment as the last pager page, gives its tab a title and records
        // that tab for the fragment.
        PolyvsLiveResFragment fragment = PolyvsLiveResFragment.newInstance();
        chatPagerAdapter.add(fragment);
        RelativeLayout tabItemView = addTabItemView(chatPagerAdapter.getCount() - 1, "资源", chatTopSelectLayout);
        fagmentTapMap.put(fragment, tabItemView);
    }


    private void onCallMenuClick(View v) {
        // Needs organization info for the license code appended to the consult URL; without it the
        // click does nothing.
        if (App.me().getOrgInfo() != null) {
            String textUrl = String.format(Locale.getDefault(), "%s%s", UrlUtils.getConsultUrl(), App.me().getOrgInfo().getLicenseCode());
            new CommonTXHtmlActivity.WebPageParams()
                    .setRichText(textUrl).setUrl("咨询").setShare(true).launch(mContext);
        }
    }

    private void onSpeechMenuClick(View v) {
        // Uses the stored phrases when present; otherwise it asks the presenter, whose
        // setSpeechList reply opens the popup.
        if (speechList != null && speechList.size() > 0) {
            openPopupWindow();
        } else {
            presenter.getSpeechList();
        }
    }

    private void openPopupWindow() {
        // A new popup is created on each open and anchored at the chat fragment's popup location.
        speechPopupWindow = new SpeechPopupWindow(this, speechList);
        speechPopupWindow.showAsDropDown(chatGroupFragment.getPopAtLocation());
        speechPopupWindow.setListener(this::sendSpeech);
    }

    private void sendSpeech(String speech) {
        // Empty phrases are not sent.
        if (TextUtils.isEmpty(speech)) {
            return;
        }
        chatGroupFragment.sendMessage(speech);
    }

    private void onShareMenuClick(View v) {
        presenter.getShareTemplate();
    }

    private void onCommentClick(final View v) {
        showCommentDialog();
        leaveLiveDialog.dismiss();
    }

    private void onCancelClick(final View v) {
        leaveLiveDialog.dismiss();
    }

    private void onSkipCommentClick(final View v) {
        // Sets the comment flag to "1" and reruns back handling, which leaves unless the LiveVo
        // still reports that a comment is needed.
        liveVo.setIsComment("1");
        leaveLiveDialog.dismiss();
        onBackPressed();
    }

    private void onConsultClick(final View v) {
        OrgInfoVO orgInfoVO = App.me().getOrgInfo();
        // Without organization info nothing opens and the dialog stays up.
        if (orgInfoVO != null) {
            String textUrl = String.format(Locale.getDefault(), "%s%s", UrlUtils.getConsultUrl(), orgInfoVO.getLicenseCode());
            new CommonTXHtmlActivity.WebPageParams()
                    .setRichText(textUrl).setUrl("咨询").setShare(false)
                    .launch(mContext);
            leaveLiveDialog.dismiss();
        }
    }

    /**
     * 分享出去
     */
    private void showEditShareDialog(ShareDialog dialog, BaseShareParam shareParam, ShareItem shareBean) {
        ShowEditShareDialog showEditShareDialog = new ShowEditShareDialog(mContext)
                .setHint(shareParam.getTitle(), shareParam.getSummary())
                .setShareHead(shareBean.name)
                .setLogoDta(liveVo.getShareIcon())
                .setOnClickListener((shareTitle, shareContent) -> {
                    // A null or empty edit becomes an empty string rather than keeping the preset
                    // title or summary.
                    if (TextUtils.isEmpty(shareTitle)) {
                        shareParam.setTitle("");
                    } else {
                        shareParam.setTitle(shareTitle);
                    }
                    if (TextUtils.isEmpty(shareContent)) {
                        shareParam.setSummary("");
                    } else {
                        shareParam.setSummary(shareContent);
                    }
                    // The originating ShareDialog runs the share with the edited parameters.
                    dialog.startShare(shareParam, shareBean);
                })
                .init();
        showEditShareDialog.setOnShowListener(dialog1 -> {
        });
        showEditShareDialog.setOnDismissListener(dialog1 -> {

        });
        showEditShareDialog.show();
    }

}
