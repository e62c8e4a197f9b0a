package com.zaldaza.cloudclass.adapter;

import android.widget.TextView;

import com.zaldaza.cloudclass.model.vo.MineExamItem;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;

/**
 * The homework row of the home page: how many are waiting; a tap opens the homework list.
 */
public class MineExamItemBinder extends TextRowBinder<MineExamItem> {

    @Override
    protected void bind(TextView view, MineExamItem item) {
        view.setText("我的作业（待完成 " + item.workNum + "）");
        view.setOnClickListener(v -> WorkInfoActivity.start(v.getContext(), null, null, null));
    }
}
