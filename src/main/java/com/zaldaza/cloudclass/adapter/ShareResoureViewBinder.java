/*
 * Renders ShareResource rows with a cover image, a bold name and a subtitle, and hides each part
 * whose value is empty. Row taps are reported through an ItemClickListener. The listener goes from
 * the constructor through onCreateViewHolder into each holder, whose single click handler reads
 * the item that onBindViewHolder last stored on it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.model.ShareResource;

import me.drakeet.multitype.ItemViewBinder;

public class ShareResoureViewBinder extends ItemViewBinder<ShareResource,
        ShareResoureViewBinder.ViewHolder> {


    private ItemClickListener<ShareResource> listener;

    public ShareResoureViewBinder(ItemClickListener<ShareResource> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShareResource item) {
        holder.item = item;
        // TextUtils.isEmpty treats null and "" the same, so an item without a cover collapses the
        // image. Each branch sets visibility explicitly because the holder may be recycled from a
        // row in the other state.
        if (TextUtils.isEmpty(item.getCover())) {
            holder.cover.setVisibility(View.GONE);
        } else {
            holder.cover.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(holder.cover, item.getCover());
        }
        if (TextUtils.isEmpty(item.getName())) {
            holder.name.setVisibility(View.GONE);
        } else {
            // Draws the name with a synthetic bold stroke on the view's paint. It is set on every
            // bind that has a name and is never cleared here.
            holder.name.getPaint().setFakeBoldText(true);
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.getName());
        }
        // For example, a subtitle of "" hides the view, while "Math" shows it with that text.
        if (TextUtils.isEmpty(item.getSubTitle())) {
            holder.subTitle.setVisibility(View.GONE);
        } else {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(item.getSubTitle());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_resources, parent, false);
        return new ViewHolder(root, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ShareResource item;
        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.subTitle)
        TextView subTitle;

        private Context context;


        ViewHolder(View itemView, ItemClickListener<ShareResource> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener ignores taps. The item passed may be null if the row was
                    // never bound.
                    if (listener != null)
                        listener.onItemClick(item);
                }
            });
        }
    }

}
