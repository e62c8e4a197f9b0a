package com.zaldaza.cloudclass.adapter;

import android.text.TextUtils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Today's daily practice cards: class, question count and, once finished, right count and correct rate.
 * The placeholder card (no id) asks to choose a course. The card's button reports a child click.
 */
public class DailyExamCardAdapter extends BaseQuickAdapter<DailyExamInfo, BaseViewHolder> {

    public DailyExamCardAdapter(List<DailyExamInfo> data) {
        super(R.layout.item_daily_exam_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyExamInfo item) {
        holder.addOnClickListener(R.id.text_to_answer);
        if (TextUtils.isEmpty(item.getId())) {
            holder.setText(R.id.text_classes_name, "每日一练")
                    .setText(R.id.text_que_num, "选择课程后开始练习")
                    .setGone(R.id.text_correct_rate, false)
                    .setText(R.id.text_to_answer, "选择课程");
            return;
        }
        holder.setText(R.id.text_classes_name, item.getClassesName())
                .setText(R.id.text_que_num, "共" + (item.getQueNum() == null ? "0" : item.getQueNum()) + "题")
                .setGone(R.id.text_correct_rate, item.isFinish())
                .setText(R.id.text_correct_rate, "答对" + (item.getRightNum() == null ? "0" : item.getRightNum())
                        + "题  正确率:" + (item.getCorrectRate() == null ? "0" : item.getCorrectRate()))
                .setText(R.id.text_to_answer, item.isFinish() ? "查看结果" : "开始练习");
    }
}
