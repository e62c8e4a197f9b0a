/*
 * Lets the user report an image, a post, a post comment or a topic comment, with one chosen
 * reason. start packs a content type and a Parcelable into the intent, and processExtraData reads
 * them back. initView casts the content by type into the matching field and fills in the title and
 * preview. Option taps update REASON_TYPE and the check icons. The confirm button asks for
 * confirmation before report sends the request and closes the screen shortly after success.
 */
package com.zaldaza.univ.ui.discuss;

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
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivTopicCommentVO;
import com.zaldaza.univ.util.UnivApi;

import java.util.ArrayList;
import java.util.List;

public class UnivReportActivity extends BaseActivity {


    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;
    @BindView(R.id.imageSex)
    ImageView imageSex;
    @BindView(R.id.imageAdver)
    ImageView imageAdver;
    @BindView(R.id.imageAttack)
    ImageView imageAttack;
    @BindView(R.id.imageOther)
    ImageView imageOther;

    @BindView(R.id.textConfirm)
    TextView textConfirm;

    /**
     * Reason code sent with the report. It stays "1", the same code the advertising option sets,
     * until another option is tapped.
     */
    private String REASON_TYPE = "1";
    //1图片 2帖子 3帖子评论 4话题评论
    private int CONTENT_TYPE;
    //图片的地址,帖子的对象，帖子评论的对象，话题评论
    private Object content;


    /**
     * Assigned only for content type 1; for other types it stays unset and is passed to the
     * request as it is.
     */
    private String imageUrl;

    /**
     * Only the field matching CONTENT_TYPE is assigned in initView, and report reads that same
     * field to get the reported id.
     */
    private DiscussVO discussVO;
    private DiscussComment discussComment;
    private UnivTopicCommentVO univTopicCommentVO;

    @BindView(R.id.imageView)
    ImageView imageView;


    @BindView(R.id.textTitle)
    TextView textTitle;


    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    @BindView(R.id.textUserName)
    TextView textUserName;

    @BindView(R.id.textContent)
    TextView textContent;

    private void initImage() {
        textTitle.setText("举报图片");
        imageView.setVisibility(View.VISIBLE);
        // The stored URL goes through UrlUtils.fullUrl for display, while report and the gallery
        // tap use it unchanged.
        ImageLoader.getInstance().display(imageView, UrlUtils.fullUrl(imageUrl), R.drawable.ic_placeholder);
    }

    private void initTheme() {
        textTitle.setText("举报@" + discussVO.getUserName() + "的帖子");
        layoutContent.setVisibility(View.VISIBLE);
        textUserName.setVisibility(View.VISIBLE);
        textContent.setVisibility(View.VISIBLE);
        textUserName.setText(StringUtils.emptyIfNull(discussVO.getUserName()));
        textContent.setText(StringUtils.emptyIfNull(discussVO.getTitle()));
    }

    private void initThemeComment() {
        textTitle.setText("举报@" + discussComment.getUserName() + "的评论");
        layoutContent.setVisibility(View.VISIBLE);
        textUserName.setVisibility(View.VISIBLE);
        textContent.setVisibility(View.VISIBLE);
        textUserName.setText(StringUtils.emptyIfNull(discussComment.getUserName()));
        textContent.setText(StringUtils.emptyIfNull(discussComment.getContent()));
    }

    private void initTopic() {
        textTitle.setText("举报@" + univTopicCommentVO.getUserName() + "的评论");
        layoutContent.setVisibility(View.VISIBLE);
        textUserName.setVisibility(View.VISIBLE);
        textContent.setVisibility(View.VISIBLE);
        textUserName.setText(StringUtils.emptyIfNull(univTopicCommentVO.getUserName()));
        textContent.setText(StringUtils.emptyIfNull(univTopicCommentVO.getContent()));
    }



