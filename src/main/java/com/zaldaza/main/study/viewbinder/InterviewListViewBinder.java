/*
 * Renders Interview items as rows of a multi-type RecyclerView list. onCreateViewHolder inflates
 * the interview row and gives the click listener to a new ViewHolder, which binds its views and
 * listens for taps on the row. onBindViewHolder fills the title, knowledge name, publish date,
 * watch count and cover image, and stores the item so a tap reports the interview currently shown.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.Interview;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 专访
 */
public class InterviewListViewBinder extends ItemViewBinder<Interview, InterviewListViewBinder.ViewHolder> {

    /**
     * May be null, in which case row taps do nothing.
     */
    private ItemClickListener<Interview> listener;

    public InterviewListViewBinder(ItemClickListener<Interview> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull InterviewListViewBinder.ViewHolder holder, @NonNull Interview item) {
        // Stored first so a tap on a recycled row reports the item from the latest bind.
        holder.interview = item;
        holder.title.setText(item.getTitle());
        // The content view shows the interview's knowName rather than a body text.
        holder.content.setText(item.getKnowName());
        // The publish time is formatted as a date through DateUtils.formatDate.
        holder.publishTime.setText(DateUtils.formatDate(item.getPublishTime()));
        // The count is made a string because setText with an int would be read as a resource id.
        holder.watchNum.setText(String.valueOf(item.getWatchNum()));
        // The cover comes from the video image URL, with ic_live_cover as the fallback drawable.
        ImageLoader.getInstance().loadImage(holder.imageInterview, item.getVideoImage(), R.drawable.ic_live_cover);
    }

    @NonNull
    @Override
    protected InterviewListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_interview_list, parent, false);
        return new InterviewListViewBinder.ViewHolder(root, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_interview)
        ImageView imageInterview;

        /**
         * The title id comes from the support library R, while the other fields use the app's R.
         */
        @BindView(android.support.v4.R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.publish_time)
        TextView publishTime;
        @BindView(R.id.watch_num)
        TextView watchNum;
        /**
         * Filled by onBindViewHolder; it stays null if the row is tapped before its first bind.
         */
        private Interview interview;

        ViewHolder(View itemView, ItemClickListener<Interview> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener passed at creation is captured here and used for every later tap.
            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(ItemClickListener listener, View v) {
            // Ignores taps when no listener was given; otherwise passes the bound interview.
            if (listener != null) {
                listener.onItemClick(this.interview);
            }
        }
    }
}
