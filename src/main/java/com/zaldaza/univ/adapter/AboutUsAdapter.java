package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.UnivAboutUsVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the about-us screen; a row with news (a newer version) shows a red badge.
 */
public class AboutUsAdapter extends BaseQuickAdapter<UnivAboutUsVO, BaseViewHolder> {

    public AboutUsAdapter() {
        super(R.layout.univ_item_about_us);
    }

    @Override
    protected void convert(BaseViewHolder holder, UnivAboutUsVO item) {
        holder.setText(R.id.text_title, item.getTitle())
                .setVisible(R.id.view_badge, item.isShowRedBadge());
    }
}
