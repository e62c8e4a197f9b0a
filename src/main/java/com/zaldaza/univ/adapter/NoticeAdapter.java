/*
 * Shows each class notice with its title, its text and one line that joins the class name and the
 * time.
 */
package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The notices of the student's classes: title, text, class and time.
 */
public class NoticeAdapter extends BaseQuickAdapter<ClassMsg, BaseViewHolder> {

    public NoticeAdapter(List<ClassMsg> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassMsg item) {
        // A positive numeric time is formatted with the given pattern. Otherwise the server's
        // publish-time string is used as it is, and that string may be null.
        String time = item.getTime() > 0 ? DateUtils.format(item.getTime(), "yyyy-MM-dd HH:mm") : item.getPublishTime();
        // The trailing space separates the class name from the time. With no class name the line
        // shows only the time, and with neither it is empty.
        String from = item.getClassesName() == null ? "" : item.getClassesName() + " ";
        holder.setText(R.id.textView_notice_title, item.getTitle())
                .setText(R.id.textView_notice_content, item.getContent())
                .setText(R.id.textView_notice_user_and_time, from + (time == null ? "" : time));
    }
}
