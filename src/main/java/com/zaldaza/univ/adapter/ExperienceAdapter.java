package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.ExperienceVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The experience points by kind: what was done, the points taken and the points it can give.
 */
public class ExperienceAdapter extends BaseQuickAdapter<ExperienceVO.ExperienceData, BaseViewHolder> {

    public ExperienceAdapter() {
        super(R.layout.univ_item_experience);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExperienceVO.ExperienceData item) {
        holder.setText(R.id.text_type, item.getType())
                .setText(R.id.text_take, item.getTake())
                .setText(R.id.text_total, item.getTotal() == null ? "" : "/" + item.getTotal());
    }
}
