/*
 * Fills each reply row from a ThemeCommentVO: user name, time, content and theme title. Content
 * becomes a "回复 name：" line when the comment answers another user.
 */
package com.zaldaza.cloudclass.adapter;

import android.text.format.DateFormat;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ThemeCommentVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Comments (my replies, replies to me): who, when, what, and the theme they are under. The avatar
 * and the content are clickable.
 */
public class CommentListAdapter extends BaseQuickAdapter<ThemeCommentVO, BaseViewHolder> {

    public CommentListAdapter(List<ThemeCommentVO> data) {
        super(R.layout.univ_item_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThemeCommentVO item) {
        String content = item.getContent();
        // For example, reply user "A" with content "ok" shows "回复 A：ok"; a null content gives "回复
        // A：".
        if (item.getReplyUserName() != null) {
            content = "回复 " + item.getReplyUserName() + "：" + (content == null ? "" : content);
        }
        // ctime is formatted as yyyy-MM-dd HH:mm. Avatar and content taps reach the adapter's
        // child click listener.
        holder.setText(R.id.text_userName, item.getUserName())
                .setText(R.id.text_time, DateFormat.format("yyyy-MM-dd HH:mm", item.getCtime()))
                .setText(R.id.text_content, content)
                .setText(R.id.text_theme, item.getThemeTitle())
                .addOnClickListener(R.id.image_userIcon, R.id.text_content);
    }
}
