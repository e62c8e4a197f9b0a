/*
 * Shows an InfoItem as a row whose name, value, remote image, local image and more indicator
 * appear only when the item supplies them, and reports taps to a callback given at construction.
 * The binder passes its callback to each ViewHolder it creates. onBindViewHolder stores the item
 * on the holder, so a click reports the item the row currently shows.
 */
package com.zaldaza.cloudclass.adapter;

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

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.cloudclass.model.vo.InfoItem;

import me.drakeet.multitype.ItemViewBinder;

public class InfoItemViewBinder extends ItemViewBinder<InfoItem, InfoItemViewBinder.ViewHolder> {
    /**
     * May be null, in which case the holders ignore clicks.
     */
    private ValueCallback<InfoItem> clickListener;

    public InfoItemViewBinder(ValueCallback<InfoItem> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InfoItem item) {
        holder.item = item;
        // Each optional part is switched both ways on every bind because holders are recycled, and
        // a row that last showed a name would otherwise keep it with stale text. TextUtils.isEmpty
        // treats null and "" alike, so either one hides the view.
        if (TextUtils.isEmpty(item.infoName)) {
            holder.infoName.setVisibility(View.GONE);
        } else {
            holder.infoName.setVisibility(View.VISIBLE);
            holder.infoName.setText(item.infoName);
        }
        if (TextUtils.isEmpty(item.infoValue)) {
            holder.infoValue.setVisibility(View.GONE);
        } else {
            holder.infoValue.setVisibility(View.VISIBLE);
            holder.infoValue.setText(item.infoValue);
        }
        if (TextUtils.isEmpty(item.infoImg)) {
            holder.infoImg.setVisibility(View.GONE);
        } else {
            holder.infoImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(holder.infoImg, item.infoImg);
        }
        // -1 hides this image; any other imgResId shows it with R.drawable.qrcode.
        if (item.imgResId == -1) {
            holder.infoImgresid.setVisibility(View.GONE);
        } else {
            holder.infoImgresid.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadDrawable(holder.infoImgresid, R.drawable.qrcode);
        }
        // INVISIBLE rather than GONE keeps the indicator's space reserved when showMore is false.
        holder.infoMore.setVisibility(item.showMore ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_info_item, viewGroup, false);
        return new ViewHolder(view, clickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info_name)
        TextView infoName;
        @BindView(R.id.info_value)
        TextView infoValue;
        @BindView(R.id.info_img)
        ImageView infoImg;
        @BindView(R.id.info_imgResId)
        ImageView infoImgresid;
        @BindView(R.id.info_more)
        ImageView infoMore;
        public InfoItem item;

        ViewHolder(View view, ValueCallback<InfoItem> clickListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both checks are needed: the callback is optional, and item stays null until
                    // the first onBindViewHolder.
                    if (clickListener != null && item != null) {
                        clickListener.onValue(item);
                    }
                }
            });
        }
    }
}
