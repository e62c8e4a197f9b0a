/*
 * Shows a popup grid of question numbers for an exam, built as an AlertDialog. onCreate sizes the
 * window and looks up the views. initView uses those views, so it must run after onCreate, and
 * fills the grid from an ExamDataModel. Exams with status 2 highlight wrong answers, and others
 * highlight answered questions. Tapping a number posts its position through Notification, and the
 * optional submit button posts its own key; closing only dismisses.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.UserAnswerItemAdapter;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.ExamDataModel;
import com.zaldaza.cloudclass.model.ExampleQueVO;
import com.zaldaza.cloudclass.model.ExampleVO;
import com.zaldaza.cloudclass.observer.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamUserAnswerActivity extends AlertDialog {
	
	private Integer id;
	private GridView gridView;
	private TextView titleView;
	private TextView remarkView;
	private RelativeLayout layout;
	private Button textView_user_answer_submit;

	/**
	 * id may be null, which onCreate treats the same as any value other than 1.
	 */
	public ExamUserAnswerActivity(Context context, Integer id) {
		super(context);
		this.id=id;
	}
	
	public ExamUserAnswerActivity() {
		// Builds against the activity ME.curActivity returns, with id left null.
		super(ME.curActivity());
	}

	private ExamDataModel model;
	private Button closeBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_answer);

		// Width is 90% of the display; height is 4/3 of that width only when smaller than the
		// display height, else the default stays. E.g. 1080x1920 gives 972 by 1296, while
		// 1920x1080 keeps the default height since 2304 is not below 1080.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		Point point = new Point();
		getWindow().getWindowManager().getDefaultDisplay().getSize(point);
		int width = point.x;
		int height = point.y;
		lp.width = (int)(width * 0.9); // 设置宽度
		int h = lp.width * 4 / 3;
		if(h < height){
			lp.height =h; // 设置高度
		}
		lp.alpha = 0.8f; // 透明度

		// Only id 1 shows the submit button, which hides itself, dismisses and posts
		// "classroomtestid" with value 1.
		if(id!=null && id==1){
			textView_user_answer_submit=(Button) findViewById(R.id.textView_user_answer_submit);
			textView_user_answer_submit.setVisibility(View.VISIBLE);
			textView_user_answer_submit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					textView_user_answer_submit.setVisibility(View.INVISIBLE);
					dismiss();
					Notification.getInstance().post("classroomtestid",1);
				}
			});
		}
		gridView = (GridView) findViewById(R.id.gridView);
		titleView = (TextView) findViewById(R.id.text_res_title);
		remarkView = (TextView) findViewById(R.id.remark);
		layout=(RelativeLayout)findViewById(R.id.relativeLayout);
		//点击弹窗外部隐藏此弹出窗
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {dismiss();

			}
		});

		closeBtn=(Button)findViewById(R.id.closeBtn);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {dismiss();
			}
		});


	}

	public void initView(ExamDataModel model) {
		this.model = model;

		List<ExampleQueVO> queVOs = model.getQueVOs();
		int size = queVOs.size();

		List<Integer> allQueIndexs = new ArrayList<>();

		ExampleVO examVo = model.getExamVo();



		if (examVo.getExamType() == 1) {
			titleView.setText("课堂测评");
		} else {
			titleView.setText("课后作业");
		}
		// 状态为2时标出错题
		if (examVo.getStatus() == 2) {

			remarkView.setText("(红色为错题,点击题号快速定位)");
		}else {

			remarkView.setText("(以下灰色背景题目未作答)");
		}

		List<Integer> specials = new ArrayList<>();

		// Status 2 marks wrong answers as special; otherwise a question is special when the user
		// answer map holds a non-empty list for its id. E.g. three questions with status 2 and
		// only the second wrong give indexes [0, 1, 2] and specials [1].
		if (examVo.getStatus() == 2) {
			for (int i = 0; i < size; i++) {
				ExampleQueVO queVO = queVOs.get(i);

				if (!queVO.isRight()) {
					specials.add(i);
				}
				allQueIndexs.add(i);

			}
		} else {

			// 根据用户答案标出已作答的题目
			Map<String, List<String>> map = model.getUserAnswerMap();

			for (int i = 0; i < size; i++) {

				ExampleQueVO queVO = queVOs.get(i);

				// A question missing from the map counts as unanswered.
				List<String> list = map.get(queVO.getQueId());

				if (list != null && list.size() > 0) {// 已填写答案
					specials.add(i);
				}
				allQueIndexs.add(i);
			}
		}

		//传递题目集合，有答案的集合，和考试类型
		gridView.setAdapter(new UserAnswerItemAdapter(getContext(), allQueIndexs, specials, examVo.getStatus()));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid position equals the question index, since allQueIndexs runs from 0 to
				// size-1 in order; it is posted after the dialog closes.
				dismiss();
				Notification.getInstance().post("postitionToListViewRow",position);
			}
		});
	}

}
