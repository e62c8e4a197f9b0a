/*
 * Fills a list with three kinds of rows for an exam result: row 0 is a summary with rank,
 * participant count, time used, question count and a right/wrong pie chart from behaveVO, row 1 is
 * a fixed title, and every later row shows one entry of rankVos. The two fixed rows shift list
 * positions by two, so position p from 2 upward reads rankVos index p-2. Each row type caches its
 * views in its own holder stored as the view tag. Because getView can be handed a recycled view of
 * another row type, it checks the tag's class and inflates a fresh view when it does not match.
 * The two MPAndroidChart helpers at the end build two-slice data and set up a PieChart.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class BehaveAdapter extends BaseAdapter {
	private BehaveVO behaveVO;
	/**
	 * After initData this is never null, so getCount and the rank rows can rely on it.
	 */
	private List<BehaveRankVO> rankVos;
	private Context context;
	private LayoutInflater layoutInflater;
    public BehaveAdapter(Context context,BehaveVO behaveVO,List<BehaveRankVO> rankVos){
		this.context = context;
    	layoutInflater = LayoutInflater.from(context);
    	initData(behaveVO,rankVos);
    }
    /**
     * A null list becomes an empty one, so the adapter still shows its two fixed rows. This method
     * does not call notifyDataSetChanged itself.
     */
    public void initData(BehaveVO behaveVO,List<BehaveRankVO> rankVos)
    {
    	if(rankVos == null){
    		rankVos = new ArrayList<BehaveRankVO>();
    	}
    	this.behaveVO = behaveVO;
    	this.rankVos = rankVos;
    }
	@Override
	public int getCount() {
		// The two fixed rows come first, so three rank entries give five rows.
		return rankVos.size()+2;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes no row clickable or selectable.
		return false;
	}
	@Override
	public Object getItem(int position) {
		// The fixed rows return their position as a string ("0" or "1"), and later rows return the
		// rank entry at position-2.
		if(position == 0 || position == 1)
		return position+"";
		else
		return rankVos.get(position-2);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(position == 0)
		{
			BehaveHolder holder;
			// The summary holder is reused only when the recycled view's tag is a BehaveHolder; a
			// view from the title or rank rows is replaced by a new inflation.
			if(convertView == null){
				convertView = layoutInflater.inflate(R.layout.fragment_exam_behave, null);
				holder = new BehaveHolder();
                holder.rankView = (TextView)convertView.findViewById(R.id.rankId);
                holder.useTimeView = (TextView)convertView.findViewById(R.id.useTime);
			    holder.userNumView = (TextView)convertView.findViewById(R.id.userNum);
				holder.queNumsView = (TextView)convertView.findViewById(R.id.queNums);
			    holder.pieChart = (PieChartView)convertView.findViewById(R.id.pieChartId);
 				convertView.setTag(holder);
	         }else{
	        	Object tag = convertView.getTag();
	        	if(tag instanceof BehaveHolder)
	        	{
	     	      holder = (BehaveHolder)tag;
	        	}else{
	        		convertView = layoutInflater.inflate(R.layout.fragment_exam_behave, null);
					holder = new BehaveHolder();
	                holder.rankView = (TextView)convertView.findViewById(R.id.rankId);
	                holder.useTimeView = (TextView)convertView.findViewById(R.id.useTime);
				    holder.userNumView = (TextView)convertView.findViewById(R.id.userNum);
					holder.queNumsView = (TextView)convertView.findViewById(R.id.queNums);
				    holder.pieChart = (PieChartView)convertView.findViewById(R.id.pieChartId);
	 				convertView.setTag(holder);
	        	}
	         }
			holder.rankView.setText("排名:"+behaveVO.getRank());
	        // The participant count is the size of behaveVO's own rank list, not of the rankVos
	        // field.
	        holder.userNumView.setText("参与人数:"+behaveVO.getRankVos().size());
	        // The time used is boxed into a Double before it is passed to DateUtils for
	        // formatting.
	        holder.useTimeView.setText("耗时:"+DateUtils.transTimeIntervalToYYYYDDMM(new Double(behaveVO.getUseTime())));
	        List<SliceValue> values = new ArrayList<SliceValue>();
	        int all = behaveVO.getAllQueCount();
	        // A zero question total is raised to 1 before it is shown and used for the slices, so
	        // the pie never has a zero total; with right at 0 this gives one wrong slice of size
	        // 1.
	        if(all == 0) all = 1;
	        holder.queNumsView.setText("总题目数:"+all);
	        int right = behaveVO.getRightQueCount();
	        // Slice order is right then wrong, so all=10 and right=7 give slices of 7 and 3, and
	        // the centre texts show the same two numbers.
	        values.add(new SliceValue(right, Color.rgb(142,237,172)));	//正确
	        values.add(new SliceValue(all-right, Color.rgb(255,152,138)));//错误 
	        PieChartData data = new PieChartData(values);
	        data.setHasLabels(false);
	        // The centre circle leaves room for the two centre texts set below, one in each
	        // slice's colour.
	        data.setHasCenterCircle(true);
	        data.setHasLabelsOutside(false);
	        data.setCenterText1("正确数:"+(right));
	        data.setCenterText1FontSize(14);
	        data.setCenterText1Color(Color.rgb(142,237,172));
	        data.setCenterText2("错误数:"+(all-right));
	        data.setCenterText2FontSize(14);
	        data.setCenterText2Color(Color.rgb(255,152,138));
	        holder.pieChart.setPieChartData(data);
	        
		}else if(position == 1){
		   // Same recycling rule as the summary row, checked against TitleHolder.
		   TitleHolder holder;
			if(convertView == null){
				convertView = layoutInflater.inflate(R.layout.fragment_common_group_gray, null);
				holder = new TitleHolder();
				holder.titleView = (TextView)convertView.findViewById(R.id.text_res_title);
				convertView.setTag(holder);
     }else{
    	Object tag = convertView.getTag();
    	if(tag instanceof TitleHolder)
    	{
 	      holder = (TitleHolder)tag;
    	}else{
    		convertView = layoutInflater.inflate(R.layout.fragment_common_group_gray, null);
 			holder = new TitleHolder();
 			holder.titleView = (TextView)convertView.findViewById(R.id.text_res_title);
 			convertView.setTag(holder);
    	}
     }
			holder.titleView.setText("以下是排名情况:");
		}else{
		      // Same recycling rule again, checked against RankHolder.
		      RankHolder holder;
			if(convertView == null){
				convertView = layoutInflater.inflate(R.layout.fragment_exam_behave_rank, null);
				holder = new RankHolder();
				holder.rankView = (TextView)convertView.findViewById(R.id.rankId);
				holder.userNameView = (TextView)convertView.findViewById(R.id.userName);
				holder.useTimeView = (TextView)convertView.findViewById(R.id.useTime);
				holder.correctRateView = (TextView)convertView.findViewById(R.id.correctRate);
				holder.rankBgView = (ImageView)convertView.findViewById(R.id.rankBgId);
				convertView.setTag(holder);
	         }else{
		        	Object tag = convertView.getTag();
		        	if(tag instanceof RankHolder)
		        	{
		     	      holder = (RankHolder)tag;
		        	}else{
		        		convertView = layoutInflater.inflate(R.layout.fragment_exam_behave_rank, null);
						holder = new RankHolder();
						holder.rankView = (TextView)convertView.findViewById(R.id.rankId);
						holder.userNameView = (TextView)convertView.findViewById(R.id.userName);
						holder.useTimeView = (TextView)convertView.findViewById(R.id.useTime);
						holder.correctRateView = (TextView)convertView.findViewById(R.id.correctRate);
						holder.rankBgView = (ImageView)convertView.findViewById(R.id.rankBgId);
			  		      convertView.setTag(holder);
		        	}
		         }
			// Position 2 is the first rank entry, so this index is always position-2.
			BehaveRankVO vo = rankVos.get(position-2);
			int rank = vo.getRank();
			String rankName = rank+"";
			// Ranks 1 to 3 get ordinal text and their own background drawables; any other rank
			// shows its plain number on the common background.
			if(rank == 1)
			{
				rankName ="1st";
			    holder.rankBgView.setBackgroundResource(R.drawable.first_radius);
			}else if(rank == 2){
				rankName = "2nd";
			    holder.rankBgView.setBackgroundResource(R.drawable.second_radius);
			}else if(rank == 3){
				rankName = "3rd";
			    holder.rankBgView.setBackgroundResource(R.drawable.third_radius);
			}else{
			    holder.rankBgView.setBackgroundResource(R.drawable.common_rank_radius);
			}
             holder.rankView.setText(rankName+"");
  
		holder.userNameView.setText(vo.getUserName());
		// The time is stored as a string of seconds, and 0 is the fallback value passed to
		// Toolkit.stringToInt.
		int useTime = Toolkit.stringToInt(vo.getUseTime(), 0);
	    String  showUseTime;
		// For example 59 gives "59秒", 125 gives "2分5秒", 3725 gives 1 hour with 125 seconds left
		// and so "1小时2分5秒", and 90000 shows only "超过1天".
		if(useTime<60){
		  showUseTime = useTime+"秒";
		}else if(useTime < 60*60){
		  int min = useTime/60;
		  int sec = useTime%60;
		  showUseTime = min+"分"+sec+"秒";
		}else if(useTime < 24*60*60)
		{
		  int hour = useTime/(60*60);
		  useTime = useTime - hour*60*60;
		  int min = useTime/60;
		  int sec = useTime%60;
		  showUseTime = hour+"小时"+min+"分"+sec+"秒";
		}else {
			int day = useTime/(24*60*60);
			showUseTime = "超过"+day+"天";
		}
		holder.useTimeView.setText("用时:"+showUseTime);
		// The text shows getScore. A null score shows 0.
		holder.correctRateView.setText(vo.getScore()==null?"分数:0":"分数:"+vo.getScore());
		}
		return convertView;
	}
	
	  /**
	   * Holder for the summary row, so its views are looked up once for each inflation.
	   */
	  class BehaveHolder
		{
		    private TextView rankView;
		    private TextView useTimeView;
		    private TextView userNumView;
		    private TextView queNumsView;
		    private PieChartView pieChart;
		}
	    private class TitleHolder
	    {
	    	private TextView titleView;
	    }
	    /**
	     * Holder for one ranking row, including the image whose background marks the top three.
	     */
	    private class RankHolder{
		    private TextView rankView;
		    private TextView userNameView;
		    private TextView useTimeView;
		    private TextView correctRateView;
		    private ImageView rankBgView;
	    }
	    /**
	     * Builds MPAndroidChart data with entry 0 as the right count and entry 1 as the wrong
	     * count, using the same zero-to-one guard on the total as the summary row.
	     */
	    private PieData getPieData(int count, float range) {
	        
	        ArrayList<Entry> yValues = new ArrayList<Entry>();
	        int all = behaveVO.getAllQueCount();
	        if(all == 0) all = 1;
	        int right = behaveVO.getRightQueCount();
	        BigDecimal rig= new BigDecimal(right*100).divide(new BigDecimal(all),4);
	        rig.setScale(2);
	        BigDecimal  err =  new BigDecimal(100).subtract(rig);
	     
	        
	        float quarterly1 = right;
	        float quarterly3 = all-right;

	        // Both x labels are empty strings, so no slice carries text.
	        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
                xValues.add("");
                xValues.add("");

            // The entry indices 0 and 1 line up with the two colours below, green for right and
            // red for wrong.
            yValues.add(new Entry(quarterly1, 0));
            yValues.add(new Entry(quarterly3, 1));
	        
	        //y轴的集合
	        PieDataSet pieDataSet = new PieDataSet(yValues, "");
	        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离
	      
	        ArrayList<Integer> colors = new ArrayList<Integer>();

	        // 饼图颜色  
	        colors.add(Color.rgb(75, 234, 136));
	        colors.add(Color.rgb(255, 160, 160));
	        pieDataSet.setColors(colors);
	        // 最终数据
	        PieData pieData = new PieData(xValues, pieDataSet);

	        return pieData;
	    }
	    /**
	     * Expects data already built, for example by getPieData, and sets up a full pie with no
	     * hole radius, absolute values, rotation, a legend to the right of the chart and a
	     * one-second animation on both axes.
	     */
	    private void showChart(PieChart pieChart, PieData pieData) {
	        pieChart.setHoleRadius(0f);  //最中间到空心圆的距离
	        pieChart.setTransparentCircleRadius(120f); //空心圆与玻璃圆环的距离

	        pieChart.setDescription("");

	        pieChart.setDrawHoleEnabled(true);
	        pieChart.setRotationEnabled(true);
	        pieChart.setUsePercentValues(false);

            pieChart.setCenterText("");

	        // The data is set before the legend is read and the animation starts, so both work on
	        // the entries just given.
	        pieChart.setData(pieData);
	        Legend mLegend = pieChart.getLegend();  //设置比例图
	        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);  //最右边显示
	        mLegend.setForm(Legend.LegendForm.LINE);
	        mLegend.setXEntrySpace(7f);
	        mLegend.setYEntrySpace(5f);

	        pieChart.animateXY(1000, 1000);  //设置动画
	    }
}
