/*
 * Binds a HotTitleItem to the column header layout. The name fills the title, and showMore decides
 * whether the more text appears. A tap on more passes the item's name, not the item, to the
 * listener.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;

import me.drakeet.multitype.ItemViewBinder;

/** A section title of the study page; with showMore, "more" reports the title to the listener. */
public class HotTitleViewBinder extends ItemViewBinder<HotTitleItem, HotTitleViewBinder.ViewHolder> {

    /**
     * Optional; when null, taps on more have no effect.
     */
    private final ItemClickListener<String> moreListener;

    public HotTitleViewBinder(ItemClickListener<String> moreListener) {
        this.moreListener = moreListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_column_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotTitleItem item) {
        holder.textTitle.setText(item.name);
        // GONE, not INVISIBLE, so a header without more takes no space for it.
        holder.textMore.setVisibility(item.showMore ? View.VISIBLE : View.GONE);
        // The handler is set even when more is hidden, but a GONE view receives no taps, so only
        // visible more links report.
        holder.textMore.setOnClickListener(v -> {
            if (moreListener != null) {
                moreListener.onItemClick(item.name);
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
