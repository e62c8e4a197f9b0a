package com.zaldaza.cloudclass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ThemeVO;

/**
 * The stick-top themes above a theme list: one title row each.
 */
public class StickTopAdapter extends BaseQuickAdapter<ThemeVO, BaseViewHolder> {

    public StickTopAdapter() {
        super(R.layout.item_stick_top_theme);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThemeVO item) {
        holder.setText(R.id.textTitle, item.getTitle());
    }
}
