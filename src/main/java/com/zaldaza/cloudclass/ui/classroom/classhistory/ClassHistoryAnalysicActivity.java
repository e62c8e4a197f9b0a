/*
 * Shows how a class's students did on each knowledge point of one session, as a stacked bar chart
 * and a list. onCreate reads the ScheduleVO and class from the intent extras, falling back to
 * ME.curClass for the class, and then starts the async query. The success callback hands the raw
 * result to the handler as POINT_ANALYSE. processMessage parses it into AnalysicVO rows, draws one
 * bar per row and refreshes the list adapter. The three buttons open the exam list in mode 1 or 2,
 * or the resource screen.
 */
package com.zaldaza.cloudclass.ui.classroom.classhistory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.AnalysicAdapter;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.AnalysicVO;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.AllExamActivity;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceActivity;
import com.zaldaza.cloudclass.util.BSJSONUtils;
import com.zaldaza.cloudclass.util.BSToolkit;
import com.zaldaza.cloudclass.util.Toolkit;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class ClassHistoryAnalysicActivity extends BaseActivity implements View.OnClickListener{

	private LinearLayout rootView;

	 Button inClass;
	  
	 Button afterClass;
	 
	 Button historyClass;
	 
	 ListView listView;
	 
	 BarChart mChart;
	 
	 AnalysicAdapter adapter;
	 
	 List<AnalysicVO> list = new ArrayList<AnalysicVO>();
	 
	 protected List<String> mList = new ArrayList<String>();
	 
	 private int  actionType;
	 
	 private ClassVO classVO;
	 
	 private ScheduleVO scheduleVO;
	 
	 private static final int POINT_ANALYSE = 16;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class_history_analysic);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Both ids read from these objects feed the server query in loadData, so the intent must
		// carry a ScheduleVO under this key.
		scheduleVO = (ScheduleVO) bundle.getSerializable("ScheduleVO");
		classVO =(ClassVO) bundle.getSerializable("classVo");
		if(classVO == null)
			classVO = ME.curClass;
		 // loadData only starts the request; the chart receives data later in processMessage,
		 // whereas analysicInitData styles it now.
		 loadData();
		 analysicInitData();
	}

	@Override
	protected void setupView() {
		rootView=(LinearLayout) this.findViewById(R.id.root_view);
		inClass=(Button) this.findViewById(R.id.analyse_inclass);
		afterClass=(Button) this.findViewById(R.id.analyse_afterclass);
		historyClass=(Button) this.findViewById(R.id.analyse_resourceclass);
		inClass.setOnClickListener(this);
		afterClass.setOnClickListener(this);
		historyClass.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.point);
		adapter = new AnalysicAdapter(this, list);
		listView.setAdapter(adapter);
		mChart = (BarChart) findViewById(R.id.chat);
	}
	
	

	@Override
	protected void setupTabbar() {
		super.setupTabbar();
		toolbar.setTitle("课次分析");
	};
	
	 protected void loadData() {
		 Toolkit.debug(TAG, classVO.getId() + "   " + scheduleVO.getId() + "++++++++");
		 // The second callback is the failure path and does nothing, so on a failed request the
		 // chart and list keep their empty state.
		 BSToolkit.queryKnowAnalyse(classVO.getId(), scheduleVO.getId(), new CBWithParam() {
				
				@Override
				public void callBack(Object obj) {
					Toolkit.debug("classInfoFragment", obj.toString());
					 // Posting through the handler moves chart and adapter updates into
					 // processMessage rather than doing them in the callback.
					 ClassHistoryAnalysicActivity.this.handler().obtainMessage(POINT_ANALYSE, obj).sendToTarget();
				}
			}, new CBWithParam() {
				
				@Override
				public void callBack(Object obj) {
					
				}
			});
	 }
	 
	 @Override
		protected void processMessage(Message msg) {
			super.processMessage(msg);
			if(msg.what == POINT_ANALYSE) {
				// Replaces the list the adapter was built with, so setList below is what points
				// the adapter at the new rows.
				list = BSJSONUtils.getAnalysicVO(msg.obj.toString());
				Toolkit.debug("长度", list.size() + "----");
				ArrayList<String> xVals = new ArrayList<String>();
				ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
				for(int i=0;i < list.size();i++) {
					AnalysicVO analysicVO = list.get(i);
					// Bars are labelled by letter from 'A': row 0 is "A", row 1 is "B", and so on.
					xVals.add((char)(65+i) + "");
					// Each bar stacks errors under correct answers, so its full height is the
					// question count: errorNum 3 and queNum 10 give the stack [3, 7] and a bar of
					// height 10.
					yVals1.add(new BarEntry(new float[]{analysicVO.getErrorNum(),
							analysicVO.getQueNum() - analysicVO.getErrorNum()}, i));
				}
				BarDataSet set1 = new BarDataSet(yVals1, null);
				set1.setColors(getColors());
				set1.setValueTextSize(15);
				// Label order must match the stack order above and the color order in getColors.
				set1.setStackLabels(new String[] { "错误数","正确数"});
				ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
				dataSets.add(set1);
				BarData data = new BarData(xVals, dataSets);
				data.setValueFormatter(new MyValueFormatter());
				mChart.setData(data);
				adapter.setList(list);
				adapter.notifyDataSetChanged();
				mChart.invalidate();
			}
		}
	 
	protected void analysicInitData() {
		super.initData();
		mChart.setDescription("");
		// In this chart library, value labels are drawn only while fewer than this many entries
		// are visible.
		mChart.setMaxVisibleValueCount(60);
		mChart.setPinchZoom(false);
		mChart.setDrawGridBackground(false);
		mChart.setDrawBarShadow(false);
		mChart.setClickable(false);
		mChart.setDrawValueAboveBar(false);
		mChart.setDrawHighlightArrow(false);
		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setValueFormatter(new MyYAxisValueFormatter());
		// Keeps the axis starting at zero so each stack's height reads as a count.
		leftAxis.setAxisMinValue(0f);
		YAxis rightAxis = mChart.getAxisRight();
		rightAxis.setDrawZeroLine(false);
		rightAxis.setEnabled(false);

		XAxis xLabels = mChart.getXAxis();
		xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
		xLabels.setDrawLabels(true);

		Legend l = mChart.getLegend();
		l.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
		l.setFormSize(8f);
		l.setFormToTextSpace(4f);
		l.setXEntrySpace(7f);

		mChart.animateY(1000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.analyse_inclass:
			startAction(1);
			break;
		case R.id.analyse_afterclass:
			startAction(2);
			break;
		case R.id.analyse_resourceclass:
			startAction(3);
			break;
		default:
			break;
		}
	}
	/**
	 * Mode 3 opens resources for the schedule using ME.curClass's id and no knowledge id; any
	 * other mode opens AllExamActivity with that mode and the activity's classVO.
	 */
	private void startAction(int actionType){
		switch (actionType) {
		case 3:
			ResourceActivity.start(mContext, scheduleVO.getId(), ME.curClass.getId(), null);
			break;

		default:
			AllExamActivity.start(mContext, actionType, scheduleVO.getId(), classVO.getId());
			break;
		}
	}
	
	private int[] getColors() {

		// have as many colors as stack-values per entry
		int[] colors = new int[2];

		colors[1] = Color.rgb(0, 187, 156);
		// Index 0 colors the first stack value (error count) and index 1 the second (correct
		// count).
		colors[0] = Color.rgb(255, 106, 105);
		return colors;
	}

	
}
