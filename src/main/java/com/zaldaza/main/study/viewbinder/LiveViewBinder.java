/*
 * Renders a LiveVo with the item_sales layout as a recent-replay card. It shows a cover, a name
 * and a 近期回看 line with the class name. A tap starts WatchRecordActivity with the item's second
 * course type and plan class id.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.ui.record.WatchRecordActivity;

import me.drakeet.multitype.ItemViewBinder;

/** The lesson watched last ("近期回看"); a tap opens the watch record of its plan class. */
public class LiveViewBinder extends ItemViewBinder<LiveVo, LiveViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_sales, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveVo item) {
        ImageLoader.getInstance().load(holder.imageCover, UrlUtils.getFullUrl(item.getCoverImgUrl()), R.drawable.ic_course_bg);
        // The activity name is shown when present; an empty or null one falls back to the schedule
        // name.
        holder.textName.setText(TextUtils.isEmpty(item.getActivityName()) ? item.getScheduleName() : item.getActivityName());
        // A class name A gives 近期回看 · A, while an empty or null class name leaves just 近期回看.
        holder.textDesc.setText("近期回看" + (TextUtils.isEmpty(item.getClassesName()) ? "" : " · " + item.getClassesName()));
        // The context comes from the tapped view, so the binder holds no activity reference.
        holder.itemView.setOnClickListener(v -> WatchRecordActivity.start(v.getContext(), item.getCourseType2(), item.getPlanclassesId()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageCover;
        final TextView textName;
        final TextView textDesc;

        ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.image_cover);
            textName = itemView.findViewById(R.id.text_name);
            textDesc = itemView.findViewById(R.id.text_desc);
        }
    }
}
