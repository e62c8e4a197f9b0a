/*
 * Renders a ClassVO ranking row showing the rank, sign-ins over scheduled lessons, and class size.
 * Taps on the rank, size and more labels are forwarded with the bound item to the
 * OnClassClickListener. The listener passes from the constructor to onCreateViewHolder and from
 * there into each new holder.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;

import me.drakeet.multitype.ItemViewBinder;

public class CourseTopRankViewBinder extends ItemViewBinder<ClassVO, CourseTopRankViewBinder.ViewHolder> {

    private OnClassClickListener listener;

    private int count;
    public CourseTopRankViewBinder(OnClassClickListener<ClassVO> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassVO item) {
        // Stored first so that the three click handlers report the item now shown.
        holder.classVo = item;
        holder.textClassRankNum.setText(String.valueOf(item.getRank()));
        // For 3 sign-ins out of 10 scheduled lessons, the text reads 签到情况:3/10课.
        holder.textSignInfo.setText("签到情况:" + item.getSignInNum() + "/" + item.getScheduleNum() + "课");
        // stuNum is compared as a string. Null and "-1" both show a size of 0, and any other value
        // is shown as given.
        if(null != item.getStuNum() && !"-1".equals(item.getStuNum())){
            holder.textClassStuNum.setText("班级人数:" + item.getStuNum() + "人");
        }else {
            holder.textClassStuNum.setText("班级人数:0人");
        }

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_course_top_rank, parent, false);
        return new ViewHolder(view, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_class_rank_num)
        TextView textClassRankNum;
        @BindView(R.id.text_class_stuNum)
        TextView textClassStuNum;
        @BindView(R.id.text_sign_info)
        TextView textSignInfo;
        @BindView(R.id.text_class_more)
        TextView textClassMore;

        private ClassVO classVo;
        private Context context;
        /**
         * Listeners are attached once; they read classVo when clicked, so they always report the
         * most recently bound item.
         */
        ViewHolder(View itemView, OnClassClickListener<ClassVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            // Three views share one callback, and the view argument lets the receiver tell them
            // apart.
            textClassRankNum.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    listener.onClick4(view, classVo);
                }
            });
            textClassStuNum.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    listener.onClick4(view, classVo);
                }
            });
            textClassMore.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    listener.onClick4(view, classVo);
                }
            });
        }
    }

    public interface OnClassClickListener<T>{

        void onClick4(View view, T item);

    }
}
