/*
 * Shows each NotifyVO as a row whose text is the item's content. onCreateViewHolder inflates the
 * notice row layout and the holder binds its text view. onBindViewHolder only replaces that text,
 * so the holder keeps no per-item state.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.NotifyVO;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeViewProvider extends ItemViewBinder<NotifyVO, NoticeViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NotifyVO item) {
        // Rows are reused, so the text is set on every bind rather than once when the holder is
        // created.
        holder.text.setText(item.getContent());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_community_notice_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        View rootView;
        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView keeps the inflated row, which is the same object as itemView.
            rootView = itemView;
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }
}
