/*
 * Binds exam entries to list rows built from item_class_example. An entry with an empty id becomes
 * a placeholder row with fixed text and cleared fields. Any other entry is filled with its
 * chapter, title, colored completion status, a one-based position counter and, for type "1", a
 * time limit. Icons depend on whether the type is "1" and on the row's parity. The answer button's
 * clicks are registered with the base adapter, so the host receives them as child clicks.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.text.Html;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ExamData;
import com.zaldaza.cloudclass.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassExampleAdapter extends BaseQuickAdapter<ExamData, BaseViewHolder> {

    public ClassExampleAdapter(Context context, List<ExamData> list) {
        super(context, R.layout.item_class_example, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExamData data) {


        // An empty id marks a placeholder entry. The row gets the no-quiz message, its other
        // fields are cleared and the counter is hidden. The early return keeps the status, icon
        // and counter logic below from running for it.
        if (Toolkit.isEmpty(data.getId())) {
            int resId = "1".equals(data.getType()) ? R.drawable.ic_class_topic_blue : R.drawable.ic_afterclass_topic_blue;
            helper.setText(R.id.content_title, "亲，当前没有测验")
                    .setText(R.id.textView_to_answer, "进入查看")
                    .setText(R.id.chapter_name, "")
                    .setVisible(R.id.text_exam_number, false)
                    .setText(R.id.content_status, "")
                    .setText(R.id.content_time, "")
                    .setImageResource(R.id.example_image, resId);
            helper.addOnClickListener(R.id.textView_to_answer);
            return;
        }
        String contentInfo = "完成情况：";
        // Statuses "0" and "1" label the button for answering, and "2" labels it for viewing. Any
        // other value leaves only the prefix in contentInfo and keeps whatever button text this
        // recycled holder last showed.
        switch (data.getStatus()) {
            case "0":
                contentInfo += "<font color='#e51c23'>未开始</font>";
                helper.setText(R.id.textView_to_answer, "进入答题");
                break;
            case "1":
                contentInfo += "<font color='#e51c23'>进行中</font>";
                helper.setText(R.id.textView_to_answer, "进入答题");
                break;
            case "2":
                contentInfo += "<font color='#e51c23'>已完成</font>";
                helper.setText(R.id.textView_to_answer, "进入查看");
                break;
        }


        String content_time = "";

        // Even positions get blue icons and odd positions get green ones. For example, position 3
        // gives 3 % 2 = 1, so it is green.
        switch (helper.getAdapterPosition() % 2) {
            case 0: {
                int resId = "1".equals(data.getType()) ? R.drawable.ic_class_topic_blue : R.drawable.ic_afterclass_topic_blue;
                helper.setImageResource(R.id.example_image, resId);
            }
            break;
            default: {
                int resId = "1".equals(data.getType()) ? R.drawable.ic_class_topic_green : R.drawable.ic_afterclass_topic_green;
                helper.setImageResource(R.id.example_image, resId);
            }
        }
        // The counter is one-based: position 0 of 5 items gives "1/5".
        String examNum = helper.getAdapterPosition() + 1 + "/" + getItemCount();

        // Non-"1" types keep the empty string, which clears any time text left on a recycled row.
        if ("1".equals(data.getType())) {
            content_time = "限时：" + data.getTestTime() + "分钟";
        }
        helper.setText(R.id.chapter_name, data.getChapterName())
                .setText(R.id.content_title, data.getName())
                .setText(R.id.content_status, Html.fromHtml(contentInfo))
                .setText(R.id.text_exam_number, examNum)
                .setVisible(R.id.text_exam_number, true)
                .setText(R.id.content_time, content_time);


        helper.addOnClickListener(R.id.textView_to_answer);
    }
}
