/*
 * Supplies the row view and data binding for LiveVo items in a MultiType list. onCreateViewHolder
 * inflates the row layout and builds a ViewHolder that carries the click listener.
 * onBindViewHolder then fills that holder for each item and records the item on it, so a tap on
 * the row passes the item currently shown to the listener.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class LiveViewProvider extends ItemViewBinder<LiveVo, LiveViewProvider.ViewHolder> {
    private ItemClickListener<LiveVo> listener;
    private Map<String, Object> config = App.me().getConfig();

    public LiveViewProvider(ItemClickListener<LiveVo> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull LiveViewProvider.ViewHolder holder, @NonNull LiveVo item) {
        // Stored so the click handler set up in the constructor reports whichever item this reused
        // holder shows now.
        holder.item = item;
        holder.textTitle.setText(item.getName());
        // Every live item gets the same fixed drawable and the description line is hidden, so only
        // the name differs between rows.
        ImageLoader.getInstance().loadResource(holder.imageIcon, R.drawable.ic_res_knowremark);
        holder.textDescribe.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected LiveViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_resource_res, parent, false);
        return new LiveViewProvider.ViewHolder(view, listener);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_describe)
        TextView textDescribe;
        private LiveVo item;
        private Context context;

        ViewHolder(View itemView, final ItemClickListener<LiveVo> listener) {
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
