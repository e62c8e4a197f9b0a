package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The last row of a paged list: when it is shown, the next page is asked for.
 */
public class LoadMoreViewBinder extends ItemViewBinder<LoadMoreItem, LoadMoreViewBinder.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore(LoadMoreItem item);
    }

    private final OnLoadMoreListener listener;

    public LoadMoreViewBinder(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * The "loading" footer of a paged list whose next page is asked for by a LoadMoreHelper on scroll.
     */
    public LoadMoreViewBinder() {
        this(null);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.list_footer_loading, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadMoreItem item) {
        if (listener != null) {
            // posted: the listener changes the list, which a RecyclerView refuses while it binds
            holder.itemView.post(() -> listener.onLoadMore(item));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
