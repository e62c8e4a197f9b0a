package com.zaldaza.cloudclass.adapter;

import android.widget.ImageView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Locale;

/**
 * The user's share records: course cover and name, when it was shared, views and sales; a course
 * taken off sale (status "0") says so.
 */
public class DistributionRecordAdapter extends BaseQuickAdapter<DistributionVO, BaseViewHolder> {

    public DistributionRecordAdapter() {
        super(R.layout.item_sales);
    }

    @Override
    protected void convert(BaseViewHolder holder, DistributionVO item) {
        ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.image_cover), item.getCover());
        String desc = "0".equals(item.getStatus()) ? "已下架"
                : String.format(Locale.CHINA, "%s  浏览%d  售出%d", item.getCreateTime() == null ? "" : item.getCreateTime(),
                item.getWatchNum(), item.getSaleNum());
        holder.setText(R.id.text_name, item.getName())
                .setText(R.id.text_desc, desc);
    }
}
