/*
 * Base for binders whose row is a bare TextView made in code. onCreateViewHolder builds a
 * full-width, wrap-height TextView, and onBindViewHolder hands it, with the item, to the
 * subclass's bind.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A list row that is one padded line of text, full width; subclasses fill the text (and the tap) from their item.
 */
public abstract class TextRowBinder<T> extends ItemViewBinder<T, TextRowBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // The padding is 12dp in pixels on the sides and half that above and below; at 2 pixels
        // per dp that is 24 and 12.
        int pad = DensityUtils.dp2px(parent.getContext(), 12);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        // The cast holds because ViewHolder only accepts a TextView and onCreateViewHolder creates
        // one.
        bind((TextView) holder.itemView, item);
    }

    protected abstract void bind(TextView view, T item);

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
