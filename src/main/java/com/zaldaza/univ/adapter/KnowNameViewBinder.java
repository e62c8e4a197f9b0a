/*
 * Renders knowledge points in a multi-type list, each with a name and an open/closed status label,
 * and reports taps to a callback given to the provider. The provider passes the callback to each
 * holder it creates. The holder listens on its inner layout and sends the KnowVO last stored in
 * onBindViewHolder, so a recycled row reports its current item.
 */
package com.zaldaza.univ.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.KnowVO;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

public class KnowNameViewBinder extends ItemViewBinder<KnowVO, KnowNameViewBinder.ViewHolder> {
	/**
	 * May be null, in which case taps do nothing.
	 */
	private ItemClickCallback<KnowVO> clickListener;

	public KnowNameViewBinder(ItemClickCallback<KnowVO> clickListener) {
		this.clickListener = clickListener;
	}

	@NonNull
	@Override
	protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_know_name_binder, parent, false);
		return new ViewHolder(view,this.clickListener);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.text_know_name)
		TextView textKnowName;
		@BindView(R.id.know_status)
		TextView knowStatus;
		@BindView(R.id.layout_know_binder)
		LinearLayout layoutKnowBinder;
		private Context context;
		private KnowVO know;

		ViewHolder(View view, ItemClickCallback<KnowVO> clickListener) {
			super(view);
			ButterKnife.bind(this, view);
			this.context = view.getContext();
			// The listener sits on the inner layout found by id, not on the root item view. Only
			// taps that reach that layout are reported.
			layoutKnowBinder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (clickListener != null) {
						clickListener.onItemClick(know);
					}
				}
			});
		}
	}

	@Override
	protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull KnowVO knowVO) {
		// This is stored for the click listener, which reads it at tap time.
		viewHolder.know = knowVO;
		viewHolder.textKnowName.setText(knowVO.getKnowName());
		// Status "0" shows a disabled not-open label, and "1" shows an enabled open label. Any
		// other string hides the label. Every branch sets visibility, so a recycled holder does
		// not keep an earlier state.
		switch (knowVO.getStatus()) {
			case "0":
				viewHolder.knowStatus.setVisibility(View.VISIBLE);
				viewHolder.knowStatus.setText("未开启");
				viewHolder.knowStatus.setEnabled(false);
				break;
			case "1":
				viewHolder.knowStatus.setVisibility(View.VISIBLE);
				viewHolder.knowStatus.setText("已开启");
				viewHolder.knowStatus.setEnabled(true);
				break;
			default:
				viewHolder.knowStatus.setVisibility(View.GONE);
				break;
		}

	}
}
