/*
 * Shows attachments in a list: each row gets an icon loaded from the app config and the
 * attachment's name, and a tap opens the attachment. Image URLs open in a gallery with that single
 * picture; any other URL opens in an HTML page activity. The bound attachment is kept in the
 * holder, so the click handler, set once when the row is created, acts on whatever attachment the
 * row currently shows.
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

import com.zaldaza.android.base.CommonGalleryActivity;
import com.zaldaza.android.model.Attach;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import java.util.Collections;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The type Attach view provider.
 */
public class AttachViewProvider extends ItemViewBinder<Attach, AttachViewProvider.ViewHolder> {
    /**
     * Read once when the provider is built, so this instance keeps the config map it got at that
     * time.
     */
    private Map<String, Object> appConfig=App.me().getConfig();

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_ebook, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Attach item) {
        // Every row uses the same icon URL, the "attachSmall" config entry, rather than one taken
        // from the attachment; ic_new_attach is passed to the loader alongside it.
        String url = (String) appConfig.get("attachSmall");
        ImageLoader.getInstance().loadImage(holder.imageIcon, url,
                R.drawable.ic_new_attach);
        holder.textTitle.setText(item.getName());
        // Stored so handleClick uses this row's current attachment after the holder is reused.
        holder.attach = item;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public Attach attach;
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_title)
        TextView textTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener per holder; it reads attach at the moment of the click.
            view.setOnClickListener(v -> handleClick(view, v));
        }

        private void handleClick(View view, View v) {
            // The URL decides the viewer: an image goes to the gallery as a one-item list starting
            // at index 0.
            if (UrlUtils.isImage(attach.getUrl())) {
                CommonGalleryActivity.start(view.getContext(), Collections.singletonList(attach.getUrl()), 0);
            } else {
                // Otherwise the full URL from UrlUtils.getFullUrl is passed as rich text and the
                // attachment name as the url parameter.
                new CommonTXHtmlActivity.WebPageParams().setRichText(UrlUtils.getFullUrl(attach.getUrl()))
                        .setUrl(attach.getName())
                        .launch(view.getContext());
            }
        }
    }
}
