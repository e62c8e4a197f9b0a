package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.ValueCallback2;
import com.zaldaza.cloudclass.model.vo.HotTitleItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A section title of the home page (popular classes); with more to see, a tap asks the caller for the full list.
 */
public class HotTitleItemBinder extends ItemViewBinder<HotTitleItem, HotTitleItemBinder.ViewHolder> {

    private final ValueCallback2<String> listener;

    public HotTitleItemBinder(ValueCallback2<String> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = DensityUtils.dp2px(parent.getContext(), 12);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotTitleItem item) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.showMore ? item.name + "  更多 >" : item.name);
        view.setOnClickListener(item.showMore ? v -> listener.onValue(item.name) : null);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
