/*
 * An alert dialog that shows a quiz result as a donut pie chart of correct, wrong and unfinished
 * questions, plus matching text lines. The constructor inflates the layout, binds its views, makes
 * the close icon dismiss the dialog, configures the chart and installs the view. setInfo works out
 * the three counts from an ExamAnswerInfo and passes them to setData, which builds and applies the
 * chart data. setTitle fills the title text, and show fixes the window height to 480 dp once the
 * dialog appears.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.android.exam.view.QuizConfirmDialog.OnConfirmClickListener;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class DailyResultDialog extends AlertDialog {

	private FrameLayout layoutTop;
	private ImageView imageClose;
	private TextView textTitle;
	private TextView textQuesNum;
	private TextView textRight;
	private TextView textError;
	private TextView textUndone;
	private PieChart pieChart;
	private OnConfirmClickListener onConfirmClick;

    public DailyResultDialog(@NonNull Context context) {
		this(context, true, null);
	}

    public DailyResultDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_daily_result, null);
        layoutTop = view.findViewById(R.id.layout_top);
        imageClose = view.findViewById(R.id.image_close);
        textTitle = view.findViewById(R.id.text_title);
        textQuesNum = view.findViewById(R.id.text_ques_num);
        pieChart = view.findViewById(R.id.pie_chart);
        textRight = view.findViewById(R.id.text_right);
        textError = view.findViewById(R.id.text_error);
        textUndone = view.findViewById(R.id.text_undone);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setPieChart(pieChart);
        setView(view);
    }

    /**
     * One color per slice, applied in order, so the order must stay aligned with the labels and
     * values built in setInfo: correct, wrong, unfinished.
     */
    private List<Integer> getColors(){
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#6CCB59"));
        colors.add(Color.parseColor("#FF6666"));
        colors.add(Color.parseColor("#E6E1E8"));
        return colors;
    }

    private void setData(List<String> mParties,List<Integer> numbers, PieChart mChart) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            // Each Entry holds a count and its slice index, and the index pairs it with the label
            // at the same position in xVals.
            yVals1.add(new Entry(numbers.get(i), i));
        }

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < mParties.size(); i++) {
            xVals.add(mParties.get(i));
        }
        // 创建PieDataSet对象
        PieDataSet dataSet = new PieDataSet(yVals1, null);
        // 设置饼图会之间的间隙
        dataSet.setSliceSpace(3f);
        // 选中态多出的长度
        dataSet.setSelectionShift(5f);
        dataSet.setColors(getColors());

        PieData data = new PieData(xVals, dataSet);
        // With percent values turned on in setPieChart, slices show their share rather than the
        // count; e.g. counts 5, 2 and 3 show as 50, 20 and 30 percent.
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Passing null clears any slice still highlighted from an earlier setData call.
        mChart.highlightValues(null);
        // Slice text is off and the legend is disabled in setPieChart, so the label strings never
        // appear on the chart; the counts are shown in the text views instead.
        mChart.setDrawSliceText(false);
        mChart.invalidate();
    }

    private void setPieChart(PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        // 内容的偏移
        mChart.setExtraOffsets(5, 10, 5, 5);
        // 摩擦
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setRotationAngle(0);
        // 触摸旋转
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        // Starts a 1400 ms vertical reveal animation as part of the chart setup done in the
        // constructor.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    private ExamAnswerInfo info;
	public DailyResultDialog setInfo(ExamAnswerInfo info) {
	    this.info = info;
	    // error is completed minus correct and undone is total minus completed; for total 10,
	    // complete 7 and right 5 the slices get 5, 2 and 3. info must not be null.
	    int right = info.getRightNum();
        int error = info.getCompleteNum() - right;
        int undone = info.getTotalNum() - info.getCompleteNum();
	    List<String> labels = new ArrayList<>();
	    labels.add("正确");
	    labels.add("错误");
        labels.add("未完成");
	    List<Integer> values = new ArrayList<>();
	    values.add(right);
	    values.add(error);
	    values.add(undone);
	    setData(labels,values,pieChart);
	    textQuesNum.setText("共有"+info.getTotalNum()+"道题目");
	    textRight.setText("做对了"+right+"道题");
        textError.setText("做错了"+error+"道题");
	    if(undone == 0){
            textUndone.setText("还有"+undone+"道题没做");
        }else {
            textUndone.setText("还有"+undone+"道题没做");
        }
		return this;
	}

	/**
	 * An overload taking only a String; it writes to the title text view in the custom layout, not
	 * to the dialog's own title.
	 */
	public DailyResultDialog setTitle(String title){
		textTitle.setText(title);
		return this;
	}
    @Override
    public void show() {
        super.show();
        // The window is taller or shorter than its content as needed, because the height is set to
        // 480 dp, converted to pixels for the display density, after super.show has sized the
        // window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = DensityUtils.dp2px(getContext(),480);
        getWindow().setAttributes(params);
    }
}
