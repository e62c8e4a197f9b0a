/*
 * Shows a fixed panel of seven entry points, each of which opens another screen for the course and
 * class in the bound FunctionItem. The holder wires all seven click handlers once, when it is
 * created. onBindViewHolder only stores the item, and every handler reads courseId and classId
 * from it at tap time, so each screen opens for the item bound most recently.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ui.classroom.exam.CollectErrorActivity;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;
import com.zaldaza.cloudclass.ui.live.LiveListActivity;
import com.zaldaza.cloudclass.ui.record.WatchRecordActivity;
import com.zaldaza.main.study.answerquestion.MyQuestionActivity;
import com.zaldaza.main.study.collect.ResourceCollectActivity;
import com.zaldaza.main.study.preview.StudentPreviewActivity;
import com.zaldaza.main.study.vo.FunctionItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Takes no listener, because navigation happens inside the holder itself.
 */
public class StudentUseViewBinder extends ItemViewBinder<FunctionItem, StudentUseViewBinder.ViewHolder> {

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FunctionItem function) {
		// Nothing on screen comes from the item. The panel's content is fixed by the layout, and
		// only the ids used for navigation change.
		holder.function = function;
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_student_function, parent, false);
		return new ViewHolder(view);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.layout_live)
		LinearLayout layoutLive;
		@BindView(R.id.layout_preview)
		LinearLayout layoutPreview;
		@BindView(R.id.layout_task)
		LinearLayout layoutTask;
		@BindView(R.id.layout_watch)
		LinearLayout layoutWatch;
		@BindView(R.id.rl_my_query)
		LinearLayout rlMyQuery;
		@BindView(R.id.rl_error_exam)
		LinearLayout rlErrorExam;
		@BindView(R.id.layout_collect)
		LinearLayout layoutCollect;
		private Context context;
		/**
		 * Supplies courseId and classId to every screen opened from this panel.
		 */
		private FunctionItem function;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// The inflated row's context, used to start each screen.
			context = view.getContext();
			layoutLive.setOnClickListener(v -> openLive(v));
			layoutPreview.setOnClickListener(v -> openPreview(v));
			layoutTask.setOnClickListener(v -> openTask(v));
			layoutWatch.setOnClickListener(v -> openWatchRecord(v));
			rlMyQuery.setOnClickListener(v -> openMyQuestion(v));
			rlErrorExam.setOnClickListener(v -> openErrorExam(v));
			layoutCollect.setOnClickListener(v -> openCollect(v));
		}

		private void openLive(View view) {
			// The live-list and task screens receive the string "0" as their first argument, and
			// the error-exam screen receives the int 0; the other screens get only ids.
			LiveListActivity.start(context, "0", function.courseId, function.classId);
		}

		private void openPreview(View view) {
			StudentPreviewActivity.start(context, function.courseId, function.classId);
		}

		private void openTask(View view) {
			WorkInfoActivity.start(context, "0", function.courseId, function.classId);
		}

		private void openWatchRecord(View view) {
			WatchRecordActivity.start(context, function.courseId, function.classId);
		}

		/**
		 * The question, error-exam and collection screens receive only the course id, not the
		 * class id.
		 */
		private void openMyQuestion(View view) {
			MyQuestionActivity.start(context, function.courseId);
		}

		private void openErrorExam(View view) {
			CollectErrorActivity.start(context, 0, function.courseId);
		}

		private void openCollect(View view) {
			ResourceCollectActivity.start(context, function.courseId);
		}
	}
}
