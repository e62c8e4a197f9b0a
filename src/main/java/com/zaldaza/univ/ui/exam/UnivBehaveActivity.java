/*
 * Shows one student's result for an exam: a pie chart of right versus wrong answers, labelled
 * counts, and a class ranking list. The result either arrives in the launching Intent or, if
 * absent, is fetched from UnivApi and mapped by handleExamReceive into a BehaveVO. That value is
 * stored in the shared behaveVO field before updateView renders it. initView must run before
 * updateView, because it builds the adapter and inflates the header whose chart and text views
 * updateView fills. While the app bar is fully collapsed, the toolbar title shows the rank.
 */
package com.zaldaza.univ.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.DividerDecoration;
import com.zaldaza.univ.adapter.RankAdapter;
import com.zaldaza.univ.model.UnivExamReceive;
import com.zaldaza.univ.util.UnivApi;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UnivBehaveActivity extends BaseActivity {

	@BindView(R.id.text_rank)
	TextView textRank;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.appbar)
	AppBarLayout appbar;
	@BindView(R.id.recycleView)
	RecyclerView recycleView;
	@BindView(R.id.root_view)
	CoordinatorLayout rootView;

	private PieChart pieChart;
	private TextView textQuesNum;
	private TextView textRightNum;
	private TextView textErrorNum;
	private TextView textUseTime;
	private TextView textJoinNum;
	private TextView textStuNum;
	private TextView textScoretitle;

	private ExamInfo examData;
	private RankAdapter adapter;

	private BehaveVO behaveVO;

	/**
	 * Builds the chart's centre text: the percentage to one decimal place, enlarged and black,
	 * over a grey label on the next line. Values at or above 100 show as "100". For "87.25" the
	 * text is "87.3", so length is 5 and the large black span covers "87.3%" while the newline and
	 * label get the grey span.
	 */
	private CharSequence generateCenterSpannableText(String percent) {
		Double per = TimeUtils.parseDouble(percent, 0.0);
		String text = per >= 100 ? "100" : String.format(Locale.getDefault(), "%.1f", per);
		SpannableString s = new SpannableString(text + "%\n正确率");
		int length = text.length() + 1;
		s.setSpan(new RelativeSizeSpan(1.2f), 0, length, 0);
		s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, 0);
		s.setSpan(new StyleSpan(Typeface.NORMAL), length, s.length(), 0);
		s.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), length, s.length(), 0);
		return s;
	}

	private CharSequence generateCenterScoreText(String percent) {
		String text = TimeUtils.formatNumber(percent, 0).toString();
		SpannableString s = new SpannableString(text);
		int length = text.length();
		s.setSpan(new RelativeSizeSpan(1.2f), 0, length, 0);
		s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, 0);
		return s;
	}

	/**
	 * Fetches the class's exam results, maps them on the stream to a BehaveVO and ties the
	 * subscription to the activity's lifecycle. Only onNext is overridden here, so each emitted
	 * result is stored and rendered.
	 */
	private void getExamRank() {
		UnivApi.getInstance().fetchExamReceive(examData)
				.map(this::handleExamReceive)
				.as(bindLifecycle())
				.subscribe(new ProgressSubscriber<BehaveVO>(this) {
					@Override
					public void onNext(BehaveVO behaveVO) {
						// Qualified because the parameter shadows the field; updateCollapsingTitle
						// reads this field afterwards.
						UnivBehaveActivity.this.behaveVO = behaveVO;
						updateView();
					}
				});
	}

	/**
	 * Inflated with no parent, so full-width, wrap-height params are set explicitly. The looked-up
	 * views are cached in fields that initView and updateView use, so this must run before either
	 * reads them.
	 */
	private View getHeadView() {
		View view = mActivity.getLayoutInflater().inflate(R.layout.item_behave_top, null);
		view.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		pieChart = (PieChart) view.findViewById(R.id.pie_chart);
		textQuesNum = (TextView) view.findViewById(R.id.text_ques_num);
		textRightNum = (TextView) view.findViewById(R.id.text_right_num);
		textErrorNum = (TextView) view.findViewById(R.id.text_error_num);
		textUseTime = (TextView) view.findViewById(R.id.text_use_time);
		textJoinNum = (TextView) view.findViewById(R.id.text_join_num);
		textStuNum = (TextView) view.findViewById(R.id.text_stu_num);
		textScoretitle = (TextView) view.findViewById(R.id.text_score_title);
		return view;
	}

	/**
	 * Joins a grey label with an enlarged black value, split at text.length(). For "总题数：" plus
	 * "12", indices 0–4 get the label style and 4–6 the value style.
	 */
	private CharSequence getSpannableText(String text, String number) {
		SpannableStringBuilder span = new SpannableStringBuilder(text + number);
		span.setSpan(new StyleSpan(Typeface.NORMAL), 0, text.length(), 0);
		span.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, text.length(), 0);
		span.setSpan(new RelativeSizeSpan(1.2f), text.length(), span.length(), 0);
		span.setSpan(new ForegroundColorSpan(Color.BLACK), text.length(), span.length(), 0);
		return span;
	}

	/**
	 * Copies the class totals, then scans the ranking list for entries whose user id equals the
	 * signed-in user's. Each match's counts, percentages, score, rank and time go into the
	 * summary, and its display name gets the "我(" prefix shown in the list. If several match, the
	 * last wins; if none match, those fields keep BehaveVO's defaults.
	 */
	private BehaveVO handleExamReceive(UnivExamReceive receive) {
		BehaveVO vo = new BehaveVO();
		vo.setExamPersons(receive.getStuNum());
		vo.setJoinNum(receive.getJoinNum());
		List<BehaveRankVO> list = receive.getList();
		if (list != null) {
			for (BehaveRankVO rankVO : list) {
				if (rankVO.getUserId().equals(App.me().getUserId())) {
					rankVO.setUserName("我(" + rankVO.getUserName() + ")");
					vo.setRightQueCount(rankVO.getRightNum());
					vo.setCompleteNum(rankVO.getCompleteNum());
					vo.setAllQueCount(rankVO.getQuesNum());
					vo.setCompletePercent(rankVO.getCompletePercent());
					vo.setRightPercent(rankVO.getRightPercent());
					vo.setScore(rankVO.getScore());
					vo.setRank(rankVO.getRank());
					// Read from the intent's ExamInfo, so examData must already be set when the
					// fetch result is mapped.
					vo.setExamId(examData.getId());
					vo.setUseTime(ThemeColors.parseUseTime(rankVO.getUseTime(), 0));
				}
			}
			// Left unset for a null list, which makes updateView skip the adapter.
			vo.setRankVos(list);
		}
		return vo;
	}

	/**
	 * Configures the chart once: a donut whose white hole spans 68% of the radius inside a
	 * translucent ring to 71%, centre text on, no legend and no slice labels. animateY starts the
	 * 1.4 s entry animation here, before any data is set.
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
		pieChart.getLegend().setEnabled(false);
		// Clears any highlighted slice.
		pieChart.highlightValues(null);
		pieChart.setDrawSliceText(false);
	}

	/**
	 * App bar offset listener. When the absolute offset equals the total scroll range the bar is
	 * fully collapsed, and the title becomes "第N名" with the rank; any other offset blanks it.
	 * Nothing changes until behaveVO is set.
	 */
	private void updateCollapsingTitle(AppBarLayout appBarLayout, int verticalOffset) {
		if (behaveVO != null) {
			int scrollRange = appBarLayout.getTotalScrollRange();
			if ((Math.abs(verticalOffset) == scrollRange)) {
				collapsingToolbar.setTitle("第" + String.valueOf(behaveVO.getRank()) + "名");
			} else {
				collapsingToolbar.setTitle("");
			}
		}
	}

	/**
	 * The extra keys must match those read in processExtraData. Passing a null behaveVO makes
	 * doBusiness fetch the result instead.
	 */
	public static void start(Context context, ExamInfo examInfo, BehaveVO behaveVO) {
		Intent intent = new Intent(context, UnivBehaveActivity.class);
		intent.putExtra("examInfo", examInfo);
		intent.putExtra("behave", behaveVO);
		context.startActivity(intent);
	}

	/**
	 * Renders behaveVO into the header and list. The error count is total minus right, and its
	 * text shows 0 when that difference is not positive. With 10 questions and 7 right, the text
	 * shows 3 and the slices are 7 and 3.
	 */
	private void updateView() {
		textRank.setText(String.valueOf(behaveVO.getRank()));
		int allNum = behaveVO.getAllQueCount();
		int rightNum = behaveVO.getRightQueCount();
		int errorNum = allNum - rightNum;
		textQuesNum.setText(getSpannableText("总题数：", String.valueOf(allNum)));
		textRightNum.setText(getSpannableText("正确数：", String.valueOf(rightNum)));
		textErrorNum.setText(getSpannableText("错误数：", errorNum > 0 ? String.valueOf(errorNum) : String.valueOf(0)));
		textUseTime.setText(getSpannableText("耗　　时：", DateUtils.formatDuration(behaveVO.getUseTime())));
		textJoinNum.setText(getSpannableText("答题人数：", behaveVO.getJoinNum()));
		textStuNum.setText(getSpannableText("班级人数：", String.valueOf(behaveVO.getExamPersons())));
		pieChart.setCenterText(generateCenterSpannableText(behaveVO.getRightPercent()));
		List<Entry> yVals1 = new ArrayList<>();
		// Entry indices 0 and 1 line up, in order, with the two labels in xVals and the two colors
		// below.
		yVals1.add(new Entry(rightNum, 0));
		yVals1.add(new Entry(errorNum, 1));
		List<String> xVals = Arrays.asList("正确数", "错误数");
		PieDataSet dataSet = new PieDataSet(yVals1, null);
		dataSet.setDrawValues(false);
		dataSet.setSliceSpace(3f);
		dataSet.setSelectionShift(5f);
		final int[] MY_COLORS = {Color.parseColor("#4DD0C8"), Color.parseColor("#FB645D")};
		List<Integer> colors = new ArrayList<>();
		for (int c : MY_COLORS) {
			colors.add(c);
		}
		dataSet.setColors(colors);
		PieData data = new PieData(xVals, dataSet);
		pieChart.setData(data);
		pieChart.invalidate();
		// A null ranking list keeps whatever rows the adapter already has.
		if (behaveVO.getRankVos() != null) {
			adapter.setRankList(behaveVO.getRankVos());
		}
	}

	@Override
	protected void doBusiness() {
		// Either path ends in updateView: directly for a result passed in the Intent, or after the
		// fetch emits.
		if (behaveVO == null) {
			getExamRank();
		} else {
			updateView();
		}
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_behave;
	}

	@Override
	protected void initView() {
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		recycleView.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_16dp), true));
		adapter = new RankAdapter(new ArrayList<>());
		recycleView.setAdapter(adapter);
		// The header must be added before the next two lines, since getHeadView sets
		// textScoretitle and pieChart.
		adapter.addHeaderView(getHeadView());
		textScoretitle.setText("得分");
		initPieChart();
		appbar.addOnOffsetChangedListener(this::updateCollapsingTitle);
	}

	@Override
	protected void processExtraData(@NonNull Bundle extras) {
		// Keys match those written by start; each field is null when its extra is missing.
		examData = extras.getParcelable("examInfo");
		behaveVO = extras.getParcelable("behave");
	}

	@Override
	protected String getViewTitle() {
		return null;
	}
}
