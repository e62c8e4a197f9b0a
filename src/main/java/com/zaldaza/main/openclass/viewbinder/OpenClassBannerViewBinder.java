/*
 * Binds an OpenClassBannerItem by reusing BannerListViewBinder's ViewHolder and the
 * item_banner_list layout. The open-class page therefore gets the same carousel row as the banner
 * list. Binding only hands the item's banner list to the holder's banner view.
 */
package com.zaldaza.main.openclass.viewbinder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.OpenClassBannerItem;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.BannerListViewBinder;

import me.drakeet.multitype.ItemViewBinder;

/** The banner carousel of the open classes. */
public class OpenClassBannerViewBinder extends ItemViewBinder<OpenClassBannerItem, BannerListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected BannerListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerListViewBinder.ViewHolder(inflater.inflate(R.layout.item_banner_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerListViewBinder.ViewHolder holder, @NonNull OpenClassBannerItem item) {
        // The whole banner list is handed over on every bind, so a recycled row shows the current
        // item's banners.
        holder.banner.setBanners(item.getBannerList());
    }
}
