/*
 * Binds a ColumnHeaderItem to a row with a title and a "more" text. "more" is shown only when the
 * item asks for it. A tap on it passes the item's Column to the listener given at construction,
 * which decides what opening the column means.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.Column;
import com.zaldaza.main.homepage.ColumnHeaderItem;

import me.drakeet.multitype.ItemViewBinder;

/** A column's header; "more" opens the whole column. */
public class ColumnHeaderViewBinder extends ItemViewBinder<ColumnHeaderItem, ColumnHeaderViewBinder.ViewHolder> {

    /**
     * May be null; then taps on "more" do nothing.
     */
    private final ItemClickListener<Column> moreListener;

    public ColumnHeaderViewBinder(ItemClickListener<Column> moreListener) {
        this.moreListener = moreListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_column_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ColumnHeaderItem item) {
        holder.textTitle.setText(item.getTitle());
        // GONE frees the space of "more" when the column has nothing further to show.
        holder.textMore.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's item. Rebinding a recycled holder replaces the listener,
        // so a tap always reports the column now shown.
        holder.textMore.setOnClickListener(v -> {
            if (moreListener != null) {
                moreListener.onItemClick(item.getColumn());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textTitle;
        final TextView textMore;

        ViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.text_title);
            textMore = itemView.findViewById(R.id.text_more);
        }
    }
}
