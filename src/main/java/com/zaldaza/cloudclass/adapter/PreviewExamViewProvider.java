/*
 * Renders ExamInfo entries in a mixed MultiType list that also holds knowledge, chapter and class
 * entries. The provider keeps the same Items list the adapter shows, so while binding a row it can
 * look at the next entry and decide whether to show the bottom dot. Each row gets the exam icon,
 * the title and a completion line built as HTML. The bound item is stored on the holder so the
 * row's click handler reports it to the listener.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.ItemClickListener;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class PreviewExamViewProvider extends ItemViewBinder<ExamInfo, PreviewExamViewProvider.ViewHolder> {
    private ItemClickListener<ExamInfo> listener;
    /**
     * Indexed by adapter position in onBindViewHolder, so it must be the list the adapter
     * displays.
     */
    private Items items;

    public PreviewExamViewProvider() {
    }

    public PreviewExamViewProvider(Items items, ItemClickListener<ExamInfo> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull PreviewExamViewProvider.ViewHolder holder, @NonNull ExamInfo item) {
        holder.item = item;
        // getPosition gives the holder's position in the adapter, which is used below to look at
        // the next entry.
        int pos = this.getPosition(holder);
        // The bottom dot shows on the last item or before a knowledge, chapter or class header
        if (pos >= this.items.size() - 1) {
            // With 5 items, position 4 meets 4 >= 4 and shows the dot without reading
            // items.get(5), which would be out of range.
            holder.vBttomDot.setVisibility(View.VISIBLE);
        } else if (this.items.get(pos + 1) instanceof KnowVO || this.items.get(pos + 1) instanceof ChapterVo || this.items.get(pos + 1) instanceof ClassInfo) {
            holder.vBttomDot.setVisibility(View.VISIBLE);
        } else {
            holder.vBttomDot.setVisibility(View.GONE);
        }

        holder.textTimeLong.setVisibility(View.VISIBLE);
        holder.imageIcon.setImageResource(R.drawable.ic_new_exam);
        String htmlStr = "";
        // Status "0" selects the unfinished text and any other status selects the finished text;
        // both use the same font color.
        if (item.getStatus().equals("0")) {
            htmlStr = "完成情况：" + "<font color='#e51c23'>未完成</font>";
        } else {
            htmlStr = "完成情况：" + "<font color='#e51c23'>已完成</font>";
        }

        // Html.fromHtml turns the font tag into colored text instead of showing the markup
        // literally.
        holder.textTimeLong.setText(Html.fromHtml(htmlStr));

        holder.textTitle.setText(item.getTitle());


    }

    @NonNull
    @Override
    protected PreviewExamViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_preview, parent, false);
        return new PreviewExamViewProvider.ViewHolder(view, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_time_long)
        TextView textTimeLong;
        @BindView(R.id.item_preview)
        LinearLayout itemPreview;
        @BindView(R.id.vBttomDot)
        View vBttomDot;
        private ExamInfo item;

        ViewHolder(View itemView, final ItemClickListener<ExamInfo> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }
}
