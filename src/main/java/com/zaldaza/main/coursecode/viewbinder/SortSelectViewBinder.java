/*
 * Renders SortSelectItem entries for a MultiType list. Each row shows the item's title on a blue
 * background when it is selected and on red otherwise, and a tap reports that row's item to an
 * ItemClickListener. The one listener given to the constructor is passed to every view holder this
 * binder creates. onBindViewHolder stores the current item in the holder, so the click handler
 * reports whichever item was bound last.
 */
package com.zaldaza.main.coursecode.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.main.coursecode.SortSelectItem;

import me.drakeet.multitype.ItemViewBinder;

public class SortSelectViewBinder extends ItemViewBinder<SortSelectItem, SortSelectViewBinder.ViewHolder> {
    private ItemClickListener<SortSelectItem> listener;

    public SortSelectViewBinder(ItemClickListener<SortSelectItem> listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sort_select_title, parent, false);
        return new ViewHolder(root, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SortSelectItem item) {
        // Must be set here because holders are recycled; the click handler reads this field, not
        // the adapter position.
        viewHolder.item = item;
        viewHolder.title.setText(item.getTitle());
        if (item.isSelected()) {
            viewHolder.title.setBackgroundColor(Color.BLUE);

        } else {
            viewHolder.title.setBackgroundColor(Color.RED);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.support.v4.R.id.title)
        TextView title;

        private Context context;
        private SortSelectItem item;

        ViewHolder(@NonNull View itemView, ItemClickListener<SortSelectItem> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            itemView.setOnClickListener((v) -> dispatchClick(listener, v));
        }

        /**
         * Before the first bind, item is still null and is passed on as null; a null listener
         * makes the tap do nothing.
         */
        private void dispatchClick(ItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

    }
}
