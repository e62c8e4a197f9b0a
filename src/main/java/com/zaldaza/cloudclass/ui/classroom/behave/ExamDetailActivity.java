/*
 * Shows one student's result for a finished exam: a donut chart of right versus wrong answers,
 * labelled counts and time used, and a grid of the exam's questions grouped by type. Callers open
 * it through start, which packs the exam, an optional result and the question list into the
 * intent; processExtraData and initView read them back under the same keys. doBusiness renders at
 * once when a result came with the intent, otherwise getExamRank fetches the class ranking,
 * handleExamReceive picks the current user's row out of it, and updateView fills the chart and
 * labels. Tapping a question posts its position on "return_exam" and closes the screen.
 */
package com.zaldaza.cloudclass.ui.classroom.behave;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.QuizSection;
import com.zaldaza.android.exam.model.QuizType;
import com.zaldaza.android.exam.view.QuizSectionAdapter;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ExamReceive;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class ExamDetailActivity extends BaseActivity {
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.text_ques_num)
    TextView textQuesNum;
    @BindView(R.id.text_right_num)
    TextView textRightNum;
    @BindView(R.id.text_error_num)
    TextView textErrorNum;
    @BindView(R.id.text_use_time)
    TextView textUseTime;
    @BindView(R.id.text_join_num)
    TextView textJoinNum;
    @BindView(R.id.text_stu_num)
    TextView textStuNum;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private ExamInfo examData;
    private List<Quiz> quizList;
    private BehaveVO behaveVO;
    private QuizSectionAdapter adapter;

    /**
     * The extra keys must match those read in processExtraData ("examInfo", "behave") and initView
     * ("quizList"); quizList must really be a Serializable list such as ArrayList, or the cast
     * throws ClassCastException here. customStat may be null, which makes doBusiness fetch the
     * result from the server instead.
     */
    public static void start(Context context, ExamInfo quiz, BehaveVO customStat, List<Quiz> quizList) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("examInfo", quiz);
        intent.putExtra("behave", customStat);
        intent.putExtra("quizList", (Serializable) quizList);
        context.startActivity(intent);
    }

    /**
     * Builds the two-line donut centre text: a percentage at 1.2x size in black, then the label
     * line in normal gray. The number is what ThemeColors.parseDouble yields for rightPercent
     * (0.0d passed as its default); anything at or above 100 is pinned to "100", so no ".0" shows.
     * Example: "87.456" formats to "87.5" (the decimal separator follows the default locale), the
     * text is "87.5%\n正确率", endIndex is 5 so "87.5%" is enlarged and the newline plus label are
     * gray.
     */
    private CharSequence generateCenterSpannableText(String rightPercent) {
        Double percent = ThemeColors.parseDouble(rightPercent, 0.0d);
        String percentStr;
        if (percent >= 100) {
            percentStr = "100";
        } else {
            percentStr = String.format(Locale.getDefault(), "%.1f", percent);
        }
        SpannableString spannableString = new SpannableString(percentStr + "%\n正确率");
        int endIndex = percentStr.length() + 1;
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, endIndex, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, endIndex, 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), endIndex, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), endIndex, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Label/value pair for the statistics rows: the prefix is normal gray text and the value that
     * follows is 1.2x size in black, so the numbers stand out against their captions.
     */
    private CharSequence getSpannableText(String startText, String endText) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(startText + endText);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, startText.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0,
                startText.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), startText.length(), spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), startText.length(),
                spannableString.length(), 0);
        return spannableString;
    }

    @Override
    protected void doBusiness() {
        // behaveVO is null only when start was given no result; in that case the numbers come from
        // the network and updateView runs later, from getExamRank's onNext.
        if (behaveVO == null) {
            getExamRank();
        } else {
            updateView();
        }
    }

    @Override
    protected void initView() {
        DensityUtils.initStatusBar(this);
        // Adds the status bar height to the back button's existing top margin so the button is not
        // drawn under a status bar laid over the content; the params object is changed in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // push the back button below the status bar
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageBack.getLayoutParams();
            int height = DensityUtils.getStatusBarHeight(this);
            layoutParams.topMargin += height;
        }
        quizList = (List<Quiz>) getIntent().getSerializableExtra("quizList");
        StatusBarUtil.B(this, 0);
        initPieChart();
        List<QuizSection> list = new ArrayList<>();
        // A TreeMap with no comparator orders the sections by QuizType's natural ordering, not by
        // the order the quizzes arrive in, and it needs QuizType to be Comparable.
        Map<QuizType, List<Quiz>> typeMap = new TreeMap<>();
        for (Quiz quiz : quizList) {
            QuizType type = quiz.getType();
            List<Quiz> lists = typeMap.get(type);
            if (lists == null) {
                lists = new ArrayList<>();
                typeMap.put(type, lists);
            }
            lists.add(quiz);
        }
        for (Map.Entry<QuizType, List<Quiz>> entry : typeMap.entrySet()) {
            QuizType key = entry.getKey();
            // Each type contributes one header row followed by its quizzes; the child's position
            // is getIndex() - 1, so a quiz with index 1 maps back to position 0 in the exam.
            list.add(new QuizSection(true, key.getTypeName()));
            for (Quiz childQuiz : entry.getValue()) {
                list.add(new QuizSection(childQuiz, childQuiz.getIndex() - 1));
            }
        }
        // Six columns, scrolling vertically; how header rows span the width is left to
        // QuizSectionAdapter.
        recycleView.setLayoutManager(new StaggeredGridLayoutManager(6, OrientationHelper.VERTICAL));
        adapter = new QuizSectionAdapter(list, true);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuizSection item = (QuizSection) ExamDetailActivity.this.adapter.getItem(position);
                // Header rows are ignored; a question row reports its position on "return_exam"
                // and then closes this screen.
                if (item != null && !item.isHeader) {
                    EventCenter.getInstance().post("return_exam", item.getPosition());
                    finish();
                }
            }
        });
    }

    @Override
    protected void processExtraData(@NonNull Bundle b) {
        // Both classes must be Parcelable for these reads; "behave" is absent or null when start
        // received no result.
        examData = b.getParcelable("examInfo");
        behaveVO = b.getParcelable("behave");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exam_detail;
    }


    @Override
    protected String getViewTitle() {
        return null;
    }

    /**
     * Sets up the donut once, before any data exists; the empty no-data text keeps the chart blank
     * until updateView calls setData. The hole (68) is slightly smaller than the white translucent
     * circle (71), which leaves a thin pale ring around the centre text. The legend and slice
     * labels are turned off because the counts are already shown in the text rows.
     */
    private void initPieChart() {
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");

        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextSize(11f);
        pieChart.setDrawCenterText(true);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(68f);
        pieChart.setTransparentCircleRadius(71f);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        // 图表不显示被选择的数据
        pieChart.highlightValues(null);
        // 隐藏文字
        pieChart.setDrawSliceText(false);
    }

    /**
     * Needs behaveVO to be set. Example: 20 questions with 17 right gives errorCount 3, so the
     * rows read 20, 17 and 3 and the chart gets slices 17 and 3. The error row shows 0 instead of
     * a negative number when the right count exceeds the total.
     */
    private void updateView() {
        int allQueCount = behaveVO.getAllQueCount();
        int rightQueCount = behaveVO.getRightQueCount();
        int errorCount = allQueCount - rightQueCount;
        textQuesNum.setText(getSpannableText("总题数：", String.valueOf(allQueCount)));
        textRightNum.setText(getSpannableText("正确数：", String.valueOf(rightQueCount)));
        textErrorNum.setText(getSpannableText("错误数：", errorCount > 0 ? String.valueOf(errorCount) : String.valueOf(0)));
        textUseTime.setText(getSpannableText("耗　　时：", DateUtils.formatDuration(behaveVO.getUseTime())));
        textJoinNum.setText(getSpannableText("答题人数：", behaveVO.getJoinNum()));
        textStuNum.setText(getSpannableText("班级人数：", String.valueOf(behaveVO.getExamPersons())));
        // 饼图. 设置中心文字
        pieChart.setCenterText(generateCenterSpannableText(behaveVO.getRightPercent()));
        // 饼图. 获取数据
        List<Entry> yVals = new ArrayList<>();
        // The x-index of each entry (0 right, 1 wrong) must line up with the order of xVals and of
        // the two colors below, teal for right and red for wrong.
        yVals.add(new Entry(rightQueCount, 0));
        yVals.add(new Entry(errorCount, 1));
        List<String> xVals = Arrays.asList("正确数", "错误数");
        PieDataSet dataSet = new PieDataSet(yVals, null);
        dataSet.setDrawValues(false);
        // 设置块间距
        dataSet.setSliceSpace(3f);
        // 点击后移值
        dataSet.setSelectionShift(5f);
        // 设置扇形颜色
        dataSet.setColors(Arrays.asList(Color.parseColor("#4DD0C8"), Color.parseColor("#FB645D")));
        PieData data = new PieData(xVals, dataSet);
        pieChart.setData(data);
        // Forces a redraw so the new data and centre text show right away.
        pieChart.invalidate();
    }

    /**
     * Requests the ranking for examData, turns it into a BehaveVO with handleExamReceive, and
     * routes the stream through bindLifecycle(); onNext then stores the result and renders it.
     */
    private void getExamRank() {
        ApiClient.getInstance().getExamRank(examData)
                .map(this::handleExamReceive).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BehaveVO>(this) {
                    @Override
                    public void onNext(BehaveVO behaveVO) {
                        ExamDetailActivity.this.behaveVO = behaveVO;
                        updateView();
                    }
                });

    }

    /**
     * Class-wide numbers (class size, participants) come from the response itself, while the
     * personal statistics come from the ranking row whose userId equals the logged-in user's. If
     * several rows match, the last one wins; if none match, those fields keep BehaveVO's defaults.
     * The matching row is renamed in place to "我(name)", so the stored rank list shows that
     * relabelled name. A null list leaves both the personal fields and rankVos unset.
     */
    private BehaveVO handleExamReceive(ExamReceive receive) {
        BehaveVO behave = new BehaveVO();
        behave.setExamPersons(receive.getStuNum());
        behave.setJoinNum(receive.getJoinNum());
        List<BehaveRankVO> list = receive.getList();
        if (list != null) {
            for (BehaveRankVO vo : list) {
                if (vo.getUserId().equals(App.me().getUserId())) {
                    vo.setUserName("我(" + vo.getUserName() + ")");
                    behave.setAllQueCount(vo.getQuesNum());
                    behave.setRightQueCount(vo.getRightNum());
                    behave.setCompleteNum(vo.getCompleteNum());
                    behave.setCompletePercent(vo.getCompletePercent());
                    behave.setRightPercent(vo.getRightPercent());
                    behave.setScore(vo.getScore());
                    behave.setRank(vo.getRank());
                    behave.setExamId(examData.getId());
                    // The row's use time is converted with ThemeColors.parseInt, passing 0 as the
                    // default, because BehaveVO stores it as an int.
                    behave.setUseTime(ThemeColors.parseInt(vo.getUseTime(), 0));
                }
            }
            behave.setRankVos(list);
        }
        return behave;
    }

    /**
     * Only the back button is bound here, so the switch has a single case.
     */
    @OnClick(R.id.image_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;
        }
    }
}
