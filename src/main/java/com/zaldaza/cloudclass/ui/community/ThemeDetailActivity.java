/*
 * Shows one community theme with its comments and lets the user praise it and post comments or
 * replies. doBusiness starts two independent requests: showTheme fills the header when the theme
 * arrives, and the comment list is replaced when the comments arrive. showKeyBoard records which
 * comment, or the theme itself, a reply targets in replyComment, and requestSend later reads that
 * field when the MediaInputPanelLayout asks to send. Praise state lives in praised and praiseNum
 * and changes only after the server accepts a praise or cancel request.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.cloudclass.ImagePicker;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.CommentListAdapter;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.MediaInputPanelLayout;
import com.zaldaza.cloudclass.widget.NineGridLayout;
import com.zaldaza.cloudclass.widget.ReferenceLayout;
import com.zaldaza.android.model.BaseVO;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 帖子详情: a community theme with its author, time, content (rich text), pictures, voice,
 * reference, and its browse/praise/comment counts; the praise icons toggle the user's praise.
 * Its comments are listed below; the reply bar comments on the theme (text, pictures, voice), a tapped comment is answered.
 * Views are bound by ThemeDetailActivity_ViewBinding.
 */
public class ThemeDetailActivity extends BaseActivity implements MediaInputPanelLayout.PanelCallback {

    /**
     * These views are not looked up in this class; they must be assigned before initView runs,
     * since initView uses several of them at once.
     */
    View vOutside;
    RelativeLayout layoutMask;
    TextView textCommentsNum;
    ImageView imagePraise;
    ImageView imgPraise;
    NestedScrollView scrollView;
    RecyclerView recyclerView;
    RelativeLayout layoutReply;
    TextView textReplyTip;
    MediaInputPanelLayout inputPanelLayout;
    SwipeToLoadLayout swipeToLoadLayout;
    TextView textBrowserNum;
    TextView textPraiseNum;
    TextView textCommentNum;
    VoiceMsgView voiceMsgView;
    WebView webView;
    TextView textUserName;
    TextView textCreateTime;
    ImageView imageIcon;
    NineGridLayout gridImageView;
    ReferenceLayout referenceLayout;
    ImageView imageAd;
    TextView textAdContent;
    LinearLayout layoutThemeAd;
    TextView textAdLabel;

    /**
     * Used by every request on this screen: loading the theme and comments, praising, and adding
     * comments.
     */
    private String themeId;
    private boolean showReply;
    private ReferenceVO reference;
    private ThemeVO theme;
    /**
     * Local copies of the praise state, seeded from the loaded theme and changed only in
     * togglePraise's success callback.
     */
    private boolean praised;
    private int praiseNum;
    /**
     * The same list instance is handed to the adapter, so it is only cleared, added to and
     * followed by notifyDataSetChanged, and never reassigned.
     */
    private final List<ThemeCommentVO> comments = new ArrayList<>();
    private CommentListAdapter adapter;
    /** The comment being answered; null when the theme itself is commented on. */
    private ThemeCommentVO replyComment;

    /**
     * @param showReply open with the reply panel up
     * @param reference what the theme refers to, shown when the theme has none of its own
     */
    public static void start(Context context, String themeId, boolean showReply, ReferenceVO reference) {
        // The reference extra may be null; showTheme falls back to it only when the loaded theme
        // carries no reference.
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("themeId", themeId);
        intent.putExtra("showReply", showReply);
        intent.putExtra("reference", reference);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_theme_detail;
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        themeId = bundle.getString("themeId");
        showReply = bundle.getBoolean("showReply", false);
        reference = bundle.getParcelable("reference");
    }

