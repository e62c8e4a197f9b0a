/*
 * Shows invitation card templates and marks one of them selected. setSelectedPosition stores a
 * data index and redraws. convert compares each row's data index with it to set the row's selected
 * state.
 */
package com.zaldaza.cloudclass.adapter;

import android.widget.ImageView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The invitation card templates to pick from: picture and title; the picked one is marked.
 */
public class CardTemplateAdapter extends BaseQuickAdapter<InvitingCardVO, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int selectedPosition = -1;

    public CardTemplateAdapter() {
        super(R.layout.item_card_template);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full redraw updates both the previously picked row and the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, InvitingCardVO item) {
        ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.image_card), item.getImageUrl());
        holder.setText(R.id.text_title, item.getTitle());
        // Adapter positions count header rows and selectedPosition does not. For example, with one
        // header, data item 0 sits at adapter position 1, and 1 - 1 = 0 matches.
        holder.itemView.setSelected(holder.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
