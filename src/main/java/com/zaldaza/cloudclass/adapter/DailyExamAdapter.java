package com.zaldaza.cloudclass.adapter;

import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.DailyExamInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The daily practice history: a date row (itemType 1, its createTime is the date) before each day's
 * records; a record shows its class, question count, right count and correct rate, and whether it is finished.
 */
public class DailyExamAdapter extends BaseQuickAdapter<DailyExamInfo, BaseViewHolder> {

    private static final int TYPE_DATE = 1;

    public DailyExamAdapter() {
        super(R.layout.item_daily_exam_history);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType() == TYPE_DATE ? TYPE_DATE : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_DATE ? R.layout.item_daily_exam_date : mLayoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyExamInfo item) {
        if (item.getItemType() == TYPE_DATE) {
            holder.setText(R.id.text_header, item.getCreateTime());
            return;
        }
        holder.setText(R.id.text_classes_name, item.getClassesName())
                .setText(R.id.text_que_num, "共" + (item.getQueNum() == null ? "0" : item.getQueNum()) + "题")
                .setText(R.id.text_right_num, "答对" + (item.getRightNum() == null ? "0" : item.getRightNum()) + "题")
                .setText(R.id.text_correct_rate, "正确率:" + (item.getCorrectRate() == null ? "0" : item.getCorrectRate()))
                .setText(R.id.text_status, item.isFinish() ? "已完成" : "未完成");
    }
}
