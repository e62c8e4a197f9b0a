/*
 * Runs one exam screen. The exam arrives as JSON in the intent, and its questions are loaded from
 * local SQLite into an ExamDataModel. A committed exam (status "2") also fetches its answer
 * history from the server before the list is built. A timed exam that is still open gets a
 * one-second Timer that posts the remaining time, or a commit when time runs out. UI work goes
 * through handler messages in processMessage, and Notification keys registered in onCreate and
 * unregistered in onDestroy drive answer-count updates, scrolling and forced commits.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ExamAdapter;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.BehaveVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.model.ExamDataModel;
import com.zaldaza.cloudclass.model.ExampleQueVO;
import com.zaldaza.cloudclass.model.ExampleVO;
import com.zaldaza.cloudclass.model.MessVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.ui.classroom.behave.BehaveActivity;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceActivity;
import com.zaldaza.cloudclass.util.BSToolkit;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.alibaba.fastjson.JSON;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ExamActivity extends BaseActivity {
	private ExamData examVo;
	private String curScheduleId;
	private TextView answerInfoView;
	private Timer timer;
	private ListView listView;
	private ExamDataModel model;
	private Button extBtn;

	public static void start(Context context, ExamData exam,
			String curScheduleId) {
		Intent intent = new Intent(context, ExamActivity.class);
		// The exam goes through fastjson so onCreate can parse it back into ExamData;
		// curScheduleId is later compared with the exam's own schedule in isExamOverTime.
		intent.putExtra("exam", JSON.toJSONString(exam));
		intent.putExtra("curScheduleId", curScheduleId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam);
		listView = (ListView) findViewById(R.id.list);
		listView.setDividerHeight(0);
		RelativeLayout ly = (RelativeLayout) this
				.findViewById(R.id.relativeLayout);
		ly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the answer-info bar opens the answer sheet in mode 2; the toolbar commit
				// path uses mode 1.
				showCommitConfirmDlg(2);
			}
		});

		answerInfoView = (TextView) this.findViewById(R.id.answerInfo);
		Intent intent = getIntent();
		examVo = JSON.parseObject(intent.getStringExtra("exam"),
				ExamData.class);
		curScheduleId = intent.getStringExtra("curScheduleId");
		extBtn = (Button) findViewById(R.id.extBtn);
		extBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				ResourceActivity.start(mContext,
						examVo.getScheduleId(), examVo.getClassesId(),
						examVo.getKnowId());
			}

		});
		loadData();
		registerNotification();
	}

	private ExamAdapter adapter;

	private void showCommitConfirmDlg(Integer id) {
		// The answer sheet is a dialog; initView receives the current model after show.
		ExamUserAnswerActivity dialog = new ExamUserAnswerActivity(this, id);
		dialog.show();
		dialog.initView(model);
	}

	private void registerNotification() {
		// Each key registered here is unregistered in onDestroy, so a key added here must be
		// removed there too.
		Notification.getInstance().register("stopClassExam",
				this);
		Notification.getInstance().register(
				"stopAfterClassExam", this);
		Notification.getInstance().register(
				"refreshClassExams", this);

		Notification.getInstance().register(
				"updateAnswerInfo", this);

		Notification.getInstance().register(
				"postitionToListViewRow", this);

		Notification.getInstance().register(
				"classroomtestid", this);
	}

	private void loadData() {
		model = new ExamDataModel(examVo);
		// The returned model replaces the fresh one and carries the locally stored questions.
		model = SQLiteDB.getInstance().queryLocalQuesByExamId(model);
		// "2" is the status set after a successful commit (message 4), so here answered history is
		// loaded instead of a blank sheet.
		if ("2".equals(examVo.getStatus())) {
			// 加载做答历史
			BSToolkit.loadExamBehave(examVo, new CBWithParam() {
				@Override
				public void callBack(Object obj) {
					// 再加载网络的做题历史
					BehaveVO behaveVO = (BehaveVO) obj;
					model.setBehaveVO(behaveVO);
					// Message 2 builds the adapter in processMessage after the behaviour has been
					// attached to the model.
					handler().obtainMessage(2, "").sendToTarget();
					startSchedule();
				}
			}, new CBWithParam() {
				@Override
				public void callBack(Object obj) {
					// On failure the list is built from local data alone, and no countdown is
					// started.
					adapter = new ExamAdapter(ExamActivity.this, model);
					listView.setAdapter(adapter);
					updateAnswerInfo(model);
				}
			});
		} else {
			Toolkit.debug(TAG, "先加载本地的题目");
			Toolkit.debug(TAG, "先加载本地的题目" + model.getQueVOs().size());
			updateAnswerInfo(model);
			adapter = new ExamAdapter(this, model);
			listView.setAdapter(adapter);
			startSchedule();
		}
	}

	private void startSchedule() {
		final ExampleVO example = model.getExamVo();
		// Only a timed exam (examType 1) that is still open (status 1) counts down, and a class
		// test opened from another schedule is skipped.
		if (example.getExamType() == 1
				&& example.getStatus() == 1) {
			if (!isExamOverTime()) {// 未超时
				if (timer == null) {
					// A daemon Timer; the task first runs after 1000 ms and then every 1000 ms.
					timer = new Timer(true);
				}
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// Example: maxTimes 30 gives 1800 seconds; with beginTime 1000 the end is
						// 2800, so at time 2790 sub is 10 and the text updates, and at 2800 the
						// timer stops and message 1 commits.
						int seconds = example.getMaxTimes() * 60;
						int beginTime = example.getBeginTime();
						int to = beginTime + seconds;
						long sub = to - DateUtils.getTimeSince1970();
						if (sub <= 0) {
							timer.cancel();
							handler().obtainMessage(1).sendToTarget();
						} else {
							String time = DateUtils
									.transTimeIntervalToYYYYDDMM(sub);
							handler().obtainMessage(0, time).sendToTarget();
						}
					}
				}, 1000, 1000);
			}
		}
	}

	@Override
	protected void processMessage(Message msg) {
		super.processMessage(msg);
		if (msg.what == 0) {
			// 剩余时间更新
			String time = (String) msg.obj;
			extBtn.setText(time);
		} else if (msg.what == 1) {
			// 交卷
			commit();
		} else if (msg.what == 2) {
			adapter = new ExamAdapter(this, model);
			listView.setAdapter(adapter);
			updateAnswerInfo(model);
		} else if (msg.what == 3) {
			adapter = new ExamAdapter(this, model);
			listView.setAdapter(adapter);
			updateAnswerInfo(model);
		} else if (msg.what == 4) {
			// 提交成功
			examVo.setStatus("2");

			dismissLoadingDialog();

			MessVO messVO = new MessVO();
			messVO.setClassId(examVo.getClassesId());
			messVO.setScheduleId(examVo.getScheduleId());

			// After-class exams (type "2") and class tests (type "1") reload different lists; any
			// other type posts nothing.
			if ("2".equals(examVo.getType())) {
				Notification.getInstance().post(
						"reloadAfterClassExamList", messVO);
			} else if ("1".equals(examVo.getType())) {
				Notification.getInstance().post(
						"reloadClassExamList", messVO);
			}
			BehaveVO behaveVO = (BehaveVO) msg.obj;
			BehaveActivity.start(this.mContext, examVo, behaveVO);
			finish();
		} else if (msg.what == 5) {
			// 提交失败
			dismissLoadingDialog();
			Toolkit.showWarning(this, "网络异常,提交失败.");
		}
	}

	private boolean isExamOverTime() {
		// Only a class test opened under a schedule other than the current one counts as over
		// time; other types never do.
		return "1".equals(examVo.getType())// 是课堂测试
				&& !examVo.getScheduleId().equals(curScheduleId);
	}

	@Override
	protected void setupTabbar() {
		super.setupTabbar();
		toolbar.setTitle(getViewTitle());
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// A committed or expired exam opens the behaviour view without behaviour data.
				// Otherwise it commits straight away when every question is answered, or asks
				// first through the mode-1 dialog.
				if ("2".equals(examVo.getStatus()) || isExamOverTime()) {
					BehaveActivity.start(ExamActivity.this.mContext, examVo,
							null);
				} else {
					if (model.getAnswerInfo().getCompleteNum() == model
							.getAnswerInfo().getTotalNum()) {
						handler().obtainMessage(1).sendToTarget();
					} else {
						showCommitConfirmDlg(1);
					}
				}
				return false;
			}
		});
	}

	private void commit() {
		// 考试未提交时，将做题答案提交到服务器
		if ("1".equals(examVo.getStatus())) {
			showLoadingDialog("正在加载，请稍后！");
			BSToolkit.commitExam(model, new CBWithParam() {
				@Override
				public void callBack(Object obj) {
					handler().obtainMessage(4, obj).sendToTarget();
				}
			}, new CBWithParam() {
				@Override
				public void callBack(Object obj) {
					handler().obtainMessage(5, obj).sendToTarget();
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the same condition as the menu click handler, so the menu shown matches what a tap
		// does.
		if ("2".equals(examVo.getStatus()) || isExamOverTime()) {
			getMenuInflater().inflate(R.menu.exam_menu_behave, menu);
		} else {
			getMenuInflater().inflate(R.menu.exam_menu_commit, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further countdown or commit messages after the screen is gone.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		Notification.getInstance().unRegister(
				"stopClassExam", this);
		Notification.getInstance().unRegister(
				"stopAfterClassExam", this);
		Notification.getInstance().unRegister(
				"refreshClassExams", this);
		Notification.getInstance().unRegister(
				"updateAnswerInfo", this);
		Notification.getInstance().unRegister(
				"postitionToListViewRow", this);
		Notification.getInstance().unRegister(
				"classroomtestid", this);
	}

	private void updateAnswerInfo(ExamDataModel dataModel) {
		// Reads the activity's model field; this local examVo is the ExampleVO, not the ExamData
		// field.
		ExampleVO examVo = model.getExamVo();
		ExamAnswerInfo answerInfo = model.getAnswerInfo();
		String text;
		if (examVo.getStatus() == 2) {
			// Example: 8 answered and 6 right out of 10 reads "已完成:8/10 正确率:6/10".
			text = "已完成:" + answerInfo.getCompleteNum() + "/"
					+ answerInfo.getTotalNum() + " 正确率:"
					+ answerInfo.getRightNum() + "/" + answerInfo.getTotalNum();
		} else {
			text = "已完成:" + answerInfo.getCompleteNum() + "/"
					+ answerInfo.getTotalNum();
		}
		// For timed exams the button ends up disabled in every branch; an expired one shows "已超期",
		// and a committed one is hidden.
		if (examVo.getExamType() == 1) {
			if (isExamOverTime()) {
				extBtn.setText("已超期");
				extBtn.setEnabled(false);
			} else {
				if (examVo.getStatus() == 2) {
					extBtn.setVisibility(View.GONE);
					extBtn.setText("");
				}
			}
			extBtn.setEnabled(false);
		}

		answerInfoView.setText(text);
	}

	@Override
	protected String getViewTitle() {
		return "做题";
	}

	@Override
	public void notification(String key, Object obj) {
		super.notification(key, obj);
		if ("updateAnswerInfo".equals(key)) {
			ExamDataModel model = (ExamDataModel) obj;
			updateAnswerInfo(model);
		} else if ("postitionToListViewRow".equals(key)) {
			// obj is an index that counts only question rows (type not 6 and holding an
			// ExampleQueVO), and it is mapped to that row's map key. Example: with key 0 of type 6
			// and questions at keys 1 and 2, obj 1 scrolls to position 2. If nothing matches, the
			// list scrolls to 0.
			Map<Integer, ExamDataModel> map = this.model.getDatas();
			int index =0;
			int pos =0;
			
			for(Integer seq : map.keySet()) {
				ExamDataModel m = map.get(seq);
				if( m.getType() != 6 &&  m.getData() instanceof  ExampleQueVO) {
					if(index == (int)obj) {
						pos =seq;
						break;
					}
					index++;
				}
			}
			listView.smoothScrollToPosition(pos);

		} else if ("stopClassExam".equals(key)) {
			final MessVO vo = (MessVO) obj;
			// A stop applies only to this exam's knowledge point and never to after-class exams.
			if (vo.getKnowId().equals(examVo.getKnowId())
					&& !"2".equals(examVo.getType())) {
				handler().obtainMessage(1).sendToTarget();
			}
		} else if ("classroomtestid".equals(key)) {
			Toolkit.debug("消息推送", "-------------------------------------");
			final Integer id = (Integer) obj;
			// Only id 1 forces a commit.
			if (id == 1)
				handler().obtainMessage(1).sendToTarget();
		}
	}

}
