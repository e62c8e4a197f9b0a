package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.LearningData;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The learning summary of a class: name, finish, correct and sign-in rates.
 */
public class LearningDataBinder extends ItemViewBinder<LearningData, LearningDataBinder.ViewHolder> {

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
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LearningData item) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.isHead() ? item.getHeadTitle()
                : item.getClassesName() + "\n完成率 " + item.getFinishRate() + "  正确率 " + item.getCorrectRate() + "  签到率 " + item.getSignUpRate());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
