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
 * The "loading" footer of a paged list whose next page is asked for by a LoadMoreHelper on scroll.
 */
public class LoadMoreViewBinder2 extends ItemViewBinder<LoadMoreItem, LoadMoreViewBinder2.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.list_footer_loading, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadMoreItem item) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
