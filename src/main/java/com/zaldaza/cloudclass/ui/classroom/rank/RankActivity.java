/*
 * Shows a learner's assessment from an OverallAbilityVO passed in the Intent, as texts for the
 * total, right, wrong and undone question counts and as a pie chart of the same three parts. start
 * stores the object under the key that initView reads, and initView styles the chart, writes the
 * texts and then fills the chart. Wrong is completed minus right and undone is total minus
 * completed, so the three slices add up to the total.
 */
package com.zaldaza.cloudclass.ui.classroom.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.OverallAbilityVO;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity {

    @BindView(R.id.text_ques_num)
    TextView textQuesNum;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.text_error)
    TextView textError;
    @BindView(R.id.text_undone)
    TextView textUndone;

    /**
     * Colours are in slice order (right, wrong, undone) and must match the order of the labels and
     * values built in setDatePieChart.
     */
    private List<Integer> getColors() {
        List<Integer> colors1 = new ArrayList<>();
        // 正确率 错误率 未完成
        colors1.add(Color.parseColor("#6CCB59"));
        colors1.add(Color.parseColor("#FF6666"));
        colors1.add(Color.parseColor("#E6E1E8"));
        return colors1;
    }

    private void setData(List<String> axisLabels, List<Integer> valueList, PieChart pieChart) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // Each value becomes an Entry whose x index is its position, which pairs it with the label
        // at the same index in xVals.
        for (int i = 0; i < valueList.size(); i++) {
            yVals1.add(new Entry(valueList.get(i), i));
        }
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < axisLabels.size(); i++) {
            xVals.add(axisLabels.get(i));
        }

        PieDataSet dataSet = new PieDataSet(yVals1, null);
        // 饼块之间空隙
        dataSet.setSliceSpace(3f);
        // 被选中突出的长度
        dataSet.setSelectionShift(5f);
        dataSet.setColors((getColors()));

        // With usePercentValues set in setPieChart and a PercentFormatter, each slice shows its
        // share of the sum; 6 right, 2 wrong and 2 undone show 60, 20 and 20 percent.
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any slice highlight left over from earlier data.
        pieChart.highlightValues(null);
        // 不设置显示字体
        pieChart.setDrawSliceText(false);
        //设置刷新
        pieChart.invalidate();
    }

    private void setDatePieChart(OverallAbilityVO overallAbilityVO) {
        List<String> lb = new ArrayList<>();
        lb.add("正确率");
        lb.add("错误率");
        lb.add("未完成");
        List<Integer> values = new ArrayList<>();
        values.add(overallAbilityVO.getRightNum());
        // Example: 10 questions, 8 completed and 6 right give slices of 6, 2 and 2.
        values.add(overallAbilityVO.getCompleteNum() - overallAbilityVO.getRightNum());
        values.add(overallAbilityVO.getQuesNum() - overallAbilityVO.getCompleteNum());
        setData(lb, values, pieChart);
    }

    private void setPieChart(PieChart pieChart) {
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");
        pieChart.setExtraOffsets(5, 10, 5, 5);
        //设置转动摩擦系数
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // 中心圆上方文字
        pieChart.setCenterText("综合分析");
        pieChart.setCenterTextSize(18);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // 中心圆块大小
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);

        // 设置转动
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        ///读条缓动效果
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // 隐藏图例
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

    }

    public static void start(Context context, OverallAbilityVO overallAbilityVO) {
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("overallAbility", overallAbilityVO);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        // getParcelableExtra returns null when the activity was opened without this extra, and the
        // calls below need a non-null object.
        OverallAbilityVO overallAbilityVO = getIntent().getParcelableExtra("overallAbility");
        // 初始化饼状图控件
        setPieChart(pieChart);
        // 共提供的题目
        textQuesNum.setText("您目前总共有" + overallAbilityVO.getQuesNum() + "道题目");
        textRight.setText("做对了" + overallAbilityVO.getRightNum() + "道题");
        // The subtraction sits left of the string, so it is evaluated first and the text shows
        // completed minus right.
        textError.setText("做错了" + (overallAbilityVO.getCompleteNum() - overallAbilityVO.getRightNum() + "道题"));
        textUndone.setText("还有" + (overallAbilityVO.getQuesNum() - overallAbilityVO.getCompleteNum()) + "道题没做");
        //填充图表数据
        setDatePieChart(overallAbilityVO);
    }

    /**
     * Extras are read in initView through getIntent instead, so nothing is done here.
     */
    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_rank;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected String getPageTag() {
        return "课程考核情况";
    }

    @Override
    protected String getViewTitle() {
        return "考核情况";
    }

    @Override
    public void notification(String type, Object data) {
        super.notification(type, data);

    }
}
