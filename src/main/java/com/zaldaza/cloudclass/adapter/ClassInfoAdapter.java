/*
 * Binds class schedule entries to item_class_schedule rows, showing class time, learn date, week
 * plus day interval, a status icon and a score. Statuses "1" and "2" choose an icon and keep the
 * score. Every other status shows a transparent image and no score.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassInfoAdapter extends BaseQuickAdapter<ScheduleVO, BaseViewHolder> {

    public ClassInfoAdapter(Context context, List<ScheduleVO> list) {
        super(context, R.layout.item_class_schedule, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ScheduleVO scheduleVO) {

        // Only adapter position 1 gets a transparent top divider; every other position draws the
        // schedule divider color.
        if (helper.getAdapterPosition() == 1) {
            helper.setBackgroundRes(R.id.divider_line_top, R.color.transparent);
        } else {
            helper.setBackgroundRes(R.id.divider_line_top, R.color.divider_schedule);
        }

        // The transparent color is the default so that rows without a known status load an
        // invisible image instead of keeping a recycled icon.
        int resId = R.color.transparent;
        String score = scheduleVO.getScore();
        if ("1".equals(scheduleVO.getStatus())) {
            resId = R.drawable.ic_class_status_now;
        } else if ("2".equals(scheduleVO.getStatus())) {
            resId = R.drawable.ic_class_status_done;
        } else {
            score = "";
        }
        helper.setText(R.id.text_class_schedule_no, scheduleVO.getClassTime())
                .setText(R.id.text_learn_date, scheduleVO.getLearnDate())
                .setText(R.id.text_open_week, scheduleVO.getWeek() + " " + scheduleVO.getDayInterval())
                .setText(R.id.text_class_schedule_score, score);
        // Glide loads the resource id into the status image. The transparent placeholder keeps a
        // recycled icon from showing while the load runs.
        Glide.with(mContext).load(resId)
                .placeholder(R.color.transparent)
                .into((ImageView) helper.getView(R.id.image_class_status));

    }
}
