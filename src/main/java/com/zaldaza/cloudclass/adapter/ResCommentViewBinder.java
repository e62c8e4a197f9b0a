/*
 * Renders a ThemeVO comment row: avatar, user name, creation time, title, praise count and a
 * praised or not-praised icon. The holder keeps the theme it last showed. Clicks on the praise
 * area and on the top area both go to one OnItemActionListener. The listener receives the clicked
 * view along with the theme, so it can tell the two areas apart.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ThemeVO;

import me.drakeet.multitype.ItemViewBinder;

public class ResCommentViewBinder extends ItemViewBinder<ThemeVO, ResCommentViewBinder.ViewHolder> {

    private OnItemActionListener<ThemeVO> listener;
    private boolean enabled;

    public ResCommentViewBinder(OnItemActionListener<ThemeVO> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ThemeVO item) {
        holder.theme = item;
        ImageLoader.getInstance().loadCircle(holder.imageIcon, item.getUserIcon(), R.drawable.ic_woman_circle);
        holder.textUserName.setText(item.getUserName());
        final long time = item.getCtime();
        // A ctime of 0 is treated as unset and shown as the text for unknown, instead of being
        // formatted as a time.
        holder.textCreateTime.setText(time == 0 ? "未知" : DateUtils.formatTime(time));
        holder.textTitle.setText(item.getTitle());
        holder.textPraiseNum.setText(String.valueOf(item.getZanNum()));
        // Only the exact string "1" counts as praised; null or any other value shows the
        // not-praised icon.
        holder.imagePraise.setImageResource("1".equals(item.getIsZan()) ? R.drawable.praised : R.drawable.non_praised);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_res_comment_item, parent, false);
        return new ViewHolder(root, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageIcon)
        ImageView imageIcon;
        @BindView(R.id.imagePraise)
        ImageView imagePraise;
        @BindView(R.id.textUserName)
        TextView textUserName;
        @BindView(R.id.textCreateTime)
        TextView textCreateTime;
        @BindView(R.id.textPraiseNum)
        TextView textPraiseNum;
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.layout_praise)
        LinearLayout layoutPraise;
        @BindView(R.id.layoutTop)
        RelativeLayout layoutTop;

        /**
         * This is set on every bind, so the click handlers report the theme now displayed.
         */
        private ThemeVO theme;

        ViewHolder(View itemView, OnItemActionListener<ThemeVO> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listeners are attached once per holder, and the lambdas read theme at click
            // time, so they stay correct as the holder is rebound.
            layoutPraise.setOnClickListener(view -> onPraiseClicked(listener, view));

            layoutTop.setOnClickListener(view -> onTopClicked(listener, view));
        }

        private void onPraiseClicked(OnItemActionListener<ThemeVO> listener, View view) {
            if (listener != null) {
                listener.onAction(view, theme);
            }
        }

        private void onTopClicked(OnItemActionListener<ThemeVO> listener, View view) {
            if (listener != null) {
                listener.onAction(view, theme);
            }
        }
    }

    /**
     * onAction receives the clicked view, either the praise layout or the top layout, along with
     * the row's item.
     */
    public interface OnItemActionListener<T> {

        void onAction(View v, T topic);
    }
}
