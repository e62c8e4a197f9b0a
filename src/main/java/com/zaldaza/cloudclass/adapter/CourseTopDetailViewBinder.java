/*
 * Renders a LearningData summary card. With an activity name, the card shows the name, watch
 * progress and two action labels; without one, it shows fixed placeholder text and hides the
 * progress views. The cover is loaded in both cases from the full URL built from the item's cover
 * path. The holder records the default name text size at creation so a row switched to the
 * placeholder size can be restored. It also forwards taps on the two action labels, with the last
 * bound item, to the OnLearningClickListener.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.LearningData;

import me.drakeet.multitype.ItemViewBinder;

public class CourseTopDetailViewBinder extends ItemViewBinder<LearningData, CourseTopDetailViewBinder.ViewHolder> {

    private OnLearningClickListener listener;
    public CourseTopDetailViewBinder(OnLearningClickListener<LearningData> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LearningData item) {
        // Set first so that the holder's click handlers read the current item.
        holder.learningData = item;
        if (!TextUtils.isEmpty(item.getActivityName())) {
            holder.textActivityName.setText(item.getActivityName());
            // Restores the pixel size read from the layout, undoing the 17sp set in the
            // placeholder branch when a recycled holder is reused.
            holder.textActivityName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNameTextSize);
            holder.textWatchTime.setVisibility(View.VISIBLE);
            holder.textCurrentWatch.setVisibility(View.VISIBLE);
            holder.textNextSchedule.setVisibility(View.VISIBLE);
            holder.imageTime.setVisibility(View.VISIBLE);
            // A last watch time of 0 is treated as never watched, so the first text becomes a
            // restart prompt and the label a start prompt. Any other value is formatted by
            // DateUtils.formatTime and placed after a fixed prefix, and the label becomes a
            // continue prompt.
            holder.textWatchTime.setText(item.getLastWatchTime() == 0 ? "重新开始观看" : "观看到"+DateUtils.formatTime(item.getLastWatchTime()));
            holder.textCurrentWatch.setText(item.getLastWatchTime() == 0?"开始观看":"继续观看");
        } else {
            holder.textActivityName.setText("暂无观看记录");
            // The one-argument setTextSize uses sp units, unlike the pixel unit used in the other
            // branch.
            holder.textActivityName.setTextSize(17);
            holder.textWatchTime.setVisibility(View.GONE);
            holder.textCurrentWatch.setVisibility(View.GONE);
            holder.textNextSchedule.setVisibility(View.GONE);
            holder.imageTime.setVisibility(View.GONE);
        }

        // Runs after both branches, so the cover is refreshed even when there is no watch record.
        ImageLoader.getInstance().display(holder.imageClassesCover, UrlUtils.getFullUrl(item.getCover()));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final  View view = inflater.inflate(R.layout.item_course_top_detail, parent, false);
        return new ViewHolder(view, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_classes_cover)
        ImageView imageClassesCover;
        @BindView(R.id.image_learning_time)
        ImageView imageTime;
        @BindView(R.id.text_activity_name)
        TextView textActivityName;
        @BindView(R.id.text_watch_time)
        TextView textWatchTime;
        @BindView(R.id.text_current_watch)
        TextView textCurrentWatch;
        @BindView(R.id.text_next_schedule)
        TextView textNextSchedule;

        private LearningData learningData;
        private Context context;
        /**
         * Captured before any bind changes the size, so it holds the layout's value in pixels as
         * returned by getTextSize.
         */
        private float defaultNameTextSize;
        ViewHolder(View itemView,  OnLearningClickListener<LearningData> listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            defaultNameTextSize = textActivityName.getTextSize();

            // Both action labels are GONE in the placeholder state, so taps reach the listener
            // only when an activity name is present.
            textCurrentWatch.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    listener.onClick3(view, learningData);
                }
            });
            textNextSchedule.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    listener.onClick3(view, learningData);
                }
            });
        }
    }

    public interface OnLearningClickListener<T>{

        void onClick3(View view, T item);

    }
}
