/*
 * Displays BaseUrl items as photo rows that load their image from the item's URL. The ViewHolder
 * is built with the listener passed to this provider, and each bind stores the item on the holder.
 * Tapping a row therefore hands the item now shown in it to the listener, and a null listener
 * makes taps do nothing.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class PhotoListViewProvider extends ItemViewBinder<BaseUrl, PhotoListViewProvider.ViewHolder> {
    private ItemClickListener<BaseUrl> listener;

    public PhotoListViewProvider(ItemClickListener<BaseUrl> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull PhotoListViewProvider.ViewHolder holder, @NonNull BaseUrl item) {
        // Kept on the holder for the click handler wired in its constructor.
        holder.item = item;
        // Loaded on each bind because a reused holder may still show the previous item's photo.
        ImageLoader.getInstance().loadUrl(holder.imagePhoto, item.getUrl(), R.drawable.ic_woman_circle);

    }

    @NonNull
    @Override
    protected PhotoListViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_photo_list, parent, false);
        return new PhotoListViewProvider.ViewHolder(view, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_photo)
        ImageView imagePhoto;
        private BaseUrl item;

        ViewHolder(View itemView, final ItemClickListener<BaseUrl> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check matters because the provider's constructor accepts whatever
                    // listener it is given, including null.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }
}
