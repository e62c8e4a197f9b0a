/*
 * Renders ThemeVO posts as rows of a multi-type RecyclerView list. onCreateViewHolder inflates the
 * row and hands the click listener to a new ViewHolder, which binds its views and listens for taps
 * on the whole row. onBindViewHolder fills those views from one ThemeVO and stores that item in
 * the holder, so a later row tap reports the post currently shown. Voice playback, praise state,
 * post kind icon, photo grid and quoted reference are all set on each bind.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.android.widget.VoiceMsgView;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.ItemClickListener;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.widget.NineGridLayout;
import com.zaldaza.cloudclass.widget.ReferenceLayout;

import me.drakeet.multitype.ItemViewBinder;

public class CommunityHotspotViewBinder extends ItemViewBinder<ThemeVO, CommunityHotspotViewBinder.ViewHolder> {


    /**
     * May be null; a null listener makes row taps do nothing.
     */
    private ItemClickListener<ThemeVO> listener;

    public CommunityHotspotViewBinder(ItemClickListener<ThemeVO> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull CommunityHotspotViewBinder.ViewHolder holder, @NonNull ThemeVO obj) {
        // Stored first so a row tap always reports the item from the latest bind, even after the
        // holder is recycled.
        holder.item = obj;

        // The placeholder drawable is passed along with the user icon URL to the loader.
        ImageLoader.getInstance().loadCircleImage(holder.imageIcon, obj.getUserIcon(), R.drawable.ic_woman_circle);
        holder.textUserName.setText(obj.getUserName());
        long createTime = obj.getCtime();
        // A ctime of 0 shows the text "未知" rather than formatting a zero timestamp; any other
        // value goes through DateUtils.formatTime.
        holder.textCreateTime.setText(createTime == 0 ? "未知" : DateUtils.formatTime(createTime));
        holder.textTitle.setText(obj.getTitle());
        // Counts are turned into strings because setText with an int would be read as a string
        // resource id.
        holder.textPraiseNum.setText(String.valueOf(obj.getZanNum()));
        holder.textCommentNum.setText(String.valueOf(obj.getCommentNum()));
        holder.textBrowserNum.setText(String.valueOf(obj.getWatchNum()));
        //设置语音
        holder.voiceMsg.setVoice(obj.getOssAudioUrl(), obj.getDuration());
        // A new listener is set on every bind and replaces the earlier one; each tap toggles
        // playback of the voice set just above.
        holder.voiceMsg.setOnClickListener(v -> {
            holder.voiceMsg.toggle();
        });
        // Comparing from the literal side keeps a null isZan from throwing; null and every value
        // other than "1" show the non-praised icon.
        if ("1".equals(obj.getIsZan())) {
            holder.imagePraise.setImageResource(R.drawable.praised);
        } else {
            holder.imagePraise.setImageResource(R.drawable.non_praised);
        }
        // Only types "0" and "1" set a background here; any other value leaves the view's current
        // background unchanged.
        if ("0".equals(obj.getType())) {
            holder.type.setBackgroundResource(R.drawable.ic_community_help);
        } else if ("1".equals(obj.getType())) {
            holder.type.setBackgroundResource(R.drawable.ic_community_share);
        }
        holder.gridImageView.setImageUrls(obj.getPhotoList(), 3);
        holder.referenceLayout.setReference(obj.getReference(), null, false);
    }

    @NonNull
    @Override
    protected CommunityHotspotViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_community_hotspot, parent, false);
        return new CommunityHotspotViewBinder.ViewHolder(root, listener);
    }

    /**
     * Holds one row's views, filled by ButterKnife, plus the post shown in that row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageIcon)
        ImageView imageIcon;
        @BindView(R.id.textUserName)
        TextView textUserName;
        @BindView(R.id.textCreateTime)
        TextView textCreateTime;
        @BindView(R.id.reference_layout)
        ReferenceLayout referenceLayout;
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.grid_image_view)
        NineGridLayout gridImageView;
        @BindView(R.id.voice_msg)
        VoiceMsgView voiceMsg;

        @BindView(R.id.textCommentNum)
        TextView textCommentNum;
        @BindView(R.id.textPraiseNum)
        TextView textPraiseNum;
        @BindView(R.id.textBrowserNum)
        TextView textBrowserNum;
        @BindView(R.id.type)
        ImageView type;
        @BindView(R.id.imagePraise)
        ImageView imagePraise;
        /**
         * Set by onBindViewHolder; it is null if the row is tapped before its first bind.
         */
        private ThemeVO item;

        ViewHolder(View itemView, ItemClickListener<ThemeVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is captured once when the holder is created and stays with this holder
            // while it is reused.
            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(ItemClickListener listener, View v) {
            // With a null listener the tap is ignored; otherwise the post from the latest bind is
            // passed on.
            if (listener != null) {
                listener.onItemClick(this.item);
            }
        }
    }
}
