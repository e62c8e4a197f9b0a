/*
 * Renders SettingItem rows with an icon resource, a title, a subtitle and an optional red badge,
 * and forwards row taps to a callback given at construction. onCreateViewHolder inflates the row
 * and hands the callback to the holder, which registers one click handler. onBindViewHolder stores
 * the current item on the holder, so the handler reports the item shown at click time.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.model.vo.SettingItem;

import me.drakeet.multitype.ItemViewBinder;

public class SettingItemViewBinder extends ItemViewBinder<SettingItem,
        SettingItemViewBinder.ViewHolder> {


    private ValueCallback<SettingItem> listener;

    public SettingItemViewBinder(ValueCallback<SettingItem> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingItem item) {
        holder.item = item;
        // iconRes is used directly as a drawable resource id, so it must name a valid resource.
        holder.settingIcon.setImageResource(item.iconRes);
        holder.settingTitle.setText(item.title);
        holder.settingSummary.setText(item.subTitle);
        // Both branches set the visibility because a recycled holder keeps the badge state of its
        // previous item.
        if (item.showRedBadge)
            holder.settingBadge.setVisibility(View.VISIBLE);
        else
            holder.settingBadge.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_setting_item, parent, false);
        return new ViewHolder(root,listener);
    }




    static class ViewHolder extends RecyclerView.ViewHolder {

        public SettingItem item;
        @BindView(R.id.setting_icon)
        ImageView settingIcon;
        @BindView(R.id.setting_title)
        TextView settingTitle;
        @BindView(R.id.setting_summary)
        TextView settingSummary;
        @BindView(R.id.setting_more)
        ImageView settingMore;
        @BindView(R.id.setting_badge)
        TextView settingBadge;

        ViewHolder(View itemView, ValueCallback<SettingItem> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the callback is checked. The item passed is whatever was last bound,
                    // and it is null if the row has not been bound yet.
                    if (clickListener != null){
                        clickListener.accept(item);
                    }
                }
            });
        }

    }
}
