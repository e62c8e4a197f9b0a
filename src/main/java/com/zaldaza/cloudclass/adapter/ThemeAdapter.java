package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.text.format.DateFormat;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A user's community themes: author, time, title, content and the comment, praise and browse
 * counts; the praise icon is lit when the user has praised it.
 */
public class ThemeAdapter extends BaseQuickAdapter<ThemeVO, BaseViewHolder> {

    public ThemeAdapter(Context context, List<ThemeVO> data) {
        super(R.layout.item_community_hotspot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThemeVO item) {
        holder.setText(R.id.textUserName, item.getUserName())
                .setText(R.id.textCreateTime, DateFormat.format("yyyy-MM-dd HH:mm", item.getCtime()))
                .setText(R.id.textTitle, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.textCommentNum, String.valueOf(item.getCommentNum()))
                .setText(R.id.textPraiseNum, String.valueOf(item.getZanNum()))
                .setText(R.id.textBrowserNum, item.getWatchNum() == null ? "0" : item.getWatchNum());
        holder.getView(R.id.imagePraise).setSelected("1".equals(item.getIsZan()));
    }
}
