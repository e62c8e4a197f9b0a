/*
 * Supplies the row view for ResData items in a multitype list. onCreateViewHolder inflates
 * item_resource_res and builds a holder that owns the click handler, and onBindViewHolder sets the
 * title colour, the icon and the description for whichever item is bound. The holder's data field
 * is rewritten on every bind, so the single click listener per holder reports the item the row
 * currently shows.
 */
package com.zaldaza.univ.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ItemClickCallback;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ResViewProvider extends ItemViewBinder<ResData, ResViewProvider.ViewHolder> {
    /**
     * May be null, in which case the holder ignores clicks.
     */
    private ItemClickCallback<ResData> listener;

    public ResViewProvider(ItemClickCallback<ResData> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_resource_res, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ResData item) {
        holder.data = item;
        holder.textTitle.setText(item.getTitle());
        // Playing items get the fixed hex colour. Every other item is reset to black_de, because a
        // recycled holder keeps the previous row's colour.
        if (item.isPlaying()) {
            holder.textTitle.setTextColor(Color.parseColor("#29bffe"));
        } else {
            holder.textTitle.setTextColor(ContextCompat.getColor(holder.context, R.color.black_de));
        }
        if (item.isDoc()) {
            holder.imageIcon.setImageResource(R.drawable.icon_preview_doc);
            holder.textDescribe.setVisibility(View.VISIBLE);
            // The page is shown one-based: a getLastPage() of 0 yields "第1页" and 4 yields "第5页".
            // Both the full text and that page part are passed to StringUtils.highlight with
            // md_red_300.
            SpannableString ss = StringUtils.highlight(ContextCompat.getColor(holder.context, R.color.md_red_300), "最近阅读页面：第" + (item.getLastPage() + 1) + "页", "第" + (item.getLastPage() + 1) + "页");
            // A document whose modTime is 0 or less hides the description, even though the text
            // was built above.
            if (item.getModTime() > 0) {
                holder.textDescribe.setVisibility(View.VISIBLE);
                holder.textDescribe.setText(ss);
            } else {
                holder.textDescribe.setVisibility(View.GONE);
            }
        } else {
            holder.imageIcon.setImageResource(R.drawable.icon_preview_video);
            // A null, empty or "0" duration hides the line. Any other value must parse as a
            // double: "125" is shown through DateUtils.formatDuration(125.0), and non-numeric text
            // makes Double.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(item.getDuration()) || "0".equals(item.getDuration())) {
                holder.textDescribe.setVisibility(View.GONE);
            } else {
                holder.textDescribe.setVisibility(View.VISIBLE);
                holder.textDescribe.setText("时长：" + DateUtils.formatDuration(Double.valueOf(item.getDuration())));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_describe)
        TextView textDescribe;
        private ResData data;
        private Context context;

        ViewHolder(View itemView, final ItemClickCallback<ResData> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Kept for the ContextCompat.getColor calls made while binding.
            context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(data);
                    }
                }
            });
        }
    }
}