    @Override
    protected void initView() {
        // The advertising block stays hidden; nothing in this class shows it.
        layoutThemeAd.setVisibility(View.GONE);
        adapter = new CommentListAdapter(comments);
        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView rather
        // than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Tapping a comment opens the input panel to reply to that comment.
        adapter.setOnItemClickListener((a, view, position) -> showKeyBoard(comments.get(position)));
        // The panel starts hidden and is only opened by showReply, a tapped comment or the reply
        // bar.
        inputPanelLayout.dismiss();
        inputPanelLayout.setOnCallBackListener(this);
        // Opening with showReply comments on the theme itself, because a null comment means no
        // reply target.
        if (showReply) {
            showKeyBoard(null);
        }
    }

    private void showKeyBoard(ThemeCommentVO comment) {
        // replyComment keeps this value until the next showKeyBoard call, so it also applies to
        // any send made after the panel was dismissed and reopened in a different way.
        replyComment = comment;
        // A reply is prefixed as 回复<name>:, for example 回复Li: when the comment's user name is Li;
        // a theme comment starts empty.
        inputPanelLayout.showEditPanel(comment == null ? "" : "回复" + comment.getUserName() + ":");
    }

    @Override
    protected void doBusiness() {
        // The theme response goes through RxTransformers.check before its theme is taken, and
        // showTheme runs in onNext.
        ApiClient.getApiService().findThemeById(Collections.singletonMap("themeId", themeId))
                .map(d -> RxTransformers.check(d).getTheme())
                .compose(RxTransformers.ioToMain())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeVO>(mContext) {
                    @Override
                    public void onNext(ThemeVO themeVO) {
                        showTheme(themeVO);
                    }
                });
        // This request is not ordered against the theme request, so the comments may appear before
        // the header does.
        ApiClient.getInstance().getThemeComments(themeId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeCommentVO>>(mContext) {
                    @Override
                    public void onNext(List<ThemeCommentVO> list) {
                        // The list is cleared and then refilled so that the adapter's list
                        // reflects exactly the server result.
                        comments.clear();
                        comments.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void requestSend(List<String> images, MediaInputPanelLayout.VoiceData voice, String text) {
        // The pictures, then the voice, are uploaded; the comment goes with their addresses.
        ApiClient api = ApiClient.getInstance();
        // When there is no voice, an empty path is uploaded and the duration is sent as 0.
        // replyComment decides whether the new comment answers another comment or the theme.
        api.uploadThemePhotos(images)
                .flatMap(photos -> api.uploadThemeAudio(voice == null ? "" : voice.filePath)
                        .flatMap(audio -> api.addThemeComment(themeId, text, replyComment, photos, audio,
                                voice == null ? 0 : voice.duration)))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeCommentVO>(mContext) {
                    @Override
                    public void onNext(ThemeCommentVO comment) {
                        // The new comment is appended locally with no reload.
                        comments.add(comment);
                        adapter.notifyDataSetChanged();
                        // Both counters show the local list size, so with 3 loaded comments they
                        // read 4 after a send, whatever getCommentNum reported.
                        textCommentNum.setText(String.valueOf(comments.size()));
                        textCommentsNum.setText(String.valueOf(comments.size()));
                        inputPanelLayout.clearData();
                        inputPanelLayout.dismiss();
                        ToastUtils.show(mContext, "发布成功", ToastUtils.SUCCESS);
                    }
                });
    }

    @Override
    public void requestAddPhoto(int selectCount) {
        ImagePicker.pickImages(this, selectCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for ImagePicker's request code is handled; any other result is
        // only passed to super.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            ArrayList<BaseMedia> resultList = Boxing.getResult(data);
            // A null or empty pick leaves the panel as it was.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            // Only the file path of each picked item is passed to the panel, in the order the
            // picker returned them.
            List<String> images = new ArrayList<>();
            for (BaseMedia baseMedia : resultList) {
                images.add(baseMedia.getPath());
            }
            inputPanelLayout.onImagesResult(images);
        }
    }

    @Override
    public void onPanelShowing() {
        // While the panel is up, vOutside catches taps outside it, which onClick turns into a
        // dismiss, and the mask is hidden.
        vOutside.setVisibility(View.VISIBLE);
        layoutMask.setVisibility(View.GONE);
    }

    @Override
    public void onPanelHide() {
        // When the panel hides, the mask returns and the reply tip goes back to 说点什么吧, whatever
        // prefix was in use.
        vOutside.setVisibility(View.GONE);
        layoutMask.setVisibility(View.VISIBLE);
        textReplyTip.setText("说点什么吧");
    }

    private void showTheme(ThemeVO themeVO) {
        theme = themeVO;
        textUserName.setText(themeVO.getUserName());
        // getCtime is read as milliseconds since the epoch and shown as yyyy-MM-dd HH:mm.
        textCreateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(themeVO.getCtime())));
        // The title is wrapped in h3 above the content HTML, and a null title or content is
        // replaced by an empty string.
        String body = "<h3>" + (themeVO.getTitle() == null ? "" : themeVO.getTitle()) + "</h3>"
                + (themeVO.getContent() == null ? "" : themeVO.getContent());
        // The body is loaded with no base URL, as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        textBrowserNum.setText(themeVO.getWatchNum() == null ? "0" : themeVO.getWatchNum());
        textCommentNum.setText(String.valueOf(themeVO.getCommentNum()));
        textCommentsNum.setText(String.valueOf(themeVO.getCommentNum()));
        // Only the exact string "1" counts as praised; null or anything else counts as not
        // praised.
        praised = "1".equals(themeVO.getIsZan());
        praiseNum = themeVO.getZanNum();
        showPraise();
        // The picture grid and the voice view are hidden when there is nothing to show.
        if (themeVO.getPhotoList() != null && !themeVO.getPhotoList().isEmpty()) {
            gridImageView.setImageUrls(themeVO.getPhotoList(), 9);
        } else {
            gridImageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(themeVO.getVoiceUrl())) {
            voiceMsgView.setVoice(themeVO.getVoiceUrl(), themeVO.getDuration());
        } else {
            voiceMsgView.setVisibility(View.GONE);
        }
        // The theme's own reference wins over the one passed to start.
        ReferenceVO ref = themeVO.getReference() != null ? themeVO.getReference() : reference;
        if (ref != null) {
            referenceLayout.setReference(ref, null, false);
        } else {
            referenceLayout.setVisibility(View.GONE);
        }
    }

