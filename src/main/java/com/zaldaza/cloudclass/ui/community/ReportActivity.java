/*
 * Shows a report screen for one piece of community content and sends the chosen report reason to
 * the server. start() packs a content type code and the content object into the intent.
 * processExtraData reads them back, and initView uses the code to cast the content to its model
 * and fill the header. onClick keeps REASON_TYPE and the tick icons in step, opens the image
 * full-screen, or asks for confirmation before report() submits. After a successful response a
 * toast is shown and the screen closes half a second later.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {

    /**
     * Content type code from the extras: 1 is an image URL, 2 a theme, 3 a theme comment and 4 a
     * topic comment. It is 0 when the extra is absent, and then none of the content views is
     * shown.
     */
    private int CONTENT_TYPE;
    /**
     * Raw extra as delivered. initView casts it according to CONTENT_TYPE, so a code paired with
     * the wrong model throws ClassCastException there.
     */
    private Object content;
    /**
     * Reason code sent with the report: 1, 2, 3, 4 or 9, depending on the option tapped. It starts
     * at 1, the same code as the first option, so confirming without a choice sends 1.
     */
    private String REASON_TYPE = "1";
    /**
     * Set only for content type 1 and null otherwise. Null turns the preview tap into a no-op, and
     * it is the image value report() sends for the other types.
     */
    private String imageUrl;
    /**
     * Typed forms of content. At most one of these three is set, chosen by CONTENT_TYPE.
     */
    private ThemeVO themeVO;
    private ThemeCommentVO themeCommentVO;
    private TopicCommentVO topicCommentVO;

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textConfirm)
    TextView textConfirm;

    /**
     * Tick icons of the five reason options. After any option click, resetOption leaves exactly
     * one of them showing the selected drawable.
     */
    @BindView(R.id.imageAdver)
    ImageView imageAdver;
    @BindView(R.id.imageSex)
    ImageView imageSex;
    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;
    @BindView(R.id.imageAttack)
    ImageView imageAttack;
    @BindView(R.id.imageOther)
    ImageView imageOther;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_report;
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        content = extras.get("content");
        CONTENT_TYPE = extras.getInt("contentType", 0);
    }

    @Override
    protected String getViewTitle() {
        return "举报理由";
    }

    @Override
    protected void initView() {
        imageView.setVisibility(View.GONE);
        textUserName.setVisibility(View.GONE);
        textContent.setVisibility(View.GONE);
        switch (CONTENT_TYPE) {
            case 1:
                imageUrl = (String) content;
                initImage();
                break;
            case 2:
                themeVO = (ThemeVO) content;
                initTheme();
                break;
            case 3:
                themeCommentVO = (ThemeCommentVO) content;
                initThemeComment();
                break;
            case 4:
                topicCommentVO = (TopicCommentVO) content;
                initTopic();
                break;
        }
    }

    /**
     * Image reports show only the picture, loaded from the full URL built from imageUrl, with a
     * placeholder while it loads.
     */
    private void initImage() {
        textTitle.setText("举报图片");
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().display(imageView, UrlUtils.fullUrl(imageUrl), R.drawable.ic_placeholder);
    }

    /**
     * Shows the author and the post title in the content block.
     */
    private void initTheme() {
        textTitle.setText("举报@" + themeVO.getUserName() + "的帖子");
        layoutContent.setVisibility(View.VISIBLE);
        textUserName.setVisibility(View.VISIBLE);
        textContent.setVisibility(View.VISIBLE);
        textUserName.setText(StringUtils.safeString(themeVO.getUserName()));
        textContent.setText(StringUtils.safeString(themeVO.getTitle()));
    }

    /**
     * Same layout as initTheme, but shows the comment body. initTopic does the same for topic
     * comments.
     */
    private void initThemeComment() {
        textTitle.setText("举报@" + themeCommentVO.getUserName() + "的评论");
        layoutContent.setVisibility(View.VISIBLE);
        textUserName.setVisibility(View.VISIBLE);
        textContent.setVisibility(View.VISIBLE);
        textUserName.setText(StringUtils.safeString(themeCommentVO.getUserName()));
        textContent.setText(StringUtils.safeString(themeCommentVO.getContent()));
    }

    private void initTopic() {
        textTitle.setText("举报@" + topicCommentVO.getUserName() + "的评论");
        layoutContent.setVisibility(View.VISIBLE);
        textUserName.setVisibility(View.VISIBLE);
        textContent.setVisibility(View.VISIBLE);
        textUserName.setText(StringUtils.safeString(topicCommentVO.getUserName()));
        textContent.setText(StringUtils.safeString(topicCommentVO.getContent()));
    }

    @Override
    protected void doBusiness() {

    }

    @OnClick({R.id.textAdver, R.id.textSex, R.id.textAvatar, R.id.textAttack, R.id.textOther,
            R.id.imageAdver, R.id.imageSex, R.id.imageAvatar, R.id.imageAttack, R.id.imageOther,
            R.id.imageView, R.id.textConfirm})
    public void onClick(View view) {
        // Each reason has a label and an icon that fall into the same case, so tapping either one
        // selects it. Reason codes jump from 4 to 9 for the last option.
        switch (view.getId()) {
            case R.id.textAdver:
            case R.id.imageAdver:
                REASON_TYPE = "1";
                resetOption(imageAdver);
                break;
            case R.id.textSex:
            case R.id.imageSex:
                REASON_TYPE = "2";
                resetOption(imageSex);
                break;
            case R.id.textAvatar:
            case R.id.imageAvatar:
                REASON_TYPE = "3";
                resetOption(imageAvatar);
                break;
            case R.id.textAttack:
            case R.id.imageAttack:
                REASON_TYPE = "4";
                resetOption(imageAttack);
                break;
            case R.id.textOther:
            case R.id.imageOther:
                REASON_TYPE = "9";
                resetOption(imageOther);
                break;
            case R.id.imageView:
                // imageUrl is empty for every type except 1, so tapping the preview area does
                // nothing for those types.
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                // The gallery takes a list and a start index. A one-item list at index 0 opens
                // just this image.
                List<String> list = new ArrayList<>();
                list.add(imageUrl);
                CommonGalleryActivity.start(mContext, list, 0);
                break;
            case R.id.textConfirm:
                // report() runs only from the confirm callback, so dismissing the dialog sends
                // nothing.
                DialogUtils.showConfirm(ReportActivity.this, "确定举报？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        report();
                    }
                });
                break;
        }
    }

    @Override
    protected String getPageTag() {
        return "社区-举报";
    }

    /**
     * Clears all five icons before marking iv, so the previous selection never stays ticked. For
     * example, tapping the second option after the first resets imageAdver and then ticks
     * imageSex.
     */
    private void resetOption(ImageView iv) {
        imageAdver.setImageResource(R.drawable.ic_un_selected);
        imageSex.setImageResource(R.drawable.ic_un_selected);
        imageAvatar.setImageResource(R.drawable.ic_un_selected);
        imageAttack.setImageResource(R.drawable.ic_un_selected);
        imageOther.setImageResource(R.drawable.ic_un_selected);
        iv.setImageResource(R.drawable.ic_selected);
    }

    private void report() {
        // content type: 2 = theme, 3 = theme comment, 4 = topic comment
        String targetId = "";
        // Type 1 matches no branch, so image reports send an empty targetId along with imageUrl.
        if (CONTENT_TYPE == 2) {
            targetId = themeVO.getId();
        } else if (CONTENT_TYPE == 3) {
            targetId = themeCommentVO.getId();
        } else if (CONTENT_TYPE == 4) {
            targetId = topicCommentVO.getId();
        }

        // Sends the user id, type, image URL, target id and reason. For example, a topic comment
        // reported with the fourth option sends type 4, a null image URL, the comment's id and
        // "4". The call goes through bindLifecycle() from the base class before subscribing.
        ApiClient.getInstance().reportContent(App.me().getUserId(),
                CONTENT_TYPE, imageUrl, targetId,
                REASON_TYPE)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(this) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        ToastUtils.show(ReportActivity.this.mContext, "举报成功", ToastUtils.TYPE_SUCCESS);
                        // Finishing is delayed 500 ms, which gives the success toast time to
                        // appear before the screen closes.
                        ReportActivity.this.handler().postDelayed(() -> finishActivity(), 500);
                    }
                });
    }

    /**
     * Entry point; the keys written here are the ones processExtraData reads. content must be the
     * model that matches contentType: ThemeVO for 2, ThemeCommentVO for 3 and TopicCommentVO for
     * 4.
     */
    public static void start(Context context, int contentType, Parcelable content) {
        Intent starter = new Intent(context, ReportActivity.class);
        starter.putExtra("contentType", contentType);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    /**
     * Lets the delayed lambda in report() close this activity.
     */
    private void finishActivity() {
        this.finish();
    }
}
