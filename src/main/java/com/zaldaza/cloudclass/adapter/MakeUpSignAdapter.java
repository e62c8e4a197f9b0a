package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The schedules that can still be signed: class, schedule and date; the sign button reports a child click.
 */
public class MakeUpSignAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public MakeUpSignAdapter(List<ScheduleVO> data) {
        super(R.layout.item_make_up_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleVO item) {
        holder.setText(R.id.text_classes_name, item.getClassesName())
                .setText(R.id.text_schedule_name, item.getShowName() == null ? item.getScheduleName() : item.getShowName())
                .setText(R.id.text_learn_date, item.getLearnDate())
                .addOnClickListener(R.id.text_sign);
    }
}
