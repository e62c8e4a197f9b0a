/*
 * Binds plain String items as section titles in a multitype list. The row is inflated once per
 * holder, the title view is found once in the holder, and each bind only sets the text.
 */
package com.zaldaza.cloudclass;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

/** A section title in a list. */
public class TextTitleViewBinder extends ItemViewBinder<String, TextTitleViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_text_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.textTitle.setText(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder, so each bind is a single setText. item_text_title must
            // contain a TextView with the id text_title, or binding throws on the null view.
            textTitle = itemView.findViewById(R.id.text_title);
        }
    }
}
