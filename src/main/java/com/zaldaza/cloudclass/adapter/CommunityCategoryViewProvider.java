/*
 * Renders CommunityCategory header rows, always showing the title and showing the description in
 * the more view only when it is non-empty. No click handling is attached to these rows.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.CommunityCategory;

import me.drakeet.multitype.ItemViewBinder;

public class CommunityCategoryViewProvider extends ItemViewBinder<CommunityCategory, CommunityCategoryViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommunityCategory item) {
        holder.title.setText(item.getTitle());
        // Visibility is set on both branches because holders are recycled. A null or empty
        // description hides the view, so a row that showed a description earlier does not keep it.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.more.setVisibility(View.GONE);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setText(item.getDesc());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        TextView more;

        /**
         * bind fills title and more through the matching _ViewBinding class; both fields are null
         * before this call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
