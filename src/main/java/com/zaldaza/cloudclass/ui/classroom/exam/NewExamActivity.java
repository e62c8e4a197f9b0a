/*
 * Shows the quizzes of one exam in a horizontal swipe pager, lets the user answer, collect and
 * discuss each quiz, and submits the answers. Setup runs in initView. doBusiness then loads the
 * quiz list from ApiClient, loadFavQues fetches the user's collected quizzes into favIds and
 * collectQueMap, and handleQuizList fills the adapter and starts the timer logic. The shared
 * examInfo carries status, begin time and test time, while info keeps the completed, right and
 * total counters shown in the status text. commit sends the answers to the server, or scores them
 * locally through handleTrialExamCommit for trial exams, and updateAnswerInfo then switches the
 * screen to review mode. EventCenter notifications can force a commit or steer the comment popup
 * and the pager.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;
import com.zaldaza.android.exam.view.QuizPagerAdapter;
import com.zaldaza.android.exam.view.QuizConfirmDialog;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.RxSchedulers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ParamMap;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.classroom.behave.BehaveActivity;
import com.zaldaza.cloudclass.ui.classroom.behave.ExamDetailActivity;
import com.zaldaza.cloudclass.ui.classroom.res.ResCommentPopupwindow;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ActivitySubscriber;
import com.zaldaza.cloudclass.util.PrefUtils;
import com.zaldaza.cloudclass.util.ApiClient;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 做题界面
 */
public class NewExamActivity extends BaseActivity {
    /**
     * Intent and saved-state key for the ExamInfo parcelable; the start methods, processExtraData,
     * onCreate and onSaveInstanceState all use it.
     */
    public static final String EXAM_INFO = "examInfo";
    /**
     * A begin time at or below this seconds value counts as not yet set, so setBeginTime replaces
     * it with the current time.
     */
    public static final int TIME_MIN = 1514736000;

