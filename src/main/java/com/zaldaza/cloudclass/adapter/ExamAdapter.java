/*
 * Feeds a ListView with an exam laid out as flat rows, each an ExamDataModel whose type code picks
 * one of seven row layouts: a score summary with a pie chart, a section title, a question,
 * single-choice, multi-choice and true/false options, and an answer analysis. Option rows read and
 * change userAnswers, the question-ID-to-letters map the model supplies, and find their question
 * in queIDVOMap by the option's pid. Each answer click sets the answer on the question VO, adjusts
 * the completed count in the model's ExamAnswerInfo, posts "updateAnswerInfo" with the model
 * through Notification and saves the VO through SQLiteDB.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ExamDataModel;
import com.zaldaza.cloudclass.model.ExampleQueOptionVO;
import com.zaldaza.cloudclass.model.ExampleQueVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * getView does not use convertView; it keeps its own per-position cache in viewMap and rebinds the
 * cached view on every call.
 */
public class ExamAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater layoutInflater;

	private ExamDataModel model;

	/**
	 * Last view returned for each position. getView reuses an entry only when the holder in its
	 * tag fits the row's current type, otherwise it inflates a new layout. This class never
	 * removes entries, so the map grows to at most one view per position shown.
	 */
	Map<Integer, View> viewMap = new HashMap<>();

	/**
	 * 题目ID与用户答案、题目VO的映射
	 */
	private Map<String, List<String>> userAnswers;
	/**
	 * Question ID to question VO, rebuilt by each initData call; if two VOs share an ID, the later
	 * one in getQueVOs() wins.
	 */
	private Map<String, ExampleQueVO> queIDVOMap;

	/**
	 * 考试ADAPTER
	 * @param context
	 */
	public ExamAdapter(Context context, ExamDataModel model){
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		initData(model);
	}

	/**
	 * 初试化数据
	 * @param model
     */
	public void initData(ExamDataModel model){
		// Calling initData again swaps the model and rebuilds the lookup, but does not clear
		// viewMap or call notifyDataSetChanged; cached views are rebound with the new data on
		// their next getView.
		this.model = model;

		// Holds whatever map the model returns; the click listeners below add, clear and edit
		// lists in it in place.
		this.userAnswers = this.model.getUserAnswerMap();

		Map<String, ExampleQueVO> map = new HashMap<>();
		for(ExampleQueVO queVo : model.getQueVOs()){
			map.put(queVo.getQueId(), queVo);
		}
		this.queIDVOMap = map;
	}

	@Override
	public int getCount() {
		return model.length();
	}

	@Override
	public Object getItem(int position) {
		return model.getData(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int showType;
		// dm is the row's own model: its type picks the layout and getData() is the payload, a
		// String for type 1, an option VO for types 3 to 5 and a question VO for type 6 and
		// default.
		ExamDataModel dm = model.getData(position);
		showType = dm.getType();
		// Each case checks the holder class in the cached view's tag and inflates anew on a
		// mismatch, so a view cached for another row type is never rebound with the wrong holder.
		View itemView = viewMap.get(position);
		switch(showType){
			case 0:
				RankGroup rankGroup;
				if(itemView == null){
					itemView = layoutInflater.inflate(R.layout.fragment_exam_behave, null);
					rankGroup = new RankGroup();
					rankGroup.rankView = (TextView) itemView.findViewById(R.id.rankId);
					rankGroup.useTimeView = (TextView) itemView.findViewById(R.id.useTime);
					rankGroup.userNumView = (TextView) itemView.findViewById(R.id.userNum);
					rankGroup.queNumsView = (TextView) itemView.findViewById(R.id.queNums);
					rankGroup.pieChart = (PieChartView) itemView.findViewById(R.id.pieChartId);
					itemView.setTag(rankGroup);
				}else{
					Object obj = itemView.getTag();
					if(obj instanceof RankGroup){
						rankGroup = (RankGroup) obj;
					} else {
						itemView = layoutInflater.inflate(R.layout.fragment_exam_behave, null);
						rankGroup = new RankGroup();
						rankGroup.rankView = (TextView) itemView.findViewById(R.id.rankId);
						rankGroup.useTimeView = (TextView) itemView.findViewById(R.id.useTime);
						rankGroup.userNumView = (TextView) itemView.findViewById(R.id.userNum);
						rankGroup.queNumsView = (TextView) itemView.findViewById(R.id.queNums);
						rankGroup.pieChart = (PieChartView) itemView.findViewById(R.id.pieChartId);
						itemView.setTag(rankGroup);
					}
				}

				// The summary comes from the adapter's model, not from dm; when it is null the
				// views are left as they were, layout defaults for a new view or old text for a
				// cached one.
				BehaveVO behaveVO = model.getBehaveVO();
				if(behaveVO != null){
					rankGroup.rankView.setText("排名:" + behaveVO.getRank());
					rankGroup.userNumView.setText("参与人数:" + behaveVO.getExamPersons());
					rankGroup.useTimeView.setText("耗时:" + DateUtils.transTimeIntervalToYYYYDDMM(new Double(behaveVO.getUseTime())));

					List<SliceValue> values = new ArrayList<SliceValue>();
					int rightNum;
					// A question count of 0 is shown and charted as 1, so the chart gets slices 0
					// and 1 instead of two zero slices. Example: 10 questions with 7 right gives a
					// green slice of 7, a red slice of 3 and center texts 7 and 3.
					int allNum = behaveVO.getAllQueCount() == 0 ? 1 : behaveVO.getAllQueCount();
					rankGroup.queNumsView.setText("总题目数:" + allNum);
					rightNum = behaveVO.getRightQueCount();
					values.add(new SliceValue(rightNum, Color.rgb(142,237,172)));
					values.add(new SliceValue(allNum - rightNum, Color.rgb(255,152,138)));

					PieChartData pieChartData = new PieChartData(values);
					pieChartData.setHasLabels(false);
					pieChartData.setHasCenterCircle(true);
					pieChartData.setHasLabelsOutside(false);

					pieChartData.setCenterText1("正确数:" + rightNum);
					pieChartData.setCenterText1FontSize(14);
					pieChartData.setCenterText1Color(Color.rgb(142,237,172));

					pieChartData.setCenterText2("错误数:" + (allNum - rightNum));
					pieChartData.setCenterText2FontSize(14);
					pieChartData.setCenterText2Color(Color.rgb(255,152,138));

					rankGroup.pieChart.setPieChartData(pieChartData);
				}
				break;
			case 1:
				TitleGroup titleGroup;
				if(itemView ==null){
					itemView = layoutInflater.inflate(R.layout.fragment_common_group, null);
					titleGroup = new TitleGroup();
					titleGroup.titleView = (TextView) itemView.findViewById(R.id.text_res_title);
					itemView.setTag(titleGroup);
				} else {
					Object obj = itemView.getTag();
					if(obj instanceof TitleGroup){
						titleGroup = (TitleGroup) obj;
					} else {
						itemView = layoutInflater.inflate(R.layout.fragment_common_group, null);
						titleGroup = new TitleGroup();
						titleGroup.titleView = (TextView) itemView.findViewById(R.id.text_res_title);
						itemView.setTag(titleGroup);
					}
				}
				// Title rows carry their text as a String payload; any other payload type throws
				// ClassCastException here.
				titleGroup.titleView.setText((String) dm.getData());
				break;
			case 3:
				RadioGroup radioGroup;
				if(itemView == null){
					itemView = layoutInflater.inflate(R.layout.fragment_radio, null);
					radioGroup = new RadioGroup();
					radioGroup.radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
					itemView.setTag(radioGroup);
				}else{
					Object obj = itemView.getTag();
					if(obj instanceof RadioGroup){
						radioGroup = (RadioGroup) obj;
					} else {
						itemView = layoutInflater.inflate(R.layout.fragment_radio, null);
						radioGroup = new RadioGroup();
						radioGroup.radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
						itemView.setTag(radioGroup);
					}
				}

				final ExampleQueOptionVO radioOp = (ExampleQueOptionVO) dm.getData();
				radioGroup.radioButton.setText(radioOp.getQueOption());
				//获取答题对象
				ExampleQueVO queVo = queIDVOMap.get(radioOp.getPid());
				// The option's pid must match a question ID from the model's question list, or
				// queVo is null and this line throws.
				final List<String> answers = userAnswers.get(queVo.getQueId());

				// Both states are set explicitly because the cached view may hold an earlier check
				// state; after any click a single-choice list holds at most one letter, so at most
				// one option of the question shows checked.
				if(answers!=null && answers.contains(radioOp.getLetter())){
					radioGroup.radioButton.setChecked(true);
				}else{
					radioGroup.radioButton.setChecked(false);
				}

				//如果考试结束则无法继续答题
				if(model.getExamVo().getStatus() == 2 || isExamOverTime()){
					radioGroup.radioButton.setEnabled(false);
				}

				// A new listener is set on every bind, replacing the old one, so a reused button
				// always acts for the option it now shows.
				radioGroup.radioButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ExampleQueVO queVo = queIDVOMap.get(radioOp.getPid());
						List<String> answers = userAnswers.get(queVo.getQueId());
						queVo.setUserAnswer(radioOp.getLetter());
						//完成数量显示UI
						ExamAnswerInfo aInfo = model.getAnswerInfo();
						// First answer to this question: new list, completed count +1, and a
						// redraw so the other options of the question show unchecked. Picking
						// another letter later replaces the list content without changing the
						// count; clicking the letter already chosen leaves the list alone but
						// still posts and saves.
						if(answers == null){
							answers = new ArrayList<String>();
							answers.add(radioOp.getLetter());
							userAnswers.put(queVo.getQueId(), answers);
							aInfo.setCompleteNum(aInfo.getCompleteNum() + 1);
							notifyDataSetChanged();
						}else{
							if(!answers.contains(radioOp.getLetter())){
								answers.clear();
								answers.add(radioOp.getLetter());
								notifyDataSetChanged();
							}
						}
						// Posted on every click, even when nothing changed, with the whole model
						// as payload.
						Notification.getInstance().post("updateAnswerInfo", model);
						//记录当前答题记录
						SQLiteDB.getInstance().updateQueUserAnswer(queVo);
					}
				});
				break;
			case 4:
				CheckGroup checkGroup;
				if(itemView == null){
					itemView = layoutInflater.inflate(R.layout.fragment_check, null);
					checkGroup = new CheckGroup();
					checkGroup.checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
					itemView.setTag(checkGroup);
				} else {
					Object obj = itemView.getTag();
					if(obj instanceof CheckGroup){
						checkGroup = (CheckGroup) obj;
					} else {
						itemView = layoutInflater.inflate(R.layout.fragment_check, null);
						checkGroup = new CheckGroup();
						checkGroup.checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
						itemView.setTag(checkGroup);
					}
				}

				final ExampleQueOptionVO checkOpVo = (ExampleQueOptionVO) dm.getData();
				checkGroup.checkBox.setText(checkOpVo.getQueOption());

				//如果考试结束则无法继续答题
				if(model.getExamVo().getStatus() == 2 || isExamOverTime()){
					checkGroup.checkBox.setEnabled(false);
				}

				// Same pid lookup rule as for single-choice rows: an unknown pid makes multiQueVo
				// null and throws here.
				ExampleQueVO multiQueVo = queIDVOMap.get(checkOpVo.getPid());
				List<String> multiAnswers = userAnswers.get(multiQueVo.getQueId());
				if(multiAnswers!=null && multiAnswers.contains(checkOpVo.getLetter())){
					checkGroup.checkBox.setChecked(true);
				}else{
					checkGroup.checkBox.setChecked(false);
				}

				checkGroup.checkBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ExampleQueVO queVo = queIDVOMap.get(checkOpVo.getPid());
						List<String> answers = userAnswers.get(queVo.getQueId());
						ExamAnswerInfo aInfo = model.getAnswerInfo();
						// Toggle with completion count. Example from no entry: click A gives [A]
						// and count +1; B gives [A,B], no change; A gives [B]; B gives [] and
						// count −1; a later C makes size 1 and count +1 again. The emptied list
						// stays in the map.
						if(answers!=null){
							if(answers.contains(checkOpVo.getLetter())){
								answers.remove(checkOpVo.getLetter());
							}else{
								answers.add(checkOpVo.getLetter());
								if(answers.size() == 1){
									//如果没有答过此题则增加完成条数的量
									aInfo.setCompleteNum(aInfo.getCompleteNum() + 1);
								}
							}
							if(answers.isEmpty()){
								aInfo.setCompleteNum(aInfo.getCompleteNum() - 1);
							}
						}else{
							answers = new ArrayList<String>();
							answers.add(checkOpVo.getLetter());
							userAnswers.put(queVo.getQueId(), answers);
							aInfo.setCompleteNum(aInfo.getCompleteNum() + 1);
						}

						// No notifyDataSetChanged here: a CheckBox toggles its own checked state
						// on click, and the list only drives the next bind.
						queVo.fillMultiSelectedAnswer(answers);
						Notification.getInstance().post("updateAnswerInfo", model);
						//记录当前答题记录
						SQLiteDB.getInstance().updateQueUserAnswer(queVo);
					}
				});
				break;
			case 5:
				JudgeGroup judgeGroup;
				if(itemView == null){
					itemView = layoutInflater.inflate(R.layout.fragment_exam_queoption_judge, null);
					judgeGroup = new JudgeGroup();
					judgeGroup.righBtn = (Button) itemView.findViewById(R.id.rightBtn);
					judgeGroup.errorBtn = (Button) itemView.findViewById(R.id.errorBtn);
					judgeGroup.rightIcon = (ImageView) itemView.findViewById(R.id.rightSelectedIcon);
					judgeGroup.errorIcon = (ImageView) itemView.findViewById(R.id.errorSelectedIcon);
					itemView.setTag(judgeGroup);
				}else{
					Object obj= itemView.getTag();
					if(obj instanceof JudgeGroup){
						judgeGroup = (JudgeGroup) obj;
					} else {
						itemView = layoutInflater.inflate(R.layout.fragment_exam_queoption_judge, null);
						judgeGroup = new JudgeGroup();
						judgeGroup.righBtn = (Button) itemView.findViewById(R.id.rightBtn);
						judgeGroup.errorBtn = (Button) itemView.findViewById(R.id.errorBtn);
						judgeGroup.rightIcon = (ImageView) itemView.findViewById(R.id.rightSelectedIcon);
						judgeGroup.errorIcon = (ImageView) itemView.findViewById(R.id.errorSelectedIcon);
						itemView.setTag(judgeGroup);
					}
				}

				final ExampleQueOptionVO judgeOp = (ExampleQueOptionVO) dm.getData();
				ExampleQueVO judgeQueVo = queIDVOMap.get(judgeOp.getPid());
				List<String> judgeAnswers = userAnswers.get(judgeQueVo.getQueId());

				//如果考试结束则无法继续答题
				if(model.getExamVo().getStatus() == 2 || isExamOverTime()){
					judgeGroup.righBtn.setEnabled(false);
					judgeGroup.errorBtn.setEnabled(false);
				}

				// Only the first stored letter counts: "T" shows the right icon, any other letter
				// the error icon, and no answer hides both.
				if(judgeAnswers != null && judgeAnswers.size()>0){
					String letter = judgeAnswers.get(0);
					if("T".equals(letter)){
						judgeGroup.rightIcon.setVisibility(View.VISIBLE);
						judgeGroup.errorIcon.setVisibility(View.INVISIBLE);
					}else{
						judgeGroup.rightIcon.setVisibility(View.INVISIBLE);
						judgeGroup.errorIcon.setVisibility(View.VISIBLE);
					}
				}else{
					judgeGroup.rightIcon.setVisibility(View.INVISIBLE);
					judgeGroup.errorIcon.setVisibility(View.INVISIBLE);
				}

				// Both buttons call doJudgeQue with the option's pid, so the stored letter is
				// always "T" or "F" whatever the option text says.
				judgeGroup.righBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						doJudgeQue(judgeOp.getPid(), "T");

					}
				});

				judgeGroup.errorBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						doJudgeQue(judgeOp.getPid(), "F");
					}
				});
				break;
			default:
				// 题目行每次都重新创建视图
				QueGroup queGroup;
				itemView = layoutInflater.inflate(R.layout.fragment_exam_que, null);
				queGroup = new QueGroup();
				queGroup.seqView = (TextView) itemView.findViewById(R.id.seq);
				queGroup.knowView = (TextView) itemView.findViewById(R.id.knowId);
				queGroup.queView = (TextView) itemView.findViewById(R.id.queId);
				itemView.setTag(queGroup);

				// Reached by type 2 and by any code without its own case; the payload must be an
				// ExampleQueVO.
				ExampleQueVO examQueVo = (ExampleQueVO) dm.getData();
				String[] points = examQueVo.getPoints();
				// Joins the names of the question's knowledge points with commas, skipping IDs
				// with no or empty name, then drops the trailing comma. Example: points [k1,k2,k3]
				// where only k2 has no name gives "name1,name3".
				String names = "";
				if(points != null && points.length > 0){
					Map<String, String> knowPointMap = model.getKnowPointMap();
					if(knowPointMap != null){
						for(String kId : points){
							String name = knowPointMap.get(kId);
							if(!Toolkit.isEmpty(name)){
								names += name + ",";
							}
						}

						if(!"".equals(names)){
							names = names.substring(0, names.length() - 1);
						}
					}
				}

				// The sequence label comes from the row's description, not from the question VO.
				queGroup.seqView.setText(dm.getDesc());
				if(Toolkit.isEmpty(names)){
					queGroup.knowView.setText("");
				}else{
					queGroup.knowView.setText("(考点:" + names + ")");
				}
				queGroup.queView.setText(examQueVo.getQuestion());
				break;
			// Matched by type 6 even though it comes after default; case order does not change
			// which case a value selects.
			case 6:
				AnalyseGroup analyseGroup;
				if(itemView == null){
					itemView = layoutInflater.inflate(R.layout.fragment_exam_que_analyse, null);
					analyseGroup = new AnalyseGroup();
					analyseGroup.standAnswerView = (TextView) itemView.findViewById(R.id.standAnswer);
					analyseGroup.infoView = (TextView) itemView.findViewById(R.id.answerInfo);
					analyseGroup.analyseView = (TextView) itemView.findViewById(R.id.analyse);
					analyseGroup.analyseBtn = (Button) itemView.findViewById(R.id.analyseBtn);
					itemView.setTag(analyseGroup);
				}else{
					Object obj = itemView.getTag();
					if(obj instanceof AnalyseGroup){
						analyseGroup = (AnalyseGroup) obj;
					} else {
						itemView = layoutInflater.inflate(R.layout.fragment_exam_que_analyse, null);
						analyseGroup = new AnalyseGroup();
						analyseGroup.standAnswerView = (TextView) itemView.findViewById(R.id.standAnswer);
						analyseGroup.infoView = (TextView) itemView.findViewById(R.id.answerInfo);
						analyseGroup.analyseView = (TextView) itemView.findViewById(R.id.analyse);
						analyseGroup.analyseBtn = (Button) itemView.findViewById(R.id.analyseBtn);
						itemView.setTag(analyseGroup);
					}
				}

				ExampleQueVO anaQueVo = (ExampleQueVO) dm.getData();

				String answer = anaQueVo.getStandardAnswer();
				// For question type 3 the stored answer is a T/F letter shown as 正确 or 错误; any
				// value but "T", including null, shows 错误.
				if(anaQueVo.getQueType() == 3){
					if("T".equals(answer)){
						answer = "正确";
					}else{
						answer = "错误";
					}
				}
				analyseGroup.standAnswerView.setText("正确答案:(" + answer + ")");
				if(anaQueVo.isRight()){
					analyseGroup.infoView.setText("恭喜您答对了.");
				}else{
					analyseGroup.infoView.setText("可惜答错了.");
				}

				// These views are made visible on each bind, overriding whatever visibility the
				// layout file gives them; this class never hides them.
				analyseGroup.analyseView.setVisibility(View.VISIBLE);
				analyseGroup.analyseBtn.setVisibility(View.VISIBLE);
				analyseGroup.standAnswerView.setVisibility(View.VISIBLE);
				analyseGroup.analyseView.setText(anaQueVo.getAnalyse());
				break;
		}

		// Stores the view actually returned, including a freshly inflated replacement, so the next
		// call for this position starts from it.
		viewMap.put(position, itemView);
		return itemView;
	}

	/**
	 * 判断考试是否超时
	 * @return
     */
	private boolean isExamOverTime(){
		// True only for exam type 1 with schedule status 2; the option cases join it with exam
		// status 2 to disable answering.
		return model.getExamVo().getExamType() == 1 && model.getExamVo().getScheduleStatus() == 2;
	}

	/**
	 * 填充用户选择的判断题答案
	 * @param pid
	 * @param userAnswer
	 */
	private void doJudgeQue(String pid, String userAnswer){
		// An unknown pid gives a null queVo and throws. Here the VO is updated and saved before
		// the answer map changes, while the single-choice listener saves last.
		ExampleQueVO queVo = queIDVOMap.get(pid);
		queVo.setUserAnswer(userAnswer);
		SQLiteDB.getInstance().updateQueUserAnswer(queVo);

		List<String> answers = userAnswers.get(queVo.getQueId());
		//完成数量显示UI
		ExamAnswerInfo aInfo = model.getAnswerInfo();
		// First answer: new list, count +1, and a redraw so the selected icon shows. Otherwise the
		// branch looks the answer letter up among userAnswers' keys, which are question IDs, and
		// when it is absent replaces the list content with the new letter and redraws.
		if(answers == null){
			answers = new ArrayList<String>();
			answers.add(userAnswer);
			userAnswers.put(queVo.getQueId(), answers);
			aInfo.setCompleteNum(aInfo.getCompleteNum() + 1);
			notifyDataSetChanged();
		}else{
			if(!userAnswers.containsKey(userAnswer)){
				answers.clear();
				answers.add(userAnswer);
				notifyDataSetChanged();
			}
		}
		Notification.getInstance().post("updateAnswerInfo", model);
	}

	/**
	 * View holders kept in each row's tag; getView tells row types apart by the holder's class
	 * before reusing a cached view.
	 */
	private class QueGroup{
		private TextView seqView;
		private TextView queView;
		private TextView knowView;
	}

	private class RadioGroup{
		private RadioButton radioButton;
	}

	private class CheckGroup{
		private CheckBox checkBox;
	}

	private class TitleGroup{
		private TextView titleView;
	}

	private class JudgeGroup{
		private Button righBtn;
		private Button errorBtn;

		private ImageView rightIcon;
		private ImageView errorIcon;
	}

	private class RankGroup{
		private TextView rankView;
		private TextView useTimeView;
		private TextView userNumView;
		private TextView queNumsView;
		private PieChartView pieChart;
	}

	private class AnalyseGroup{
		private TextView standAnswerView;
		private TextView infoView;
		private TextView analyseView;
		private Button analyseBtn;
	}

}
