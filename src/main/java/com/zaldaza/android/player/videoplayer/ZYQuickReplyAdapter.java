/*
 * Adapts a list of strings to list rows, one text label per row in the simple_player_list_item
 * layout, reusing recycled rows through a view holder.
 */
package com.zaldaza.android.player.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldaza.zybaseandroid.R;

import java.util.List;

public class ZYQuickReplyAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> listVideos;
    private LayoutInflater layoutInflater;

    public ZYQuickReplyAdapter(Context mContext, List<String> listVideos) {
        this.mContext = mContext;
        this.listVideos = listVideos;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return listVideos.size();
    }

    @Override
    public Object getItem(int position) {
        return listVideos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its holder in its tag, so only new rows are
        // inflated and looked up. Inflating with a null parent skips the parent's layout params.
        QuickReplyHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.simple_player_list_item, null);
            holder = new QuickReplyHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.simple_player_stream_name);
            convertView.setTag(holder);
        } else {
            holder = (QuickReplyHolder) convertView.getTag();
        }
        String name = listVideos.get(position);
        holder.nameText.setText(name);
        return convertView;
    }

    class QuickReplyHolder {
        public TextView nameText;
    }
}
