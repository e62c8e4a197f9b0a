/*
 * Renders a ResData resource row, either a document or a video, in a multi-type RecyclerView list.
 * Documents get a thumbnail from the app config and, when modTime is positive, a line naming the
 * last page read. Videos get a config thumbnail, or a fixed icon when they have an activityId,
 * plus a duration line when one is set. The title takes a fixed accent color while the item is
 * playing. Each holder keeps the item it last showed and hands it to the click listener when the
 * row is tapped.
 */
package com.zaldaza.cloudclass.adapter;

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
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class ResViewProvider extends ItemViewBinder<ResData, ResViewProvider.ViewHolder> {

    private ItemClickListener<ResData> clickListener;

    public ResViewProvider(ItemClickListener<ResData> clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * The config map is read once when the binder is created, and each bind looks up thumbnail
     * paths in this same map.
     */
    private Map<String, Object> config = App.me().getConfig();

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ResData item) {
        holder.data = item;

        holder.textTitle.setText(item.getTitle());
        if (item.isPlaying()) {
            // The color is set in both branches, so a recycled holder does not keep the playing
            // color.
            holder.textTitle.setTextColor(Color.parseColor("#29bffe"));
        } else {
            holder.textTitle.setTextColor(ContextCompat.getColor(holder.context, R.color.black_de));
        }

        if(item.isDoc()){
            String path = (String) config.get("handoutSmall");
            ImageLoader.getInstance().loadImage(holder.imageIcon, path, R.drawable.ic_new_doc);
            holder.textDescribe.setVisibility(View.VISIBLE);
            // Pages are stored zero-based: a lastPage of 0 reads as page 1, and only the "page N"
            // part is highlighted in red.
            SpannableString spannableString = StringUtils.highlight(ContextCompat.getColor(holder.context, R.color.md_red_300), "最近阅读页面：" + "第" + (item.getLastPage() + 1) + "页", "第" + (item.getLastPage() + 1) + "页");
            // Only a positive modTime shows the line; otherwise the line is hidden, overriding the
            // VISIBLE set just above.
            if (item.getModTime() > 0) {
                holder.textDescribe.setVisibility(View.VISIBLE);
                holder.textDescribe.setText(spannableString);
            } else {
                holder.textDescribe.setVisibility(View.GONE);
            }
        }else{
            // A non-empty activityId replaces the config video thumbnail with a fixed drawable.
            if(TextUtils.isEmpty(item.getActivityId())) {
                String path = (String) config.get("videoSmall");
                ImageLoader.getInstance().loadImage(holder.imageIcon, path, R.drawable.ic_new_video);
            } else {
                ImageLoader.getInstance().loadResource(holder.imageIcon, R.drawable.ic_res_knowremark);
            }
            // An empty or "0" duration hides the line. Any other value is parsed as a double
            // before formatting; for example, "90" becomes 90.0.
            if (TextUtils.isEmpty(item.getDuration()) || "0".equals(item.getDuration())) {
                holder.textDescribe.setVisibility(View.GONE);
            } else {
                holder.textDescribe.setVisibility(View.VISIBLE);
                holder.textDescribe.setText("时长：" + DateUtils.formatDuration(Double.valueOf(item.getDuration())));
            }
        }

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_res, parent, false);
        return new ViewHolder(root, clickListener);
    }

    static class ViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_describe)
        TextView textDescribe;

        /**
         * The context is kept from the item view so onBindViewHolder can resolve colors without
         * needing a context of its own.
         */
        private Context context;
        private ResData data;

        ViewHolder(View itemView, final ItemClickListener<ResData> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
