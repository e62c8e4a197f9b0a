package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.android.model.AppInfo;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A newer version of the app: its number and notes; a tap opens its download page.
 */
public class AppInfoBinder extends ItemViewBinder<AppInfo, AppInfoBinder.ViewHolder> {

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
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AppInfo item) {
        TextView view = (TextView) holder.itemView;
        view.setText("发现新版本 " + item.getVersion() + (item.getContent() == null ? "" : "\n" + item.getContent()));
        view.setOnClickListener(v -> CommonTXHtmlActivity.start(v.getContext(), item.getUrl(), "版本更新"));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
