/*
 * RecyclerView adapter for single-line rows, set up by three callbacks: label gives the text,
 * chosen decides the colour, and onTap receives the tapped item. The constructor attaches the
 * adapter to its list, and setItems replaces the rows.
 */
package com.zaldaza.cloudclass;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a filter popup: one line of text per item, the chosen one in the theme colour; a
 * tap hands the item to the listener.
 */
class FilterRows<T> extends RecyclerView.Adapter<FilterRows.Holder> {

    interface Label<T> {
        String of(T item);
    }

    interface Chosen<T> {
        boolean is(T item);
    }

    /**
     * Holds a copy of the caller's list, so later changes to that list don't show here.
     */
    private final List<T> items = new ArrayList<>();
    private final Label<T> label;
    private final Chosen<T> chosen;
    private final ValueCallback<T> onTap;

    FilterRows(RecyclerView list, Label<T> label, Chosen<T> chosen, ValueCallback<T> onTap) {
        this.label = label;
        this.chosen = chosen;
        this.onTap = onTap;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(this);
    }

    void setItems(List<T> list) {
        // A null list leaves the rows empty.
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.text.setText(label.of(item));
        // chosen is asked on each bind, so a change of choice only shows after the rows are
        // rebound.
        holder.text.setTextColor(chosen.is(item) ? ThemeColors.getThemeColor() : Color.DKGRAY);
        // The listener is set again on each bind and captures this row's item.
        holder.text.setOnClickListener(v -> onTap.onValue(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
