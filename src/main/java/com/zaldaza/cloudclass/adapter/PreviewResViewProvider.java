/*
 * Renders ResData entries, both documents and videos, in a mixed MultiType list alongside
 * knowledge, chapter and class entries. It holds the adapter's Items list so a bound row can check
 * what follows it and toggle its bottom dot. Documents show the document icon and no duration
 * line, while videos show the video icon and a formatted duration when one is present. The holder
 * records the bound item so its click handler reports the row's current item to the listener.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.ItemClickListener;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class PreviewResViewProvider extends ItemViewBinder<ResData, PreviewResViewProvider.ViewHolder> {
    private ItemClickListener<ResData> listener;
    /**
     * Read by adapter position in onBindViewHolder, so it has to match the list the adapter is
     * showing.
     */
    private Items items;

    public PreviewResViewProvider() {
    }

    public PreviewResViewProvider(Items items, ItemClickListener<ResData> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ResData item) {
        holder.item = item;
        holder.textTitle.setText(item.getTitle());
        // Position of this holder in the adapter, used to look at items.get(pos + 1).
        int pos = this.getPosition(holder);
        // The bottom dot shows on the last item or before a knowledge, chapter or class header
        if (pos >= this.items.size() - 1) {
            holder.vBttomDot.setVisibility(View.VISIBLE);
        } else if (this.items.get(pos + 1) instanceof KnowVO || this.items.get(pos + 1) instanceof ChapterVo || this.items.get(pos + 1) instanceof ClassInfo) {
            holder.vBttomDot.setVisibility(View.VISIBLE);
        } else {
            // For example, a resource at position 2 followed by a ChapterVo at 3 shows the dot,
            // while one followed by another ResData at 3 reaches this branch and hides it.
            holder.vBttomDot.setVisibility(View.GONE);
        }
        if (item.isDoc()) {
            // GONE removes the duration line from the layout for documents.
            holder.textTimeLong.setVisibility(View.GONE);
            holder.imageIcon.setImageResource(R.drawable.ic_new_doc);
        } else {
            holder.textTimeLong.setVisibility(View.VISIBLE);
            holder.imageIcon.setImageResource(R.drawable.ic_new_video);
            String duration = item.getDuration();
            if (TextUtils.isEmpty(duration) || "0".equals(duration)) {
                // An empty or "0" duration uses INVISIBLE rather than GONE, so the line keeps its
                // space while showing nothing; any text set by an earlier bind stays in place but
                // cannot be seen.
                holder.textTimeLong.setVisibility(View.INVISIBLE);
            } else {
                holder.textTimeLong.setVisibility(View.VISIBLE);
                // The raw duration string goes to DateUtils.formatDuration, and its result is
                // prefixed with the duration label.
                holder.textTimeLong.setText("时长：" + DateUtils.formatDuration(duration));
            }

        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_preview, parent, false);
        return new ViewHolder(view, listener);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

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
        private ResData item;
        private Context context;

        ViewHolder(View itemView, final ItemClickListener<ResData> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }
}
