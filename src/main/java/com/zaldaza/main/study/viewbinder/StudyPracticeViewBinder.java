/*
 * Renders ActivityItem entries as cards in a MultiTypeAdapter list. onCreateViewHolder inflates
 * the item layout and builds a ViewHolder carrying the shared click listener, and onBindViewHolder
 * fills in the icon, title, subtitle, a status label and a background from the item. The holder
 * keeps the last bound item, so a whole-row click reports the item currently shown. Because
 * holders are recycled, each bind has to set the views again.
 */
package com.zaldaza.main.study.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zaldaza.cloudclass.model.ActivityItem;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StudyPracticeViewBinder extends ItemViewBinder<ActivityItem,StudyPracticeViewBinder.ViewHolder> {

    /**
     * May be null; the holder checks for that on each click and then does nothing.
     */
    private ItemClickListener<ActivityItem> clickListener;

    public StudyPracticeViewBinder(ItemClickListener<ActivityItem> clickListener){
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull StudyPracticeViewBinder.ViewHolder holder, @NonNull ActivityItem item) {
        // Stored so that a click on a recycled row reports the item bound most recently, not the
        // first one.
        holder.item = item;
        List<Integer> backgrounds = Arrays.asList(R.drawable.bg_activity_1,R.drawable.bg_activity_2,R.drawable.bg_activity_3);
        ImageLoader.getInstance().loadImage(holder.image,item.getIcon());
        holder.title.setText(item.getTitle());
        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier item without a subtitle.
        if (TextUtils.isEmpty(item.getSubTitle())){
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
        }
        holder.subtitle.setText(item.getSubTitle());
        {
            String status;
            // Status codes take precedence over type: an item with status "1" gets the completed
            // label even if its type is "audio". Only when status is none of "0", "1" or "-1" does
            // the type choose the label, with a fallback for other or null types. Status "-1"
            // gives empty text.
            if ("0".equals(item.getStatus())) {
                status = "开始练习";
            }else if ("1".equals(item.getStatus())) {
                status = "已完成";
            }else if ("-1".equals(item.getStatus())) {
                status = "";
            }else if ("audio".equals(item.getType())) {
                status = "点击播放";
            }else if ("web".equals(item.getType())) {
                status = "进入查看";
            }else if ("audioList".equals(item.getType())) {
                status = "进入学习";
            }else{
                status = "开始学习";
            }
            holder.status.setText(status);
        }
        // Site values 0, 1 and 2 pick the matching entry in backgrounds. Any other value leaves
        // the background untouched, so a recycled row keeps the previous item's background.
        if (item.getSite() == 0){
            holder.layoutBg.setBackgroundResource(backgrounds.get(0));
        }else if ( 1 == item.getSite()){
            holder.layoutBg.setBackgroundResource(backgrounds.get(1));
        }else if ( 2 == item.getSite()){
            holder.layoutBg.setBackgroundResource(backgrounds.get(2));
        }

    }

    @NonNull
    @Override
    protected StudyPracticeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // the layout params resolve.
        View itemView = layoutInflater.inflate(R.layout.item_student_practice, viewGroup, false);
        return new StudyPracticeViewBinder.ViewHolder(itemView,clickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.go_practice)
        LinearLayout goPractice;
        @BindView(R.id.layout_bg)
        ConstraintLayout layoutBg;
        private Context context;
        private ActivityItem item;

        ViewHolder(View itemView, ItemClickListener<ActivityItem> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // The listener is captured once per holder, but notifyClick reads item only at click
            // time.
            itemView.setOnClickListener(v -> notifyClick(listener, v));
        }


        /**
         * The view argument is unused. item is null if the row is clicked before any bind.
         */
        private void notifyClick(ItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }


    }
}
