/*
 * Binds a TopTheme item to a row that holds a nested vertical RecyclerView. Each ViewHolder owns
 * one StickTopAdapter, wired once in its constructor. Each bind only replaces that adapter's data
 * with the item's theme list.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.TopTheme;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

/** The stick-top themes row of the community list: one title each; a tapped title opens the theme. */
public class TopThemeViewProvider extends ItemViewBinder<TopTheme, TopThemeViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_stick_top_post, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopTheme item) {
        // setNewData replaces the list held by the reused holder's adapter, so a recycled row
        // shows only this item's themes.
        holder.adapter.setNewData(item.getTopThemeList());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StickTopAdapter adapter = new StickTopAdapter();

        ViewHolder(View itemView) {
            super(itemView);
            RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(adapter);
            // The listener reads the item from the adapter at click time, so it still opens the
            // right theme after later binds replace the data.
            adapter.setOnItemClickListener((a, view, position) ->
                    ThemeDetailActivity.start(view.getContext(), adapter.getItem(position).getId(), false, null));
        }
    }
}
