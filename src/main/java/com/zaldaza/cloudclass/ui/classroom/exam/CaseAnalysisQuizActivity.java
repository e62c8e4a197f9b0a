/*
 * Shows one case-analysis question for the TopicVO passed under the "topicVO" extra, and submits
 * its answer. processExtraData reads the topic, initView finishes when it is missing, and
 * doBusiness builds an Exam from the topic and the current user and fetches the Quiz. handleQuiz
 * then asks QuizViewFactory for a view and puts it in rootView. The commit menu item submits the
 * answer with the topic's class ids and switches the screen into analysis mode. The help, like and
 * comment icons share quiz, topicVO and the like state held in isZan.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.Exam;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 案例分析题做题界面
 */
public class CaseAnalysisQuizActivity extends BaseActivity{
    /**
     * Container that handleQuiz fills with the quiz view once the quiz has loaded.
     */
    @BindView(R.id.layout_root_view)
    LinearLayout rootView;
    @BindView(R.id.action_help)
    ImageView actionHelp;
    @BindView(R.id.action_collect)
    ImageView actionCollect;
    @BindView(R.id.action_comment)
    ImageView actionComment;

    /**
     * These stay null until onCreateOptionsMenu looks them up, and updateMenuItem dereferences
     * them, so it must not run before the menu exists.
     */
    MenuItem action_rank,action_commit,addFav;
    private Quiz quiz;
    private AbsQuizView quizView;
    /**
     * True when the topic is already finished or has just been submitted. While true, commit
     * returns at once and the commit item is hidden.
     */
    private boolean showAnalysis;
    private TopicVO topicVO;
    private Exam exam;
    private ReferenceVO reference;
    /**
     * Like state as text: "0" makes a click on the collect icon call addZan, and any other value,
     * null included, calls cancelResZan. commentNum stays 0 unless findResInfo sets it.
     */
    private String isZan;
    private int commentNum;

    /**
     * The extra key must match the one processExtraData reads, or initView finishes the activity.
     */
    public static void start(Context context, TopicVO topicVO) {
        Intent intent = new Intent(context, CaseAnalysisQuizActivity.class);
        intent.putExtra("topicVO", topicVO);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_case_analysis_quiz;
    }

