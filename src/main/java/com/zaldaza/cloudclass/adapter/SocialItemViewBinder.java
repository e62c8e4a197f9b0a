/*
 * Renders a single community summary row: a count of the user's themes, a badge counting replies
 * to the user, and three tappable areas. onBindViewHolder only fills the two counts from the
 * SocialItem. The click handlers are set once in the holder's constructor and never read the bound
 * item. Tapping the reply area also resets the reply count in BadgeManager and posts an
 * "updateBadge" event through EventCenter.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.BadgeManager;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.SocialItem;
import com.zaldaza.cloudclass.ui.community.HeadInfoActivity;
import com.zaldaza.cloudclass.ui.community.MyCommReplyActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SocialItemViewBinder extends ItemViewBinder<SocialItem,
        SocialItemViewBinder.ViewHolder> {




    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SocialItem item) {
        // Zero or negative reply counts hide the badge.
        if (item.replyNum > 0){
            holder.badgeReplyMy.setVisibility(View.VISIBLE);
            // Caps the text at three characters: 150 shows "99+", 99 shows "99" and 7 shows "7".
            if (item.replyNum > 99){
                holder.badgeReplyMy.setText("99+");
            }else {
                holder.badgeReplyMy.setText(""+item.replyNum);
            }
        }else{
            holder.badgeReplyMy.setVisibility(View.GONE);
        }

        // Non-positive counts show "0": 12 gives "12", while 0 and -3 both give "0".
        holder.textViewThemeNum.setText(item.themeNum > 0 ? "" + item.themeNum : "0");
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_social_item, parent, false);
        return new ViewHolder(root);
    }




    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_theme_num)
        TextView textViewThemeNum;
        @BindView(R.id.rlMyTheme)
        RelativeLayout rlMyTheme;
        @BindView(R.id.rlMyComment)
        RelativeLayout rlMyComment;
        @BindView(R.id.badge_reply_my)
        TextView badgeReplyMy;
        @BindView(R.id.rlReplyMy)
        RelativeLayout rlReplyMy;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Opens the reply activity with mode "0"; the reply area below opens the same activity
            // with "1".
            rlMyComment.setOnClickListener(v -> MyCommReplyActivity.start(itemView.getContext(), "0"));
            rlMyTheme.setOnClickListener(v -> {
                // When getCurrentUser returns null, the tap is ignored.
                UserVO vo = App.me().getCurrentUser();
                if (vo == null) {
                    return;
                }
                HeadInfoActivity.start(itemView.getContext(), vo.getStuId(), vo.getStuName(), vo.getPhoto(), true);
            });
            rlReplyMy.setOnClickListener(v -> {
                MyCommReplyActivity.start(itemView.getContext(), "1");
                // The stored reply count is cleared after the activity is started, and then the
                // change is announced. The badge on this row changes only on its next bind.
                BadgeManager.getInstance().setReplyCount(0);
                EventCenter.getInstance().post("updateBadge", null);
            });

        }

    }
}
