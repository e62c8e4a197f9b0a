/*
 * Renders WorkInfo items in a multitype RecyclerView list as cards showing a class name, a cover
 * image, and counts of finished and unfinished work and questions. onCreateViewHolder inflates the
 * item layout and builds a ViewHolder that binds its views and hooks its two "watch" text views to
 * the listener given to this binder's constructor. onBindViewHolder then fills the views and
 * stores the item in the holder, so those clicks report whichever item the holder currently shows.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.model.WorkInfo;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.widget.AutoHeightImageView;

import me.drakeet.multitype.ItemViewBinder;

public class WorkInfoViewBinder extends ItemViewBinder<WorkInfo, WorkInfoViewBinder.ViewHolder> {
    /**
     * Shared by every holder this binder creates. It is called with no null check, so a null
     * listener fails on the first watch click.
     */
    private ItemClickListener<WorkInfo> clickListener;

    public interface ItemClickListener<T> {
        /**
         * The clicked view is passed, so a caller can tell the two watch views apart by id; the
         * second argument is the holder's current item.
         */
        void onItemClick(View view, T data);
    }

    public WorkInfoViewBinder(ItemClickListener<WorkInfo> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = layoutInflater.inflate(R.layout.item_work_info, parent, false);
        return new ViewHolder(view, clickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_classes_name)
        TextView textClassesName;
        @BindView(R.id.image_class)
        AutoHeightImageView imageClass;
        @BindView(R.id.text_complete_number)
        TextView textCompleteNumber;
        @BindView(R.id.text_complete_ques)
        TextView textCompleteQues;
        @BindView(R.id.layout_complete_work)
        LinearLayout layoutCompleteWork;
        @BindView(R.id.text_unfinish_number)
        TextView textUnfinishNumber;
        @BindView(R.id.text_unfinish_ques)
        TextView textUnfinishQues;
        @BindView(R.id.text_watch_complete)
        TextView textWatchComplete;
        @BindView(R.id.text_watch_unfinish)
        TextView textWatchUnfinish;

        /**
         * Taken once from the item view and used to resolve colour resources on each bind.
         */
        private Context context;
        /**
         * Replaced on every bind and read only when a click happens, so a recycled holder reports
         * its newest item. A click before the first bind would pass null.
         */
        private WorkInfo workInfo;

        ViewHolder(View itemView, final ItemClickListener<WorkInfo> clickListener) {
            super(itemView);
            // This must run before the listeners below are set, because it fills textWatchComplete
            // and textWatchUnfinish.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            textWatchComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, workInfo);
                }
            });
            textWatchUnfinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, workInfo);
                }
            });
        }
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WorkInfo item) {
        holder.workInfo = item;
        holder.textClassesName.setText(item.getClassesName());
        // The whole label and its count part are passed to getHighlightSpan together with the
        // colour. For example, 3 completed exams gives "作业 3份" with "3份" as the second string.
        SpannableString spanString = StringUtils.getHighlightSpan(ContextCompat.getColor(holder.context, R.color.black), "作业 " + item.getCompleteExamNum() + "份", item.getCompleteExamNum() + "份");
        holder.textCompleteNumber.setText(spanString);
        spanString = StringUtils.getHighlightSpan(ContextCompat.getColor(holder.context, R.color.black), "共 " + item.getCompleteQueNum() + "题", item.getCompleteQueNum() + "题");
        holder.textCompleteQues.setText(spanString);
        // Unfinished counts are total minus completed, floored at zero. For example, 5 total and 3
        // completed gives 2, while 6 completed of 5 gives 0 rather than -1.
        int noCompleteNum = 0, noQuesNum = 0;
        if (item.getAllExamNum() - item.getCompleteExamNum() > 0) {
            noCompleteNum = item.getAllExamNum() - item.getCompleteExamNum();
        }
        if (item.getAllQueNum() - item.getCompleteQueNum() > 0) {
            noQuesNum = item.getAllQueNum() - item.getCompleteQueNum();
        }
        // Only the unfinished-work count uses md_red_300; the other three labels pass black.
        spanString = StringUtils.getHighlightSpan(ContextCompat.getColor(holder.context, R.color.md_red_300), "作业 " + noCompleteNum + "份", noCompleteNum + "份");
        holder.textUnfinishNumber.setText(spanString);
        spanString = StringUtils.getHighlightSpan(ContextCompat.getColor(holder.context, R.color.black), "共 " + noQuesNum + "题", noQuesNum + "题");
        holder.textUnfinishQues.setText(spanString);
        // The stored cover path is expanded by UrlUtils.getFullUrl before the image is loaded into
        // the auto-height view.
        ImageLoader.getInstance().loadImage(holder.imageClass, UrlUtils.getFullUrl(item.getCover()));
    }

}
