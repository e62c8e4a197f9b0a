/*
 * Renders ResourceDetailItem rows in a multitype list: each row shows an icon chosen by the item's
 * name next to its title, and a tap hands the item to the caller's callback. The listener goes
 * from the constructor through onCreateViewHolder into each holder, which installs one click
 * handler. onBindViewHolder then stores the current item on the holder, so the handler reports
 * whichever item the recycled row shows at click time.
 */
package com.zaldaza.cloudclass.adapter;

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
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.model.vo.ResourceDetailItem;

import me.drakeet.multitype.ItemViewBinder;

public class ResourceDetailItemViewBinder extends ItemViewBinder<ResourceDetailItem,
        ResourceDetailItemViewBinder.ViewHolder> {


    private ValueCallback<ResourceDetailItem> listener;

    public ResourceDetailItemViewBinder(ValueCallback<ResourceDetailItem> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ResourceDetailItem item) {
        // Stored for the click handler, which reads it only when a tap happens.
        holder.item = item;
        // Reset to visible first because a recycled holder may still have the icon hidden from an
        // item of an unknown type.
        holder.imageIcon.setVisibility(View.VISIBLE);
        // name must be non-null because equals is called on it. For example, "pdf" gets ic_pdf,
        // "doc" gets ic_topic, and anything else such as "txt" hides the icon.
        if (item.name.equals("video")){
            ImageLoader.getInstance().displayResource(holder.imageIcon, R.drawable.ic_video);
        }else if (item.name.equals("exam")){
            ImageLoader.getInstance().displayResource(holder.imageIcon, R.drawable.ic_exe);
        }else if (item.name.equals("pdf")){
            ImageLoader.getInstance().displayResource(holder.imageIcon, R.drawable.ic_pdf);
        }else if (item.name.equals("doc")){
            ImageLoader.getInstance().displayResource(holder.imageIcon, R.drawable.ic_topic);
        }else {
            holder.imageIcon.setVisibility(View.GONE);
        }
        holder.textTitle.setVisibility(View.VISIBLE);
        holder.textTitle.setText(item.title);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resources_detail, parent, false);
        return new ViewHolder(root, listener);
    }




    static class ViewHolder extends RecyclerView.ViewHolder {

        public ResourceDetailItem item;

        @BindView(R.id.image_icon)
        ImageView imageIcon;

        @BindView(R.id.text_title)
        TextView textTitle;


        ViewHolder(View itemView, ValueCallback<ResourceDetailItem> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores the tap when no callback was given or when the row has never been
                    // bound.
                    if (clickListener != null && item != null) {
                        clickListener.accept(item);
                    }
                }
            });
        }

    }
}
