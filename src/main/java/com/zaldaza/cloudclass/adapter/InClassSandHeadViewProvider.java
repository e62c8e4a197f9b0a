/*
 * Shows a sand entry as a row of the shared resource-head layout, with its title and a
 * config-provided image. The holder keeps the last bound entry. A tap builds web page parameters
 * from that entry and launches the web page screen through the row's context. Binding and click
 * handling share only the sandData field.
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
import com.zaldaza.cloudclass.StringUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.SandData;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class InClassSandHeadViewProvider extends ItemViewBinder<SandData, InClassSandHeadViewProvider.ViewHolder> {
    /**
     * Fetched once per provider. "sandBig" is cast to String when each row binds.
     */
    private final Map<String, Object> config = App.me().getConfig();
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resource_head, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SandData item) {
        holder.sandData=item;
        // Hidden on each bind because this row type has no exam type or time to show.
        holder.textExamType.setVisibility(View.GONE);
        holder.textTime.setVisibility(View.GONE);
        holder.textTitle.setText(item.getTitle());
        String url = (String) config.get("sandBig");
        ImageLoader.getInstance().load(holder.imageResourseHead,url,R.drawable.ic_sand_head);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private SandData sandData;

        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_exam_type)
        TextView textExamType;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.image_resourse_head)
        ImageView imageResourseHead;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                onItemClick(itemView, v);
            });
        }

        private void onItemClick(@NonNull View itemView, View v) {
            // sandData is dereferenced directly, so a tap works only after a bind. Its URL also
            // passes through StringUtils.getTitleFromUrl for one of the parameters.
            CommonTXHtmlActivity.WebPageParams params =new CommonTXHtmlActivity.WebPageParams().setRichText(sandData.getUrl())
                    .setTitle(StringUtils.getTitleFromUrl(sandData.getUrl())).setUrl(sandData.getTitle());
            params.launch(itemView.getContext());
        }
    }
}
