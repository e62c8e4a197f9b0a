/*
 * Shows one class's ranking summary as a single non-clickable list row: rank, completion percent,
 * correct-answer percent and completed question count, with each percent drawn as a bar whose
 * offset scales with screen width. The constructor stores the ClassVO through initData. getView
 * reads its OverallAbilityVO on every bind, so calling initData and then redrawing the list shows
 * the new figures. Views are looked up once per inflated row and cached in a RankGroup tag.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.OverallAbilityVO;
import com.zaldaza.cloudclass.util.Toolkit;

public class RankingAdapter extends BaseAdapter {

    /**
     * Source of every figure shown. getItem returns it for any position, and getView reads
     * getAbilityVo() from it on each bind, so it must be set and hold a non-null ability object
     * before the list draws.
     */
    private ClassVO classInfoVO;

    private LayoutInflater layoutInflater;

    private Context context;


    public RankingAdapter(Context context, ClassVO classInfoVO) {

        layoutInflater = LayoutInflater.from(context);
        this.initData(classInfoVO);
        // Kept for the window service and the px2dip conversion used when sizing the bars in
        // getView.
        this.context = context;

        Toolkit.debug("RankingAdapter", "本身的RankingAdapter");
    }

    @Override
    public int getCount() {
        // Always one row, and getView fills only position 0, so the summary never repeats.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return classInfoVO;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows report disabled, so the ListView gives them no click or selection feedback.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            RankGroup rankGroup = null;
            if (convertView == null) {
                Toolkit.debug("RankingAdapter", "1111111111111");
                convertView = layoutInflater.inflate(R.layout.fragment_rank, null);
                rankGroup = new RankGroup();
                rankGroup.rank = (TextView) convertView.findViewById(R.id.rankId);
                rankGroup.finishRate = (TextView) convertView.findViewById(R.id.finishRate);
                rankGroup.finishProgress = (ImageView) convertView.findViewById(R.id.finishProgBg);
                rankGroup.correctRate = (TextView) convertView.findViewById(R.id.correctRate);
                rankGroup.correctProgress = (ImageView) convertView.findViewById(R.id.correctProgBg);
                rankGroup.finishQueNums = (TextView) convertView.findViewById(R.id.finishQues);
                convertView.setTag(rankGroup);
            } else {
                // A recycled view may carry a tag that is not a RankGroup; in that case a fresh
                // layout is inflated instead of casting the tag.
                Object object = convertView.getTag();
                if (object instanceof RankGroup) {
                    rankGroup = (RankGroup) object;
                } else {
                    convertView = layoutInflater.inflate(R.layout.fragment_rank, null);
                    rankGroup = new RankGroup();
                    rankGroup.rank = (TextView) convertView.findViewById(R.id.rankId);
                    rankGroup.finishRate = (TextView) convertView.findViewById(R.id.finishRate);
                    rankGroup.finishProgress = (ImageView) convertView.findViewById(R.id.finishProgBg);
                    rankGroup.correctRate = (TextView) convertView.findViewById(R.id.correctRate);
                    rankGroup.correctProgress = (ImageView) convertView.findViewById(R.id.correctProgBg);
                    rankGroup.finishQueNums = (TextView) convertView.findViewById(R.id.finishQues);
                    convertView.setTag(rankGroup);
                }
            }
            TextView rank = rankGroup.rank;
            OverallAbilityVO vo = classInfoVO.getAbilityVo();
            Toolkit.debug("RankingAdapter",vo.toString()+"-------");
            if (rank != null) {
                rank.setText("" + vo.getRank());
            }

            TextView finishRate = rankGroup.finishRate;
            if (finishRate != null) {
                finishRate.setText(vo.getCompletePercent());
            }
            TextView correctRate = rankGroup.correctRate;
            if (correctRate != null) {
                correctRate.setText(vo.getRightPercent());
            }
            int r = 0;
            ImageView finishProg = rankGroup.finishProgress;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            // The bar length is based on the display's x size in pixels, converted to dp.
            int width = point.x;
            int exception = Toolkit.px2dip(context,width);

            // Bar track length in dp is the screen width less 45; for example, a 360 dp wide
            // screen gives 315.
            int length = exception-45;
            if (finishProg != null) {
                if (!(vo.getCompletePercent() == null || "".equals(vo.getCompletePercent()))) {
                    float a = Float.valueOf(vo.getCompletePercent())/100;
                    // Example: a length of 315 and completePercent "40" give (int)(315*40/100)+30
                    // = 156. A null or empty percent leaves r at 0, and a percent that is not a
                    // number makes Float.valueOf throw NumberFormatException.
                    r = (int)(length*Float.valueOf(vo.getCompletePercent())/100)+30;
                }
                // r is passed as the first margin value to Toolkit.setMargins, together with the
                // fixed 15, 65 and 0.
                Toolkit.setMargins(finishProg,r,15,65,0);
            }
            ImageView correctProg = rankGroup.correctProgress;
            // Reset so that a missing right percent does not reuse the completion bar's offset.
            r=0;
            if (correctProg != null) {
                if (!(vo.getRightPercent() == null || "".equals(vo.getRightPercent()))) {
                    float a = Float.valueOf(vo.getRightPercent())/100;
                    r = (int)(length*Float.valueOf(vo.getRightPercent())/100)+30;

                }
                Toolkit.setMargins(correctProg, r, 15, 65, 0);
            }
            rankGroup.finishQueNums.setText("注：已完成总题目数:" + vo.getCompleteNum());
        }
        return convertView;
    }

    private class RankGroup {
        TextView rank;
        /**
         * 已完成进度
         */
        TextView finishRate;
        /**
         * 已完成进度条
         */
        ImageView finishProgress;
        /**
         * 正确率
         */
        TextView correctRate;
        /**
         * 正确率进度条
         */
        ImageView correctProgress;
        /**
         * 已完成总题目数
         */
        TextView finishQueNums;
    }
    /**
     * Replaces the data object only; the row shows it the next time getView runs.
     */
    public void initData(ClassVO classInfoVO) {
        this.classInfoVO = classInfoVO;
    }
}
