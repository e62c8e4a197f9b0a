package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.LiveVo;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The day header of the live list (title type 1): "今日直播", "明天", "后天" or the date.
 */
public class LiveItemViewBinder extends ItemViewBinder<LiveVo, LiveItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return newHeader(parent);
    }

    /** A day header row: one padded text line across the list (the past daily practice list has them too). */
    public static ViewHolder newHeader(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = DensityUtils.dp2px(parent.getContext(), 12);
        view.setPadding(pad, pad, pad, pad / 2);
        view.setTextSize(15);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveVo item) {
        ((TextView) holder.itemView).setText(item.getActivityDate());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