    private void showPraise() {
        textPraiseNum.setText(String.valueOf(praiseNum));
        imagePraise.setSelected(praised);
        imgPraise.setSelected(praised);
    }

    private void togglePraise() {
        // Taps before the theme has loaded are ignored, because praised would not yet reflect the
        // server.
        if (theme == null) {
            return;
        }
        (praised ? ApiClient.getInstance().cancelThemePraise(themeId) : ApiClient.getInstance().praiseTheme(themeId))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        // The state flips only after the server confirms. For example, if praised
                        // is false and praiseNum is 5, praiseTheme succeeds and the state becomes
                        // true with 6; a failed request leaves both values as they were.
                        praised = !praised;
                        praiseNum += praised ? 1 : -1;
                        showPraise();
                    }
                });
    }

    void onClick(View view) {
        int id = view.getId();
        // Either praise icon toggles the praise, and showPraise keeps both icons in step.
        if (id == R.id.ivPraise || id == R.id.imagePraise) {
            togglePraise();
        } else if (id == R.id.layoutReply) {
            showKeyBoard(null);
        } else if (id == R.id.vOutside) {
            inputPanelLayout.dismiss();
        } else if (id == R.id.imageIcon && theme != null) {
            // The author page opens only once the theme has loaded, because it needs the theme's
            // user id, name and icon.
            HeadInfoActivity.start(mContext, theme.getUserId(), theme.getUserName(), theme.getUserIcon(), false);
        }
    }

    @Override
    protected String getViewTitle() {
        return "帖子详情";
    }
}
