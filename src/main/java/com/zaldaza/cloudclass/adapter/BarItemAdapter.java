/*
 * A ListView adapter over a list of strings held by reference. Count, item and row text are read
 * from that list on each call. After the screen changes the list, it has to call
 * notifyDataSetChanged for the bar to redraw.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;

import java.util.List;

/**
 * The letter bar beside a sorted list: one row per letter of the given list, which the screen
 * keeps filling.
 */
public class BarItemAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The same list object the caller passed in, not a copy.
     */
    private final List<String> list;

    public BarItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions, not letters.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root is cast straight to TextView just below, so item_bar_letter's root
            // has to be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bar_letter, parent, false);
        }
        ((TextView) convertView).setText(list.get(position));
        return convertView;
    }
}
