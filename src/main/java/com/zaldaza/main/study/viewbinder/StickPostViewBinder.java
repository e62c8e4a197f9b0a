/*
 * Renders an ActivityItem as a card with an icon, title, subtitle, status label and a background
 * chosen by the item's site value. The constructor's listener goes to every holder, and each
 * holder reports taps on the whole card with the item stored during the last bind. The status text
 * depends first on the item's status and then on its type.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ActivityItem;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StickPostViewBinder extends ItemViewBinder<ActivityItem, StickPostViewBinder.ViewHolder> {
	/**
	 * May be null, in which case holders ignore taps.
	 */
	private ItemClickListener<ActivityItem> listener;

	public StickPostViewBinder(ItemClickListener<ActivityItem> listener) {
		this.listener = listener;
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ActivityItem item) {
		holder.item = item;
		// Built on each bind; indexes 0, 1 and 2 match the site values 0, 1 and 2 checked below.
		List<Integer> bgList = Arrays.asList(R.mipmap.bg_activity_1, R.mipmap.bg_activity_2, R.mipmap.bg_activity_3);
		//加载图片
		ImageLoader.getInstance().display(holder.image, item.getIcon(), R.drawable.ic_woman_circle);


		holder.title.setText(item.getTitle());
		holder.subtitle.setText(item.getSubTitle());

		// Status "0" and "1" get fixed labels. Any other status takes its label from the type, and
		// a type other than "audio" or "web" gets the layout's own label.
		if ("0".equals(item.getStatus())) {
			holder.status.setText("开始练习");
		} else if ("1".equals(item.getStatus())) {
			holder.status.setText("已完成");
		} else {
			// Example: status "2" with type "audio" reaches this branch and gets the play label,
			// while status "0" never looks at the type.
			if ("audio".equals(item.getType())) {
				holder.status.setText("点击播放");
			} else if ("web".equals(item.getType())) {
				holder.status.setText("进入查看");
			} else {
				holder.status.setText("开始学习");
			}
		}

		// Only sites 0, 1 and 2 set a background. Any other site keeps whatever background is
		// already there: a row bound with site 1 and then rebound with site 5 keeps the second
		// image.
		if (0 == item.getSite()) {
			holder.layoutBg.setBackgroundResource(bgList.get(0));
		} else if (1 == item.getSite()) {
			holder.layoutBg.setBackgroundResource(bgList.get(1));
		} else if (2 == item.getSite()) {
			holder.layoutBg.setBackgroundResource(bgList.get(2));
		}
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View view = inflater.inflate(R.layout.item_student_practice, parent, false);
		return new ViewHolder(view, listener);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.image)
		ImageView image;
		@BindView(R.id.title)
		TextView title;
		@BindView(R.id.subtitle)
		TextView subtitle;
		@BindView(R.id.status)
		TextView status;
		@BindView(R.id.go_practice)
		LinearLayout goPractice;
		@BindView(R.id.layout_bg)
		ConstraintLayout layoutBg;
		/**
		 * The item last bound, read when the card is tapped.
		 */
		private ActivityItem item;
		private Context context;

		ViewHolder(View view, ItemClickListener<ActivityItem> listener) {
			super(view);
			ButterKnife.bind(this, view);
			context = view.getContext();
			// Taps anywhere on the card go to notifyClick.
			view.setOnClickListener(v -> notifyClick(listener, v));
		}

		private void notifyClick(ItemClickListener<ActivityItem> listener, View v) {
			if (listener != null) {
				listener.onItemClick(item);
			}
		}
	}
}
