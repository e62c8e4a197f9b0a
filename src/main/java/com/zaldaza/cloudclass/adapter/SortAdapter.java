/*
 * Shows a letter-sorted member list in a ListView. getView reuses or inflates an item_sort_member
 * row. It shows the letter header only when the row is the first whose letter matches, which
 * getPositionForSection finds. The list must already be in letter order for each header to sit
 * over its group.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.StuVO;

import java.util.List;

/**
 * Members sorted by letter, each letter's first member headed by the letter.
 */
public class SortAdapter extends BaseAdapter {

    private final Context context;
    private List<StuVO> list;
    private final ListView listView;

    public SortAdapter(Context context, List<StuVO> list, ListView listView) {
        this.context = context;
        this.list = list;
        this.listView = listView;
    }

    /**
     * This only swaps the reference; the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setList(List<StuVO> list) {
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
        return position;
    }

    /** The position of the first member under the given letter, or -1 when none is. */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each getView call costs time in proportion to the list
        // size. It compares the upper-cased first letter with section as a char code; for example
        // 'B' is 66.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_member, parent, false);
        }
        StuVO stu = list.get(position);
        TextView letter = convertView.findViewById(R.id.catalog);
        TextView name = convertView.findViewById(R.id.title);
        // Every member needs a non-empty sort letter, or charAt(0) throws. A member at position 5
        // shows the header only if no earlier member has the same first letter.
        boolean first = position == getPositionForSection(stu.getSortLetters().charAt(0));
        letter.setVisibility(first ? View.VISIBLE : View.GONE);
        letter.setText(stu.getSortLetters());
        name.setText(stu.getStuName());
        return convertView;
    }
}
