/*
 * Shows one suggested question and the AI's answer to it. The question arrives as a Parcelable
 * AiData extra: processExtraData reads it, initView shows its content on the right, and doBusiness
 * sends its type and id to say. The reply's text goes on the left, and tapping it opens a web
 * page. getViewTitle and initView both read aiData, so they depend on processExtraData having set
 * it first.
 */
package com.zaldaza.ai.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.ai.api.AiHttp;
import com.zaldaza.ai.model.AiData;
import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class AiTipDetailAcitivity extends BaseActivity {

    @BindView(R.id.right_msg)
    TextView rightMsg;
    @BindView(R.id.left_msg)
    TextView leftMsg;

    private AiData aiData;
    /**
     * Copy of the question text, used as the page tag and as the web page's url.
     */
    private String content;

    @Override
    protected String getViewTitle() {
        return aiData.getContent();
    }

    /**
     * Sends the question's id as the content field; each reply replaces the left text and its
     * click listener.
     */
    private void say(String type, String id) {
        AiHttp.getInstance().say2(type, id)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<AiData>(this) {
                    @Override
                    public void onNext(AiData aiData) {
                        leftMsg.setText(aiData.getContent());
                        leftMsg.setOnClickListener(v -> showContentDetail(aiData,v));
                    }
                });
    }

    /**
     * Opens a shareable page with the reply's URL, the question text and the reply content.
     */
    private void showContentDetail(AiData aiData, View v) {
        new CommonTXHtmlActivity.WebPageParams()
                .setRichText(aiData.getUrl())
                .setUrl(content)
                .setSandId(aiData.getContent())
                .setShare(true)//允许分享
                .launch(mContext);
    }

    /**
     * The "aiData" key must match the key read in processExtraData.
     */
    public static void start(Context context, AiData data) {
        Intent intent = new Intent(context, AiTipDetailAcitivity.class);
        intent.putExtra("aiData", data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ai_tipdetail;
    }

    @Override
    protected void initView() {
        rightMsg.setText(aiData.getContent());
        DensityUtils.setTranslucentStatus(this);
        // The translucent status bar lets the layout start under it, so the top margin is enlarged
        // by its height.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rightMsg.getLayoutParams();
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        params.topMargin += statusBarHeight;
    }

    @Override
    protected void doBusiness() {
        say(aiData.getType(), aiData.getId());
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // Null when the extra is missing, in which case content stays null too.
        aiData = bundle.getParcelable("aiData");
        if (aiData != null) {
            content = aiData.getContent();
        }
    }

    @Override
    protected String getPageTag() {
        return content;
    }


}
