/*
 * Renders SandData rows that show the item title beside one shared image, and opens a web page for
 * the item when a row is tapped. The image address comes from an app-wide config map read once
 * when the binder is built, so every row loads the same picture. The holder keeps the last bound
 * SandData, and its click handler turns that data into page parameters and launches the page from
 * the row's context.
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
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class SandViewProvider extends ItemViewBinder<SandData,
        SandViewProvider.ViewHolder> {
    private final Map<String, Object> config;
    public SandViewProvider() {
        // Read once here, so the binder must be created only after App.me() can supply the config
        // map.
        config = App.me().getConfigMap();
    }
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SandData item) {
        holder.data = item;
        holder.textTitle.setText(item.getTitle());
        // The cast fails if the "sandSmall" entry holds something other than a String. A missing
        // entry gives null, which is passed to the loader together with the ic_sand placeholder.
        String sand = (String) config.get("sandSmall");
        ImageLoader.getInstance().displayUrlWithPlaceholder(holder.imageIcon, sand, R.drawable.ic_sand);


    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_sand, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.image_icon)
        ImageView imageIcon;


        private SandData data;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // itemView is captured so openArticle can launch the page from its context.
            itemView.setOnClickListener(v -> openArticle(itemView, v));
        }

        private void openArticle(View itemView, View view) {
            // Depends on onBindViewHolder having set data before any tap; every page parameter is
            // taken from it.
            CommonTXHtmlActivity.WebPageParams pageParams = new CommonTXHtmlActivity.WebPageParams()
                    .setRichText(data.getUrl())
                    .setUrl(data.getTitle())
                    .setTitle(ThemeColors.getThemeTitle(data.getUrl()));
            pageParams.launch(itemView.getContext());

        }

    }

}
