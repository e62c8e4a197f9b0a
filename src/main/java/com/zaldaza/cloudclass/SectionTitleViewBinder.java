/*
 * Binds SectionTitleItem rows in a multitype RecyclerView list. onCreateViewHolder inflates the
 * section layout and keeps its root as the text view, and onBindViewHolder writes the item's title
 * into that view.
 */
package com.zaldaza.cloudclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows a SectionTitleItem.
 */
public class SectionTitleViewBinder extends ItemViewBinder<SectionTitleItem, SectionTitleViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The cast needs the root of interview_item_section to be a TextView, or it throws
        // ClassCastException. attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder((TextView) inflater.inflate(R.layout.interview_item_section, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SectionTitleItem item) {
        holder.text.setText(item.title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
