/*
 * Shows one class topic: a header with title, publish time, comment and like counts, the topic's
 * linked page in a WebView, and a comment list whose entries can be replied to, deleted or
 * reported. A refresh first checks the like state, then loads all teacher comments and, only after
 * that request completes, the first page of student comments; pulling up loads further student
 * pages. Both lists are kept in fields and handed together to the adapter after each change.
 * Sending a comment uploads the picked images and recorded audio, attaches their URLs, posts the
 * comment and puts the server's copy at the front of the student list. The topicVO from the intent
 * is changed as counts change and is posted as an event when the screen is destroyed.
 */
package com.zaldaza.cloudclass.ui.classroom.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.widget.explosionfield.ExplosionField;
import com.zaldaza.android.widget.webview.ZYWebViewUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.TopicCommentAdapter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.AudioPlayer;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.ui.classroom.exam.CaseAnalysisQuizActivity;
import com.zaldaza.cloudclass.ui.community.ReportActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.widget.MediaInputPanelLayout;
import com.zaldaza.cloudclass.widget.OptionsDialog;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ImagePicker;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Activity that also serves as the swipe layout's refresh and load-more listener and as the media
 * input panel's callback, so panel show and hide, photo requests and sends all come back to this
 * class.
 */
public class TopicDetailActivity extends BaseActivity
        implements OnRefreshListener, OnLoadMoreListener, MediaInputPanelLayout.PanelCallback {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textCTime)
    TextView textCTime;
    @BindView(R.id.textCommentsNum)
    TextView textCommentsNum;
    @BindView(R.id.textPraiseNum)
    TextView textPraiseNum;
    @BindView(R.id.ivPraise)
    ImageView imagePraise;
    @BindView(R.id.textReplyTip)
    TextView textReplyTip;
    @BindView(R.id.imageIcon)
    ImageView imageIcon;
    @BindView(R.id.layoutReply)
    RelativeLayout layoutReply;
    @BindView(R.id.layoutMask)
    RelativeLayout layoutMask;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.vOutside)
    View vOutside;
    @BindView(R.id.inputPanelLayout)
    MediaInputPanelLayout inputPanelLayout;
    @BindView(R.id.swipe_target)
    NestedScrollView scrollView;
    @BindView(R.id.webViewContainer)
    LinearLayout webViewContainer;
    @BindView(R.id.layoutPanelRoot)
    LinearLayout layoutPanelRoot;
    /**
     * Replayed on the like icon after a successful like.
     */
    private Animation praiseAnim;
    /**
     * Comment being answered; set by showKeyBoard and read by requestSend only when isReplyOthers
     * is true, so it may be null for a top-level comment.
     */
    private TopicCommentVO replyComment;
    private boolean isReplyOthers;
    /**
     * True while the current student-comment request comes from a refresh, false for load-more; it
     * decides whether the list is cleared and which spinner is stopped.
     */
    private boolean isRefresh = true;
    private TopicCommentAdapter adapter;
    private TopicVO topicVO;
    private String topicId;
    /**
     * Student comments in display order: later pages are appended at the end, and newly posted
     * comments are inserted at the front.
     */
    private List<TopicCommentVO> stuComments = new ArrayList<>();
    /**
     * Teacher comments, replaced as a whole on each refresh and tagged with type "teacher".
     */
    private List<TopicCommentVO> teaComments = new ArrayList<>();
    /**
     * Page size for student comments; a page shorter than this ends paging.
     */
    private final int LIMIT = 20;
    /**
     * Zero-based index of the next student page to request; reset by onRefresh and advanced only
     * after a full page arrives.
     */
    private int page = 0;
    /**
     * Created in initWebView and torn down in onDestroy.
     */
    private WebView webView;

    @Override
    protected void processExtraData(@NonNull Bundle extra) {
        // Uses the same key that start() uses when it builds the intent.
        topicVO = extra.getParcelable("TopicVO");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected String getViewTitle() {
        // Topics of type "2" get this title and, in hideCommentView, lose the comment input bar.
        if ("2".equals(topicVO.getType())) {
            return "资料";
        }
        return "话题";
    }

    @Override
    protected String getPageTag() {
        return "查看话题";
    }

    @Override
    protected void initView() {
        // Cached because the comment, delete and like requests all key on this id.
        topicId = topicVO.getId();
        // Intention students see a prompt saying they cannot reply; showKeyBoard, the option menu
        // and the like icon also refuse them.
        textReplyTip.setText(
                (App.me().isIntentionStudent() ? "意向学员无法回复" : "说点什么吧"));

        adapter = new TopicCommentAdapter();
        adapter.setOnItemClickListener(this::onCommentItemClick);
        adapter.setOnItemChildClickListener(this::onCommentChildClick);
        praiseAnim = AnimationUtils.loadAnimation(TopicDetailActivity.this, R.anim.anima);
        // Lets the list scroll together with the enclosing NestedScrollView instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(mContext)
                .size(DensityUtils.dp2px(mContext, 1f))
                .color(Color.parseColor("#eeeeee"))
                .build());
        recyclerView.setAdapter(adapter);

        inputPanelLayout.setExplosionField(ExplosionField.attach(this));
        // The panel starts hidden until the reply bar or a comment is tapped.
        inputPanelLayout.dismiss();
        praiseAnim = AnimationUtils.loadAnimation(TopicDetailActivity.this, R.anim.anima);
        swipeToLoadLayout.setOnRefreshListener(this);//刷新
        swipeToLoadLayout.setOnLoadMoreListener(this);//加载更多

        inputPanelLayout.setOnCallBackListener(this);
        // The header is filled from the passed-in topic right away, before any request returns.
        updateView();
        initWebView();
        hideCommentView();
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopicCommentVO comment = this.adapter.getItem(position);
        // Only comments whose section is empty open the reply panel; taps on other comments do
        // nothing.
        if (comment != null && TextUtils.isEmpty(comment.getSection())) {
            showKeyBoard(this.adapter.getItem(position), true);
        }
    }

    /**
     * Handles taps on a comment's text or option icon, with the same empty-section filter as item
     * clicks.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        TopicCommentVO comment = (TopicCommentVO) adapter.getItem(position);
        if (comment != null && TextUtils.isEmpty(comment.getSection())) {
            switch (view.getId()) {
                case R.id.textContent:
                    showKeyBoard((TopicCommentVO) adapter.getItem(position), true);
                    break;
                case R.id.imageOption:
                    if (App.me().isIntentionStudent()) {
                        return;
                    }
                    final TopicCommentVO comment1 = (TopicCommentVO) adapter.getItem(position);
                    // Set to 1 when the signed-in user wrote the comment; that decides whether the
                    // delete hint and the delete item appear.
                    int isSelf = (App.me().getUserId().equals(comment1.getUserId())
                            || App.me().getUserId().equals(comment1.getUserId())) ? 1 : 0;
                    // Reporting is offered only for other users' comments, so one's own comment
                    // shows delete without report, and another user's shows report only.
                    boolean canReport = !App.me().getUserId().equals(comment1.getUserId());

                    // Options that do not apply are passed as null; the selection is matched on
                    // label text, so the labels checked here must match the item labels passed
                    // below.
                    OptionsDialog.newInstance(new OptionsDialog.OptionSelectListener() {
                                @Override
                                public void onOptionSelected(String str) {
                                    if ("删除".equals(str)) {
                                        deleteComment(comment1);
                                    } else if ("举报".equals(str)) {
                                        ReportActivity.start(mContext, 4, comment1);
                                    }
                                }
                            },
                            isSelf != 0 ? new OptionsDialog.OptionItem(mContext, "(评论删除后将不可恢复)", true, 12f, "#a1a1a1", 20f) : null,
                            isSelf != 0 ? new OptionsDialog.OptionItem(mContext, "删除", true, 17f, "#FD392E", 50f) : null,
                            canReport ? new OptionsDialog.OptionItem(mContext, "举报", false, 17f, "#047BFE", 50f) : null
                    )
                            .show(getSupportFragmentManager(), "dialog");
                    break;

            }
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Tapping the toolbar scrolls the page content back to the top.
        toolbar.setOnClickListener(v -> scrollView.smoothScrollTo(0, 0));
    }

    @Override
    protected void doBusiness() {
        // The first load takes the same path as pull-to-refresh.
        onRefresh();
    }

    private void initWebView() {
        // Built with the application context, so the WebView holds no reference to this Activity;
        // it is added in code so onDestroy can detach and destroy it.
        webView = new WebView(getApplicationContext());
        webViewContainer.addView(webView);
        ZYWebViewUtils.loadUrlWithSettings(webView, UrlUtils.getRealUrl(topicVO.getLink()));
    }

    private void hideCommentView() {
        if ("2".equals(topicVO.getType())) {
            // For type "2" the reply bar is removed and the swipe layout gets full-parent params
            // with zero margins, so the list fills the space the bar took.
            layoutPanelRoot.setVisibility(View.GONE);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            swipeToLoadLayout.setLayoutParams(params);
        }
    }

    /**
     * Opens the input panel; with isReplyOthers true the panel is prefilled with "回复", the
     * author's name and a colon, as in "回复<name>:", otherwise with an empty string.
     */
    private void showKeyBoard(TopicCommentVO comment, boolean isReplyOthers) {
        // Intention students cannot open the panel at all.
        if (App.me().isIntentionStudent()) {
            return;
        }
        replyComment = comment;
        this.isReplyOthers = isReplyOthers;
        String text = "";
        if (isReplyOthers) {
            text = "回复" + replyComment.getUserName() + ":";
        }
        inputPanelLayout.showEditPanel(text);
    }

    /**
     * Resets paging and re-enables load-more, then refreshes the like state, the header and the
     * comments. Student comments are not fetched here directly: findTeacherComments requests them
     * on completion, so the teacher list is in place before the first student page arrives.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 0;
        swipeToLoadLayout.setLoadMoreEnabled(true);
        isTopicZaned();
        getTopicCommentZan();
        findTeacherComments();
    }

    /**
     * The emitted TopicVO is not read; each emission just redraws the header from the topicVO
     * field.
     */
    private void getTopicCommentZan() {
        ApiClient.getInstance().getTopicCommentZan(topicVO)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<TopicVO>(this) {
                    @Override
                    public void onNext(TopicVO t) {
                        updateView();
                    }
                });
    }

    /**
     * Requests the page stored in page, which the previous full page already advanced.
     */
    @Override
    public void onLoadMore() {
        isRefresh = false;
        findStudentComments();
    }

    private void findStudentComments() {
        ApiClient.getInstance()
                .findTopicComments(topicId, "student", topicVO.getPlanclassesId(), page, LIMIT)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<TopicCommentVO>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops whichever spinner this request started.
                        if (isRefresh) {
                            swipeToLoadLayout.setRefreshing(false);
                        } else {
                            swipeToLoadLayout.setLoadingMore(false);
                        }
                    }

                    @Override
                    public void onNext(List<TopicCommentVO> t) {
                        if (isRefresh) {
                            // On refresh the old student list is dropped only once the new first
                            // page has arrived, so a failed refresh keeps the current list on
                            // screen.
                            stuComments.clear();
                            swipeToLoadLayout.setRefreshing(false);
                        } else {
                            swipeToLoadLayout.setLoadingMore(false);
                        }
                        // A short page means no more data: with LIMIT 20, a page of 20 moves page
                        // from 0 to 1, while a page of 7 leaves page unchanged and turns load-more
                        // off.
                        if (t.size() < LIMIT) {
                            swipeToLoadLayout.setLoadMoreEnabled(false);
                        } else {
                            ++page;
                        }
                        stuComments.addAll(t);
                        // The student and teacher lists are handed to the adapter together.
                        adapter.setComments(stuComments, teaComments);
                    }
                });
    }

    /**
     * Loads every teacher comment in one request, passing page 0 and limit -1 instead of
     * LIMIT-sized pages.
     */
    private void findTeacherComments() {
        ApiClient.getInstance()
                .findTopicComments(topicId, "teacher", topicVO.getPlanclassesId(), 0, -1)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<TopicCommentVO>>(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Student comments are requested from here, so they start only once the
                        // teacher request has completed; a teacher request that ends in onError
                        // does not get here.
                        findStudentComments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeToLoadLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<TopicCommentVO> t) {
                        swipeToLoadLayout.setRefreshing(false);
                        for (TopicCommentVO comment : t) {
                            // Each teacher comment is tagged "teacher", matching the query type
                            // above.
                            comment.setType("teacher");
                        }
                        // Replaced rather than appended, so repeated refreshes do not duplicate
                        // teacher comments.
                        teaComments.clear();
                        teaComments.addAll(t);
                    }
                });
    }

    private void updateList() {
        RxObservable.fromIterable(stuComments).toRx()
                .toSortedList(new Comparator<TopicCommentVO>() {
                    @Override
                    public int compare(TopicCommentVO o1, TopicCommentVO o2) {
                        return Long.compare(o1.getCreatedAt().getTime(), o2.getCreatedAt().getTime());
                    }
                })
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new SubscribeConsumer<List<TopicCommentVO>>() {
                    @Override
                    public void accept(final List<TopicCommentVO> commentVOS) throws Exception {
                        adapter.setComments(commentVOS, teaComments);
                    }
                });
    }

    @Override
    public void onPanelShowing() {
        // While the panel is open, vOutside is shown to catch taps outside it (onClick then
        // dismisses the panel) and the reply-bar mask is hidden.
        vOutside.setVisibility(View.VISIBLE);
        layoutMask.setVisibility(View.GONE);
    }

    @Override
    public void requestAddPhoto(final int limit) {
        // The picker's result comes back through onActivityResult.
        ImagePicker.pickImages(this, limit);
    }

    @OnClick({2131296795, 2131298478, 2131297107, 2131297039})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutReply:
                // A null comment with false starts a top-level comment; requestSend then leaves
                // every reply field empty.
                showKeyBoard(null, false);
                break;
            case R.id.ivPraise:
                if (App.me().isIntentionStudent()) {
                    return;
                }
                // An empty zaned flag means the like state is not known yet, so instead of
                // toggling, the state is fetched again under a loading dialog and the user has to
                // tap once more.
                if (TextUtils.isEmpty(topicVO.getZaned())) {
                    showLoadingDialog();
                    isTopicZaned();
                    return;
                }
                // Once the state is known, a tap toggles it: a liked topic is unliked, otherwise
                // it is liked.
                if (topicVO.isZan()) {
                    cancelTopicZan();
                } else {
                    addTopicZan();
                }
                break;
            case R.id.vOutside:
                inputPanelLayout.dismiss();
                break;
        }
    }

    @Override
    public void onPanelHide() {
        // Reverses onPanelShowing and resets the hint to the default prompt.
        vOutside.setVisibility(View.GONE);
        layoutMask.setVisibility(View.VISIBLE);
        textReplyTip.setText("说点什么吧");
    }

    @Override
    public void requestSend(List<String> images, MediaInputPanelLayout.VoiceData voiceData, String content) {
        TopicCommentVO comment = new TopicCommentVO();
        // A reply carries the quoted target's id, name, user id and a summary text.
        if (isReplyOthers) {
            comment.setReplyCommentId(replyComment.getId());
            comment.setReplyUserName(replyComment.getUserName());
            comment.setReplyUserId(replyComment.getUserId());

            // The summary appends one "[语音]" if the target has audio and one "[图片]" per photo; a
            // target with text "ok", audio and two photos gives "回复<name>:ok[语音][图片][图片]".
            String voiceStr = TextUtils.isEmpty(replyComment.getAudio()) ? "" : "[语音]";
            StringBuffer imgStr = new StringBuffer("");
            if (replyComment.getPhotoList() != null && replyComment.getPhotoList().size() > 0) {
                for (int i = 0; i < replyComment.getPhotoList().size(); i++) {
                    imgStr.append("[图片]");
                }
            }
            comment.setReplyContent("回复"
                    + StringUtils.nullToEmpty(replyComment.getUserName())
                    + ":"
                    + StringUtils.nullToEmpty(replyComment.getContent())
                    + voiceStr
                    + imgStr.toString());
        } else {
            // Top-level comments send empty strings rather than leaving the reply fields unset.
            comment.setReplyContent("");
            comment.setReplyCommentId("");
            comment.setReplyUserName("");
            comment.setReplyUserId("");
        }

        comment.setType("student");
        comment.setTopicId(topicId);
        comment.setContent(content);
        comment.setCreaterId(App.me().getUserId());
        // Images and voice are passed on separately and uploaded before the comment itself is
        // posted.
        addComment(comment, images, voiceData);
    }

    /**
     * zip waits for one result each from the image upload, the audio upload and the comment,
     * fillCommentMedia merges them, and flatMap posts the comment only after both uploads have
     * produced a result. A failure at any step ends in onError, so the draft stays in the panel.
     */
    private void addComment(final TopicCommentVO comment, List<String> images, final MediaInputPanelLayout.VoiceData voiceData) {
        ProgressSubscriber<TopicCommentVO> subscriber = new ProgressSubscriber<TopicCommentVO>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                // The panel is cleared and closed only after the post completes, so a failed send
                // keeps the draft.
                inputPanelLayout.clearData();
                inputPanelLayout.dismiss();
                ToastUtils.show(mContext, "发布成功", ToastUtils.SUCCESS);
            }

            @Override
            public void onNext(TopicCommentVO t) {
                // The server's returned comment goes to the front and the header count rises by
                // one, e.g. 12 becomes "已有13条评论".
                stuComments.add(0, t);
                TopicDetailActivity.this.topicVO.setCommentNum(TopicDetailActivity.this.topicVO.getCommentNum() + 1);
                updateView();
                adapter.setComments(stuComments, teaComments);
            }
        };

        RxObservable.zip(
                ApiClient.getInstance().uploadImages(getCompatActivity(), images, topicVO.getId()),
                ApiClient.getInstance().uploadAudio(
                        voiceData == null ? "" : voiceData.filePath, topicVO.getId()),
                RxObservable.just(comment),
                (photos, audioUrl, commentVO) -> fillCommentMedia(voiceData, photos, audioUrl, commentVO))
                .flatMap(comment_ -> postComment(comment_))
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    // Attaches the uploaded photos and audio to the comment before it is posted
    static TopicCommentVO fillCommentMedia(MediaInputPanelLayout.VoiceData voiceData, List<String> photos,
                                           String audioUrl, TopicCommentVO commentVO) throws Exception {
        List<BaseUrl> photoList = new ArrayList<>();
        for (String photo : photos) {
            photoList.add(new BaseUrl(photo));
        }
        commentVO.setPhotoList(photoList);
        commentVO.setAudio(audioUrl);
        // audioUrl is stored as returned, but duration only when a recording exists.
        if (voiceData != null) {
            commentVO.setDuration(voiceData.duration);
        }
        return commentVO;
    }

    private RxObservable<TopicCommentVO> postComment(TopicCommentVO commentVO) throws Exception {
        // Posts under the planclass and class ids taken from topicVO.
        return ApiClient.getInstance().addTopicComment(commentVO, topicVO.getPlanclassesId(), topicVO.getClassesId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the picker's result is handled. A null or empty selection leaves the panel
            // unchanged.
            if (requestCode == ImagePicker.REQUEST_CODE) {
                ArrayList<BaseMedia> resultList = Boxing.getResult(data);
                if (resultList == null || resultList.size() == 0) {
                    return;
                }
                // Paths keep the picker's order.
                List<String> images = new ArrayList<>();
                for (BaseMedia baseMedia : resultList) {
                    images.add(baseMedia.getPath());
                }
                inputPanelLayout.onImagesResult(images);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing comment audio when the screen leaves the foreground; onDestroy
        // releases the player.
        AudioPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.release();
        // Posts the topic, with the like and comment counts changed on this screen, under
        // "update_topic".
        EventCenter.getInstance().post("update_topic", topicVO);
        if (webView != null) {
            // Blanks the page and clears history, then detaches the WebView from its container
            // before destroying it; nulling the field keeps this block from running twice.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public static void start(Context mContext, TopicVO topicVO) {
        // Case topics open the quiz screen instead; other topics open this screen with the topic
        // as the "TopicVO" extra.
        if (topicVO.isCase()) {
            CaseAnalysisQuizActivity.start(mContext, topicVO);
        } else {
            Intent intent = new Intent(mContext, TopicDetailActivity.class);
            intent.putExtra("TopicVO", topicVO);
            mContext.startActivity(intent);
        }
    }

    public void updateView() {
        textTitle.setText(topicVO.getTitle());
        // The publish date string is parsed, then formatted for display by the util DateUtils.
        String time = com.zaldaza.cloudclass.util.DateUtils.getShowTime(DateUtils.parseDate(topicVO.getPublishDate()));
        textCTime.setText(time);
        textCommentsNum.setText("已有" + topicVO.getCommentNum() + "条评论");
        textPraiseNum.setText("" + topicVO.getZanNum());
    }

    /**
     * Queries whether the user liked the topic and sets the icon to match; the icon is unclickable
     * while the request runs and clickable again after success or error.
     */
    private void isTopicZaned() {
        ApiClient.getInstance().isTopicZaned(topicVO)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        imagePraise.setClickable(false);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<TopicVO>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        imagePraise.setClickable(true);
                    }

                    @Override
                    public void onNext(TopicVO s) {
                        imagePraise.setImageResource((s.isZan() ? R.drawable.praised : R.drawable.non_praised));
                        imagePraise.setClickable(true);
                    }
                });
    }

    private void deleteComment(final TopicCommentVO comment) {
        ProgressSubscriber subscriber = new ProgressSubscriber(this) {
            @Override
            public void onNext(Object o) {
                // Removes the comment from the student list if present; teacher comments are not
                // touched. The count drops by one and the header is redrawn after the server
                // confirms.
                int index = stuComments.indexOf(comment);
                if (index >= 0) {
                    stuComments.remove(index);
                    adapter.setComments(stuComments, teaComments);
                }
                ToastUtils.show(TopicDetailActivity.this.mContext, "删除成功", ToastUtils.SUCCESS);
                topicVO.setCommentNum(topicVO.getCommentNum() - 1);
                updateView();
            }
        };
        ApiClient.getInstance().deleteTopicComment(topicId, comment.getId(), topicVO.getPlanclassesId(), topicVO.getClassesId())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Progress is shown from subscription time.
                        subscriber.showProgress();
                    }
                }).as(bindLifecycle()).subscribe(subscriber);
    }

    private void addTopicZan() {
        ApiClient.getInstance().addTopicZan(topicId, topicVO.getPlanclassesId(), topicVO.getClassesId())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The icon is disabled while the request runs, which blocks repeat taps,
                        // and re-enabled on both outcomes.
                        imagePraise.setEnabled(false);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        imagePraise.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseVO baseVO) {
                        // Local state is updated from the success result alone: flag "Y", count
                        // plus one (5 becomes 6), icon set and animated.
                        topicVO.setZaned("Y");
                        topicVO.setZanNum(topicVO.getZanNum() + 1);
                        textPraiseNum.setText("" + topicVO.getZanNum());

                        imagePraise.setImageResource(R.drawable.praised);
                        imagePraise.startAnimation(praiseAnim);
                        imagePraise.setEnabled(true);
                        ToastUtils.show(mContext, "点赞成功", ToastUtils.SUCCESS);
                    }

                });
    }

    private void cancelTopicZan() {
        ApiClient.getInstance().cancelTopicZan(topicId, topicVO.getPlanclassesId(), topicVO.getClassesId())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        imagePraise.setEnabled(false);
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        imagePraise.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseVO baseVO) {
                        // Mirrors addTopicZan: flag "N" and count minus one, then the whole header
                        // is redrawn.
                        topicVO.setZaned("N");
                        topicVO.setZanNum(topicVO.getZanNum() - 1);
                        imagePraise.setImageResource(R.drawable.non_praised);
                        updateView();
                        imagePraise.setEnabled(true);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The back key first goes to the input panel; the screen finishes only when dismiss()
        // returns false.
        if (!inputPanelLayout.dismiss()) {
            super.onBackPressed();
        }
    }
}
