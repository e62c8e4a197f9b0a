package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.SettingItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the university menus (drawer, statistics): icon, title and the summary at the end.
 */
public class NavMenuAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

    public NavMenuAdapter() {
        super(R.layout.univ_item_nav_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingItem item) {
        holder.setImageResource(R.id.image_icon, item.getIcon())
                .setText(R.id.text_title, item.getTitle())
                .setText(R.id.text_summary, item.getSummary());
    }
}
