/*
 * Supplies the row view for TopicVO items in a multitype list. It inflates item_resource_topic
 * and, on each bind, picks one of three presentations for the item. The holder keeps the bound
 * item in data, and its single click listener reads that field at click time, so a recycled row
 * reports what it currently shows.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.TopicVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.DateUtils;

import me.drakeet.multitype.ItemViewBinder;

public class TopicViewProvider extends ItemViewBinder<TopicVO, TopicViewProvider.ViewHolder> {
    private ItemClickCallback<TopicVO> listener;

    public TopicViewProvider(ItemClickCallback<TopicVO> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_resource_topic, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicVO item) {
        holder.data = item;
        holder.textTitle.setText(item.getTitle());
        // isCase is checked first, so a case item takes this branch whatever getType() returns.
        // The describe block is hidden, and the status block shows a done or undone icon with text
        // coloured by a font tag parsed through Html.fromHtml.
        if (item.isCase()) {//案例
            holder.layoutDescribe.setVisibility(View.GONE);
            holder.layoutStatus.setVisibility(View.VISIBLE);
            holder.imageIcon.setImageResource(R.drawable.ic_topic_case);
            holder.imageStatus.setImageResource(item.isFinish() ? R.drawable.ic_homework_done : R.drawable.ic_homework_undone);
            holder.textStatus.setText(Html.fromHtml(item.isFinish() ? "<font color='#2baf2b'>已完成</font>" : "<font color='#e84e40'>未完成</font>"));
        } else if ("2".equals(item.getType())) {
            holder.layoutStatus.setVisibility(View.GONE);
            holder.layoutDescribe.setVisibility(View.VISIBLE);
            holder.imageIcon.setImageResource(R.drawable.ic_topic_data);
            holder.textCommentNum.setVisibility(View.GONE);
            holder.textPraiseNum.setVisibility(View.GONE);
            holder.textDate.setText(DateUtils.formatDate(item.getPublishDate()));
        } else {
            // Every branch sets both layouts' visibility and the icon, because the holder may have
            // shown any other kind of item before.
            holder.layoutStatus.setVisibility(View.GONE);
            holder.layoutDescribe.setVisibility(View.VISIBLE);
            holder.textCommentNum.setVisibility(View.VISIBLE);
            holder.textPraiseNum.setVisibility(View.VISIBLE);
            holder.imageIcon.setImageResource(R.drawable.icon_preview_topic);
            // Appending "" turns each count into text, so a comment count of 3 is shown as "3".
            holder.textCommentNum.setText(item.getCommentNum() + "");
            holder.textPraiseNum.setText(item.getZanNum() + "");
            holder.textDate.setText(DateUtils.formatDate(item.getPublishDate()));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.text_commentNum)
        TextView textCommentNum;
        @BindView(R.id.text_praiseNum)
        TextView textPraiseNum;
        @BindView(R.id.layout_describe)
        RelativeLayout layoutDescribe;
        @BindView(R.id.layout_status)
        LinearLayout layoutStatus;
        @BindView(R.id.image_status)
        ImageView imageStatus;
        @BindView(R.id.text_status)
        TextView textStatus;
        private TopicVO data;

        ViewHolder(View itemView, final ItemClickCallback<TopicVO> listener) {
            super(itemView);
            // The @BindView fields are filled before the click listener is attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes clicks do nothing.
                    if (listener != null) {
                        listener.onItemClick(data);
                    }
                }
            });
        }
    }
}
