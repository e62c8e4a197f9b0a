/*
 * Binds a course-on-sale item to a row inflated from item_sales. onCreateViewHolder inflates the
 * row, and ViewHolder looks up its three views once. onBindViewHolder fills the cover, the name
 * and one description line, then sets the tap that opens the course by its id.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.SalesVO;
import com.zaldaza.main.homepage.course.CourseContentActivity;

import me.drakeet.multitype.ItemViewBinder;

/** A course on sale: cover, name, and its price or how many bought it; a tap opens the course. */
public class SalesViewBinder extends ItemViewBinder<SalesVO, SalesViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_sales, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SalesVO item) {
        // An empty or null cover URL falls back to the item's image URL. UrlUtils turns the chosen
        // value into a full URL, and ic_course_bg is handed to the loader as the default image.
        String cover = TextUtils.isEmpty(item.getCoverImgUrl()) ? item.getImageUrl() : item.getCoverImgUrl();
        ImageLoader.getInstance().load(holder.imageCover, UrlUtils.getFullUrl(cover), R.drawable.ic_course_bg);
        holder.textName.setText(item.getName());
        // A non-empty discount is used even when it is "0". With discount "0" and original "99"
        // the price is "0", which is not shown, so the row shows the sales count (for example
        // "120人已学") or "免费". With an empty discount and original "99" the row shows "¥99".
        String price = TextUtils.isEmpty(item.getDiscountMoney()) ? item.getOrginalMoney() : item.getDiscountMoney();
        if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
            holder.textDesc.setText("¥" + price);
        } else if (!TextUtils.isEmpty(item.getSaleNum())) {
            holder.textDesc.setText(item.getSaleNum() + "人已学");
        } else {
            holder.textDesc.setText("免费");
        }
        // The listener is set on every bind because the holder is reused for other items. The
        // lambda captures this item's id.
        holder.itemView.setOnClickListener(v -> CourseContentActivity.start(v.getContext(), item.getId()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageCover;
        final TextView textName;
        final TextView textDesc;

        ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.image_cover);
            textName = itemView.findViewById(R.id.text_name);
            textDesc = itemView.findViewById(R.id.text_desc);
        }
    }
}
