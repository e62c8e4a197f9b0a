/*
 * Renders a ScheduleVO as a row with a cover image, class name and time range, and reports taps on
 * the row. onBindViewHolder asks isSameDay whether both ends of the range fall on one calendar
 * date, then picks a short or a full time format. The holder keeps the bound item so its click
 * handler, wired once with the constructor's listener, can pass that item on.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class StudentPreviewViewBinder extends ItemViewBinder<ScheduleVO, StudentPreviewViewBinder.ViewHolder> {
	private ItemClickListener<ScheduleVO> listener;
	/**
	 * Parses both time strings in the pattern yyyy-MM-dd HH:mm:ss. SimpleDateFormat is not
	 * thread-safe, and this one instance serves every bind of the binder.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

	public StudentPreviewViewBinder(ItemClickListener<ScheduleVO> listener) {
		this.listener = listener;
	}

	/**
	 * Parses both strings, reformats each as yyyy/MM/dd and compares the texts. Two times on the
	 * same date but at different hours therefore count as the same day.
	 */
	private boolean isSameDay(String startDateStr, String endDateStr) {
		Date startDate = null;
		Date endDate = null;
		try {
			startDate = dateFormat.parse(startDateStr);
			endDate = dateFormat.parse(endDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return DateUtils.formatDate(startDate, "yyyy/MM/dd").equals(DateUtils.formatDate(endDate, "yyyy/MM/dd"));
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleVO vo) {
		holder.vo = vo;
		//加载图片
		ImageLoader.getInstance().display(holder.imageIcon, vo.getCover(), R.drawable.ic_woman_circle);
		holder.textTitle.setText(vo.getClassesName());
		String timeText;
		// In both branches each end is formatted the same way; only the formatter and the
		// separator differ between a same-day range and a range across days.
		if (isSameDay(vo.getStartTime(), vo.getEndTime())) {
			timeText = DateUtils.formatDay(vo.getStartTime()) + " - " + DateUtils.formatDay(vo.getEndTime());
		} else {
			timeText = DateUtils.formatDateTime(vo.getStartTime()) + " 至 " + DateUtils.formatDateTime(vo.getEndTime());
		}
		holder.textTime.setText(timeText);
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_preview_list, parent, false);
		return new ViewHolder(view, listener);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.image_icon)
		ImageView imageIcon;
		@BindView(R.id.text_title)
		TextView textTitle;
		@BindView(R.id.text_time)
		TextView textTime;
		@BindView(R.id.text_praiseNum)
		TextView textPraiseNum;

		/**
		 * The schedule last bound, sent to the listener on tap; null before the first bind.
		 */
		private ScheduleVO vo;
		private Context context;

		ViewHolder(View view, ItemClickListener<ScheduleVO> listener) {
			super(view);
			ButterKnife.bind(this, view);
			context = view.getContext();
			view.setOnClickListener(v -> notifyClick(listener, v));
		}

		private void notifyClick(ItemClickListener<ScheduleVO> listener, View v) {
			// With no listener, taps are ignored.
			if (listener != null) {
				listener.onItemClick(vo);
			}
		}
	}
}