    @Override
    protected void doBusiness() {
        // The same Exam is used for the quiz request and later by saveUserAnswer, so this must run
        // before any answer is saved.
        exam = new Exam();
        exam.setId(topicVO.getId());
        exam.setPlanclassesId(topicVO.getPlanclassesId());
        exam.setClassesId(topicVO.getClassesId());
        exam.setUserId(App.me().getUserId());
        exam.setStatus(topicVO.getStatus());
        ApiClient.getInstance().getQuiz(topicVO, exam)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Quiz>(this) {
                    @Override
                    public void onNext(@NonNull Quiz quiz) {
                        // Stored first because handleQuiz reads the field, not a parameter.
                        CaseAnalysisQuizActivity.this.quiz = quiz;
                        handleQuiz();
                    }
                });
    }

    /**
     * Public entry that wraps the quiz in a UserAnswer and stores it against the exam built in
     * doBusiness.
     */
    public void saveAnswer(Quiz quiz) {
        saveUserAnswer(quiz);
    }

    private void saveUserAnswer(Quiz quiz) {
        UserAnswer ua = new UserAnswer(quiz);
        QuizViewFactory.saveUserAnswer(exam, ua);
    }

    /**
     * Its signature fits doOnSubscribe; the Disposable is ignored and only the loading view is
     * shown.
     */
    private void showLoading(Disposable disposable) throws Exception {
        showLoadingView();
    }

    @Override
    protected void initView() {
        // Every later step reads topicVO, so without it the screen cannot work.
        if (topicVO == null) {
            finish();
            return;
        }
        showAnalysis = topicVO.isFinish();
        // All three action icons start hidden.
        actionCollect.setVisibility(View.GONE);
        actionComment.setVisibility(View.GONE);
        actionHelp.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        topicVO = extras.getParcelable("topicVO");
    }

    @OnClick({R.id.action_help, R.id.action_collect, R.id.action_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_help:
                // Visitors get a warning toast and no help thread is started.
                if (App.me().isVisitor()) {
                    ToastUtils.show(mContext, "非正式学员不能发起求助", ToastUtils.WARNING);
                    return;
                }
                // Help can only be requested once the quiz has loaded; before that the click does
                // nothing.
                if(quiz != null){
                    reference = ReferenceVO.createCaseRefe(quiz.getQueId(), quiz.getExamTypeName());
                    AddThemeActivity.startHelp(mContext, reference, quiz, true, null);
                }
                break;

            case R.id.action_collect:
                // For example, with isZan "0" a click calls addZan, and on success isZan becomes
                // "1", so the next click cancels.
                if ("0".equals(isZan)) {
                    addZan();
                } else {
                    cancelResZan();
                }
                break;

            case R.id.action_comment:
                reference = ReferenceVO.createQuizRefe(quiz.getQueId(), quiz.getContent());
                // Opens the comment popup for the topic, with the same "3" type used by the like
                // calls and the current commentNum, anchored under the help icon.
                ResCommentPopupwindow commentPopupwindow = new ResCommentPopupwindow(mContext, topicVO.getId(), "3", commentNum, reference, null);
                commentPopupwindow.showAsDropDown(actionHelp);
                commentPopupwindow.setListener(isAllEmpty -> TextUtils.isEmpty(isAllEmpty));

        }
    }

    /**
     * Likes the quiz reference. Only a successful response sets isZan to "1" and swaps the icon,
     * so a failed call leaves the state as it was.
     */
    private void addZan() {
        reference = ReferenceVO.createQuizRefe(quiz.getQueId(), quiz.getContent());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setReference(reference);
        ApiClient.getInstance().addReferenceLike(topicVO.getId(), "3", themeVO.getReferInfo())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseVO baseType) {
                        isZan = "1";
                        actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                    }
                });
    }

    /**
     * Mirror of addZan: a successful call resets isZan to "0" and restores the uncollected icon.
     */
    private void cancelResZan() {
        reference = ReferenceVO.createQuizRefe(quiz.getQueId(), quiz.getContent());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setReference(reference);
        ApiClient.getInstance().cancelReferenceLike(topicVO.getId(), "3", themeVO.getReferInfo())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(mContext) {
                    @Override
                    public void onNext(@NonNull BaseVO baseType) {
                        isZan = "0";
                        actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                    }
                });
    }

    private void handleQuiz() {
        // When the factory returns null, nothing is added and quizView stays null, which commit's
        // completion handler checks.
        quizView = QuizViewFactory.createQuizView(mContext, quiz);

        if (quizView != null) {
            quizView.setOnQuizSolvedListener(new QuizSolvedListener(this));
            // The quiz view fills the root layout in both directions.
            rootView.addView(quizView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }


    /**
     * Sends the answer for the single quiz and then submits the exam, using the same three ids for
     * both.
     */
    private void commit() {
        // This guard stops a finished or already submitted topic from being sent again.
        if (showAnalysis) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("planclassesId", topicVO.getPlanclassesId());
        params.put("classesId", topicVO.getClassesId());
        params.put("topicId", topicVO.getId());

        // The answers for this one quiz go through QuizViewFactory before submitExam is called.
        QuizViewFactory.getInstance().submitAnswers(params, Collections.singletonList(quiz), null);

        // Rx calls onNext before onComplete. On success the topic is marked status "1", broadcast
        // as "update_topic" and a toast is shown; completion then redraws the answers and hides
        // the commit item.
        ProgressSubscriber<BaseVO> subscriber = new ProgressSubscriber<BaseVO>(this) {
            @Override
            public void onComplete() {
                super.onComplete();

                if (quizView != null) {
                    quizView.updateAnswerView();
                }

                showAnalysis = true;
                updateMenuItem();
            }

            @Override
            public void onNext(@NonNull BaseVO baseVO) {
                topicVO.setStatus("1");

                EventCenter.getInstance().post("update_topic", topicVO);

                ToastUtils.show(mContext, "试卷提交成功", ToastUtils.SUCCESS);
            }

        };

        // The progress message appears as soon as the submit request is subscribed.
        ApiClient.getInstance().submitExam(params)
                .doOnSubscribe(disposable ->
                        subscriber.showProgress("正在提交试卷，请稍后！")
                )
                .as(bindLifecycle())
                .subscribe(subscriber);
    }


    /**
     * The rank item is always hidden, and commit shows only while analysis mode is off.
     */
    private void updateMenuItem() {
        action_rank.setVisible(false);
        if (showAnalysis) {
            action_commit.setVisible(false);
        } else {
            action_commit.setVisible(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items are looked up right after inflation so that updateMenuItem finds them
        // non-null.
        getMenuInflater().inflate(R.menu.exam_menu_exam, menu);
        action_rank = menu.findItem(R.id.action_rank);
        action_commit = menu.findItem(R.id.action_commit);
        updateMenuItem();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Commit consumes the event by returning true; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_commit:
                commit();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;

    }

    @Override
    protected String getPageTag() {
        return "案例分析-答题";
    }

    @Override
    protected String getViewTitle() {
        return "做题";
    }

    /**
     * Loads the comment count and like state for the topic with type "3", which the comment popup
     * and the collect toggle read later.
     */
    private void findResInfo() {
        ApiClient.getInstance().getResInfo(topicVO.getId(), "3")
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeVO>(mContext) {
                    @Override
                    public void onNext(ThemeVO or) {
                        commentNum = or.getCommentNum();
                        isZan = or.getIsZan();
                        if ("0".equals(isZan)) {
                            actionCollect.setImageResource(R.drawable.ic_new_res_already_collected);
                        } else {
                            actionCollect.setImageResource(R.drawable.ic_new_res_collection);
                        }
                    }
                });

    }
}
