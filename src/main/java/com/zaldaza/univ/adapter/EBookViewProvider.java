/*
 * Renders ebook entries as list rows and forwards taps to a callback supplied when the provider is
 * built. The provider hands that callback to every holder it creates. Each holder registers one
 * click listener at creation. On every bind it records the current EBook, so a tap reports
 * whichever book the recycled row shows at that moment. Policy documents share the layout but get
 * their own icon.
 */
package com.zaldaza.univ.adapter;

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

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class EBookViewProvider extends ItemViewBinder<EBook, EBookViewProvider.ViewHolder> {

	/**
	 * May be null; notifyClick then ignores taps.
	 */
	private ItemClickCallback<EBook> clickListener;

	public EBookViewProvider(ItemClickCallback<EBook> clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull EBook ebook) {
		// This is stored before the views are filled. The click listener reads this field at tap
		// time rather than capturing a book when it is created.
		viewHolder.book = ebook;
		// Example: an EBook whose isPolicy() returns true gets ic_policy, and any other gets
		// ic_ebook.
		int resId = ebook.isPolicy() ? R.drawable.ic_policy : R.drawable.ic_ebook;
		viewHolder.imageIcon.setImageResource(resId);
		viewHolder.textTitle.setText(ebook.getName());
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View root = inflater.inflate(R.layout.item_resource_ebook, parent, false);
		return new ViewHolder(root, this.clickListener);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.image_icon)
		ImageView imageIcon;
		@BindView(R.id.text_title)
		TextView textTitle;
		private EBook book;
		private Context context;

		ViewHolder(View itemView, ItemClickCallback<EBook> clickListener) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			context = itemView.getContext();
			// The listener is set once per holder, so rebinding never stacks listeners.
			itemView.setOnClickListener(v -> notifyClick(clickListener, v));
		}

		private void notifyClick(ItemClickCallback clickListener, View view) {
			if (clickListener != null) {
				clickListener.onItemClick(book);
			}
		}
	}
}
