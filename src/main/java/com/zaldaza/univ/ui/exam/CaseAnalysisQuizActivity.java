/*
 * Screen that loads one case-analysis quiz for a topic, lets the user answer it and submits the
 * result. A caller opens it with start, which passes a Parcelable TopicVO. processExtraData reads
 * that topic, and initView and doBusiness both read topicVO, so it has to run before them.
 * doBusiness builds an Exam from the topic and the current user and fetches the quiz; onNext then
 * adds a quiz view whose solved callback records each answer. The commit menu item is shown only
 * outside analysis mode. A successful commit marks the topic finished, broadcasts the change and
 * switches the screen to analysis mode.
 */
package com.zaldaza.univ.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.Exam;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CaseAnalysisQuizActivity extends BaseActivity {


  @BindView(R.id.layout_root_view)
  LinearLayout rootView;

  /**
   * Null until processExtraData reads the extra; a missing topic makes initView finish the screen.
   */
  private TopicVO topicVO;

  /**
   * 解析模式
   */
  private boolean showAnalysis;

  private Exam exam;
  private Quiz quiz;
  private AbsQuizView quizView;

  /**
   * These stay null until onCreateOptionsMenu inflates the menu; updateMenuItem reads all three.
   */
  MenuItem action_rank;
  MenuItem action_commit;
  MenuItem addFav;

  /**
   * 记录答案
   */
  private void recordAnswer(final Quiz quiz) {
    // Called by the quiz view each time the quiz is solved; the quiz is wrapped in a UserAnswer
    // and passed to QuizViewFactory.L together with exam.
    UserAnswer userAnswer = new UserAnswer(quiz);
    QuizViewFactory.L(exam, userAnswer);
  }

  private void commit() {
    if (showAnalysis) {
      // 如果是解析模式，不能重新提交
      return;
    }
    // The request parameters that identify the topic's plan class, class and topic.
    Map map = new HashMap<>();
    map.put("planclassesId", topicVO.getPlanclassesId());
    map.put("classesId", topicVO.getClassesId());
    map.put("topicId", topicVO.getId());
    QuizViewFactory.j().n(map, Collections.singletonList(quiz), null);
    ProgressSubscriber<BaseVO> subscriber = new ProgressSubscriber<BaseVO>(this) {
      @Override
      public void onNext(BaseVO baseVO) {
        // Status "1" marks the topic as submitted in memory, and the "update_topic" event carries
        // the same object to any listeners.
        topicVO.setStatus("1");
        EventCenter.a().b("update_topic", topicVO);
        ToastUtils.c(mContext, "试卷提交成功", ToastUtils.f);
      }

      @Override
      public void onComplete() {
        // Analysis mode is entered only here, so a request that ends in onError never calls
        // onComplete and leaves the commit item visible for another try.
        super.onComplete();
        if (quizView != null) {
          quizView.updateAnswerView();
        }
        showAnalysis = true;
        updateMenuItem();
      }
    };
    // doOnSubscribe shows the progress text as soon as the request starts, and bindLifecycle ties
    // the subscription to this screen's lifecycle.
    ApiClient.r1().b5(map)
        .doOnSubscribe(disposable -> subscriber.u("正在提交试卷，请稍后！"))
        .as(bindLifecycle())
        .subscribe(subscriber);

  }

  private void handleQuiz() {
    QuizViewFactory.j();
    quizView = QuizViewFactory.m(mContext, quiz);
    // Each solve of the quiz is handed to recordAnswer.
    quizView.setOnQuizSolvedListener(this::recordAnswer);
    // The quiz view fills the root layout.
    rootView.addView(quizView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ));
  }

  public static void start(final Context context, final TopicVO topicVO) {
    Intent starter = new Intent(context, CaseAnalysisQuizActivity.class);
    starter.putExtra("topicVO", topicVO);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_case_analysis_quiz;
  }

  @Override
  protected void doBusiness() {
    // The exam's ids and status are copied from the topic, and the user id comes from the app.
    exam = new Exam();
    exam.setId(topicVO.getId());
    exam.setPlanclassesId(topicVO.getPlanclassesId());
    exam.setClassesId(topicVO.getClassesId());
    exam.setUserId(App.me().B());
    exam.setStatus(topicVO.getStatus());
    ApiClient.r1().I(topicVO,exam)
        .doOnSubscribe(this::showLoadingOnSubscribe)
        .compose(RxTransformers.r())
        .as(this.bindLifecycle())
        .subscribe(new ProgressSubscriber<Quiz>(this) {
          @Override
          public void onNext(Quiz quizs) {
            // handleQuiz adds a new view on every emission, so it relies on the request emitting a
            // single quiz.
            quiz = quizs;
            handleQuiz();
          }
        });
  }

  /**
   * Declared with throws Exception so it can be used as a method reference for doOnSubscribe.
   */
  private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
    showLoadingView();
  }

  @Override
  protected void initView() {
    if (topicVO == null) {
      finish();
      return;
    }
    // A topic that is already finished opens straight in analysis mode, which blocks commit.
    showAnalysis = topicVO.isFinish();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  protected void processExtraData(@NonNull final Bundle bundle) {
    topicVO = bundle.getParcelable("topicVO");
  }

  @Override
  protected String getViewTitle() {
    return "做题";
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.exam_menu_exam, menu);
    action_rank = menu.findItem(R.id.action_rank);
    action_commit = menu.findItem(R.id.action_commit);
    addFav = menu.findItem(R.id.addFav);
    updateMenuItem();
    return super.onCreateOptionsMenu(menu);
  }

  private void updateMenuItem() {
    // Rank and favourite are always hidden; only the commit item depends on the mode.
    action_rank.setVisible(false);
    addFav.setVisible(false);
    if (showAnalysis) {
      action_commit.setVisible(false);
    } else {
      action_commit.setVisible(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    //noinspection SimplifiableIfStatement
    if (id == R.id.action_commit) {
      // commit returns early in analysis mode, so tapping the item then does nothing.
      commit();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
