/*
 * Renders a TopicVO row in a multi-type RecyclerView list: a title, an icon chosen by the topic's
 * kind, and a second line. For cases that line shows completion state, and for other topics it
 * shows the publish date. Binding reads the shared item list to decide whether the row's bottom
 * dot appears, by checking what kind of item follows this one. Each holder keeps the topic it last
 * showed, and a tap on the row passes that topic to the click listener given at construction.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassInfo;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;

public class PreviewTopicViewProvider extends ItemViewBinder<TopicVO, PreviewTopicViewProvider.ViewHolder> {

    private Items items;

    private ItemClickListener<TopicVO> clickListener;

    public PreviewTopicViewProvider() {
    }

    /**
     * onBindViewHolder reads this list by the holder's adapter position, so it must hold the rows
     * in the order they are displayed.
     */
    public PreviewTopicViewProvider(Items items, ItemClickListener<TopicVO> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicVO item) {
        holder.topic = item;
        int position = getPosition(holder);
        // The bottom dot shows on the last item and before an item of another section
        if (position < items.size() - 1) {
            // Example: in the list [Topic, Topic, KnowVO], the topic at position 1 is followed by
            // a KnowVO and shows the dot. The topic at position 0 is followed by a topic and hides
            // it.
            if (items.get(position + 1) instanceof KnowVO || items.get(position + 1) instanceof ChapterVo || items.get(position + 1) instanceof ClassInfo) {
                holder.vBttomDot.setVisibility(View.VISIBLE);
            } else {
                holder.vBttomDot.setVisibility(View.GONE);
            }
        } else {
            holder.vBttomDot.setVisibility(View.VISIBLE);
        }
        holder.textTitle.setText(item.getTitle());
        // This is set visible up front because the case branch below never sets visibility itself,
        // while the other branches may hide the line. Without it, a recycled holder could keep
        // GONE from an earlier row.
        holder.textTimeLong.setVisibility(View.VISIBLE);
        if (item.isCase()) {
            holder.imageIcon.setImageResource(R.drawable.ic_new_case);
            // Case items always show a completion label as HTML with a colored font, reading
            // completed or not completed from isFinish.
            String str = item.isFinish() ? "完成情况：" + "<font color='#e51c23'>已完成</font>" : "完成情况：" + "<font color='#e51c23'>未完成</font>";
            holder.textTimeLong.setText(Html.fromHtml(str));
        } else if ("2".equals(item.getType())) {
            holder.imageIcon.setImageResource(R.drawable.ic_new_data);
            if (TextUtils.isEmpty(item.getPublishDate())) {
                holder.textTimeLong.setVisibility(View.GONE);
            } else {
                holder.textTimeLong.setVisibility(View.VISIBLE);
                holder.textTimeLong.setText(DateUtils.formatDate(item.getPublishDate()));
            }
        } else {
            holder.imageIcon.setImageResource(R.drawable.ic_new_topic);
            if (TextUtils.isEmpty(item.getPublishDate())) {
                holder.textTimeLong.setVisibility(View.GONE);
            } else {
                holder.textTimeLong.setVisibility(View.VISIBLE);
                holder.textTimeLong.setText(DateUtils.formatDate(item.getPublishDate()));
            }
        }
    }

    @NonNull
    @Override
    protected PreviewTopicViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_preview, parent, false);
        return new ViewHolder(root, clickListener);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is updated on every bind, so the click handler below reports the topic now shown
         * rather than the one the holder was created for.
         */
        private TopicVO topic;

        @BindView(R.id.vBttomDot)
        View vBttomDot;
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_time_long)
        TextView textTimeLong;
        @BindView(R.id.item_preview)
        LinearLayout itemPreview;

        ViewHolder(View itemView, final ItemClickListener<TopicVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(topic);
                    }
                }
            });
        }
    }
}
