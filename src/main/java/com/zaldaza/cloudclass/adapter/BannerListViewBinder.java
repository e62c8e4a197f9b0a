/*
 * Binds a BannerList item of a MultiType list to a row holding a BannerViewPage. Each row is
 * inflated once from item_banner_list, and every bind hands that item's banners to the page.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.BannerList;
import com.zaldaza.cloudclass.widget.BannerViewPage;

import me.drakeet.multitype.ItemViewBinder;

/** The banner carousel; a tapped banner opens its link. */
public class BannerListViewBinder extends ItemViewBinder<BannerList, BannerListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_banner_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BannerList item) {
        // A recycled row is rebound here, so each bind replaces the banners the page held before.
        holder.banner.setBanners(item.getBannerList());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final BannerViewPage banner;

        public ViewHolder(View itemView) {
            super(itemView);
            // The page is looked up once when the holder is created, so binds do no view search.
            banner = itemView.findViewById(R.id.banner);
        }
    }
}
