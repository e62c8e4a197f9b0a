package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.vo.MineExamItem;
import com.zaldaza.cloudclass.ui.classroom.exam.WorkInfoActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The homework row of the home page: how many are waiting; a tap opens the homework list.
 */
public class MineExamItemBinder extends ItemViewBinder<MineExamItem, MineExamItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = DensityUtils.dp2px(parent.getContext(), 12);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineExamItem item) {
        TextView view = (TextView) holder.itemView;
        view.setText("我的作业（待完成 " + item.workNum + "）");
        view.setOnClickListener(v -> WorkInfoActivity.start(v.getContext(), null, null, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
