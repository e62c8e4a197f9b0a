package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.adapter.LiveItemViewBinder;
import com.zaldaza.cloudclass.model.ActivityItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The day header of the past daily practice list (title type 1): the date of the group's tasks, in the live list's
 * day header row.
 */
public class ActivityTypeLinker extends ItemViewBinder<ActivityItem, LiveItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected LiveItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return LiveItemViewBinder.newHeader(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull LiveItemViewBinder.ViewHolder holder, @NonNull ActivityItem item) {
        ((TextView) holder.itemView).setText(item.getActivityDate());
    }
}
