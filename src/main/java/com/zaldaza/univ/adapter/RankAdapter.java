package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The ranking of an exam: rank, name, time used and score. The first three ranks are marked.
 */
public class RankAdapter extends BaseQuickAdapter<BehaveRankVO, BaseViewHolder> {

    public RankAdapter(List<BehaveRankVO> data) {
        super(R.layout.fragment_exam_behave_rank, data);
    }

    /** Shows this ranking instead of the current one. */
    public void setRankList(List<BehaveRankVO> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BehaveRankVO item) {
        holder.setText(R.id.rankId, String.valueOf(item.getRank()))
                .setText(R.id.userName, item.getUserName())
                .setText(R.id.useTime, item.getUseTime() == null ? "" : item.getUseTime())
                .setText(R.id.correctRate, item.getScore() == null ? "" : item.getScore() + "分")
                .setVisible(R.id.rankBgId, item.getRank() > 0 && item.getRank() <= 3);
    }
}
