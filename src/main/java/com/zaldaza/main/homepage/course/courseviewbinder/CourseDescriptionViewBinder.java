/*
 * Renders a CourseDescriptionItem's description as styled HTML text in the platform's one-line
 * list layout; the holder keeps the single TextView so binding does only the conversion.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.main.homepage.course.vo.CourseDescriptionItem;

import me.drakeet.multitype.ItemViewBinder;

/** The "详情" text of CourseContentActivity (the server sends it as HTML). */
public class CourseDescriptionViewBinder extends ItemViewBinder<CourseDescriptionItem, CourseDescriptionViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The platform layout is used, so the text view's id is android.R.id.text1, not an app id.
        return new ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseDescriptionItem item) {
        // HTML tags in the description become styled text instead of showing as raw markup.
        holder.text.setText(Html.fromHtml(item.description));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
