/*
 * Renders exam entries in a multi-type list. The provider takes two optional callbacks: one for
 * the three action labels in each row and one for taps on the row itself. It passes both to every
 * holder it creates. Binding stores the ExamInfo on the holder, then maps the status code to a
 * colored completion label and icon. It shows a time limit only for type "1", sets the title, and
 * writes a class-type label passed through StringUtils.highlight. The listeners read the stored
 * exam at click time, so they report the item currently bound.
 */
package com.zaldaza.univ.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ExamViewProvider extends ItemViewBinder<ExamInfo, ExamViewProvider.ViewHolder> {
	private OnActionClickListener<ExamInfo> actionListener;
	private ItemClickCallback<ExamInfo> itemClickListener;

	/**
	 * Receives the tapped view along with the item, so the receiver can tell which of the three
	 * action labels was pressed.
	 */
	public interface OnActionClickListener<T> {
		void onActionClick(View view, T item);
	}

	public ExamViewProvider(OnActionClickListener<ExamInfo> actionListener, ItemClickCallback<ExamInfo> itemClickListener) {
		this.actionListener = actionListener;
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_resource_exam, parent, false);
		return new ViewHolder(view, this.actionListener, itemClickListener);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ExamInfo examInfo) {
		// This is stored first; all four click listeners read this field when tapped.
		viewHolder.exam = examInfo;
		// Status "0" shows the not-finished text in red with the undone icon. Status "1" shows the
		// finished text in green with the done icon. Any other code sets neither view in this
		// call.
		switch (examInfo.getStatus()) {
			case "0":
				viewHolder.textDescribe.setText("未完成");
				viewHolder.textDescribe.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.md_red_400));
				viewHolder.imageState.setImageResource(R.drawable.ic_homework_undone);
				break;
			case "1":
				viewHolder.textDescribe.setText("已完成");
				viewHolder.textDescribe.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.md_green_400));
				viewHolder.imageState.setImageResource(R.drawable.ic_homework_done);
				break;
		}
		// Type "1" shows the time icon and text. The else branch hides both again, which a
		// recycled holder needs.
		if ("1".equals(examInfo.getType())) {
			viewHolder.textTime.setVisibility(View.VISIBLE);
			viewHolder.imageTestTime.setVisibility(View.VISIBLE);
			// ThemeColors.parseInt is given 0 as its fallback. A result of 0 or less shows the
			// no-limit text; otherwise the raw string gets a minutes suffix, so "30" becomes
			// "30分钟".
			String desc = ThemeColors.parseInt(examInfo.getTestTime(), 0) <= 0 ? "不限时" : examInfo.getTestTime() + "分钟";
			viewHolder.textTime.setText(desc);
		} else {
			viewHolder.textTime.setVisibility(View.GONE);
			viewHolder.imageTestTime.setVisibility(View.GONE);
		}
		viewHolder.textTitle.setText(examInfo.getTitle());
		// isAfterClass picks the after-class or in-class word. That word is appended to the label
		// prefix and also passed separately, with the red color, to StringUtils.highlight, whose
		// result becomes the label text.
		SpannableString spannableString = StringUtils.highlight(ContextCompat.getColor(viewHolder.context, R.color.md_red_400), "类型: " + (examInfo.isAfterClass() ? "课后" : "课堂"), examInfo.isAfterClass() ? "课后" : "课堂");
		viewHolder.textClassType.setText(spannableString);
	}


	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.image_icon)
		ImageView imageIcon;
		@BindView(R.id.image_test_time)
		ImageView imageTestTime;
		@BindView(R.id.text_title)
		TextView textTitle;
		@BindView(R.id.text_time)
		TextView textTime;
		@BindView(R.id.text_describe)
		TextView textDescribe;
		@BindView(R.id.text_class_type)
		TextView textClassType;
		@BindView(R.id.text_redo_exam)
		TextView textRedoExam;
		@BindView(R.id.text_see_exam)
		TextView textSeeExam;
		@BindView(R.id.text_start_answer)
		TextView textStartAnswer;
		@BindView(R.id.image_state)
		ImageView imageState;
		private ExamInfo exam;
		private Context context;

		/**
		 * All four listeners are attached once here, not in onBindViewHolder, so recycling never
		 * stacks them. Each one checks its callback for null because both callbacks are optional.
		 */
		ViewHolder(View view, OnActionClickListener<ExamInfo> actionListener, ItemClickCallback<ExamInfo> itemClickListener) {
			super(view);
			ButterKnife.bind(this, view);
			this.context = view.getContext();
			// The redo, see and start labels share one callback and pass themselves as the view.
			// The receiver therefore distinguishes them only by the view argument.
			textRedoExam.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (actionListener != null) {
						actionListener.onActionClick(view, exam);
					}
				}
			});
			textSeeExam.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (actionListener != null) {
						actionListener.onActionClick(view, exam);
					}
				}
			});
			textStartAnswer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (actionListener != null) {
						actionListener.onActionClick(view, exam);
					}
				}
			});
			// A tap on the row outside the labels goes to the item callback with the stored exam.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(exam);
					}
				}
			});
		}
	}
}
