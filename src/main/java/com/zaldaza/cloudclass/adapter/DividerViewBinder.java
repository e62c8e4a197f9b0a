/*
 * Draws a DividerItem as a bare full-width View. The view starts at zero height, and each bind
 * sets its height and background from the item, so a recycled holder always takes on the current
 * item's size and colour.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.vo.DividerItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A DividerItem: a band of its size (dp) in its colour.
 */
public class DividerViewBinder extends ItemViewBinder<DividerItem, DividerViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = new View(parent.getContext());
        // RecyclerView.LayoutParams is set here so that onBindViewHolder finds non-null params to
        // change. The zero height is only a starting value until the first bind.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DividerItem item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The item's size is in dp and is converted to pixels for the current display.
        params.height = DensityUtils.dp2px(holder.itemView.getContext(), item.size);
        // Setting the params again, and not only changing the field, makes the view request a new
        // layout with the new height.
        holder.itemView.setLayoutParams(params);
        // colorRes is a colour resource id resolved through the view's context, not a raw colour
        // value.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), item.colorRes));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
