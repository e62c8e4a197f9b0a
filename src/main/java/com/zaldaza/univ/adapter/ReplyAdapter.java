/*
 * Binds each comment in "my posts" with the author's avatar, name, time, text and the title of the
 * post it belongs to.
 */
package com.zaldaza.univ.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.DiscussComment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Comments in "my posts": who wrote what on which post. The avatar and the text are clickable
 * (author's page, the post).
 */
public class ReplyAdapter extends BaseQuickAdapter<DiscussComment, BaseViewHolder> {

    public ReplyAdapter() {
        super(R.layout.univ_item_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscussComment item) {
        // The avatar is loaded for every bind, so a recycled row never keeps the icon of the
        // comment it showed before.
        ImageLoader.getInstance().loadIcon((ImageView) holder.getView(R.id.image_userIcon), item.getUserIcon());
        String content = item.getContent();
        // A comment that answers someone gets a prefix naming that user in front of its own text.
        // Without a reply target, the text shows unchanged.
        if (!TextUtils.isEmpty(item.getReplyUserName())) {
            content = "回复@" + item.getReplyUserName() + "：" + content;
        }
        // Both the avatar and the text are child click targets, so the hosting screen decides what
        // each tap does through the adapter's child-click listener.
        holder.setText(R.id.text_userName, item.getUserName())
                .setText(R.id.text_time, item.getCtime() > 0 ? DateUtils.format(item.getCtime(), "yyyy-MM-dd HH:mm") : "")
                .setText(R.id.text_content, content)
                .setText(R.id.text_theme, "原帖：" + (item.getThemeTitle() == null ? "" : item.getThemeTitle()))
                .addOnClickListener(R.id.image_userIcon, R.id.text_content);
    }
}
