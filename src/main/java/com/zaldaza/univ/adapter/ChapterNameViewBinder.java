/*
 * Renders chapter headings in a multi-type list. Each ChapterVo gets a row from
 * item_chapter_name_binder that shows its chapter name. The row also has a divider above it, which
 * is hidden only when the holder sits at adapter position 0. The holder caches its views and
 * context, and no click handling is attached.
 */
package com.zaldaza.univ.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class ChapterNameViewBinder extends ItemViewBinder<ChapterVo, ChapterNameViewBinder.ViewHolder> {
	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_chapter_name_binder, parent, false);
		return new ViewHolder(view);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.text_chapter_name)
		TextView textChapterName;
		@BindView(R.id.divider_line_top)
		View dividerLineTop;
		private Context context;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The context is captured once from the inflated row.
			context = itemView.getContext();
		}


	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ChapterVo chapterVo) {
		viewHolder.textChapterName.setText(chapterVo.getChapterName());
		// Visibility is set in both branches because holders are recycled. A holder last shown at
		// position 0 would otherwise keep its divider hidden elsewhere. Example: position 0 gives
		// GONE, and position 3 gives VISIBLE.
		if (viewHolder.getAdapterPosition() == 0) {
			viewHolder.dividerLineTop.setVisibility(View.GONE);
		} else {
			viewHolder.dividerLineTop.setVisibility(View.VISIBLE);
		}
	}
}
