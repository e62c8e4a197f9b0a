/*
 * Shows a resource referred to from the community. An image reference appears in a full-screen
 * landscape page viewer; anything else appears as a quiz in portrait, with help, collect and
 * comment buttons. The quiz comes from the intent or, if absent, is fetched with the reference
 * URL. After that, findResInfo loads the comment count and collect state into commentNum and
 * isZan. The collect button toggles between addZan and cancelResZan based on isZan, and the
 * comment button opens a single ResCommentPopupwindow that two EventCenter keys later update or
 * dismiss.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.resource.view.DocPagerView;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.Collections;

/**
 * 资源查看页面
 */

public class ReferenceActivity extends BaseActivity {

    @BindView(R.id.activity_reference)
    LinearLayout rootView;
    @BindView(R.id.action_help)
    ImageView actionHelp;
    @BindView(R.id.action_collect)
    ImageView actionCollect;
    @BindView(R.id.action_comment)
    ImageView actionComment;
    @BindView(R.id.action_button)
    LinearLayout actionButton;

    /**
     * Read from the extras, and initView finishes the activity when it is null. The quiz actions
     * overwrite it with a reference rebuilt from the quiz.
     */
    private ReferenceVO reference;

    /**
     * May be null on entry, in which case it is set by the getQuiz callback. Every button handler
     * returns early while it is null.
     */
    private Quiz quiz;

    /**
     * "0" means not collected. It is set by findResInfo and flipped by addZan or cancelResZan on
     * success, and stays null until findResInfo answers.
     */
    private String isZan;

    /**
     * Comment count from findResInfo, passed to the popup only when the popup is first created.
     */
    private int commentNum;

    /**
     * Created on the first comment click and reused afterwards; while it is null, notifications
     * are ignored.
     */
    private ResCommentPopupwindow popupWindow;

