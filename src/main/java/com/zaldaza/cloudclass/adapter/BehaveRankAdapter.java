/*
 * Fills each ranking row from a BehaveRankVO. The rank picks one of four badge backgrounds, and
 * the use time is formatted by DateUtils.formatDuration.
 */
package com.zaldaza.cloudclass.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The ranking of an exam: rank, name, time used and score; the first three ranks show their badge.
 */
public class BehaveRankAdapter extends BaseQuickAdapter<BehaveRankVO, BaseViewHolder> {

    public BehaveRankAdapter(List<BehaveRankVO> data) {
        super(R.layout.item_behave_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BehaveRankVO item) {
        int rank = item.getRank();
        // For example, rank 2 gets second_radius, while rank 4, or any rank other than 1 to 3 such
        // as 0, gets common_rank_radius.
        int badge = rank == 1 ? R.drawable.first_radius : rank == 2 ? R.drawable.second_radius
                : rank == 3 ? R.drawable.third_radius : R.drawable.common_rank_radius;
        // A null score shows as "分数:0" rather than "分数:null".
        holder.setText(R.id.text_rank, String.valueOf(rank))
                .setBackgroundRes(R.id.text_rank, badge)
                .setText(R.id.text_user_name, item.getUserName())
                .setText(R.id.text_use_time, "用时:" + DateUtils.formatDuration(item.getUseTime()))
                .setText(R.id.text_score, "分数:" + (item.getScore() == null ? "0" : item.getScore()));
    }
}
