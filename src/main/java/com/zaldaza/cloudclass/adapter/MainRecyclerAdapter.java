/*
 * Binds each ClassVO to a class card. A badge count is looked up by class id in the Badges
 * singleton, and a status icon is chosen from the class status string and loaded with Glide. The
 * divider, the name and the icons are tinted by adapter position modulo 3, cycling orange, green
 * and blue.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.model.ClassVO;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainRecyclerAdapter extends BaseQuickAdapter<ClassVO, BaseViewHolder> {

    public MainRecyclerAdapter(Context context, List<ClassVO> data) {
        super(R.layout.item_main_class_class, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassVO item) {
        // The badge map is keyed by class id and its values must be Integers; a missing entry
        // counts as 0, which hides the badge.
        Integer badge = (Integer) Badges.getInstance().getClassBadges().get(item.getId());
        if (badge == null) {
            badge = 0;
        }
        int statusResId;
        // Status "1" maps to the starting icon and "2" to the finish icon; anything else,
        // including null, gets the wait icon.
        if ("1".equals(item.getStatus())) {
            statusResId = R.drawable.ic_class_status_starting;
        } else if ("2".equals(item.getStatus())) {
            statusResId = R.drawable.ic_class_status_finish;
        } else {
            statusResId = R.drawable.ic_class_status_wait;
        }
        int orange = ContextCompat.getColor(mContext, R.color.class_color_orange);
        int green = ContextCompat.getColor(mContext, R.color.class_color_green);
        int blue = ContextCompat.getColor(mContext, R.color.class_color_blue);
        ImageView teacherLeft = holder.getView(R.id.image_class_teacher_left);
        ImageView timeLeft = holder.getView(R.id.image_class_time_left);
        ImageView roomLeft = holder.getView(R.id.image_class_room_left);
        ImageView classStatus = holder.getView(R.id.image_class_status);
        if (badge == 0) {
            holder.setVisible(R.id.class_badge, false);
        } else {
            holder.setVisible(R.id.class_badge, true)
                    .setText(R.id.class_badge, String.valueOf(badge));
        }
        // The status image is first reset to transparent, so a recycled holder shows no stale icon
        // while Glide loads the new one.
        holder.setText(R.id.text_class_name, item.getClassName())
                .setText(R.id.text_class_teacher, item.getLecturerName())
                .setText(R.id.text_class_room, item.getRoomName())
                .setText(R.id.text_class_time, item.getDateRange())
                .setImageResource(R.id.image_class_status, R.color.transparent);
        Glide.with(mContext).load(statusResId).placeholder(R.color.transparent).into(classStatus);
        // The colour comes from the adapter position modulo 3; for example, position 4 gives 1,
        // which is green. If the holder has no position, getAdapterPosition returns -1, and -1 % 3
        // is -1 in Java, so no case runs and the old tints stay.
        int i = holder.getAdapterPosition() % 3;
        switch (i) {
            case 0:
                holder.setBackgroundColor(R.id.view_divider, orange)
                        .setTextColor(R.id.text_class_name, orange)
                        .setBackgroundRes(R.id.textView_class, R.drawable.class_circle_bg_0);
                teacherLeft.setColorFilter(orange);
                timeLeft.setColorFilter(orange);
                roomLeft.setColorFilter(orange);
                classStatus.setColorFilter(orange);
                break;
            case 1:
                holder.setBackgroundColor(R.id.view_divider, green)
                        .setTextColor(R.id.text_class_name, green)
                        .setBackgroundRes(R.id.textView_class, R.drawable.class_circle_bg_1);
                teacherLeft.setColorFilter(green);
                timeLeft.setColorFilter(green);
                roomLeft.setColorFilter(green);
                classStatus.setColorFilter(green);
                break;
            case 2:
                holder.setBackgroundColor(R.id.view_divider, blue)
                        .setTextColor(R.id.text_class_name, blue)
                        .setBackgroundRes(R.id.textView_class, R.drawable.class_circle_bg_2);
                teacherLeft.setColorFilter(blue);
                timeLeft.setColorFilter(blue);
                roomLeft.setColorFilter(blue);
                classStatus.setColorFilter(blue);
                break;
        }

    }
}
