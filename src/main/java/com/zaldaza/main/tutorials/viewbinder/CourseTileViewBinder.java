/*
 * Shows a CourseTileItem's name in the item_text_title row. Its ViewHolder is public, unlike most
 * holders here, so code outside this package can name the type.
 */
package com.zaldaza.main.tutorials.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.main.homepage.course.vo.CourseTileItem;

import me.drakeet.multitype.ItemViewBinder;

/** The header over a group of rows ("今日课程", a date, a column name). */
public class CourseTileViewBinder extends ItemViewBinder<CourseTileItem, CourseTileViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_text_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseTileItem item) {
        holder.text.setText(item.name);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated root is cast straight to TextView, so item_text_title must be a bare
            // TextView.
            text = (TextView) itemView;
        }
    }
}
