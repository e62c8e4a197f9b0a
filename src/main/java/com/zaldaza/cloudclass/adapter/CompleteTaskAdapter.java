package com.zaldaza.cloudclass.adapter;

import com.zaldaza.android.exam.model.Exam;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.cloudclass.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The homework of a class, unfinished (status "0") or finished (status "1"): title, chapter and knowledge
 * point, question count, and for finished homework the score; "view" and, once finished, "redo" report
 * child clicks.
 */
public class CompleteTaskAdapter extends BaseQuickAdapter<ExamInfo, BaseViewHolder> {

    private String status;

    public CompleteTaskAdapter(List<ExamInfo> data) {
        super(R.layout.item_complete_task, data);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** Replaces the row at index; the exam is the ExamInfo the screen posted. */
    public void setData(int index, Exam exam) {
        super.setData(index, (ExamInfo) exam);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamInfo item) {
        boolean finished = "1".equals(status);
        holder.setText(R.id.text_title, item.getTitle())
                .setText(R.id.text_know_name, item.getChapterName() == null ? item.getKnowName()
                        : item.getKnowName() == null ? item.getChapterName() : item.getChapterName() + " " + item.getKnowName())
                .setText(R.id.text_que_num, "共" + item.getQueCounts() + "题")
                .setGone(R.id.text_score, finished)
                .setText(R.id.text_score, "得分:" + (item.getStuScore() == null ? "0" : item.getStuScore()))
                .setGone(R.id.text_redo_exam, finished)
                .setText(R.id.text_see_exam, finished ? "查看作业" : "去完成")
                .addOnClickListener(R.id.text_redo_exam, R.id.text_see_exam);
    }
}
