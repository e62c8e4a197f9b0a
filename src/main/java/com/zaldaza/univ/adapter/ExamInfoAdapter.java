/*
 * Binds each exam of a lesson to a card. A card whose item has no id becomes the "no test"
 * placeholder, and a real exam gets its number in the list, its completion state and its time
 * limit. The answer button is registered as a child click target on every card, so the screen gets
 * the click through the adapter's child-click listener.
 */
package com.zaldaza.univ.adapter;

import android.text.TextUtils;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Exam cards of a lesson; the answer button (textView_to_answer) is the clickable child. A card
 * without an id is the "no test" placeholder.
 */
public class ExamInfoAdapter extends BaseQuickAdapter<ExamInfo, BaseViewHolder> {

    public ExamInfoAdapter(List<ExamInfo> data) {
        super(R.layout.item_class_example, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamInfo item) {
        // This registration comes before the placeholder check, so the placeholder's button is
        // clickable too.
        holder.addOnClickListener(R.id.textView_to_answer);
        // Rows are recycled, so each branch sets every view itself. The placeholder must clear the
        // old chapter, status and time and hide the number, or text from an earlier exam would
        // stay on screen.
        if (TextUtils.isEmpty(item.getId())) {
            holder.setText(R.id.content_title, "亲，当前没有测验")
                    .setText(R.id.textView_to_answer, "进入查看")
                    .setText(R.id.chapter_name, "")
                    .setVisible(R.id.text_exam_number, false)
                    .setText(R.id.content_status, "")
                    .setText(R.id.content_time, "");
            return;
        }
        // The number shows this card's place out of the adapter's count. For example, the third of
        // five cards shows "3/5". Visibility is turned back on because a recycled placeholder row
        // may have hidden it.
        holder.setText(R.id.content_title, item.getTitle())
                .setText(R.id.chapter_name, item.getChapterName() == null ? "" : item.getChapterName())
                .setVisible(R.id.text_exam_number, true)
                .setText(R.id.text_exam_number, (holder.getAdapterPosition() + 1) + "/" + getItemCount())
                .setText(R.id.content_status, item.isFinish() ? "完成情况：已完成" : "完成情况：未完成")
                .setText(R.id.textView_to_answer, item.isFinish() ? "进入查看" : "进入答题")
                .setText(R.id.content_time, TextUtils.isEmpty(item.getTestTime()) ? "" : "限时" + item.getTestTime() + "分钟");
    }
}
