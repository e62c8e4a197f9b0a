/*
 * Shows a String as a centered, clickable text row inflated from item_text_title. A click hands
 * that same string to the optional listener.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

/** The link under the classmates' posts ("查看更多"); a tap reports its text to the listener. */
public class CommunityViewBinder extends ItemViewBinder<String, CommunityViewBinder.ViewHolder> {

    private final ItemClickListener<String> listener;

    public CommunityViewBinder(ItemClickListener<String> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_text_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.text.setText(item);
        // Rebinding replaces the click handler, so a recycled row reports its current string.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // The layout's root must itself be a TextView or this cast fails. Gravity is set once
            // here because every row of this type is centered.
            text = (TextView) itemView;
            text.setGravity(Gravity.CENTER);
        }
    }
}
