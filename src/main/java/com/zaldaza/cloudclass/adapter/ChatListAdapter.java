/*
 * Binds ChatListVO conversations into a BaseQuickAdapter list, showing the name, last message,
 * relative last time, an unread badge and an icon for each. Position 0 gets its own view type and
 * layout through FirstViewHolder, and every other row uses the default layout. Both kinds are
 * filled by the same convert, which reads the badge count from the shared Badges singleton by
 * conversation id.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.util.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatListAdapter extends BaseQuickAdapter<ChatListVO, BaseViewHolder> {

    /**
     * View type returned for position 0 only.
     */
    private static final int VIEW_TYPE_FIRST = 1;

    private int firstLayoutId = R.layout.item_chat_list_first;

    public ChatListAdapter(Context context, List<ChatListVO> data) {
        super(R.layout.item_chat_list, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only the first row is marked here; every other row keeps the library's default type.
        return position == 0 ? VIEW_TYPE_FIRST : super.getDefItemViewType(position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_FIRST:
                // The first-row layout is filled by the same convert, so it needs the same view
                // ids as item_chat_list.
                return new FirstViewHolder(getItemView(firstLayoutId, parent));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatListVO item) {
        // The raw modification time is turned into relative display text by DateUtils.
        String lastTime = DateUtils.getShowTimeByTimeDiff(item.getModTime());
        holder.setText(R.id.text_conv_name, item.getTargetName())
                .setText(R.id.text_conv_message, item.getLastMsg())
                .setText(R.id.text_conv_last_time, lastTime);
        // A conversation missing from the badge map returns null, and that is treated like a count
        // of 0, which hides the badge.
        Integer count = Badges.getInstance().getClassConvBadges().get(item.getConvId());
        if (count != null && count > 0) {
            holder.setText(R.id.text_conv_badge, String.valueOf(count))
                    .setVisible(R.id.text_conv_badge, true);
        } else {
            holder.setVisible(R.id.text_conv_badge, false);
        }
        // Glide shows the group-chat placeholder until the icon loads, then cross-fades to it.
        Glide.with(mContext).load(item.getTargetIcon())
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_chat_group)
                .into((ImageView) holder.getView(R.id.image_conv_icon));
    }

    /**
     * 第一个的ViewHolder
     */
    public class FirstViewHolder extends BaseViewHolder {
        public FirstViewHolder(View itemView) {
            super(itemView);
        }
    }
}