    @BindView(R.id.view_pager)
    RecyclerViewPager viewPager;
    @BindView(R.id.answerInfo)
    TextView answerInfo;
    @BindView(R.id.extBtn)
    Button extBtn;
    @BindView(R.id.action_help)
    ImageView actionHelp;
    @BindView(R.id.action_collect)
    ImageView actionCollect;
    @BindView(R.id.action_comment)
    ImageView actionComment;
    @BindView(R.id.imageView14)
    ImageView imageView14;
    @BindView(R.id.view_stub)
    ViewStub viewStub;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.showAnalyseIcon)
    ImageView showAnalyseIcon;

    /**
     * Shared exam state. Status, begin time, use times and question count are written here, and
     * the object is broadcast with the exam_finish event.
     */
    private ExamInfo examInfo;
    /**
     * True when started through startRedoExam. It stops answer changes from being saved, resets
     * the counters after loading and sends results to ExamDetailActivity.
     */
    private boolean redoExam;
    /**
     * Filled from the courseType extra, which startRedoExam sets from its faId argument; passed on
     * to the help and comment screens.
     */
    private String courseType;
    private boolean isTrial;
    private QuizPagerAdapter adapter;
    /**
     * Mirrors examInfo.isFinish() as last read by updateAnswerInfo; true puts the screen in review
     * mode and makes commit return early.
     */
    private boolean showAnalysis;
    /**
     * Counters for the status text: completeNum grows with each solved quiz, totalNum is set from
     * the list size, and rightNum is set when results are computed.
     */
    private ExamAnswerInfo info;
    /**
     * Countdown subscription, disposed by updateAnswerInfo once the exam is finished.
     */
    private Disposable countSub;
    /**
     * Result summary built on the device by handleTrialExamCommit and handed to the result
     * screens.
     */
    private BehaveVO vo = new BehaveVO();
    private boolean showCollect;
    private int commentNum;
    /**
     * Comment popup, kept for reuse while popupQueId still matches curQueId.
     */
    private ResCommentPopupwindow popupWindow;
    private String popupQueId;
    /**
     * Id of the quiz on screen; updated on each page change and, if still empty, from the pager
     * position in handleQuizList.
     */
    private String curQueId;
    /**
     * Ids of the quizzes the user has collected; they decide the collect icon and whether a tap
     * adds or removes.
     */
    private List<String> favIds = new ArrayList<>();
    /**
     * Maps a quiz id to the server's collect record id, which removeCollectQue needs to delete the
     * collection.
     */
    private Map<String, String> collectQueMap = new HashMap<>();
    /**
     * Passed to getExamQuizList and renumbered by refreshQuizIndex after a commit.
     */
    private List<Quiz> quizList = new ArrayList<>();

    /**
     * Opens the exam with only the ExamInfo; showCollect then reads as false and the collect
     * button is hidden.
     */
    public static void start(Context context, ExamInfo examInfo) {
        Intent intent = new Intent(context, NewExamActivity.class);
        intent.putExtra(EXAM_INFO, examInfo);
        context.startActivity(intent);
    }

    public static void start(Context context, ExamInfo examInfo, boolean showCollect) {
        Intent intent = new Intent(context, NewExamActivity.class);
        intent.putExtra(EXAM_INFO, examInfo);
        intent.putExtra("showCollect", showCollect);
        context.startActivity(intent);
    }

    /**
     * Opens the exam in redo mode; faId is stored under the courseType key, not under a key of its
     * own.
     */
    public static void startRedoExam(Context context, ExamInfo examInfo, boolean redoExam, String faId) {
        Intent intent = new Intent(context, NewExamActivity.class);
        intent.putExtra(EXAM_INFO, examInfo);
        intent.putExtra("redoExam", redoExam);
        intent.putExtra("courseType", faId);
        context.startActivity(intent);
    }

    /**
     * Reads the extras written by the start methods; a missing boolean falls back to false and a
     * missing courseType gives null.
     */
    @Override
    protected void processExtraData(Bundle bundle) {
        examInfo = bundle.getParcelable(EXAM_INFO);
        redoExam = bundle.getBoolean("redoExam", false);
        showCollect = bundle.getBoolean("showCollect");
        courseType = bundle.getString("courseType");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fallback for recreation: if the extras gave no ExamInfo, the copy saved in
        // onSaveInstanceState is used.
        if (examInfo == null && savedInstanceState != null) {
            examInfo = savedInstanceState.getParcelable(EXAM_INFO);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can restore it when the activity is recreated.
        outState.putParcelable(EXAM_INFO, examInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        // An alpha of 191 out of 255 makes the backgrounds of the three floating buttons about 75
        // percent opaque.
        actionHelp.getBackground().setAlpha(191);
        actionComment.getBackground().setAlpha(191);
        actionCollect.getBackground().setAlpha(191);
        // Without exam data nothing below can run, so the screen shows a toast and closes.
        if (examInfo == null) {
            Toast.makeText(mContext, "数据异常，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A redo sets the status back to "0" and restarts the clock at the current time in
        // seconds, so the session begins as a fresh attempt.
        if (redoExam) {
            // 重做考试
            examInfo.setStatus("0");
            examInfo.setBeginTime((int) TimeUtils.currentTimeSeconds());
        }
        isTrial = examInfo.isTrial();
        // A finished exam opens directly in review mode.
        showAnalysis = examInfo.isFinish();
        examInfo.setUserId(App.me().getUserId());
        showGuideLayout();
        // Fresh counters; doBusiness hands this instance to getExamQuizList.
        info = new ExamAnswerInfo();
        viewPager.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty; handleQuizList supplies the quizzes once loading ends.
        adapter = new QuizPagerAdapter(new ArrayList<>(), new OnQuizSolvedListener() {
                    @Override
                    public void onSolved() {
                        // Each solve callback adds one completed quiz and refreshes the status
                        // text.
                        info.setCompleteNum(info.getCompleteNum() + 1);
                        updateAnswerInfo();
                    }

                    @Override
                    public void onQuizChange(Quiz quiz) {
                        // In redo mode changed answers are not persisted, so the stored attempt
                        // stays as it was.
                        if (redoExam) return;
                        //保存用户切换的答案
                        UserAnswer userAnswer = new UserAnswer(quiz);
                        QuizViewFactory.saveUserAnswer(examInfo, userAnswer);
                    }
                });
        //设置适配器
        viewPager.setAdapter(adapter);
        //切换监听
        viewPager.addOnPageChangedListener((oldPos, newPos) -> {
            //更新当前的quizId
            List<Quiz> quizes = adapter.getData();
            // Guards against a page event that fires before any data has been set.
            if (!quizes.isEmpty()) {
                curQueId = quizes.get(newPos).getQueId();
                updateFavIcon(favIds.contains(curQueId));
                // Each page change also refreshes the collect icon and fetches the comment info of
                // the newly shown quiz.
                findResInfo();
            }
        });
        // Collect is offered only when a caller passed showCollect as true.
        if (!showCollect)
            actionCollect.setVisibility(View.GONE);
        // Tapping this layout opens the answer-sheet dialog without the submit option.
        relativeLayout.setOnClickListener(v -> {
            showConfirmDialog(false);
        });
    }

    @Override
    protected void doBusiness() {
        // Loads the quizzes in the background and delivers them on the main thread. The loading
        // view stays up until loadFavQues or onError dismisses it.
        ApiClient.getInstance().getExamQuizList(examInfo, info, quizList, redoExam).compose(RxSchedulers.ioToMain())
                .doOnSubscribe(d -> showLoadingView())
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        onQuizzesLoaded((List<Quiz>) o);
                    }

                    public void onQuizzesLoaded(List<Quiz> quizes) {
                        // A redo starts from zeroed counters, so info is replaced by a new
                        // instance rather than the one the loader received.
                        if (redoExam)
                            info = new ExamAnswerInfo();
                        loadFavQues(quizes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingView();
                    }
                });
    }

    private void handleQuizList(List<Quiz> quizes) {
        // Both counts follow the list size, so 12 quizzes give a total of 12 in the status text.
        examInfo.setQueCounts(quizes.size());
        info.setTotalNum(quizes.size());
        adapter.setNewData(quizes);
        //如果没有当前的quizId， 就根据index拿，初始化的时候会拿不到
        if (TextUtils.isEmpty(curQueId)) {
            // On first load no page event has fired yet, so the id is taken from the pager
            // position.
            int index = viewPager.getCurrentPosition();
            if (index >= 0) {
                List<Quiz> list = adapter.getData();
                if (!list.isEmpty()) {
                    curQueId = list.get(index).getQueId();
                }
            }
        }
        // Order matters: the counters are set first, then the timer, then the icon and comment
        // info for the curQueId that is now known.
        updateAnswerInfo();
        startSchedule();
        updateFavIcon(favIds.contains(curQueId));
        findResInfo();
    }

    /**
     * The swipe guide is inflated only while PrefUtils still asks for it. Tapping it hides the
     * guide and marks it as shown.
     */
    private void showGuideLayout() {
        if (!PrefUtils.getInstance().shouldShowGuide()) {
            return;
        }
        View inflate = viewStub.inflate();
        final RelativeLayout layout_guide = (RelativeLayout) inflate.findViewById(R.id.layout_guide);
        TextView text_guide = (TextView) layout_guide.findViewById(R.id.text_guide);
        text_guide.setText("左右滑动切换题目");
        layout_guide.setOnClickListener(view -> {
            inflate.setVisibility(View.GONE);
            PrefUtils.getInstance().markGuideShown();
        });
    }

    private void startSchedule() {
        if (examInfo.isAfterClass() || examInfo.isFinish()) { //课后练习和已提交不要倒计时
            setBeginTime();
            return;
        }
        // testTime holds minutes as a string and is converted with 0 as the default, so a missing
        // or unparsable value means no timer.
        int testTime = ThemeColors.toInt(examInfo.getTestTime(), 0);
        if (testTime <= 0) {
            setBeginTime();
            return;
        }
        // A stored begin time means the timer started in an earlier session, so it resumes without
        // asking.
        if (examInfo.getBeginTime() > 0) {
            startCountdown();
        } else {
            showStartExamDialog();
        }
    }

    /**
     * Stamps the begin time only once, saves the exam and posts exam_finish so listeners see the
     * change. Later calls with a real begin time do nothing.
     */
    private void setBeginTime() {
        if (examInfo.getBeginTime() <= TIME_MIN) {
            int now = (int) TimeUtils.currentTimeSeconds();
            examInfo.setBeginTime(now);
            QuizViewFactory.saveExam(examInfo);
            EventCenter.getInstance().post("exam_finish", examInfo);
        }
    }

    private void startCountdown() {
        setBeginTime();
        // Minutes to seconds: a test time of "30" gives 1800.
        int totalSec = ThemeColors.toInt(examInfo.getTestTime(), 0) * 60;
        if (totalSec <= 0) {
            return;
        }
        // Remaining seconds are counted from the stored begin time, so reopening the exam keeps
        // the original deadline. Example: begin at T, 1800 s allowed and now at T+1000 gives 800;
        // at T+1900 the result is -100 and the exam is submitted at once.
        int finalSec = (int) (examInfo.getBeginTime() + totalSec - TimeUtils.currentTimeSeconds());
        if (finalSec <= 0) {
            commit();
            return;
        }
        // Red button text marks a running timer; updateAnswerInfo recolors it after the finish.
        extBtn.setTextColor(Color.RED);
        // Each tick shows the remaining seconds on extBtn, and completion submits the answers
        // automatically.
        countSub = (Disposable) RxSchedulers.countdown(finalSec)
                .as(bindLifecycle())
                .subscribeWith(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        showCountdown((Integer) o);
                    }

                    @Override
                    public void onComplete() {
                        commit();
                    }

                    public void showCountdown(Integer val) {
                        String time = TimeUtils.formatCountdown((double) val);
                        extBtn.setText(time);
                    }
                }).getDisposable();
    }

    /**
     * The dialog cannot be cancelled: the user either starts the timer or leaves the exam.
     */
    private void showStartExamDialog() {
        String msg = "本次课堂练习限时" + examInfo.getTestTime() + "分钟，点击答题开始计时，计时结束后将自动提交试卷。";
        new AlertDialog.Builder(mContext)
                .setTitle("开始答题")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("答题", (dialog, which) -> {
                    dialog.dismiss();
                    startCountdown();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    mActivity.finish();
                })
                .show();
    }

    /**
     * 更新答题信息，statusbar操作按钮
     */
    private void updateAnswerInfo() {
        // Re-reads the finish flag, so a status change made before this call is picked up here.
        showAnalysis = examInfo.isFinish();
        if (showAnalysis) {
            // Rebinds all pages for the finished state.
            if (adapter != null)
                adapter.notifyDataSetChanged();
            if (isTrial) {
                actionHelp.setVisibility(View.GONE);
            } else {
                // The result button stays hidden when no user info is loaded or isUnivOrg() is
                // true.
                if (App.me().getUserInfo() == null || App.me().getUserInfo().isUnivOrg()) {
                    extBtn.setVisibility(View.GONE);
                } else {
                    extBtn.setVisibility(View.VISIBLE);
                }
                extBtn.setTextColor(Color.parseColor("#c842bcd3"));
                // Help builds a reference from the current quiz. Calculation quizzes use only the
                // type name as title; others append "：" and the question content.
                actionHelp.setOnClickListener((view) -> {
                    if (App.me().isInformalStudent()) {
                        ToastUtils.showWithType(mContext, "非正式学员不能发起求助", ToastUtils.WARNING);
                        return;
                    }
                    if (adapter != null && !adapter.getData().isEmpty()) {
                        Quiz quiz1 = (Quiz) adapter.getItem(viewPager.getCurrentPosition());
                        if (quiz1 == null) {
                            return;
                        }
                        String cname = quiz1.getExamTypeName();
                        String quesTitle = quiz1.isCalc() ? cname : cname + "：" + quiz1.getContent();
                        ReferenceVO refer = ReferenceVO.createQuizRefe(quiz1.getQueId(), quesTitle);
                        AddThemeActivity.startHelp(mContext, refer, quiz1, true, courseType);
                    }
                });
            }
            // Also shows ranking and hides submit; the timer is stopped because nothing can be
            // submitted any more.
            updateMenuItem();
            RxSchedulers.dispose(countSub);
        } else {
            // While answering, after-class practice has no timer, so the button is hidden.
            if (examInfo.isAfterClass())
                extBtn.setVisibility(View.GONE);
            else
                extBtn.setVisibility(View.VISIBLE);
        }
        // Example: 3 of 10 done and 2 right shows "已完成:3/10 正确数:2/10" in review mode, and only the
        // first part while answering.
        String answer1 = "已完成:" + info.getCompleteNum() + "/" + info.getTotalNum();
        String answerInfo2 = answer1 + " 正确数:" + info.getRightNum() + "/" + info.getTotalNum();
        String answerInfo3 = showAnalysis ? answerInfo2 : answer1;
        answerInfo.setText(answerInfo3);
    }

    /**
     * 提交答题，并保存为完成考试
     */
    private void commit() {
        // A finished exam or a screen without an adapter never submits, so a later timer end or
        // class-stop event does nothing.
        if (showAnalysis || adapter == null) {
            return;
        }
        // Trial exams are not sent to the server: the status is set here, the result is computed
        // on the device and the screen updates.
        if (isTrial) {
            int lessCount = examInfo.getUseTimeInt();
            examInfo.setUseTimes(lessCount);
            examInfo.setStatus("1");
            EventCenter.getInstance().post("exam_finish", examInfo);
            handleTrialExamCommit();
            updateAnswerInfo();
            return;
        }
        // rightNum starts at the total and each callback from buildAnswerParams takes one off;
        // with 10 quizzes and 3 callbacks it ends at 7.
        info.setRightNum(info.getTotalNum());
        // Request fields that identify the class, schedule, knowledge point and exam, plus the
        // elapsed time.
        Map<String, String> rawMap = new ParamMap<>();
        rawMap.put("appCorrect", "Y");
        rawMap.put("planclassesId", examInfo.getPlanclassesId());
        rawMap.put("classesId", examInfo.getClassesId());
        rawMap.put("scheduleId", examInfo.getScheduleId());
        rawMap.put("knowId", examInfo.getKnowId());
        rawMap.put("examId", examInfo.getId());
        rawMap.put("type", examInfo.getType());
        rawMap.put("useTime", examInfo.getUseTime());
        // Marks the submission as a redo for the server.
        if (redoExam) {
            rawMap.put("redoExam", "1");
        }
        QuizViewFactory.getInstance().buildAnswerParams(rawMap, adapter.getData(), (quiz) -> {
            info.setRightNum(info.getRightNum() - 1);
        });
        ActivitySubscriber subscriber = new ActivitySubscriber(this) {
            @Override
            public void onNext(Object o) {
                onCommitted((BaseVO) o);
            }

            public void onCommitted(BaseVO baseVO) {
                examInfo.setStatus("1");
                EventCenter.getInstance().post("exam_finish", examInfo);
                if (redoExam) {
                    handleTrialExamCommit();
                } else {
                    BehaveActivity.start(mContext, examInfo, null);
                }
                // Renumbering is delayed by half a second through the activity's handler.
                handler().postDelayed(() -> {
                    //题目重新编号
                    refreshQuizIndex();
                }, 500);
                // 更新UI
                updateAnswerInfo();
            }

            // Gives each quiz its 1-based position as index, then re-runs handleQuizList so the
            // counts, timer logic and icons follow the list.
            private void refreshQuizIndex() {
                for (Quiz quiz : quizList) {
                    quiz.setIndex(quizList.indexOf(quiz) + 1);
                }
                handleQuizList(quizList);
                adapter.notifyDataSetChanged();
            }
        };
        // The loading message shows while the request runs; the server's reply arrives in
        // onCommitted.
        ApiClient.getInstance().receiveExam(rawMap)
                .doOnSubscribe(d -> subscriber.showLoading("正在加载，请稍后！"))
                .as(bindLifecycle())
                .subscribe(subscriber);
    }

    private void redoExamCommit() {
        info.setRightNum(info.getTotalNum());
        HashMap<String, String> rawMap = new HashMap<>();
        QuizViewFactory.getInstance().buildAnswerParams(rawMap, adapter.getData(), (q2) -> info.setRightNum(info.getRightNum() - 1));
        examInfo.setStatus("1");
        updateAnswerInfo();
    }

    /**
     * 试用或者重做考试，本地统计结果并跳转
     */
    private void handleTrialExamCommit() {
        // Scores the session from the adapter's quizzes: each solved quiz counts as completed and
        // each right one as correct, and both counts are divided by the item count. Example: 10
        // quizzes with 8 solved and 6 right give 0.8 and 0.6 for formatPercent.
        if (adapter == null) {
            return;
        }
        //计算rightPercent, completePercent
        int rightCount = 0;
        int completedCount = 0;
        int totalCount = adapter.getItemCount();
        for (Quiz quiz : adapter.getData()) {
            if (quiz.isSolved()) {
                completedCount++;
            }
            if (quiz.isRight()) {
                rightCount++;
            }
        }
        info.setRightNum(rightCount);
        String completePercent = ThemeColors.formatPercent(completedCount / (float) totalCount);
        String rightPercent = ThemeColors.formatPercent(rightCount / (float) totalCount);

        // The summary describes a single participant ranked first, because only local data is
        // known.
        vo.setAllQueCount(totalCount);
        vo.setExamPersons(1);
        vo.setJoinNum("1");
        vo.setRightQueCount(rightCount);
        vo.setCompleteNum(completedCount);
        vo.setCompletePercent(completePercent);
        vo.setRightPercent(rightPercent);
        vo.setRank(1);
        vo.setUseTime(examInfo.getUseTimes());
        BehaveRankVO rankVO = new BehaveRankVO();
        rankVO.setRank(1);
        rankVO.setUserId(App.me().getUserId());
        // Labels the only ranking row with the student's own name inside "我(...)".
        rankVO.setUserName("我(" + App.me().getUserInfo().getStuName() + ")");
        rankVO.setUseTime(String.valueOf(examInfo.getUseTimes()));
        rankVO.setRightPercent(rightPercent);
        vo.setRankVos(Collections.singletonList(rankVO));
        QuizViewFactory.saveExam(examInfo);
        // Redo results go to the detail screen together with the answered quizzes; trial results
        // go to the behave screen with the local summary.
        if (redoExam) {
            ExamDetailActivity.start(mContext, examInfo, vo, adapter.getData());
        } else {
            BehaveActivity.start(mContext, examInfo, vo);
        }
    }

    @Override
    public void notification(String name, Object obj) {
        super.notification(name, obj);
        switch (name) {
            case "stopClassExam":
                ClassMsg msg = (ClassMsg) obj;
                // Only a stop for this exam's plan class and class matters; exams of type "2" keep
                // running, and all others are submitted at once.
                if (msg.getPlanclassesId().equals(examInfo.getPlanclassesId()) &&
                        msg.getClassesId().equals(examInfo.getClassesId())) {
                    if ("2".equals(examInfo.getType())) {
                        return;
                    }
                    commit();
                }
                break;
            case "update_theme":
                // The theme events are forwarded only when a comment popup exists.
                ThemeVO updateThemeVO = (ThemeVO) obj;
                if (popupWindow != null) {
                    popupWindow.setThemeVO(updateThemeVO);
                }
                break;
            case "close_interface":
                if (popupWindow != null) {
                    popupWindow.onDismiss();
                }
                break;
            case "refresh_theme":
                if (popupWindow != null) {
                    popupWindow.getLoadData();
                }
                break;
            case "return_exam":
                // return_exam carries the pager position to jump to.
                int index = (int) obj;
                viewPager.scrollToPosition(index);
                break;
        }
    }

    /**
     * Captured in onCreateOptionsMenu; updateMenuItem toggles their visibility.
     */
    MenuItem action_rank;

    MenuItem action_commit;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_exam;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // updateMenuItem runs right after the items are found, so the menu matches the current
        // mode.
        getMenuInflater().inflate(R.menu.exam_menu_exam, menu);
        action_rank = menu.findItem(R.id.action_rank);
        action_commit = menu.findItem(R.id.action_commit);
        updateMenuItem();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Review mode shows ranking and the collect, comment and help buttons and hides submit;
     * answering mode does the opposite. Trial exams never show collect.
     */
    private void updateMenuItem() {
        if (showAnalysis) {
            action_rank.setVisible(true);
            action_commit.setVisible(false);
            actionCollect.setVisibility(View.VISIBLE);
            actionComment.setVisibility(View.VISIBLE);
            actionHelp.setVisibility(View.VISIBLE);
            extBtn.setVisibility(View.INVISIBLE);
        } else {
            action_rank.setVisible(false);
            action_commit.setVisible(true);
            actionCollect.setVisibility(View.GONE);
            actionComment.setVisibility(View.GONE);
            actionHelp.setVisibility(View.GONE);
        }
        if (isTrial) {
            actionCollect.setVisibility(View.GONE);
        }
        updateFavIcon(favIds.contains(curQueId));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_commit:
                // Submits directly when every quiz is answered, such as 10/10. At 9/10 it opens
                // the answer sheet, which lists the unanswered quizzes and offers submit.
                if (info.getCompleteNum() == info.getTotalNum()) {
                    commit();
                } else {
                    showConfirmDialog(true);
                }
                break;
            case R.id.action_rank:
                // Trial and redo sessions have no server ranking, so the local summary is rebuilt;
                // normal exams open the behave screen without a summary.
                if (isTrial) {
                    handleTrialExamCommit();
                } else if (redoExam) {
                    handleTrialExamCommit();
                } else {
                    BehaveActivity.start(mContext, examInfo, null);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showConfirmDialog(boolean showCommit) {
        if (adapter == null) {
            return;
        }
        // Remark choice: review mode explains the red marks, the submit variant points at
        // unanswered gray items, and otherwise the blue answered items are explained.
        String remarkText = showAnalysis ? "*红色代表答错，点击题号可回到该题" :
                showCommit ? "*以上灰色背景题目未作答" : "*蓝色代表已作答，点击题号可回到该题";
        new QuizConfirmDialog(mContext)
                .setRemarkText(remarkText)
                .setShowCommit(showCommit)
                .setData(adapter.getData(), showAnalysis)
                .setOnConfirmClick(new QuizConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onSubmit() {
                        commit();
                    }

                    // Picking a number in the sheet jumps the pager to that quiz.
                    @Override
                    public void onItemSelected(int pos) {
                        viewPager.scrollToPosition(pos);
                    }
                })
                .show();
    }

    @Override
    protected void registerNotification() {
        // Each name here has a case in notification and a matching unregister below.
        EventCenter.getInstance().register("stopClassExam", this);
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("close_interface", this);
        EventCenter.getInstance().register("refresh_theme", this);
        EventCenter.getInstance().register("return_exam", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("stopClassExam", this);
        EventCenter.getInstance().unregister("update_theme", this);
        EventCenter.getInstance().unregister("close_interface", this);
        EventCenter.getInstance().unregister("refresh_theme", this);
        EventCenter.getInstance().unregister("return_exam", this);
    }

    private void loadFavQues(List<Quiz> quizes) {
        // Collections are looked up only when the exam has a class id. In every branch
        // handleQuizList runs and the loading view is dismissed.
        if (examInfo.getClassesId() != null) {
            ApiClient.getInstance().getCollectQues(examInfo, "1").as(bindLifecycle())
                    .subscribe(new ActivitySubscriber(mContext) {
                        @Override
                        public void onNext(Object o) {
                            onFavLoaded((List<CollectErrorClassVO>) o);
                        }

                        public void onFavLoaded(List<CollectErrorClassVO> result) {
                            if (result != null && result.size() > 0) {
                                for (CollectErrorClassVO farItem : result) {
                                    // Empty ids are kept out of favIds but still enter
                                    // collectQueMap.
                                    if (!TextUtils.isEmpty(farItem.getQueId())) {
                                        favIds.add(farItem.getQueId());
                                    }
                                    collectQueMap.put(farItem.getQueId(), farItem.getCollectQueId());
                                }
                            }
                            //最后处理
                            handleQuizList(quizes);
                            dismissLoadingView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup still shows the quizzes, just without any collected
                            // marks.
                            super.onError(e);
                            handleQuizList(quizes);
                            dismissLoadingView();
                        }
                    });
        } else {
            handleQuizList(quizes);
            dismissLoadingView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the icon on return, since curQueId or favIds may have changed meanwhile.
        updateFavIcon(favIds.contains(curQueId));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void updateFavIcon(boolean isFaved) {
        if (actionCollect != null)
            actionCollect.setImageResource(isFaved ?
                    R.drawable.ic_new_res_already_collected : R.drawable.ic_new_res_collection);
    }

    @OnClick({R.id.action_help, R.id.action_comment, R.id.action_collect})
    public void onClick(View view) {
        // Only collect and comment have cases here; a help tap falls through without action in
        // this method.
        switch (view.getId()) {
            case R.id.action_collect:
                toggleFav();
                break;
            case R.id.action_comment:
                Quiz quiz = (Quiz) adapter.getItem(viewPager.getCurrentPosition());
                if (quiz == null) {
                    return;
                }
                String cname = quiz.getExamTypeName();
                // Same title rule as help: calculation quizzes use only the type name.
                String quesTitle = quiz.isCalc() ? cname : cname + "：" + quiz.getContent();
                ReferenceVO refer = ReferenceVO.createQuizRefe(quiz.getQueId(), quesTitle);
                // The popup is built for the current quiz id and comment count. Later taps on the
                // same quiz reuse it.
                if (popupWindow == null || !TextUtils.equals(popupQueId, curQueId)) {
                    popupWindow = new ResCommentPopupwindow(
                            mContext, curQueId, "1", commentNum, refer, courseType);
                    popupQueId = curQueId;
                }
                popupWindow.showAsDropDown(actionHelp);
                break;
        }
    }

    private void toggleFav() {
        // Without a current quiz id there is nothing to collect, so the tap only reports failure.
        if (TextUtils.isEmpty(curQueId)) {
            ToastUtils.showWithType(mContext, "操作失败", ToastUtils.ERROR);
            return;
        }
        if (!favIds.contains(curQueId)) {
            addCollectQues();
        } else {
            removeCollectQue();
        }
    }

    private void addCollectQues() {
        Quiz quiz1 = (Quiz) adapter.getItem(viewPager.getCurrentPosition());
        // The user's current answer is sent with the collect request. A string is kept as is, any
        // other object is turned into JSON with Gson, and null or an empty string sends null.
        Map<String, Object> rawMap = QuizViewFactory.getInstance().buildAnswerMap(quiz1, false);
        Object userAnswerObj = rawMap.get("userAnswer");
        String userAnswer = null;
        if (userAnswerObj != null && !userAnswerObj.equals("")) {
            userAnswer = userAnswerObj instanceof String ? (String) userAnswerObj : new Gson().toJson(userAnswerObj);
        }
        ApiClient.getInstance().collectQuestion(examInfo.getClassesId(), examInfo.getKnowId(), curQueId, userAnswer, 1)
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        onFavAdded((CollectErrorClassVO) o);
                    }

                    public void onFavAdded(CollectErrorClassVO result) {
                        // Stores the server's collect id so a later removal can find it.
                        collectQueMap.put(curQueId, result.getCollectQueId());
                        favIds.add(curQueId);
                        updateFavIcon(true);
                        ToastUtils.show(mContext, "收藏成功");
                    }
                });
    }

    private void removeCollectQue() {
        // Removal needs the collect id recorded when the item was added or loaded; afterwards only
        // favIds and the icon change.
        ApiClient.getInstance().removeCollectQue(collectQueMap.get(curQueId))
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        onFavRemoved((BaseVO) o);
                    }

                    public void onFavRemoved(BaseVO result) {
                        favIds.remove(curQueId);
                        updateFavIcon(false);
                    }
                });
    }

    private void findResInfo() {
        // Requests the info of the current quiz with type "1".
        ApiClient.getInstance().findResInfo(curQueId, "1")
                .as(bindLifecycle())
                .subscribe(new ActivitySubscriber(mContext) {
                    @Override
                    public void onNext(Object o) {
                        onResInfoLoaded((ThemeVO) o);
                    }

                    public void onResInfoLoaded(ThemeVO result) {
                        // This count is only read when a comment popup is created.
                        commentNum = result.getCommentNum();
                    }
                });
    }

    @Override
    protected String getPageTag() {
        return "作业-答题";
    }

    @Override
    protected String getViewTitle() {
        return "做题";
    }
}
