/*
 * Renders a WebVO as a header row in a multi-type RecyclerView list that shows only the item's
 * large icon, and opens a web page for that item on tap. onCreateViewHolder inflates the row, and
 * the ViewHolder binds its views and attaches the click listener once. onBindViewHolder then
 * stores the current item on the holder, so the listener acts on whatever item the recycled row
 * shows at click time.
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

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.WebVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;

import me.drakeet.multitype.ItemViewBinder;

public class InClassWebHeadViewProvider extends ItemViewBinder<WebVO, InClassWebHeadViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebVO item) {
        holder.vo = item;
        // The three text views are hidden on every bind, so the layout's title, exam type and time
        // are never shown and only the image carries content.
        holder.textExamType.setVisibility(View.GONE);
        holder.textTime.setVisibility(View.GONE);
        holder.textTitle.setVisibility(View.GONE);
        ImageLoader.getInstance().loadIcon(holder.imageResourseHead, item.getBigResIcon());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_resource_head, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_exam_type)
        TextView textExamType;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.image_resourse_head)
        ImageView imageResourseHead;
        private WebVO vo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda reads vo when the row is clicked, not when the listener is created, so it
            // follows every rebinding of this holder.
            itemView.setOnClickListener(v -> openWebPage(itemView, v));

        }

        private void openWebPage(View itemView, View v) {
            // Builds page parameters from the bound item's getUrl and getTitle values, then starts
            // the page using the row view's context.
            new CommonTXHtmlActivity.WebPageParams()
                    .setRichText(vo.getUrl())
                    .setUrl(vo.getTitle())
                    .launch(itemView.getContext());
        }
    }

}
