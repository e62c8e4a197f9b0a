/*
 * Renders EBook rows with an icon and a name and reports a tap anywhere on the row to an
 * ItemClickListener. The icon URL is looked up in the app config map held by the provider, with a
 * drawable fallback chosen by the kind of book.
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

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class EBookViewProvider extends ItemViewBinder<EBook, EBookViewProvider.ViewHolder> {

    /**
     * Fetched from App.me() once per provider instance; the image URLs are looked up in this map
     * on every bind.
     */
    private Map<String, Object> config = App.me().getConfig();

    private ItemClickListener<EBook> listener;

    public EBookViewProvider(ItemClickListener<EBook> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EBook item) {
        holder.book = item;
        // Kinds are checked in the order policy, audio, PDF, and the first match wins. Policy and
        // PDF rows pass a null URL so only the drawable is used, audio rows use the audioSmall
        // entry, and other books keep the ebookSmall entry with the e-book drawable.
        String imageUrl = (String) config.get("ebookSmall");
        int defResId = R.drawable.ic_new_e_book;
        if (item.isPolicy()) {
            defResId = R.drawable.ic_new_policy;
            imageUrl = null;
        } else if (item.isAudio()) {
            imageUrl = (String) config.get("audioSmall");
            defResId = R.drawable.ic_book_audio;
        } else if (item.isPDF()) {
            defResId = R.drawable.ic_pdf;
            imageUrl = null;
        }
        ImageLoader.getInstance().displayWithDefault(holder.imageIcon, imageUrl, defResId);
        holder.textTitle.setText(item.getName());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_resource_ebook, parent, false);
        return new ViewHolder(view, listener);
    }

    /**
     * Not static, unlike the other holders, so each holder holds a reference to its enclosing
     * provider.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;

        private EBook book;

        ViewHolder(View itemView, ItemClickListener<EBook> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda reads book when the tap happens, so it reports whichever item was bound
            // last.
            itemView.setOnClickListener(v -> dispatchClick(listener, v));
        }

        private void dispatchClick(ItemClickListener listener, View v) {
            // With a null listener, taps do nothing instead of failing.
            if (listener != null) {
                listener.onItemClick(book);
            }
        }

    }
}
