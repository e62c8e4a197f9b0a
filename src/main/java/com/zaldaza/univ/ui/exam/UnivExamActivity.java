/*
 * Runs a quiz session for one exam or homework: it loads the question list, lets the student page
 * through and answer it, optionally runs a countdown, and submits the answers. The ExamInfo passed
 * in the Intent (or restored from saved state) drives everything; initView turns it into the flags
 * isTrial, redoExam and showAnalysis and creates the answer summary `info`. doBusiness then loads
 * quizzes, handleQuizList builds the pager adapter and calls startSchedule, which may start the
 * countdown. Every path to submission goes through commit(), which branches into local trial
 * scoring, local redo scoring, or a server submission whose response replaces `info` and the
 * adapter data. updateAnswerInfo is the shared refresh point for the summary text, the extra
 * button, the menu and the countdown.
 */
package com.zaldaza.univ.ui.exam;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.exam.view.QuizConfirmDialog;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;
import com.zaldaza.android.exam.view.QuizPagerAdapter;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.univ.model.UnivExamReceive;
import com.zaldaza.univ.ui.discuss.AddDiscussActivity;
import com.zaldaza.univ.util.UnivApi;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 说明：做题界面
 */
public class UnivExamActivity extends BaseActivity {

    // region 静态变量
    public static final String EXAM_INFO = "examInfo";
    /**
     * Begin times at or below this value count as "not recorded yet" in setBeginTime, which then
     * overwrites them with the current time.
     */
    public static final int      TIME_MIN = 1514736000;
    // endregion

    @BindView(R.id.view_pager)      RecyclerViewPager viewPager;
    /**
     * Inflated only when the swipe guide should be shown; see showGuideLayout.
     */
    @BindView(R.id.view_stub)       ViewStub          viewStub;
    /**
     * Bottom bar; tapping it opens the answer-sheet dialog without a submit button.
     */
    @BindView(R.id.relativeLayout)  RelativeLayout    relativeLayout;
    /**
     * Shows the completed count and, in analysis mode, the right count and score.
     */
    @BindView(R.id.answerInfo)      TextView          answerInfo;
    /**
     * Shared by two modes: it shows the remaining time while a countdown runs, and becomes the
     * help button once the exam is finished.
     */
    @BindView(R.id.extBtn)          Button            extBtn;
    @BindView(R.id.imageView14)     ImageView         imageView14;
    @BindView(R.id.showAnalyseIcon) ImageView         showAnalyseIcon;

    // region 业务变量
    private QuizPagerAdapter adapter;

    /**
     * Countdown subscription from startCountdown; it is disposed when updateAnswerInfo sees a
     * finished exam and in onDestroy, so the auto-commit cannot fire after that.
     */
    private Disposable countSub;

    // 考卷信息
    private ExamInfo         examInfo;
    // 答卷信息
    private ExamAnswerInfo   info;
    /**
     * Mirrors examInfo.isFinish(); set in initView and refreshed by every updateAnswerInfo call.
     * While true, commit() does nothing and the menu and dialogs show review state.
     */
    private boolean         showAnalysis;
    // 是否重做
    private boolean         redoExam;

    // 是否为体验账号
    private boolean         isTrial;
    // 当前查看试题的题目ID
    private String          curQueId;
    // 1:提交后关闭该activity
    private String          type;
    // endregion

