/*
 * Binds a WebVO to an item_resource_sand row with a title and an icon. A tap builds
 * CommonTXHtmlActivity.WebPageParams from the item and launches it.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A web page of the schedule: its icon and title; a tap opens the page.
 */
public class WebViewProvider extends ItemViewBinder<WebVO, WebViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_resource_sand, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebVO item) {
        holder.textTitle.setText(item.getTitle());
        // The big resource icon is loaded, with ic_sand as its placeholder.
        ImageLoader.getInstance().displayUrlWithPlaceholder(holder.imageIcon, item.getBigResIcon(), R.drawable.ic_sand);
        // The listener is set on every bind so that a recycled row opens this item. The item's url
        // goes through setRichText, and its title becomes the page title.
        holder.itemView.setOnClickListener(v -> new CommonTXHtmlActivity.WebPageParams()
                .setRichText(item.getUrl())
                .setTitle(item.getTitle())
                .launch(v.getContext()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textTitle;
        final ImageView imageIcon;

        ViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.text_title);
            imageIcon = itemView.findViewById(R.id.image_icon);
        }
    }
}
