/*
 * Fills a ListView of ranking rows from RankVO entries, showing avatar, name, completion and
 * correctness figures, grasp percentage and rank. Two flags choose whether completion and
 * correctness show as counts or as percentages. The hosting RankingInfoActivity flips these flags
 * through a listener registered in the constructor, and each flip redraws every row. Rows reuse
 * their views through a holder stored as the view tag. Ranks "1" to "3" get their own color and
 * ordinal label, and all other ranks are grey.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.RankVO;
import com.zaldaza.cloudclass.ui.classroom.rank.RankingInfoActivity;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;

public class RankListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<RankVO> datas;

    private int colorGrey;
    private int colorFirst;
    private int colorSecond;
    private int colorThird;

    private boolean isDisComplRate;
    private boolean isDisRightRate;

    /**
     * The context must be a RankingInfoActivity, because it is cast to one to register the toggle
     * listener. The list is stored as the reference passed in, and setNewDatas can swap it later.
     */
    public RankListAdapter(Context context, List<RankVO> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        ((RankingInfoActivity) context).setNotifyChangeListener(new RankingInfoActivity.RateToggleListener() {
            @Override
            public void onComplRateToggled(boolean isCompleteDisRate) {
                isDisComplRate = isCompleteDisRate;
                notifyDataSetChanged();
            }

            @Override
            public void onRightRateToggled(boolean isRightDisRate) {
                isDisRightRate = isRightDisRate;
                notifyDataSetChanged();
            }
        });

        this.datas = data;

        // The colors are resolved once here, so getView only assigns stored ints on each row.
        colorGrey = context.getResources().getColor(R.color.md_grey_500);
        colorFirst = context.getResources().getColor(R.color.colorPrimary);
        colorSecond = context.getResources().getColor(R.color.md_deep_orange_200);
        colorThird = context.getResources().getColor(R.color.md_green_200);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id names a different entry after setNewDatas replaces the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RankItemHolder holder = null;
        // A new row is inflated, and its child views are looked up once and cached in a holder set
        // as the tag. A reused row gets the same holder back from its tag, so findViewById runs
        // once per row view.
        if (convertView == null) {
            // The row is inflated with a null parent, so it is not attached here; getView returns
            // it to the ListView.
            convertView = inflater.inflate(R.layout.rank_listview_item, null);
            holder = new RankItemHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.stuNameView = (TextView) convertView.findViewById(R.id.tv_stuName);
            holder.rightNumView = (TextView) convertView.findViewById(R.id.tv_rightNum);
            holder.completeNumView = (TextView) convertView.findViewById(R.id.tv_completeNum);
            holder.graspPercentView = (TextView) convertView.findViewById(R.id.tv_graspPercent);
            holder.rankView = (TextView) convertView.findViewById(R.id.tv_rank);
            convertView.setTag(holder);
        } else {
            holder = (RankItemHolder) convertView.getTag();
        }
        final RankVO item = datas.get(position);
        ImageLoader.getInstance().loadCircle(holder.avatarView, item.getPhoto(), R.mipmap.ic_man_circle);
        holder.stuNameView.setText(StringUtils.isEmpty(item.getStuName()) ? "" : item.getStuName());
        // The chosen figure goes through StringUtils.format, and an empty result shows as blank
        // text. The right rate and grasp percentage below follow the same pattern.
        if (isDisComplRate) {
            String completePercent = StringUtils.format(item.getCompletePercent());
            holder.completeNumView.setText(StringUtils.isEmpty(completePercent) ? "" : completePercent + "");
        } else {
            String completeNum = StringUtils.format(item.getCompleteNum());
            holder.completeNumView.setText(StringUtils.isEmpty(completeNum) ? "" : completeNum + "");
        }

        if (isDisRightRate) {
            String rightPercent = StringUtils.format(item.getRightPercent());
            holder.rightNumView.setText(StringUtils.isEmpty(rightPercent) ? "" : rightPercent + "");
        } else {
            String rightNum = StringUtils.format(item.getRightNum());
            holder.rightNumView.setText(StringUtils.isEmpty(rightNum) ? "" : rightNum + "");
        }

        String graspPercent = StringUtils.format(item.getGraspPercent());
        holder.graspPercentView.setText(StringUtils.isEmpty(graspPercent) ? "" : graspPercent + "");

        // Every branch sets the text color of all five text views, because a reused row would
        // otherwise keep the color of its last rank. For example, a row that showed rank "1" and
        // is reused for rank "7" must be reset to grey.
        final String rank = item.getRank();
        if ("1".equals(rank)) {
            holder.stuNameView.setTextColor(colorFirst);
            holder.rightNumView.setTextColor(colorFirst);
            holder.completeNumView.setTextColor(colorFirst);
            holder.graspPercentView.setTextColor(colorFirst);
            holder.rankView.setTextColor(colorFirst);
            holder.rankView.setText("1st");

        } else if ("2".equals(rank)) {
            holder.stuNameView.setTextColor(colorSecond);
            holder.rightNumView.setTextColor(colorSecond);
            holder.completeNumView.setTextColor(colorSecond);
            holder.graspPercentView.setTextColor(colorSecond);
            holder.rankView.setTextColor(colorSecond);
            holder.rankView.setText("2nd");

        } else if ("3".equals(rank)) {
            holder.stuNameView.setTextColor(colorThird);
            holder.rightNumView.setTextColor(colorThird);
            holder.completeNumView.setTextColor(colorThird);
            holder.graspPercentView.setTextColor(colorThird);
            holder.rankView.setTextColor(colorThird);
            holder.rankView.setText("3rd");

        } else {
            // Ranks other than "1", "2" and "3" are shown as given, and an empty rank shows as
            // blank.
            holder.rankView.setText(StringUtils.isEmpty(rank) ? "" : rank);
            holder.stuNameView.setTextColor(colorGrey);
            holder.rightNumView.setTextColor(colorGrey);
            holder.completeNumView.setTextColor(colorGrey);
            holder.graspPercentView.setTextColor(colorGrey);
            holder.rankView.setTextColor(colorGrey);
        }
        return convertView;
    }

    /**
     * Replaces the list reference and redraws; getCount and getView read the new list from then
     * on.
     */
    public void setNewDatas(List<RankVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    class RankItemHolder {
        ImageView avatarView;
        TextView stuNameView;
        TextView rightNumView;
        TextView completeNumView;
        TextView graspPercentView;
        TextView rankView;
    }
}
