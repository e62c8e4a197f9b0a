/*
 * Shows a ReferenceVO in the platform two-line list item. The first line holds the resource name,
 * or else the title, and the second line holds the description.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaza.cloudclass.model.ReferenceVO;

import me.drakeet.multitype.ItemViewBinder;

/** A collected resource (ResCollectListActivity): its name and, below, its description. */
public class ReferenceViewBinder extends ItemViewBinder<ReferenceVO, ReferenceViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // simple_list_item_2 is the platform layout with text1 and text2, the two ids the
        // ViewHolder looks up.
        return new ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ReferenceVO item) {
        // An empty or null resource name falls back to the title.
        holder.title.setText(TextUtils.isEmpty(item.getResName()) ? item.getTitle() : item.getResName());
        holder.desc.setText(item.getDesc());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, desc;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            desc = itemView.findViewById(android.R.id.text2);
        }
    }
}
