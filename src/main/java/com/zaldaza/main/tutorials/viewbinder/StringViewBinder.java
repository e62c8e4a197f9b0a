/*
 * Shows a String as-is in the item_text_title row, with no click handling.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

/** A plain text row (a section title such as a date) in the sign-in lists. */
public class StringViewBinder extends ItemViewBinder<String, StringViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_text_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.text.setText(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the inflated root to be a TextView.
            text = (TextView) itemView;
        }
    }
}
