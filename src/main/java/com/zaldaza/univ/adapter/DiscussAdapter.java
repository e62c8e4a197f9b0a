/*
 * Fills one univ_item_discuss row per DiscussVO with the avatar, user name, formatted time, title
 * and text. It also sets a photo count tag and the watch, like and comment counters.
 */
package com.zaldaza.univ.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.univ.model.DiscussVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Posts of a class discussion: author, time, title, text and the view, like and comment counts.
 */
public class DiscussAdapter extends BaseQuickAdapter<DiscussVO, BaseViewHolder> {

    public DiscussAdapter() {
        super(R.layout.univ_item_discuss);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscussVO item) {
        ImageLoader.getInstance().loadIcon((ImageView) holder.getView(R.id.image_userIcon), item.getUserIcon());
        // The time is blank unless ctime is positive, and the content view is hidden when the
        // content is empty. getPhotoList is read without a null check, so each post needs a
        // non-null list, where empty means no photo tag.
        holder.setText(R.id.text_userName, item.getUserName())
                .setText(R.id.text_time, item.getCtime() > 0 ? DateUtils.format(item.getCtime(), "yyyy-MM-dd HH:mm") : "")
                .setText(R.id.text_title, item.getTitle())
                .setText(R.id.text_content, item.getContent())
                .setGone(R.id.text_content, !TextUtils.isEmpty(item.getContent()))
                .setText(R.id.text_photoNum, item.getPhotoList().isEmpty() ? "" : "[图片" + item.getPhotoList().size() + "]")
                .setText(R.id.text_watchNum, String.valueOf(item.getWatchNum()))
                .setText(R.id.text_zanNum, String.valueOf(item.getZanNum()))
                .setText(R.id.text_commentNum, String.valueOf(item.getCommentNum()));
    }
}