    /**
     * Each option's label and icon share one case, so tapping either one picks the reason. The
     * preview image opens the gallery. Confirm only shows a dialog; report runs from its callback.
     */
    @OnClick({R.id.textSex, R.id.imageSex, R.id.textAvatar, R.id.imageAvatar, R.id.textAdver, R.id.imageAdver, R.id.textAttack, R.id.imageAttack, R.id.textOther, R.id.imageOther, R.id.textConfirm, R.id.imageView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageAdver:
            case R.id.textAdver:
                REASON_TYPE = "1";
                resetOption(imageAdver);
                break;
            case R.id.imageSex:
            case R.id.textSex:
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
            case R.id.imageOther:
            case R.id.textOther:
                REASON_TYPE = "9";
                resetOption(imageOther);
                break;
            case R.id.imageView:
                // Ignored when no image URL is set, which holds for every content type except 1.
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                List<String> images = new ArrayList<>();
                images.add(imageUrl);
                CommonGalleryActivity.start(mContext, images, 0);
                break;
            case R.id.textConfirm:
                DialogUtils.showConfirm(UnivReportActivity.this, "确定举报？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        report();
                    }
                });
                break;
        }
    }

    private void report() {
        // Picks the id of the reported object for types 2 to 4. For type 1 the id stays empty and
        // the image URL identifies the content.
        String content = "";
        if (CONTENT_TYPE == 2) {
            content = discussVO.getId();
        } else if (CONTENT_TYPE == 3) {
            content = discussComment.getId();
        } else if (CONTENT_TYPE == 4) {
            content = univTopicCommentVO.getId();
        }
        // Sends the current user's id, the content type, the image URL, the content id and the
        // chosen reason in a single request.
        UnivApi.getApi().reportContent(App.me().getUserId(), CONTENT_TYPE, imageUrl, content, REASON_TYPE)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(this) {
                    @Override
                    public void onNext(BaseVO baseVO) {
                        ToastUtils.show(mContext, "举报成功", ToastUtils.DURATION_SHORT);

                        // Closes the screen 500 ms after the success toast, through the activity's
                        // handler; the lambda calls the subscriber's own finishReport.
                        handler().postDelayed(() -> finishReport(), 500L);
                    }

                    private void finishReport() {
                        UnivReportActivity.this.finish();
                    }
                });
    }


    /**
     * The parameter shadows the imageView field, so the option icon passed in gets the selected
     * mark, not the content preview. All five option icons are reset first, so exactly one option
     * stays checked.
     */
    private void resetOption(ImageView imageView) {
        imageAdver.setImageResource(R.drawable.ic_un_selected);
        imageSex.setImageResource(R.drawable.ic_un_selected);
        imageAvatar.setImageResource(R.drawable.ic_un_selected);
        imageAttack.setImageResource(R.drawable.ic_un_selected);
        imageOther.setImageResource(R.drawable.ic_un_selected);
        imageView.setImageResource(R.drawable.ic_selected);
    }


    /**
     * 使用view初始化
     */
    @Override
    protected void initView() {
        // All optional preview views are hidden first, and the matching init method shows only its
        // own. An unknown type, including the default 0 when the extra is missing, leaves them
        // hidden and the title unset.
        imageView.setVisibility(View.GONE);
        textUserName.setVisibility(View.GONE);
        textContent.setVisibility(View.GONE);
        // Each cast must agree with the type given to start: type 1 expects a String, 2 a
        // DiscussVO, 3 a DiscussComment and 4 a UnivTopicCommentVO; otherwise a ClassCastException
        // is thrown.
        switch (CONTENT_TYPE) {
            case 1:
                imageUrl = (String) content;
                initImage();
                break;
            case 2:
                discussVO = (DiscussVO) content;
                initTheme();
                break;
            case 3:
                discussComment = (DiscussComment) content;
                initThemeComment();
                break;
            case 4:
                univTopicCommentVO = (UnivTopicCommentVO) content;
                initTopic();
                break;
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void processExtraData(@NonNull final Bundle bundle) {
        // Read with the untyped Bundle.get so the stored value comes back whatever its class;
        // contentType falls back to 0 when absent.
        content = bundle.get("content");
        CONTENT_TYPE = bundle.getInt("contentType", 0);
    }


    /**
     * 返回标题
     *
     * @return 当前Activity的标题
     */
    @Override
    protected String getViewTitle() {
        return "举报理由";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_report;
    }

    /**
     * The type passed here decides how initView casts content and which id report sends.
     */
    public static void start(final Context context, int type, final Parcelable content) {
        final Intent intent = new Intent(context, UnivReportActivity.class);
        intent.putExtra("contentType", type);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

}
