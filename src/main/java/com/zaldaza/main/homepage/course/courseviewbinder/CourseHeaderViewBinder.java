/*
 * Renders a CourseHeaderItem as one row of a MultiType list. onCreateViewHolder inflates the
 * header layout and caches its three views in a ViewHolder. onBindViewHolder then fills those
 * views from the item each time the row is bound.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.main.homepage.course.vo.CourseHeaderItem;

import me.drakeet.multitype.ItemViewBinder;

/** The top of CourseContentActivity: cover, course name and watch count. */
public class CourseHeaderViewBinder extends ItemViewBinder<CourseHeaderItem, CourseHeaderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, but parent is still
        // passed so the layout's own params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.item_course_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseHeaderItem item) {
        // The cover URL goes through UrlUtils.getFullUrl before loading, with ic_course_bg handed
        // to the loader as its drawable argument.
        ImageLoader.getInstance().load(holder.cover, UrlUtils.getFullUrl(item.coverImgUrl), R.drawable.ic_course_bg);
        holder.name.setText(item.name);
        // A null watchNum shows as 0, so the text reads 0人观看 and not null人观看; an empty string is
        // not replaced and gives just 人观看.
        holder.watchNum.setText((item.watchNum == null ? "0" : item.watchNum) + "人观看");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name, watchNum;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.image_cover);
            name = itemView.findViewById(R.id.course_name);
            watchNum = itemView.findViewById(R.id.watch_num);
        }
    }
}
