/*
 * Shows one EBook as a header row: its name, plus a large image chosen from the app config by the
 * book's kind, with the exam-type and time texts hidden. A tap on the row reports the last bound
 * book to a listener. The provider receives that listener and passes it on to each holder.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassEBookHeadViewProvider extends ItemViewBinder<EBook, InClassEBookHeadViewProvider.ViewHolder> {

	private final Map<String, Object> configMap;

	public InClassEBookHeadViewProvider(ItemClickListener<EBook> clickListener) {
		configMap = App.me().getConfigMap();
		this.clickListener = clickListener;
	}

	/**
	 * May be null, in which case notifyClick ignores taps.
	 */
	private ItemClickListener<EBook> clickListener;

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_ebook_head, parent, false);
		return new ViewHolder(root, clickListener);
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EBook item) {
		holder.book = item;
		holder.textExamType.setVisibility(View.GONE);
		holder.textTime.setVisibility(View.GONE);
		holder.textTitle.setText(item.getName());

		// Kinds are checked in the order policy, audio, PDF, so a book matching more than one
		// takes the first; with none it keeps "ebookBig" and ic_ebook_head. For example, an audio
		// book that is not a policy gets "audioBig" with ic_audio_head.
		String url1 = (String) configMap.get("ebookBig");
		int ic = R.drawable.ic_ebook_head;
		if (item.isPolicy()) {
			url1 = (String) configMap.get("caseImgBig");
			ic = R.drawable.ic_policy_head;
		} else if (item.isAudio()) {
			url1 = (String) configMap.get("audioBig");
			ic = R.drawable.ic_audio_head;
		} else if (item.isPDF()) {
			ic = R.drawable.ic_doc_head;
			url1 = (String) configMap.get("handoutBig");
		}
		ImageLoader.getInstance().displayImage(holder.imageResourseHead, url1, ic);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		private EBook book;

		@BindView(R.id.text_title)
		TextView textTitle;
		@BindView(R.id.text_exam_type)
		TextView textExamType;
		@BindView(R.id.text_time)
		TextView textTime;
		@BindView(R.id.image_resourse_head)
		ImageView imageResourseHead;

		ViewHolder(View itemView, ItemClickListener<EBook> listener) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(v -> notifyClick(listener, v));
		}

		/**
		 * Unlike the exam rows' listener, this ItemClickListener receives only the book, not the
		 * clicked view.
		 */
		private void notifyClick(ItemClickListener<EBook> listener, View v) {
			if (listener != null) {
				listener.onItemClick(this.book);
			}
		}
	}

}