    // region 数据加载
    /**
     * 加载试题数据
     */
    @Override
    protected void doBusiness() {
        // The loading view is shown on subscribe and hidden on both error and success;
        // bindLifecycle ties the request to this activity's lifecycle.
        UnivApi.getInstance().getExamQuizzes(examInfo,showAnalysis,info)
                .compose(RxTransformers.ioMain())
                .doOnSubscribe(this::onSubscribeLoading)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<Quiz>>(this){
                    @Override
                    public void onError(Throwable e) {
                        // The superclass handles the error first, then the loading view shown in
                        // onSubscribeLoading is removed.
                        super.onError(e);
                        dismissLoadingView();
                    }

                    @Override
                    public void onNext(List<Quiz> data) {
                        dismissLoadingView();
                        handleQuizList(data);
                    }
                });
    }
    private void onSubscribeLoading(Disposable d) throws Exception {
        showLoadingView();
    }

    /**
     * 设置数据
     *
     * @param data 试题列表
     */
    private void handleQuizList(List<Quiz> data) {
        // The loaded list size overrides the question count stored on the exam, and becomes the
        // denominator of the summary text.
        examInfo.setQueCounts(data.size());
        info.setTotalNum(data.size());
        adapter = new QuizPagerAdapter(data, new OnQuizSolvedListener() {
                @Override
                public void onQuizChange( Quiz quiz) {
                    // In redo mode nothing is persisted, so the previously stored answers stay
                    // untouched.
                    if (redoExam) {
                        // 重做时不保存作答记录
                        return;
                    }
                    UserAnswer answer = new UserAnswer(quiz);
                    // Each change is saved right away, so a reopened exam can restore answers that
                    // were never submitted.
                    QuizViewFactory.saveUserAnswer(examInfo, answer);
                }

                @Override
                public void onSolved() {
                    // Each callback adds one; action_commit compares this count with totalNum to
                    // decide whether to submit directly.
                    info.setCompleteNum(info.getCompleteNum() + 1);
                    updateAnswerInfo();
                }

                @Override
                public void onViewAnswer( AbsQuizView view) {

                }
            });
        viewPager.setAdapter(adapter);
        // The starting question ID is taken only when none is set yet and the list has items;
        // getItem on an empty list would have nothing to return.
        if (TextUtils.isEmpty(curQueId) && !data.isEmpty()) {
            curQueId = adapter.getItem(viewPager.getCurrentPosition()).getQueId();
        }
        viewPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int i, int i1) {
                // The second argument is the new page position, so curQueId follows the page the
                // user lands on.
                Quiz item = adapter.getItem(i1);
                String queId = item.getQueId();
                curQueId = queId;
            }
        });
        // The adapter is assigned before startSchedule, because an already expired timer calls
        // commit(), which returns early while adapter is null.
        updateAnswerInfo();
        startSchedule();
    }
    // endregion

    // region 业务逻辑

    /**
     * 根据考试类型决定是否计时
     */
    private void startSchedule() {
        // Four cases: after-class or finished work only records a start time; an exam without a
        // positive time limit does the same; an exam whose begin time is set resumes its
        // countdown; any other exam asks first.
        if (examInfo.isAfterClass() || examInfo.isFinish()) {
            // 不用计时的作业
            setBeginTime();
            return;
        }

        // testTime is parsed with 0 passed as the fallback, so a missing limit lands in the
        // untimed branch.
        int maxTime = ThemeColors.parseInt(examInfo.getTestTime(), 0);
        if (maxTime <= 0) {
            // 不用计时的考试
            setBeginTime();
            return;
        }

        // 需要计时的考试
        int beTime = examInfo.getBeginTime();
        if (beTime > 0) {
            // 已经开始计时(0代表未开始)
            startCountdown();
        } else {
            // 询问是否开始计时
            showStartExamDialog();
        }
    }

    /**
     * 记录用户开始答题的时间
     */
    private void setBeginTime() {
        // Only an unset begin time is replaced, so a resumed exam keeps its original start. The
        // new value is persisted and broadcast as "update_exam" for other listeners.
        int temp = examInfo.getBeginTime();
        if (temp <= TIME_MIN) {
            temp = (int) DateUtils.currentSeconds();
            examInfo.setBeginTime(temp);
            QuizViewFactory.saveExam(examInfo);
            EventCenter.getInstance().post("update_exam", examInfo);
        }
    }

    /**
     * 询问是否开始计时
     */
    private void showStartExamDialog() {
        // The limit shown here is testTime, which startCountdown treats as minutes.
        String message = "\u672c\u6b21\u8bfe\u5802\u7ec3\u4e60\u9650\u65f6" + examInfo.getTestTime() + "\u5206\u949f\uff0c\u70b9\u51fb\u7b54\u9898\u5f00\u59cb\u8ba1\u65f6\uff0c\u8ba1\u65f6\u7ed3\u675f\u540e\u5c06\u81ea\u52a8\u63d0\u4ea4\u8bd5\u5377\u3002";
        // The dialog cannot be cancelled, so the user must pick a button. The positive button
        // starts the clock; the negative one closes the activity with the begin time still 0, so
        // the same question comes back next time.
        new AlertDialog.Builder(mContext)
                .setTitle("\u5f00\u59cb\u7b54\u9898")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("\u7b54\u9898", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startCountdown();
                    }
                }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mActivity.finish();

            }
        }).show();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Records the start time first, so beTime below is valid even when the countdown starts
        // straight from the dialog.
        setBeginTime();

        // Converts minutes to seconds; for example, a testTime of "30" gives 1800.
        int maxTime = ThemeColors.parseInt(examInfo.getTestTime(), 0) * 60;
        if (maxTime <= 0) {
            return;
        }

        int beTime = examInfo.getBeginTime();
        // Remaining time is start plus limit minus now. Example: begin 1000, limit 1800, now 2500
        // leaves 300 seconds. A value of zero or less means time already ran out, so the paper is
        // submitted at once.
        int remainTime = (int) (beTime + maxTime - DateUtils.currentSeconds());
        if (remainTime <= 0) {
            commit();
            return;
        }

        // 倒计时字体设为红色
        extBtn.setTextColor(Color.RED);
        // Each emitted value is the number of seconds left, formatted onto extBtn. Completion
        // submits automatically, and commit's own guards still apply.
        countSub = RxTransformers.countdown(remainTime)
                .subscribeWith(new ProgressSubscriber<Integer>(mContext) {

                    @Override
                    public void onNext( Integer remainTime) {
                        String tmp = DateUtils.formatDuration((double) remainTime.intValue());
                        extBtn.setText(tmp);
                    }

                    @Override
                    public void onComplete() {
                        // 时间到自动提交卷子
                        commit();
                    }
                }).getDisposable();
    }
    // endregion

    // region 业务变量定义
    public static void start(Context context, @NonNull ExamInfo data) {
        // The extra keys used by these three starters must match those read in processExtraData.
        Intent intent = new Intent(context, UnivExamActivity.class);
        intent.putExtra(EXAM_INFO, data);
        context.startActivity(intent);
    }

    /**
     * A type of "1" makes the activity finish after a successful server submission.
     */
    public static void start(Context context, @NonNull ExamInfo data,String type) {
        Intent intent = new Intent(context, UnivExamActivity.class);
        intent.putExtra(EXAM_INFO, data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Starts the activity in redo mode, which initView uses to reset the exam status and begin
     * time.
     */
    public static void startRedoExam(Context context, @NonNull ExamInfo examInfo, boolean redoExam) {
        Intent intent = new Intent(context, UnivExamActivity.class);
        intent.putExtra(EXAM_INFO, examInfo);
        intent.putExtra("redoExam", redoExam);
        context.startActivity(intent);
    }
    // endregion

    // region 提交处理

    /**
     * 提交试卷文档
     */
    private void commit() {
        // 点击提交-如果已经批阅结束-点击无效
        if (showAnalysis) {
            // Already graded papers cannot be submitted again.
            return;
        }
        if (adapter == null) {
            // Quizzes have not loaded yet, so there are no answers to submit.
            return;
        }
        // Trial accounts never reach the server: status is set to "1", "exam_finish" is posted,
        // and statistics are computed locally.
        if (isTrial) {
            int useTimes = examInfo.getUseTimeInt();
            examInfo.setUseTimes(useTimes);
            examInfo.setStatus("1");
            EventCenter.getInstance().post("exam_finish", examInfo);

            // 本地查看批阅,默认1个人参与考试
            handleTrialExamCommit();

            // 考卷统计作为完成考试处理
            updateAnswerInfo();
            return;
        }
        if (redoExam) {
            // A redo is only scored locally, and only after the user confirms.
            DialogUtils.showConfirm(this, "\u672c\u6b21\u4e3a\u8bd5\u5377\u91cd\u505a,\u5c06\u4e0d\u4f1a\u8fdb\u884c\u6392\u540d\u3002", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    redoExamCommit();
                }
            });
            return;
        }
        // rightNum starts at the total and loses one for each callback from buildAnswerParams; for
        // example, 10 quizzes and 3 callbacks give 7.
        info.setRightNum(info.getTotalNum());

        // scheduleId is sent only when it is non-empty; all other keys are always sent.
        final Map<String, String> param = new ParamMap<>();
        param.put("appCorrect", "Y");
        param.put("planclassesId", examInfo.getPlanclassesId());
        param.put("classesId", examInfo.getClassesId());
        if (!TextUtils.isEmpty(examInfo.getScheduleId())) param.put("scheduleId", examInfo.getScheduleId());
        param.put("knowId", examInfo.getKnowId());
        param.put("examId", examInfo.getId());
        param.put("type", examInfo.getType());
        param.put("useTime", examInfo.getUseTime());
        QuizViewFactory.getInstance().buildAnswerParams(param, adapter.getData(), new ValueCallback<Quiz>() {
            @Override
            public void onValue(Quiz quiz) {
                decrementRightNum(quiz);
            }
        });
        // If the end time parses to a positive value and has passed, submission waits for the
        // dialog's positive button. Backing out of the dialog (it is cancelable by default) skips
        // the submission.
        if(!TextUtils.isEmpty(examInfo.getEndTime())){
            long now = DateUtils.now();
            long finishTime = DateUtils.parseTime(examInfo.getEndTime());
            if(finishTime>0&&now>finishTime){
                new AlertDialog.Builder(mActivity).setTitle("\u63d0\u793a")
                        .setMessage(String.format(Locale.getDefault(),"\u5f53\u524d%s\u5df2\u7ed3\u675f,\u63d0\u4ea4\u5c06\u4e0d\u8bb0\u5165\u5f97\u5206\u3002",
                                examInfo.isAfterClass()?"\u4f5c\u4e1a":"\u8003\u8bd5"))
                        .setPositiveButton("\u786e\u5b9a", (dialog1, which) -> confirmCommit(param, dialog1, which)).show();
                return;
            }

        }
        commit(param);
    }

    /**
     * The quiz argument is ignored; each call only lowers the count by one.
     */
    private void decrementRightNum( Quiz quiz) {
        info.setRightNum(info.getRightNum() - 1);
    }

    private void confirmCommit(Map<String, String> param, DialogInterface dialog, int which) {
        dialog.dismiss();
        commit(param);
    }

    /**
     * Server submission. On success the exam is marked done with the returned URLs, "exam_finish"
     * is broadcast, and the server's answer info and graded quiz data replace the local ones
     * before the refresh.
     */
    private void commit(final Map<String, String> param) {
        ProgressSubscriber<UnivExamReceive> subscriber = new ProgressSubscriber<UnivExamReceive>(this) {
            @Override
            public void onNext( UnivExamReceive data) {
                examInfo.setStatus("1");
                examInfo.setUrl(data.getUrl());
                examInfo.setBackUpUrl(data.getBackUpUrl());
                EventCenter.getInstance().post("exam_finish", examInfo);

                info = data.getInfo();
                adapter.setNewData(data.getData());
                updateAnswerInfo();
                // A null statistics object is passed here, unlike the locally built one in the
                // trial path.
                UnivBehaveActivity.start(mContext, examInfo, null);
                if ("1".equals(type)) {
                    finish();
                }
            }
        };
        // The progress indicator is shown when the request subscribes.
        UnivApi.getInstance().commitExam(param,examInfo)
                .doOnSubscribe(disposable -> subscriber.showLoading("\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e\uff01"))
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    /**
     * 提交重做作业
     */
    private void redoExamCommit() {
        // Counts the right answers the same way as commit(), but only into local state. The map is
        // filled and no request is sent, so the result exists only on this screen.
        info.setRightNum(info.getTotalNum());

        final Map<String, String> param = new HashMap<>();
        QuizViewFactory.getInstance().buildAnswerParams(param, adapter.getData(), new ValueCallback<Quiz>() {
            @Override
            public void onValue(Quiz quiz) {
                info.setRightNum(info.getRightNum() - 1);
            }
        });

        // Marking the status here lets updateAnswerInfo treat the redo as finished.
        examInfo.setStatus("1");
        updateAnswerInfo();
    }

    /**
     * 点击底部栏
     *
     * @param view 底部栏
     */
    private void onBottomButtonClick(View view) {
        // From the bottom bar, the dialog shows no submit button.
        showConfirmDialog(false);
    }
    // endregion

    // region PopupWindow View
    MenuItem action_rank;
    /**
     * These menu items stay null until onCreateOptionsMenu runs; updateMenuItem dereferences them.
     */
    MenuItem action_commit;
    MenuItem addFav;

    @Override
    protected void initView() {
        // Without exam data nothing can load, so the activity closes.
        if (examInfo == null) {
            Toast.makeText(mContext, "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Done before showAnalysis is read below, so the reset status decides whether answering is
        // allowed.
        if (redoExam) {
            // 重做作业处理-重置答题时间&修改答题状态
            examInfo.setStatus("0");
            examInfo.setBeginTime((int) DateUtils.currentSeconds());
        }

        // A user counts as trial if either the account or the exam says so.
        isTrial = App.me().isTrialUser();
        if (!isTrial) {
            isTrial = examInfo.isTrial();
        }
        showAnalysis = examInfo.isFinish();

        examInfo.setUserId(App.me().getUserId());

        showGuideLayout();

        info = new ExamAnswerInfo();
        // Finished exams need both score strings to be integer text, because Integer.parseInt
        // throws NumberFormatException otherwise.
        if (examInfo.isFinish()) {
            info.setStuScore(Integer.parseInt(examInfo.getStuScore()));
            info.setTotalScore(Integer.parseInt(examInfo.getScore()));
        }

        // A horizontal layout makes the pager swipe between questions sideways.
        viewPager.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        relativeLayout.setOnClickListener(this::onBottomButtonClick);
    }

    /**
     * 显示引导层
     */
    private void showGuideLayout() {
        if (!PrefUtils.getInstance().shouldShowGuide()) {
            return;
        }
        // The stub can be inflated only once, which is fine here because initView calls this once.
        final View guideView = viewStub.inflate();
        RelativeLayout relativeLayout = (RelativeLayout) guideView.findViewById(R.id.layout_guide);
        TextView textView = (TextView) relativeLayout.findViewById(R.id.text_guide);
        textView.setText("\u5de6\u53f3\u6ed1\u52a8\u5207\u6362\u9898\u76ee");
        // A tap hides the guide and records through markGuideShown that it has been seen.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideView.setVisibility(View.GONE);
                PrefUtils.getInstance().markGuideShown();
            }
        });
    }

    /**
     * 显示提交对话框
     *
     * @param clickMenu 是否点击了菜单栏显示
     */
    private void showConfirmDialog( boolean clickMenu) {
        // The dialog lists the adapter's quizzes, so nothing is shown before loading.
        if (adapter == null) {
            return;
        }
        String remark;
        // The hint text depends on the case: review mode, opening from the menu (which lists
        // unanswered items and offers submit), or opening from the bottom bar.
        if (showAnalysis) {
            remark = "*\u7ea2\u8272\u4ee3\u8868\u7b54\u9519\uff0c\u70b9\u51fb\u9898\u53f7\u53ef\u56de\u5230\u8be5\u9898";
        } else if (clickMenu) {
            remark = "*\u4ee5\u4e0a\u7070\u8272\u80cc\u666f\u9898\u76ee\u672a\u4f5c\u7b54";
        } else {
            remark = "*\u84dd\u8272\u4ee3\u8868\u5df2\u4f5c\u7b54\uff0c\u70b9\u51fb\u9898\u53f7\u53ef\u56de\u5230\u8be5\u9898";
        }

        new QuizConfirmDialog(mContext)
                .setRemarkText(remark)
                .setShowCommit(clickMenu)
                .setData(adapter.getData(), showAnalysis)// true-看解析
                .setOnConfirmClick(new QuizConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // Picking a question number jumps the pager to that page.
                        viewPager.scrollToPosition(position);
                    }

                    @Override
                    public void onSubmit() {
                        commit();
                    }
                }).show();
    }

    /**
     * 更新答题信息
     */
    private void updateAnswerInfo() {
        // Recomputed on every call, so a status change from any submit path switches the screen
        // into review mode.
        showAnalysis = examInfo.isFinish();
        extBtn.setVisibility(View.GONE);
        if (showAnalysis) {
            if (adapter != null) {
                // The views are redrawn so each quiz shows its review state.
                adapter.notifyDataSetChanged();
            }

            UserVO user = App.me().getUser();
            // The help button is only offered to a logged-in user for whom isUnivOrg is false.
            if (user != null && !user.isUnivOrg()) {
                extBtn.setVisibility(View.VISIBLE);
            } else {
                extBtn.setVisibility(View.GONE);
            }
            extBtn.setTextColor(Color.parseColor("#c842bcd3"));
            extBtn.setText("\u6c42\u52a9");
            extBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trial users get a warning and no help request.
                    if (App.me().isTrialUser()) {
                        ToastUtils.show(mContext, "\u975e\u6b63\u5f0f\u5b66\u5458\u4e0d\u80fd\u53d1\u8d77\u6c42\u52a9", ToastUtils.WARNING);
                        return;
                    }
                    if (adapter != null && adapter.getData() != null && adapter.getData().size() != 0) {
                        // The help request refers to the quiz on the current page. For non-calc
                        // quizzes the quiz content is appended to the type name.
                        Quiz quiz = adapter.getItem(viewPager.getCurrentPosition());
                        String businessName = quiz.getExamTypeName();
                        if (!quiz.isCalc()) {
                            businessName = businessName + "\uff1a" + quiz.getContent();
                        }
                        ReferenceVO ref = ReferenceVO.createQuizRefe(quiz.getQueId(), businessName);
                        AddDiscussActivity.startHelp(mContext, ref, quiz, true,
                                examInfo.getPlanclassesId(), examInfo.getClassesId());
                    }
                }
            });
            // Reached only in review mode; the menu must already be created, or the menu fields
            // are still null.
            updateMenuItem();

            // 考卷完成-终止计时
            RxTransformers.dispose(countSub);
        }
        // Timed exams always keep extBtn visible, either as the countdown or as the help button.
        if (TimeUtils.parseInteger(examInfo.getTestTime()) > 0) {
            extBtn.setVisibility(View.VISIBLE);
        }

        String text = null;
        if (showAnalysis) {
            text = "\u5df2\u5b8c\u6210:" + info.getCompleteNum() + "/" + info.getTotalNum()
                    + " \u6b63\u786e\u6570:" + info.getRightNum() + "/" + info.getTotalNum();

            // The score part is added only when the total score is positive.
            if (info.getTotalScore() > 0)
                text += " \u5f97\u5206:" + info.getStuScore() + "/" + info.getTotalScore();
        } else {
            text = "\u5df2\u5b8c\u6210:" + info.getCompleteNum() + "/" + info.getTotalNum();
        }

        answerInfo.setText(text);
    }

    /**
     * 更新菜单项
     */
    private void updateMenuItem() {
        // The rank entry is shown only in review mode and commit only while answering; trial users
        // and redo mode hide entries on top of that.
        if (showAnalysis) {
            action_rank.setVisible(true);
            action_commit.setVisible(false);
            addFav.setVisible(true);
        } else {
            action_rank.setVisible(false);
            action_commit.setVisible(true);
            addFav.setVisible(false);
        }
        if (isTrial) {
            addFav.setVisible(false);
        }
        if (redoExam) {
            action_rank.setVisible(false);
        }

        addFav.setVisible(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a late onComplete from submitting after the screen is gone.
        RxTransformers.dispose(countSub);
        super.onDestroy();
    }

    @Override
    public void notification(String name, Object data) {
        super.notification(name, data);
        switch (name) {
            case "stopClassExam":
                ClassMsg msg = (ClassMsg) data;

                // Only a stop message for this same class and classes ID applies; exams of type
                // "2" ignore it, and any other type is force-submitted.
                if (msg.getPlanclassesId().equals(examInfo.getPlanclassesId())
                        && msg.getClassesId().equals(examInfo.getClassesId())) {
                    if ("2".equals(examInfo.getType())) {
                        return;
                    }
                    commit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets onCreate restore the exam when the process is recreated.
        outState.putParcelable(EXAM_INFO, examInfo);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void processExtraData(@NonNull Bundle bundle) {
        // The keys match those written by the static start methods; a missing redo flag counts as
        // false.
        examInfo = bundle.getParcelable(EXAM_INFO);
        redoExam = bundle.getBoolean("redoExam", false);
        type = bundle.getString("type");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //实例对象成员变量恢复常用于当app意外死亡重新启动时未进行初始化
        if (examInfo == null && savedInstanceState != null) {
            examInfo = savedInstanceState.getParcelable(EXAM_INFO);
        }
    }

    // endregion

    // region PopupWindow Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exam_menu_exam, menu);
        action_rank = menu.findItem(R.id.action_rank);
        action_commit = menu.findItem(R.id.action_commit);
        addFav = menu.findItem(R.id.addFav);
        // Applies the current state to the new menu items right away.
        updateMenuItem();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_commit:
                // With every question answered it submits directly; otherwise the answer sheet
                // opens with a submit button and the unanswered items.
                if (info.getCompleteNum() == info.getTotalNum()) {
                    commit();
                } else {
                    showConfirmDialog(true);
                }
                return true;
            case R.id.action_rank:
                // Trial users get locally computed statistics; other users open the server-backed
                // statistics screen.
                if (isTrial) {
                    handleTrialExamCommit();
                } else {
                    UnivBehaveActivity.start(mContext, examInfo, null);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // endregion

    // region 体验账号
    private void handleTrialExamCommit() {
        if (adapter == null) {
            return;
        }

        // Counts solved and right quizzes over all items. Example: 10 items, 8 solved and 6 right
        // give a completion fraction of 0.8 and a pass fraction of 0.6 before formatPercent.
        int total = adapter.getItemCount();
        int completeNum = 0;
        int rightNum = 0;
        for ( Quiz quiz : adapter.getData()) {
            if (quiz.isSolved()) {
                completeNum++;
            }
            if (quiz.isRight()) {
                rightNum++;
            }
        }
        info.setRightNum(rightNum);
        String finishPercent = ThemeColors.formatPercent(completeNum / (float) total);
        String passPercent = ThemeColors.formatPercent(rightNum / (float) total);

        // The statistics describe a single participant ranked first, since there is no server data
        // for a trial.
        BehaveVO behaveVO = new BehaveVO();
        behaveVO.setAllQueCount(total);
        behaveVO.setExamPersons(1);
        behaveVO.setJoinNum("1");
        behaveVO.setRightQueCount(rightNum);
        behaveVO.setCompleteNum(completeNum);
        behaveVO.setCompletePercent(finishPercent);
        behaveVO.setRightPercent(passPercent);
        behaveVO.setRank(1);
        behaveVO.setUseTime(examInfo.getUseTimes());

        BehaveRankVO rank = new BehaveRankVO();
        rank.setRank(1);
        rank.setUserId(App.me().getUserId());
        // This requires App.me().getUser() to be non-null.
        rank.setUserName("\u6211" + "(" + App.me().getUser().getStuName() + ")");
        rank.setUseTime(String.valueOf(examInfo.getUseTimes()));
        rank.setRightPercent(passPercent);
        behaveVO.setRankVos(Collections.singletonList(rank));

        // The exam is saved before the statistics screen opens, so the updated status and use time
        // are kept.
        QuizViewFactory.saveExam(examInfo);
        UnivBehaveActivity.start(mContext, examInfo, behaveVO);
    }
    // endregion

    // region 作业发布提交提醒
    @Override
    protected void registerNotification() {
        // Subscribes to the class stop event handled in notification; unRegisterNotification
        // removes the same subscription.
        EventCenter.getInstance().register("stopClassExam", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("stopClassExam", this);
    }
    // endregion

    // region override
    @Override
    protected String getViewTitle() {
        return "\u505a\u9898";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_exam;
    }
    // endregion
}
