/*
 * Binds each SettingItem to an item_setting_grid tile by setting its icon resource and its title;
 * the adapter keeps no state of its own.
 */
package com.zaldaza.cloudclass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.SettingItem;

/**
 * Setting items as tiles of a grid: the icon over the title.
 */
public class SettingItemAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

    public SettingItemAdapter() {
        super(R.layout.item_setting_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItem item) {
        // iconRes is used as a drawable resource id, so it must name an existing drawable.
        helper.setImageResource(R.id.setting_icon, item.iconRes)
                .setText(R.id.setting_title, item.title);
    }
}
