/*
 * Screen where a student answers one daily exercise set, either fresh or for review. start() packs
 * a DailyExamInfo and a history flag into the intent; processExtraData must restore them before
 * initView, which reads dailyExamInfo straight away. doBusiness loads the quizzes from one of
 * three sources and handleQuizList builds the pager adapter, whose listener caches each changed
 * quiz and counts completions in the shared ExamAnswerInfo. commit() collects the answers, posts
 * them, and on success stores a correct rate and broadcasts "daily_exam_finish". showAnalysis,
 * re-read from dailyExamInfo.isFinish(), switches the screen, dialogs and menu between answering
 * and review.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.view.AbsQuizView;
import com.zaldaza.android.exam.view.OnQuizSolvedListener;
import com.zaldaza.android.exam.view.QuizConfirmDialog;
import com.zaldaza.android.exam.view.QuizPagerAdapter;
import com.zaldaza.android.exam.view.ViewAnswerHelper;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.cloudclass.ExamCacheManager;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.widget.DailyResultDialog;
import com.zaldaza.cloudclass.ToastUtils;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerDailyExamActivity extends BaseActivity {
    /**
     * Preference key; once it is stored as true, the swipe guide is never inflated again.
     */
    public static final String NO_SHOW_DAILY_EXAM_GUIDE = "no_show_daily_exam_guide";
    @BindView(R.id.view_pager)
    RecyclerViewPager viewPager;
    @BindView(R.id.answerInfo)
    TextView answerInfo;
    private QuizPagerAdapter adapter;
    /**
     * Chooses the history endpoint in doBusiness. The two-argument start() passes true, but a
     * missing extra reads as false.
     */
    private boolean isFormHistory;
    /**
     * True when the set is already finished: commit() returns early, the commit menu item is
     * hidden and the counter also shows the right count.
     */
    private boolean showAnalysis;
    /**
     * The three menu items stay null until onCreateOptionsMenu looks them up, and updateMenuItem
     * dereferences them.
     */
    MenuItem addFav;
    MenuItem action_rank;
    MenuItem action_commit;
    @BindView(R.id.extBtn) Button extBtn;
    private DailyExamInfo dailyExamInfo;
    /**
     * Shared counters (total, completed, right) that the loaders receive, onSolved increments and
     * the result text and correct rate read.
     */
    private ExamAnswerInfo info;
    private SharedPrefsUtils spUtils;
    @BindView(R.id.relativeLayout) RelativeLayout relativeLayout;
    @BindView(R.id.view_stub) ViewStub viewStub;
    @BindView(R.id.imageView14) ImageView imageView14;
    @BindView(R.id.showAnalyseIcon) ImageView showAnalyseIcon;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_exam;
    }

    @Override
    protected String getPageTag() {
        return "每日一练-答题";
    }

    @Override
    protected String getViewTitle() {
        return "做题";
    }

    @Override
    protected void initView() {
        // Must exist before showGuideLayout reads the guide preference on the next line.
        spUtils = new SharedPrefsUtils();
        extBtn.setVisibility(View.GONE);
        showGuideLayout();
        showAnalysis = dailyExamInfo.isFinish();
        // The current time, cast to int, is recorded as the set's begin time.
        int endTime = (int) DateUtils.currentTime();
        dailyExamInfo.setBeginTime(endTime);
        // Counters start fresh on each initView and are filled in by whichever loader doBusiness
        // picks.
        info = new ExamAnswerInfo();

        viewPager.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        // Tapping the bottom bar opens the answer sheet without a commit button.
        relativeLayout.setOnClickListener(view -> onBottomBarClick(view));
    }

    private void onBottomBarClick(View view) {
        showConfirmDialog(false);
    }

    private void showGuideLayout() {
        if (spUtils.getBoolean(NO_SHOW_DAILY_EXAM_GUIDE)) return;
        final View inflate = viewStub.inflate();
        RelativeLayout layout = inflate.findViewById(R.id.layout_guide);
        ((TextView) layout.findViewById(R.id.text_guide)).setText("左右滑动切换题目");
        // Dismissing hides the inflated guide and stores the flag so it stays hidden on later
        // visits.
        layout.setOnClickListener(view -> onGuideDismiss(inflate, view));
    }

    private void onGuideDismiss(View inflate, View view) {
        inflate.setVisibility(View.GONE);
        spUtils.put(NO_SHOW_DAILY_EXAM_GUIDE, true);
    }

    /**
     * Opens a help post for the quiz now shown in the pager, and does nothing until at least one
     * quiz is loaded. The title is the type name, plus "：" and the content unless the quiz is a
     * calculation; type "单选" with content "X" gives "单选：X".
     */
    private void askForHelp(View view) {
        if (adapter == null) return;
        if (adapter.getData() == null) return;
        if (adapter.getData().size() == 0) return;
        final Quiz item = (Quiz) adapter.getItem(viewPager.getCurrentPosition());
        String title = item.getExamTypeName();
        if (!item.isCalc()) {
            title += "：" + item.getContent();
        }
        final ReferenceVO vo = ReferenceVO.createQuizRefe(item.getQueId(), title);
        AddThemeActivity.startHelp(mContext, vo, item, true, null);
    }

    @Override
    protected void doBusiness() {
        // History sets use their own endpoint. Otherwise a locally cached quiz list, if one
        // exists, is replayed with its cached answers, and only an empty cache falls back to a
        // fresh remote fetch.
        if (isFormHistory) {
            ApiClient.getInstance()
                    .getHistoryDailyExamQuizzes(dailyExamInfo, showAnalysis, info)
                    .compose(RxTransformers.applySchedulers())
                    .doOnSubscribe(disposable -> onHistoryLoadStart(disposable))
                    .as(bindLifecycle())
                    .subscribe(new ProgressSubscriber<List<Quiz>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingView();
                        }

                        @Override
                        public void onNext(List<Quiz> bean) {
                            handleQuizList(bean);
                            dismissLoadingView();
                        }
                    });
        } else {
            //本地做进入&&是否已有做题记录的
            Map<String, String> doneQuestions = ExamCacheManager.getInstance().getAnswerMap(dailyExamInfo.getId());//缓存里边做的记录
            // The cache is filled by onQuizChange in handleQuizList, so a set answered partway
            // resumes from here.
            List<Quiz> list = ExamCacheManager.getInstance().getQuizList(dailyExamInfo.getId());
            if (list == null || list.size() == 0) {
                ApiClient.getInstance()
                        .getDailyExamQuizzes(dailyExamInfo, showAnalysis, info)
                        .compose(RxTransformers.applySchedulers())
                        .doOnSubscribe(disposable -> onRemoteLoadStart(disposable))
                        .as(bindLifecycle())
                        .subscribe(new ProgressSubscriber<List<Quiz>>(this) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingView();
                            }

                            @Override
                            public void onNext(List<Quiz> bean) {
                                handleQuizList(bean);
                                dismissLoadingView();
                            }
                        });
            } else {
                ApiClient.getInstance()
                        .getCachedDailyExamQuizzes(dailyExamInfo.getId(), list, showAnalysis, doneQuestions, info)
                        .compose(RxTransformers.applySchedulers())
                        .doOnSubscribe(disposable -> onCachedLoadStart(disposable))
                        .as(bindLifecycle())
                        .subscribe(new ProgressSubscriber<List<Quiz>>(this) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingView();
                            }

                            @Override
                            public void onNext(List<Quiz> bean) {
                                handleQuizList(bean);
                                dismissLoadingView();
                            }
                        });
            }
        }

    }

    /**
     * The three subscribe hooks ignore the disposable and only show the loading view; the
     * subscribers hide it again on both success and error.
     */
    private void onCachedLoadStart(Disposable disposable) throws Exception {
        showLoadingView();
    }

    private void onHistoryLoadStart(Disposable disposable) throws Exception {
        showLoadingView();
    }

    private void onRemoteLoadStart(Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * The quiz count is written both as the string queNum and as totalNum, then a new adapter
     * replaces any old one. Each onSolved call adds exactly one to completeNum, and each changed
     * quiz is saved to the cache under dailyExamInfo.
     */
    private void handleQuizList(List<Quiz> bean) {
        dailyExamInfo.setQueNum("" + bean.size());
        info.setTotalNum(bean.size());
        adapter = new QuizPagerAdapter(bean, new OnQuizSolvedListener() {
            @Override
            public void onQuizChange(Quiz quiz) {
                ExamCacheManager.getInstance().saveQuiz(dailyExamInfo, quiz);
            }

            @Override
            public void onSolved() {
                info.setCompleteNum(info.getCompleteNum() + 1);
                updateAnswerInfo();
            }

            @Override
            public void onViewAnswer(AbsQuizView quizView) {
                ViewAnswerHelper.viewAnswer(this, quizView);
            }
        });

        viewPager.setAdapter(adapter);
        // Refreshes the counter text once the total is known.
        updateAnswerInfo();
    }

    @Override
    public void notification(String type, Object obj) {
        super.notification(type, obj);
        switch (type) {
        }
    }

    private void commit() {
        // A finished set is never submitted again.
        if (showAnalysis) {
            //已经是做过的了，就不提交了
            return;
        }
        if (null == adapter) {
            return;
        }
        // rightNum starts at the total, and the callback given to collectAnswers subtracts one per
        // call; 10 quizzes with 3 calls leave 7.
        info.setRightNum(info.getTotalNum());
        Map<String, String> map = new HashMap<>();
        map.put("planclassesId", dailyExamInfo.getPlanclassesId());
        map.put("classesId", dailyExamInfo.getClassesId());
        map.put("useTime", dailyExamInfo.getUseTime());
        // The list is sent as a JSON string under "urlList".
        map.put("urlList", new Gson().toJson(dailyExamInfo.getList()));

        //处理答案数据
        QuizViewFactory.getInstance().collectAnswers(map, adapter.getData(), quiz -> decrementRightNum(quiz));
        //提交试卷
        ProgressSubscriber subscribe = new ProgressSubscriber<BaseVO>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgress();
            }

            @Override
            public void onNext(BaseVO bean) {
                dailyExamInfo.setStatus("1");
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(2);
                // The rate is right/total*100 with at most two fraction digits: 7/10 gives "70",
                // 2/3 gives "66.67", and it is stored with a "%" suffix.
                String result = numberFormat.format(
                        Float.parseFloat(String.valueOf(info.getRightNum())) / Float.parseFloat(String.valueOf(info.getTotalNum())) * 100);
                dailyExamInfo.setCorrectRate(result + "%");
                // Broadcasts the updated info so other screens can show the finished state.
                EventCenter.getInstance().post("daily_exam_finish", dailyExamInfo);
                ToastUtils.show(mContext, "试卷提交成功", ToastUtils.SUCCESS);
                dismissProgress();
                // updateAnswerInfo re-reads isFinish, so the counter, help button and menu can
                // switch to review mode before the sheet is reopened.
                updateAnswerInfo();
                updateMenuItem();
                showConfirmDialog(false);
            }
        };
        ApiClient.getInstance()
                .commitDailyExam(map)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(disposable -> subscribe.showProgress("正在提交试卷，请稍后！"))
                .as(bindLifecycle())
                .subscribe(subscribe);
    }

    private void decrementRightNum(Quiz quiz) {
        info.setRightNum(info.getRightNum() - 1);
    }

    /**
     * unMarkSign is true only when commit is requested with unanswered quizzes; the sheet then
     * shows a commit button and the unanswered note. In review the note explains red marks
     * instead. Picking a number scrolls the pager to it, and submitting runs commit().
     */
    private void showConfirmDialog(boolean unMarkSign) {
        // Nothing to list before the quizzes have loaded.
        if (adapter == null) return;

        String remarkText;
        if (showAnalysis) {
            remarkText = "*红色代表答错，点击题号可回到该题";
        } else {
            if (unMarkSign) {
                remarkText = "*以上灰色背景题目未作答";
            } else {
                remarkText = "*蓝色代表已作答，点击题号可回到该题";
            }
        }

        new QuizConfirmDialog(mContext)
                .setRemarkText(remarkText)
                .setShowCommit(unMarkSign)
                .setData(adapter.getData(), showAnalysis)
                .setOnConfirmClick(new QuizConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        viewPager.scrollToPosition(position);
                    }

                    @Override
                    public void onSubmit() {
                        commit();
                    }
                }).show();
    }


    private void showResultDialog() {
        new DailyResultDialog(mActivity)
                .setInfo(info)
                .show();
    }

    public static void start(Context mContext, DailyExamInfo dailyExamInfo) {
        // The short form always opens the set through the history endpoint.
        start(mContext, dailyExamInfo, true);
    }

    public static void start(Context mContext, DailyExamInfo dailyExamInfo, boolean isFormHistory) {
        Intent intent = new Intent(mContext, AnswerDailyExamActivity.class);
        intent.putExtra("dailyExamInfo", dailyExamInfo);
        intent.putExtra("isFormHistory", isFormHistory);
        mContext.startActivity(intent);
    }


    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        // Keys must match those written in start().
        dailyExamInfo = extras.getParcelable("dailyExamInfo");
        isFormHistory = extras.getBoolean("isFormHistory", false);
    }

    /**
     * Recomputes showAnalysis and rewrites the counter. In review it redraws the adapter and shows
     * the help button only when an org is set and is not a university org. Answering shows
     * "已完成:3/10"; review appends " 正确数:7/10".
     */
    private void updateAnswerInfo() {
        showAnalysis = dailyExamInfo.isFinish();
        if (showAnalysis) {
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            if (App.me().getOrg() == null || App.me().getOrg().isUnivOrg()) {
                extBtn.setVisibility(View.GONE);

            } else {
                extBtn.setVisibility(View.VISIBLE);
            }
            extBtn.setTextColor(Color.parseColor("#c842bcd3"));
            extBtn.setText("求助");
            extBtn.setOnClickListener(view -> askForHelp(view));
        }
        String txt;
        if (showAnalysis) {
            txt = "已完成:" + info.getCompleteNum() + "/" + info.getTotalNum() + " 正确数:" + info.getRightNum() + "/" + info.getTotalNum();
        } else {
            txt = "已完成:" + info.getCompleteNum() + "/" + info.getTotalNum();
        }
        answerInfo.setText(txt);
    }

    private void updateMenuItem() {
        // Rank and favourite are always hidden; only commit depends on the mode.
        action_rank.setVisible(false);
        addFav.setVisible(false);
        if (showAnalysis) {
            action_commit.setVisible(false);
        } else {
            action_commit.setVisible(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exam_menu_exam, menu);
        action_rank = menu.findItem(R.id.action_rank);
        action_commit = menu.findItem(R.id.action_commit);
        addFav = menu.findItem(R.id.addFav);
        // Items are assigned first because updateMenuItem dereferences them.
        updateMenuItem();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_commit: {
                // When every quiz is answered the set is submitted at once; otherwise the sheet
                // lists the unanswered quizzes and offers commit.
                if (info.getCompleteNum() == info.getTotalNum()) {//全部做完
                    commit();
                } else {
                    showConfirmDialog(true);
                }
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }
}
