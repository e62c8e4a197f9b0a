/*
 * Binds each NotifyVO to a notice card with a title, the content and a line combining creator and
 * time. The icon and card background are tinted by adapter position modulo 3 in the same orange,
 * green and blue cycle as the class cards.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.NotifyVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NotifyVO, BaseViewHolder> {

    public NoticeAdapter(Context context, List<NotifyVO> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotifyVO item) {
        int orange = ContextCompat.getColor(mContext, R.color.class_color_orange);
        int green = ContextCompat.getColor(mContext, R.color.class_color_green);
        int blue = ContextCompat.getColor(mContext, R.color.class_color_blue);
        ImageView noticeIcon = holder.getView(R.id.image_notice_icon);
        RelativeLayout cardLayout = holder.getView(R.id.layout_card);
        String userAndTime = item.getCreateUserName();
        // A null creator name leaves just the time; otherwise the line is the name, a space, then
        // the time.
        if (userAndTime == null) {
            userAndTime = item.getCreateTime();
        } else {
            userAndTime = userAndTime + " " + item.getCreateTime();
        }
        holder.setText(R.id.textView_notice_title, item.getTitle())
                .setText(R.id.textView_notice_content, item.getContent())
                .setText(R.id.textView_notice_user_and_time, userAndTime);
        // For example, position 5 gives 5 % 3 = 2, which is blue; a position of -1 matches no case
        // and keeps the previous colours.
        int i = holder.getAdapterPosition() % 3;
        switch (i) {
            case 0:
                noticeIcon.setColorFilter(orange);
                cardLayout.setBackgroundColor(orange);
                break;
            case 1:
                noticeIcon.setColorFilter(green);
                cardLayout.setBackgroundColor(green);
                break;
            case 2:
                noticeIcon.setColorFilter(blue);
                cardLayout.setBackgroundColor(blue);
                break;
        }
    }
}
