/*
 * Shows one exam's result for the signed-in student: rank, question counts, time used, a
 * right-versus-wrong pie chart and a ranking list of all participants. The data arrives either as
 * a BehaveVO extra or, when that is absent, from getExamRank. getExamRank turns the server's
 * ExamReceive into a BehaveVO on the Rx chain and stores it, and then updateView renders it. The
 * pie chart and stat text views sit in a header inflated by getHeadView, so they exist only once
 * initView has added that header. A share menu, offered for non-trial exams, builds a web-page
 * share of a ranking URL whose title and summary the user can edit.
 */
package com.zaldaza.cloudclass.ui.classroom.behave;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.share.ShareDialog;
import com.zaldaza.android.share.ShareItem;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.Constant.Constant;
import com.zaldaza.cloudclass.CommonShareListener;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.adapter.BehaveRankAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ExamReceive;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.DividerDecoration;
import com.zaldaza.cloudclass.widget.ShowEditShareDialog;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BehaveActivity extends BaseActivity {
	/**
	 * Exam the page is about. It is read from the "examInfo" extra and used for the rank request,
	 * the share URL and the menu check.
	 */
	private ExamInfo examData;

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

	private BehaveRankAdapter adapter;
	private PieChart pieChart;
	/**
	 * Result being displayed. It stays null until it is passed in as an extra or loaded by
	 * getExamRank.
	 */
	private BehaveVO behaveVO;
	/**
	 * Stat text views inside the header. getHeadView assigns them, and they are null before that.
	 */
	private TextView textQuesNum;
	private TextView textRightNum;
	private TextView textErrorNum;
	private TextView textUseTime;
	private TextView textStuNum;
	private TextView textJoinNum;

	/**
	 * Last share parameters built. Each createShareParam call overwrites it.
	 */
	private ShareParamWebPage shareParam;
	/**
	 * Created on the first showShareDialog call and reused afterwards.
	 */
	private BottomSheetDialog shareDialog;

	/**
	 * By default the brand text is the app name. When org info exists, it becomes the short name,
	 * with the app name appended unless the short name already contains the fixed marker text. The
	 * URL is the server URL plus the rank page and query parameters from examData and the user id.
	 * An empty title or summary gets the default wording only when isDef is true. With isDef false
	 * it stays as given.
	 */
	private BaseShareParam createShareParam(String shareTitle, String shareSummary, boolean isDef) {
		OrgInfoVO orgInfoVO = App.me().getOrgInfo();
		String query = Constant.APP_NAME;
		if (orgInfoVO != null) {
			query = orgInfoVO.getShortName();
			if (!query.contains("私塾")) {
				query += Constant.APP_NAME;
			}
		}
		StringBuilder sb = new StringBuilder();
		sb.append(App.me().getServerUrl()).append("appweb/getExamRank.html?")
				.append("planclassesId=").append(this.examData.getPlanclassesId())
				.append("&classesId=").append(this.examData.getClassesId())
				.append("&knowId=").append(this.examData.getKnowId())
				.append("&examId=").append(this.examData.getId())
				.append("&type=").append(this.examData.getType())
				.append("&stuId=").append(App.me().getUserId());
		String shareRoot = sb.toString();

		if (TextUtils.isEmpty(shareTitle)) {
			if (isDef) {
				shareTitle = "我正在用" + query + "上" + this.examData.getClassesName() + "，太帅气了！";
			}
		}

		if (TextUtils.isEmpty(shareSummary)) {
			if (isDef) {
				shareSummary = "用了" + query + ",再也不想听网课，再也不想考一个证在一个机构拖几个月了！";
			}
		}
		shareParam = new ShareParamWebPage(shareTitle, shareSummary, shareRoot);
		shareParam.setImage(new ShareImage(UrlUtils.SHARE_IMAGE));
		return shareParam;
	}

	/**
	 * The input is parsed with 0 as the default argument. Values of 100 or more show "100", and
	 * others keep one decimal, so "87.46" becomes "87.5". The first text.length()+1 characters,
	 * here "87.5%", are enlarged and black, and the newline and label after them are grey.
	 */
	private CharSequence generateCenterSpannableText(String dataNum) {
		Double num = ThemeColors.parseDouble(dataNum, 0d);
		String text;
		if (num >= 100) {
			text = "100";
		} else {
			text = String.format(Locale.getDefault(), "%.1f", num);
		}
		SpannableString s = new SpannableString(text + "%\n正确率");
		s.setSpan(new RelativeSizeSpan(1.2f), 0, text.length() + 1, 0);
		s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length() + 1, 0);
		s.setSpan(new StyleSpan(Typeface.NORMAL), text.length() + 1, s.length(), 0);
		s.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), text.length() + 1, s.length(), 0);
		return s;
	}

	/**
	 * The request runs through ProgressSubscriber and is bound to this activity's lifecycle. The
	 * mapped result replaces behaveVO before the view is redrawn.
	 */
	private void getExamRank() {
		ApiClient.getInstance().getExamRank(examData)
				.map(this::handleExamReceive)
				.as(bindLifecycle())
				.subscribe(new ProgressSubscriber<BehaveVO>(this) {
					@Override
					public void onNext(BehaveVO behaveVO) {
						BehaveActivity.this.behaveVO = behaveVO;
						updateView();
					}
				});
	}

	/**
	 * The header is inflated with no parent, so its layout params are set by hand to full width
	 * and wrapped height. This method also assigns pieChart and the six stat text views that
	 * initPieChart and updateView rely on.
	 */
	private View getHeadView() {
		View itemView = mActivity.getLayoutInflater().inflate(R.layout.item_behave_top, null);
		itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		pieChart = itemView.findViewById(R.id.pie_chart);
		textQuesNum = itemView.findViewById(R.id.text_ques_num);
		textRightNum = itemView.findViewById(R.id.text_right_num);
		textErrorNum = itemView.findViewById(R.id.text_error_num);
		textUseTime = itemView.findViewById(R.id.text_use_time);
		textJoinNum = itemView.findViewById(R.id.text_join_num);
		textStuNum = itemView.findViewById(R.id.text_stu_num);
		return itemView;
	}

	/**
	 * Concatenates tips and target, with the tips part normal grey and the target part enlarged
	 * 1.2 times and black. For a 4-character tip plus "12", the first 4 characters are grey and
	 * "12" is large.
	 */
	private CharSequence getSpannableText(String tips, String target) {
		SpannableStringBuilder tipBuilder = new SpannableStringBuilder(tips + target);
		tipBuilder.setSpan(new StyleSpan(Typeface.NORMAL), 0, tips.length(), 0);
		tipBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, tips.length(), 0);
		tipBuilder.setSpan(new RelativeSizeSpan(1.2f), tips.length(), tipBuilder.length(), 0);
		tipBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), tips.length(), tipBuilder.length(), 0);
		return tipBuilder;
	}

	/**
	 * Runs inside the Rx map. Each ranking row whose userId equals the signed-in user's gets its
	 * name wrapped in the "我(...)" prefix and copies its stats into the result. If several rows
	 * match, the last wins, and if none match, those stats keep their defaults. useTime is parsed
	 * to an int with default 0. When the list is null, rankVos stays unset and updateView leaves
	 * the list untouched.
	 */
	private BehaveVO handleExamReceive(ExamReceive receive) {
		BehaveVO behaveVO = new BehaveVO();
		behaveVO.setExamPersons(receive.getStuNum());
		behaveVO.setJoinNum(receive.getJoinNum());
		List<BehaveRankVO> codes = receive.getList();
		if (codes != null) {
			for (BehaveRankVO s : codes) {
				if (s.getUserId().equals(App.me().getUserId())) {
					s.setUserName("我(" + s.getUserName() + ")");
					behaveVO.setAllQueCount(s.getQuesNum());
					behaveVO.setRightQueCount(s.getRightNum());
					behaveVO.setCompleteNum(s.getCompleteNum());
					behaveVO.setCompletePercent(s.getCompletePercent());
					behaveVO.setRightPercent(s.getRightPercent());
					behaveVO.setScore(s.getScore());
					behaveVO.setRank(s.getRank());
					behaveVO.setExamId(examData.getId());
					Integer work = ThemeColors.parseInt(s.getUseTime(), 0);
					behaveVO.setUseTime(work);
				}
			}
			behaveVO.setRankVos(codes);
		}
		return behaveVO;
	}

	/**
	 * One-time chart styling, which must run after getHeadView has assigned pieChart. Percent
	 * values are on and slice labels and legend are off. The hole, radius 68, sits inside a
	 * transparent ring of radius 71.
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
		pieChart.setRotationEnabled(true);
		pieChart.setHighlightPerTapEnabled(true);
		pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
		pieChart.getLegend().setEnabled(false);
		pieChart.highlightValues(null);
		pieChart.setDrawSliceText(false);
	}

	/**
	 * The default share text only seeds the dialog's hints. When the user confirms, a new
	 * parameter set is built from the entered title and summary with isDef false.
	 */
	private void showEditShareDialog(ShareDialog dialog, ShareItem shareItem) {
		BaseShareParam shareParam = createShareParam(null, null, true);
		ShowEditShareDialog editShareDialog = new ShowEditShareDialog(mContext);
		editShareDialog.setHint(shareParam.getTitle(), shareParam.getSummary())
				.setShareHead(shareItem.head).setOnClickListener(new ShowEditShareDialog.ShareCallback() {
			@Override
			public void onShare(String title, String summary) {
				dialog.startShare(createShareParam(title, summary, false), shareItem);
			}
		}).init().show();
	}

	/**
	 * Picking a share target opens the edit dialog first, and sharing starts from there.
	 */
	private void showShareDialog() {
		if (shareDialog == null) {
			shareDialog = new ShareDialog(mActivity)
					.setType(2).setWeixinAppId(AppConfig.getWeixinAppId()).setCommonShareListener(new CommonShareListener() {
						@Override
						public void onShare(ShareItem shareItem) {
							showEditShareDialog((ShareDialog) shareDialog, shareItem);
						}
					}).init();
		}
		shareDialog.show();
	}

	/**
	 * Passing a non-null BehaveVO makes doBusiness skip the network request.
	 */
	public static void start(Context context, ExamInfo data, BehaveVO mData) {
		Intent starter = new Intent(context, BehaveActivity.class);
		starter.putExtra("examInfo", data);
		starter.putExtra("behave", mData);
		context.startActivity(starter);
	}

	/**
	 * Requires behaveVO and the header views. Errors are total minus right, so 10 and 7 give 3,
	 * and the text shows 0 when the result is not positive. Chart entry index 0 is right answers
	 * and index 1 is errors, matched in that order to the two labels and the two colours.
	 */
	private void updateView() {
		textRank.setText(behaveVO.getRank() + "");
		int allQueCount = behaveVO.getAllQueCount();
		int rightQueCount = behaveVO.getRightQueCount();
		int errorQueCount = allQueCount - rightQueCount;
		textQuesNum.setText(getSpannableText("总题数：", String.valueOf(allQueCount)));
		textRightNum.setText(getSpannableText("正确数：", String.valueOf(rightQueCount)));
		textErrorNum.setText(getSpannableText("错误数：", errorQueCount > 0 ? String.valueOf(errorQueCount) : String.valueOf(0)));
		textUseTime.setText(getSpannableText("耗　　时：", DateUtils.formatDuration(behaveVO.getUseTime())));
		textJoinNum.setText(getSpannableText("答题人数：", behaveVO.getJoinNum()));
		textStuNum.setText(getSpannableText("班级人数：", String.valueOf(behaveVO.getExamPersons())));
		pieChart.setCenterText(generateCenterSpannableText(behaveVO.getRightPercent()));
		ArrayList<Entry> entries1 = new ArrayList<>();
		entries1.add(new Entry(rightQueCount, 0));
		entries1.add(new Entry(errorQueCount, 1));
		List<String> xVals = Arrays
				.asList("正确数", "错误数");
		PieDataSet set1 = new PieDataSet(entries1, null);
		set1.setDrawValues(false);
		set1.setSliceSpace(3);
		set1.setSelectionShift(5);
		set1.setColors(Arrays
				.asList(Color.parseColor("#4DD0C8"), Color.parseColor("#FB645D")));
		PieData data = new PieData(xVals, set1);
		pieChart.setData(data);
		pieChart.invalidate();
		if (behaveVO.getRankVos() != null) {
			adapter.setNewData(behaveVO.getRankVos());
		}
	}

	@Override
	protected void doBusiness() {
		// Either renders the passed-in data at once or fetches it. Either way, updateView is what
		// fills the screen.
		if (behaveVO == null) {
			getExamRank();
		} else {
			updateView();
		}
	}

	@Override
	protected void initView() {
		StatusBarUtil.B(this, 0);
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		recycleView.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_16dp), true));
		adapter = new BehaveRankAdapter(new ArrayList<>());
		recycleView.setAdapter(adapter);
		// The header must be added before initPieChart, because getHeadView is what assigns
		// pieChart.
		adapter.addHeaderView(getHeadView());
		initPieChart();
		appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// When the absolute offset equals the total scroll range, the bar is fully
				// collapsed and the title shows the rank. In any other position the title is
				// cleared. Before data exists the title is left alone.
				if (behaveVO != null) {
					int p = appBarLayout.getTotalScrollRange();
					if (Math.abs(verticalOffset) == p) {
						collapsingToolbar.setTitle("第" + behaveVO.getRank() + "名");
					} else {
						collapsingToolbar.setTitle("");
					}
				}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The share item appears only when exam data exists and the exam is not a trial.
		if (examData != null && !examData.isTrial()) {
			getMenuInflater().inflate(R.menu.behave_menu_share, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_share) {
			showShareDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void processExtraData(@NonNull Bundle extras) {
		// Either extra may be absent. A null behaveVO makes doBusiness load from the network.
		examData = extras.getParcelable("examInfo");
		behaveVO = extras.getParcelable("behave");
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_behave;
	}

	@Override
	protected String getPageTag() {
		return "试卷排行";
	}

	@Override
	protected String getViewTitle() {
		return null;
	}
}
