/*
 * Shows each homework or exam of a class as a row. The subtitle and info line are put together
 * from whichever fields are present, and the status text depends on whether the item is finished,
 * whether its score may be shown, and whether it is after-class work.
 */
package com.zaldaza.univ.adapter;

import android.text.TextUtils;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The homework or exams of a class: title, lesson, number of questions, time limit, and the score
 * once handed in.
 */
public class ExamListAdapter extends BaseQuickAdapter<ExamInfo, BaseViewHolder> {

    public ExamListAdapter() {
        super(R.layout.univ_item_exam);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamInfo item) {
        // Each part is left out when its field is empty. A count of "10" and a limit of "30" give
        // both parts, joined by two spaces, while a missing count leaves only the time-limit part.
        String info = (TextUtils.isEmpty(item.getQueNum()) ? "" : "共" + item.getQueNum() + "题")
                + (TextUtils.isEmpty(item.getTestTime()) ? "" : "  限时" + item.getTestTime() + "分钟");
        // The status is chosen in this order. A finished item shows its score only when showing is
        // allowed and a score exists, and otherwise shows the "done" text. An unfinished item
        // shows the after-class prompt or the take-exam prompt.
        holder.setText(R.id.text_title, item.getTitle())
                .setText(R.id.text_sub_title, item.getKnowName() == null ? item.getClassesName() : item.getKnowName())
                .setText(R.id.text_info, info)
                .setText(R.id.text_status, item.isFinish()
                        ? (item.isShowScore() && item.getStuScore() != null ? item.getStuScore() + "分" : "已完成")
                        : (item.isAfterClass() ? "去完成" : "去考试"));
    }
}
