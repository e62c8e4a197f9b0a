package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.AboutUsVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the about-us screen; a row with news (a newer version) shows a red badge.
 */
public class AboutUsAdapter extends BaseQuickAdapter<AboutUsVO, BaseViewHolder> {

    public AboutUsAdapter() {
        super(R.layout.univ_item_about_us);
    }

    @Override
    protected void convert(BaseViewHolder holder, AboutUsVO item) {
        holder.setText(R.id.text_title, item.getTitle())
                .setVisible(R.id.view_badge, item.isShowRedBadge());
    }
}
