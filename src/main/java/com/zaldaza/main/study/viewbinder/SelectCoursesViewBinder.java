/*
 * Shows each ClassName as a one-line row and reports taps on the whole row. The listener given to
 * the constructor is passed to every holder. onBindViewHolder records the bound ClassName in the
 * holder so the row's click handler can pass it on.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.main.study.vo.ClassName;

import me.drakeet.multitype.ItemViewBinder;

public class SelectCoursesViewBinder extends ItemViewBinder<ClassName, SelectCoursesViewBinder.ViewHolder> {
	private ItemClickListener<ClassName> listener;

	public SelectCoursesViewBinder(ItemClickListener<ClassName> listener) {
		this.listener = listener;
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassName classes) {
		// Saved before the text is set so a tap reports the item this recycled row currently
		// shows.
		holder.className = classes;
		holder.courseName.setText(classes.getName());
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_select_course_text, parent, false);
		return new ViewHolder(view,listener);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.course_name)
		TextView courseName;
		private ClassName className;

		ViewHolder(View view, ItemClickListener<ClassName> listener) {
			super(view);
			ButterKnife.bind(this, view);
			// The whole row is clickable, not just the text view.
			view.setOnClickListener(v -> notifyClick(listener, v));
		}

		private void notifyClick(ItemClickListener<ClassName> listener, View v) {
			// With a null listener, taps do nothing.
			if(listener != null){
				listener.onItemClick(className);
			}
		}
	}
}
