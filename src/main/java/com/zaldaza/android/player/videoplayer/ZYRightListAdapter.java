/*
 * Adapts a list of video rates to list rows showing each rate's type. Rows flagged as errors are
 * greyed out, and the row at the selected index, fixed at construction, gets a highlight
 * background. ZYPlayerSimpleController builds a new instance each time its rate panel opens.
 */
package com.zaldaza.android.player.videoplayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldaza.android.model.VideoRate;
import com.zaldaza.zybaseandroid.R;

import java.util.List;

public class ZYRightListAdapter extends BaseAdapter {

    private Context mContext;
    private List<VideoRate> listVideos;
    /**
     * Index of the highlighted row; it stays fixed for the adapter's lifetime.
     */
    private int selected;
    private LayoutInflater layoutInflater;

    public ZYRightListAdapter(Context mContext, List<VideoRate> listVideos, int selected) {
        this.mContext = mContext;
        this.listVideos = listVideos;
        this.selected = selected;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RightListHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.simple_player_list_item, null);
            holder = new RightListHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.simple_player_stream_name);
            // The label's original colours are captured once per inflated row, so a recycled row
            // that was greyed out can be restored.
            holder.defaultColors = holder.nameText.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (RightListHolder) convertView.getTag();
        }
        String name = listVideos.get(position).getType();
        holder.nameText.setText(name);
        // Both branches set a colour on every bind, because a recycled row may still carry the
        // previous row's colour.
        if (listVideos.get(position).isError()) {
            holder.nameText.setTextColor(mContext.getResources().getColor(R.color.grey_font));
        } else {
            holder.nameText.setTextColor(holder.defaultColors);
        }
        // The background is also set on every bind, so a recycled highlighted row loses its
        // highlight when it shows another position.
        holder.nameText.setBackgroundResource(position == selected ? R.drawable.bg_player_rate : android.R.color.transparent);
        return convertView;
    }

    class RightListHolder {
        public TextView nameText;
        public ColorStateList defaultColors;
    }
}