    /**
     * Requires quiz to be non-null. The quiz view is shown with answers visible and fills the root
     * layout.
     */
    private void handleQuiz() {
        quiz.setShowAnswer(true);
        quiz.setTeacher(true);
        AbsQuizView view = QuizViewFactory.createQuizView(mContext, quiz);
        rootView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void addZan(){
        // The description is the exam type name alone for calculation quizzes; otherwise it is the
        // type name, a full-width colon and the content. For example, type "Choice" and content
        // "1+1=?" give "Choice：1+1=?". The same rule is repeated in cancelResZan and onClick.
        String content = quiz.getExamTypeName();
        if (!quiz.isCalc())
            content = quiz.getExamTypeName() + "：" + quiz.getContent();
        reference = ReferenceVO.createQuizRefe(quiz.getQueId(),content);

        ThemeVO vo = new ThemeVO();
        vo.setReference(reference);

        // The request carries the question id, the literal "0" and the reference info serialized
        // through ThemeVO. isZan and the icon change only in onNext, so a failed request leaves
        // the button as it was.
        ApiClient.getInstance().addResZan(quiz.getQueId(),"0",vo.getReferInfo())
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO httpResult) {
                        isZan = "1";
                        actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                    }
                });
    }

    private void cancelResZan(){
        String content = quiz.getExamTypeName();
        if (!quiz.isCalc())
            content = quiz.getExamTypeName() + "：" + quiz.getContent();
        reference = ReferenceVO.createQuizRefe(quiz.getQueId(),content);
        ThemeVO vo = new ThemeVO();
        vo.setReference(reference);

        ApiClient.getInstance().cancelResZan(quiz.getQueId(),"0",vo.getReferInfo())
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(BaseVO httpResult) {
                        // Mirror of addZan: success sets isZan to "0" and restores the
                        // not-collected icon.
                        isZan = "0";
                        actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                    }
                });
    }

    private void findResInfo(){
        ApiClient.getInstance().getResInfo(quiz.getQueId(),"0")
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeVO>(mContext) {
                    @Override
                    public void onNext(ThemeVO vo) {
                        commentNum = vo.getCommentNum();
                        isZan = vo.getIsZan();
                        // Only the exact value "0" shows the not-collected icon; "1", null or
                        // anything else shows the collected icon.
                        if("0".equals(isZan)){
                            actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                        }else{
                            actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                        }
                    }
                });
    }

    public static void start(Context context,ReferenceVO vo, Quiz quiz) {
        Intent intent = new Intent(context, ReferenceActivity.class);
        intent.putExtra("reference", vo);
        intent.putExtra("quiz",quiz);
        context.startActivity(intent);
    }

    /**
     * Empty; all loading starts from initView.
     */
    @Override
    protected void doBusiness() {

    }

    @Override
    protected String getPageTag() {
        return "社区-查看求助";
    }

    @Override
    protected String getViewTitle() {
        // No title comes from the base class here. The quiz branch of initView sets the toolbar
        // title itself, and the image branch hides the toolbar.
        return null;
    }

    @Override
    protected void initView() {
        if (reference == null) {
            finish();
            return;
        }
        if (reference.isImage()) {
            toolbar.setVisibility(View.GONE);
            DensityUtils.setFullScreen(this, true);
            //强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The viewer gets a one-element page list built from the reference URL, made absolute
            // by UrlUtils, with the reference description as its title.
            DocPage docPage = new DocPage();
            docPage.setUrl(UrlUtils.getFullUrl(reference.getUrl()));
            docPage.setSeq("0");
            ResData resData = new ResData();
            resData.setTitle(reference.getDesc());
            DocPagerView docPagerView = new DocPagerView(this)
                    .setUseGravitySensor(false)//不用重力感应
                    .showTitleView(true)
                    .showBottomView(false)
                    .showGrid(false)
                    .setAlwaysFullScreen(true)
                    .setData(resData, Collections.singletonList(docPage));
            DensityUtils.setFullScreen(this, true);
            rootView.addView(docPagerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            toolbar.setTitle("查看题目");
            toolbar.setVisibility(View.VISIBLE);
            //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 191 of 255 leaves the button backgrounds about 75% opaque.
            actionHelp.getBackground().setAlpha(191);
            actionComment.getBackground().setAlpha(191);
            actionCollect.getBackground().setAlpha(191);
            // Only this branch calls findResInfo. A fetched quiz calls it once the fetch succeeds.
            if (quiz != null) {
                handleQuiz();
                findResInfo();
            } else {
                // Built before the request so that doOnSubscribe can call its showProgress. onNext
                // stores the fetched quiz in the field before handleQuiz reads it.
                ProgressSubscriber<Quiz> subscriber = new ProgressSubscriber<Quiz>(mContext) {
                    @Override
                    public void onNext(Quiz quiz) {
                        ReferenceActivity.this.quiz = quiz;
                        handleQuiz();
                        findResInfo();
                    }
                };
                //获取题目信息
                ApiClient.getInstance().getQuiz(reference.getUrl())
                        .compose(RxTransformers.applySchedulers())
                        .doOnSubscribe(disposable -> subscriber.showProgress())
                        .as(this.bindLifecycle())
                        .subscribe(subscriber);
            }
        }
    }

    @Override
    public void notification(String key, Object value) {
        super.notification(key, value);
        // Keys match those registered in registerNotification. update_theme expects a ThemeVO
        // value, and the cast throws for any other type.
        switch (key) {
            case "update_theme":
                if(popupWindow!=null){
                    popupWindow.setThemeVO((ThemeVO) value);
                }
                break;
            case "close_interface":
                if(popupWindow!=null)
                    popupWindow.onDismiss();
                break;
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle data) {
        reference = data.getParcelable("reference");
        quiz = (Quiz) data.getSerializable("quiz");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reference;
    }

    @Override
    protected void registerNotification(){
        super.registerNotification();
        // Each key registered here is also unregistered in unRegisterNotification; adding a key
        // means adding it to both.
        EventCenter.getInstance().register("update_theme",this);
        EventCenter.getInstance().register("close_interface",this);
    }

    @Override
    protected void unRegisterNotification(){
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("update_theme",this);
        EventCenter.getInstance().unregister("close_interface",this);
    }

    @OnClick({R.id.action_help, R.id.action_collect, R.id.action_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            // Rebuilds reference from the quiz and opens the help editor with that reference and
            // the quiz.
            case R.id.action_help:
                if (quiz == null)
                    return;
                String helpContent = quiz.getExamTypeName();
                if (!quiz.isCalc())
                    helpContent = quiz.getExamTypeName() + "：" + quiz.getContent();
                reference = ReferenceVO.createQuizRefe(quiz.getQueId(),helpContent);
                AddThemeActivity.startHelp(mContext,reference,quiz,true,null);
                break;
            case R.id.action_collect:
                if (quiz == null)
                    return;
                // A null isZan, before findResInfo has answered, also takes the cancel path.
                if("0".equals(isZan)){
                    addZan();
                }else {
                    cancelResZan();
                }
                break;
            case R.id.action_comment:
                if (quiz == null)
                    return;
                String collectContent = quiz.getExamTypeName();
                if (!quiz.isCalc())
                    collectContent = quiz.getExamTypeName() + "：" + quiz.getContent();
                ReferenceVO vo = ReferenceVO.createQuizRefe(quiz.getQueId(),collectContent);

                // Only the first click builds the popup, so it keeps the commentNum and reference
                // from that moment; "1" and null are passed as they stand.
                if (popupWindow == null) {
                    popupWindow = new ResCommentPopupwindow(mContext,quiz.getQueId(),"1", commentNum, vo,null);
                }
                // The popup drops down anchored under the help button.
                popupWindow.showAsDropDown(actionHelp);
                break;
        }
    }

}
