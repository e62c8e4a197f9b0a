package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A popular class of the home page: name and teacher; a tap opens its page.
 */
public class ClassVOBinder extends ItemViewBinder<ClassVO, ClassVOBinder.ViewHolder> {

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
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassVO item) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.getClassesName() + (item.getLecturerName() == null ? "" : "\n" + item.getLecturerName()));
        view.setOnClickListener(v -> new CommonTXHtmlActivity.WebPageParams().setRichText(item.getUrl()).setTitle(item.getClassesName()).launch(v.getContext()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
