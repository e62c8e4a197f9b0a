/*
 * Renders Estimate items as rows of a multi-type RecyclerView list. onCreateViewHolder inflates
 * the estimate layout and gives the click listener to a new ViewHolder. onBindViewHolder fills the
 * score, rank and exam time, and stores the item so a row tap can report it. The avatar shown
 * comes from the signed-in user held by App, not from the Estimate.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.Estimate;

import me.drakeet.multitype.ItemViewBinder;

public class EstimateViewBinder extends ItemViewBinder<Estimate, EstimateViewBinder.ViewHolder> {

    /**
     * May be null, in which case row taps do nothing.
     */
    private ItemClickListener<Estimate> listener;


    public EstimateViewBinder(ItemClickListener<Estimate> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull EstimateViewBinder.ViewHolder holder, @NonNull Estimate estimate) {
        // Stored before the views are filled so a tap always reports the estimate from the latest
        // bind.
        holder.estimate = estimate;
        // Loads the current user's photo from App.me() for every row, with a default circular
        // drawable.
        ImageLoader.getInstance().loadCircleImage(holder.userIcon, App.me().getUser().getPhoto(), R.drawable.ic_woman_circle);
        // The rank from the Estimate is placed in the studyNum view.
        holder.estimateScore.setText(estimate.getScore());
        holder.studyNum.setText(estimate.getRank());
        // A null exam time shows "0" instead, so a recycled row never keeps text from an earlier
        // item.
        if (estimate.getExamTime() != null) {
            holder.examTime.setText(estimate.getExamTime());
        } else {
            holder.examTime.setText("0");
        }
    }

    @NonNull
    @Override
    protected EstimateViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_stu_estimate, parent, false);
        return new EstimateViewBinder.ViewHolder(root, listener);
    }

    /**
     * Holds one estimate row's views and the item currently shown in it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;

        @BindView(R.id.user_icon)
        ImageView userIcon;
        @BindView(R.id.estimate_score)
        TextView estimateScore;
        @BindView(R.id.study_num)
        TextView studyNum;
        @BindView(R.id.day_hundreds)
        TextView dayHundreds;
        @BindView(R.id.day_tens)
        TextView dayTens;
        @BindView(R.id.day_units)
        TextView dayUnits;
        @BindView(R.id.exam_time)
        TextView examTime;
        @BindView(R.id.layout_time)
        LinearLayout layoutTime;

        /**
         * Filled by onBindViewHolder; it stays null if the row is tapped before its first bind.
         */
        private Estimate estimate;

        ViewHolder(View itemView, ItemClickListener<Estimate> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
            // The listener passed at creation is captured here and used for every later tap on
            // this holder.
            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(ItemClickListener listener, View v) {
            // Ignores taps when no listener was given; otherwise passes the bound estimate.
            if (listener != null) {
                listener.onItemClick(this.estimate);
            }
        }
    }
}
