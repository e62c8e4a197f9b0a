/*
 * Binds chat messages to list rows, with separate layouts for sent and received text, image and
 * voice messages. getDefItemViewType maps each message's group and type to a view type,
 * onCreateDefViewHolder inflates the matching layout into a holder subclass, and convert fills
 * that holder by branching on its view type. Image and voice bubbles are sized through
 * resizeImageView and setVoiceWidth, and a sent image whose size is unknown is measured from the
 * loaded bitmap and the size is stored through SQLiteDB. Child taps use the base adapter's
 * child-click registration, while long presses go through per-bind OnItemChildLongClickListener
 * objects to the listener given to setOnItemChildLongClickListener. Any other group and type
 * combination gets the base adapter's default holder and no binding in convert.
 */
package com.zaldaza.cloudclass.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.ChatMessageVO;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.ImageLoader;
import com.zaldaza.cloudclass.util.Toolkit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Holders are recycled between messages, so each branch of convert sets or clears the time header
 * itself rather than trusting what a previous message left there.
 */
public class ChatMessageListAdapter extends BaseQuickAdapter<ChatMessageVO, BaseViewHolder> {

    /**
     * Values of getMsgGroup; only send and receive have their own view types here, so team
     * messages end up with the base adapter's view type.
     */
    private interface MessageGroup {

        int MSG_GROUP_SEND = 0; // 发送的消息组
        int MSG_GROUP_RECEIVE = 1; // 接受的消息组
        int MSG_GROUP_TEAM = 2;
    }

    /**
     * Values of getMsgType; only text, image and voice are mapped to layouts here, so video and
     * location messages end up with the base adapter's view type.
     */
    private interface MessageType {

        int MSG_TYPE_TEXT = -1; // 文字
        int MSG_TYPE_IMAGE = -2; // 图片
        int MSG_TYPE_VOICE = -3; // 语音
        int MSG_TYPE_VIDEO = -4; // 视频
        int MSG_TYPE_LOACTION = -5; // 位置分享
    }

    /**
     * Send view types use 1 to 4 and receive view types use 11 to 14, so a value alone tells both
     * the direction and the content kind.
     */
    private interface MessageViewType {
        int VIEW_TYPE_SEND_TEXT = 1; // 发送文字
        int VIEW_TYPE_SEND_IMAGE = 2; // 发送图片
        int VIEW_TYPE_SEND_VOICE = 3; // 发送语音
        int VIEW_TYPE_SEND_VIDEO = 4; // 发送视频

        int VIEW_TYPE_RECEIVE_TEXT = 11; // 接受文字
        int VIEW_TYPE_RECEIVE_IMAGE = 12; // 接受图片
        int VIEW_TYPE_RECEIVE_VOICE = 13; // 接受语音
        int VIEW_TYPE_RECEIVE_VIDEO = 14; // 接受视频
    }

    // 布局Id
    private int sendTextLayoutId = R.layout.chat_list_send_item_text;

    private int sendImageLayoutId = R.layout.chat_list_send_item_image;

    private int sendVoiceLayoutId = R.layout.chat_list_send_item_voice;

    private int receiveTextLayoutId = R.layout.chat_list_receive_item_text;

    private int receiveImageLayoutId = R.layout.chat_list_receive_item_image;

    private int receiveVoiceLayoutId = R.layout.chat_list_receive_item_voice;

    /**
     * May stay null; it is read only when a long press happens and is checked there, so presses
     * before it is set are simply not reported.
     */
    private OnRecyclerViewItemChildLongClickListener onItemChildLongClickListener;

    public void setOnItemChildLongClickListener(final OnRecyclerViewItemChildLongClickListener onItemChildLongClickListener) {
        this.onItemChildLongClickListener = onItemChildLongClickListener;
    }

    /**
     * chat_list_default is the layout the base adapter inflates for view types that
     * onCreateDefViewHolder does not handle itself.
     */
    public ChatMessageListAdapter(final Context context, final List<ChatMessageVO> data) {
        super(context, R.layout.chat_list_default, data);
    }

    @Override
    protected int getDefItemViewType(final int position) {

        final int group = getData().get(position).getMsgGroup();
        final int type = getData().get(position).getMsgType();
        // A send-group message whose type is not matched falls through into the receive case,
        // where the same types are tested and also miss, so it reaches the default break; any
        // other group goes there directly.
        switch (group) {

            case MessageGroup.MSG_GROUP_SEND: // 发送消息组

                switch (type) {

                    case MessageType.MSG_TYPE_TEXT:
                        return MessageViewType.VIEW_TYPE_SEND_TEXT;

                    case MessageType.MSG_TYPE_IMAGE:
                        return MessageViewType.VIEW_TYPE_SEND_IMAGE;

                    case MessageType.MSG_TYPE_VOICE:
                        return MessageViewType.VIEW_TYPE_SEND_VOICE;
                }

            case MessageGroup.MSG_GROUP_RECEIVE:
                switch (type) {

                    case MessageType.MSG_TYPE_TEXT:
                        return MessageViewType.VIEW_TYPE_RECEIVE_TEXT;

                    case MessageType.MSG_TYPE_IMAGE:
                        return MessageViewType.VIEW_TYPE_RECEIVE_IMAGE;

                    case MessageType.MSG_TYPE_VOICE:
                        return MessageViewType.VIEW_TYPE_RECEIVE_VOICE;
                }

            default:
                break;
        }
        // Reached for team messages and for video, location or unknown types; the base adapter
        // then decides the view type.
        return super.getDefItemViewType(position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(final ViewGroup parent, final int viewType) {

        BaseViewHolder holder = null;

        // Each handled view type gets its own holder subclass, and convert casts the holder to
        // that subclass to attach the long-press listener, so this pairing must stay in step with
        // the cases in convert.
        switch (viewType) {

            case MessageViewType.VIEW_TYPE_SEND_TEXT:
                holder = new SendTextViewHolder(
                        getItemView(sendTextLayoutId, parent));
                break;

            case MessageViewType.VIEW_TYPE_SEND_IMAGE:
                holder = new SendImageViewHolder(
                        getItemView(sendImageLayoutId, parent));
                break;

            case MessageViewType.VIEW_TYPE_SEND_VOICE:
                holder = new SendVoiceViewHolder(
                        getItemView(sendVoiceLayoutId, parent));
                break;

            case MessageViewType.VIEW_TYPE_RECEIVE_TEXT:
                holder = new ReceiveTextViewHolder(
                        getItemView(receiveTextLayoutId, parent));
                break;

            case MessageViewType.VIEW_TYPE_RECEIVE_IMAGE:
                holder = new ReceiveImageViewHolder(
                        getItemView(receiveImageLayoutId, parent));
                break;

            case MessageViewType.VIEW_TYPE_RECEIVE_VOICE:
                holder = new ReceiveVoiceViewHolder(
                        getItemView(receiveVoiceLayoutId, parent));
                break;

            // The base holder built here uses the constructor's default layout; convert has no
            // case for these view types, so such rows are left unbound.
            default:
                holder = super.onCreateDefViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ChatMessageVO item) {
        // Branching on the holder's view type is equivalent to branching on the item, because the
        // holder was created for the view type getDefItemViewType gave this position.
        switch (holder.getItemViewType()) {

            case MessageViewType.VIEW_TYPE_SEND_TEXT: {

                holder.setText(R.id.textView_message, item.getText());


                // Sent bubbles show the signed-in user's photo from ME rather than any avatar
                // carried by the message.
                ImageLoader.setOssCircleImage((ImageView) holder.getView(R.id.imageView_message_avatar),
                        ME.getUserVO().getPhoto(), R.mipmap.ic_man_circle);

                //用于对Item部分控件的点击事件
                holder.addOnClickListener(R.id.imageView_message_avatar)
                        .addOnClickListener(R.id.textView_message);

                //用于长按操作的一个监听器
                ((SendTextViewHolder) holder).setOnLongClickListener(R.id.textView_message, new OnItemChildLongClickListener());

                // Only items flagged as section starts show a time header; the else branch empties
                // and hides it because a recycled holder may still show the previous item's
                // header.
                if (item.isSection()) {

                    holder.setText(R.id.text_time_section, DateUtils.getMessageTime(item.getSendTime()))
                            .setVisible(R.id.text_time_section, true);
                } else {

                    holder.setText(R.id.text_time_section, "").setVisible(R.id.text_time_section, false);
                }

            }
            break;

            case MessageViewType.VIEW_TYPE_SEND_IMAGE: {
                // The view is tagged with the item it is bound to so the asynchronous bitmap
                // callback can tell whether the holder has since been rebound to another message.
                holder.getView(R.id.imageView_message).setTag(R.id.imageView_message, item);
                // A width of zero or less means the image size is not known yet, so the bitmap is
                // loaded from the local path to measure it before sizing the bubble.
                if (item.getFileWidth() <= 0) {

                    Glide.with(mContext)
                            .asBitmap()
                            .load(item.getLocalUrl())
                            .fitCenter()
                            .placeholder(R.color.md_white)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> glideAnimation) {

                                    final ImageView imageView = holder.getView(R.id.imageView_message);
                                    // Identity comparison against the tag: if the holder was
                                    // recycled for a different message before loading finished,
                                    // the bitmap is not shown in it.
                                    if (imageView.getTag(R.id.imageView_message) == item) {
                                        resizeImageView(imageView, bitmap.getWidth(), bitmap.getHeight());
                                        imageView.setImageBitmap(bitmap);
                                    }

                                    // Runs whether or not the view still shows this item, so the
                                    // measured width and height are stored against the message id
                                    // either way.
                                    SQLiteDB.getInstance().updateChatMessageLocalUrl(item.getId(), item.getLocalUrl(), bitmap.getWidth(), bitmap.getHeight());
                                }
                            });
                } else {

                    final ImageView imageView = holder.getView(R.id.imageView_message);
                    // With a known size the view is sized before loading starts, so the bubble
                    // keeps its final shape while the white placeholder shows.
                    resizeImageView(imageView, item.getFileWidth(), item.getFileHeight());
                    Glide.with(mContext)
                            .load(Toolkit.isEmpty(item.getLocalUrl()) ? item.getRemoteUrl() : item.getLocalUrl())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.color.md_white)
                            .into(imageView);
                }

                ImageLoader.setOssCircleImage((ImageView) holder.getView(R.id.imageView_message_avatar),
                        ME.getUserVO().getPhoto(), R.mipmap.ic_man_circle);

                if (item.isSection()) {

                    holder.setText(R.id.text_time_section, DateUtils.getMessageTime(item.getSendTime()))
                            .setVisible(R.id.text_time_section, true);
                } else {

                    holder.setText(R.id.text_time_section, "").setVisible(R.id.text_time_section, false);
                }

                holder.addOnClickListener(R.id.imageView_message_avatar)
                        .addOnClickListener(R.id.imageView_message);

                ((SendImageViewHolder) holder).setOnLongClickListener(R.id.imageView_message, new OnItemChildLongClickListener());


            }
            break;

            case MessageViewType.VIEW_TYPE_SEND_VOICE: {
                // The duration comes as a string and is rounded to whole seconds, e.g. "3.6" gives
                // 4 and the label 4″; a string that is not a number makes parseDouble throw.
                int time = (int) Math.round(Double.parseDouble(item.getVoiceDuration()));

                String voiceTime = time + "″";

                holder.setText(R.id.textView_voice_message_time, voiceTime);

                ImageLoader.setOssCircleImage((ImageView) holder.getView(R.id.imageView_message_avatar),
                        ME.getUserVO().getPhoto(), R.mipmap.ic_man_circle);

                // The bubble's width grows with the rounded duration; a 4-second clip gets a wider
                // bubble than a 1-second one.
                setVoiceWidth((FrameLayout) holder.getView(R.id.layout_length), time);

                if (item.isSection()) {

                    holder.setText(R.id.text_time_section, DateUtils.getMessageTime(item.getSendTime()))
                            .setVisible(R.id.text_time_section, true);
                } else {

                    holder.setText(R.id.text_time_section, "").setVisible(R.id.text_time_section, false);
                }

                // layout_length is the voice bubble, so both taps and long presses on it are
                // reported as child events.
                holder.addOnClickListener(R.id.imageView_message_avatar)
                        .addOnClickListener(R.id.layout_length);

                ((SendVoiceViewHolder) holder).setOnLongClickListener(R.id.layout_length, new OnItemChildLongClickListener());


            }
            break;

            case MessageViewType.VIEW_TYPE_RECEIVE_TEXT: {
                // Received bubbles also show the sender's name, and the avatar below uses the
                // sender's own icon.
                holder.setText(R.id.textView_message, item.getText())
                        .setText(R.id.textView_send_name, item.getSenderName());

                ImageLoader.setOssCircleImage((ImageView) holder.getView(R.id.imageView_message_avatar),
                        item.getSenderIcon(), R.mipmap.ic_man_circle);

                if (item.isSection()) {

                    holder.setText(R.id.text_time_section, DateUtils.getMessageTime(item.getSendTime()))
                            .setVisible(R.id.text_time_section, true);
                } else {

                    holder.setText(R.id.text_time_section, "").setVisible(R.id.text_time_section, false);
                }


                holder.addOnClickListener(R.id.imageView_message_avatar)
                        .addOnClickListener(R.id.textView_message);

                ((ReceiveTextViewHolder) holder).setOnLongClickListener(R.id.textView_message, new OnItemChildLongClickListener());


            }
            break;

            case MessageViewType.VIEW_TYPE_RECEIVE_IMAGE: {
                holder.setText(R.id.textView_send_name, item.getSenderName());

                final ImageView imageView = holder.getView(R.id.imageView_message);
                // No size probe happens here and no tag is set: with no stored size
                // resizeImageView leaves the layout params as the previous binding of this holder
                // set them.
                resizeImageView(imageView, item.getFileWidth(), item.getFileHeight());

                Glide.with(mContext)
                        .load(Toolkit.isEmpty(item.getLocalUrl()) ? item.getRemoteUrl() : item.getLocalUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.color.md_white)
                        .into(imageView);


                ImageLoader.setOssCircleImage((ImageView) holder.getView(R.id.imageView_message_avatar),
                        item.getSenderIcon(), R.mipmap.ic_man_circle);

                if (item.isSection()) {

                    holder.setText(R.id.text_time_section, DateUtils.getMessageTime(item.getSendTime()))
                            .setVisible(R.id.text_time_section, true);
                } else {

                    holder.setText(R.id.text_time_section, "").setVisible(R.id.text_time_section, false);
                }


                holder.addOnClickListener(R.id.imageView_message_avatar)
                        .addOnClickListener(R.id.imageView_message);

                ((ReceiveImageViewHolder) holder).setOnLongClickListener(R.id.imageView_message, new OnItemChildLongClickListener());


            }
            break;

            case MessageViewType.VIEW_TYPE_RECEIVE_VOICE: {
                // Same rounding as in the sent voice branch, so both directions show the same
                // label for the same duration.
                int time = (int) Math.round(Double.parseDouble(item.getVoiceDuration()));
                String voiceTime = time + "″";

                holder.setText(R.id.textView_voice_message_time, voiceTime)
                        .setText(R.id.textView_send_name, item.getSenderName());

                ImageLoader.setOssCircleImage((ImageView) holder.getView(R.id.imageView_message_avatar),
                        item.getSenderIcon(), R.mipmap.ic_man_circle);


                setVoiceWidth((FrameLayout) holder.getView(R.id.layout_length), time);

                if (item.isSection()) {

                    holder.setText(R.id.text_time_section, DateUtils.getMessageTime(item.getSendTime()))
                            .setVisible(R.id.text_time_section, true);
                } else {

                    holder.setText(R.id.text_time_section, "").setVisible(R.id.text_time_section, false);
                }

                holder.addOnClickListener(R.id.imageView_message_avatar)
                        .addOnClickListener(R.id.layout_length);

                ((ReceiveVoiceViewHolder) holder).setOnLongClickListener(R.id.layout_length, new OnItemChildLongClickListener());

            }
            break;
        }
    }

    /**
     * Fits the size inside a 220 by 300 dp box, keeping aspect ratio by scaling with the smaller
     * of the two ratios; images already inside the box keep their own pixel size. At a density
     * where these are 220 and 300 px, a 1000 by 500 image gives ratios 0.22 and 0.6, so it becomes
     * 220 by 110. A zero or negative dimension leaves the layout params untouched.
     */
    public void resizeImageView(final ImageView imageView, final int width, final int height) {
        if (width > 0 && height > 0) {

            final int max_width = DensityUtils.dp2px(220);
            final int max_height = DensityUtils.dp2px(300);
            if (width > max_width || height > max_height) {

                final double rateWidth = (double) max_width / width;
                final double rateHeight = (double) max_height / height;

                double rate = Math.min(rateWidth, rateHeight);

                // The int casts truncate, so a scaled side can come out one pixel short of the
                // exact product.
                int w = (int) (width * rate);
                int h = (int) (height * rate);

                imageView.getLayoutParams().width = w;
                imageView.getLayoutParams().height = h;

            } else {

                imageView.getLayoutParams().width = width;
                imageView.getLayoutParams().height = height;

            }
        }
    }

    /**
     * Width is 50 dp plus 150 dp spread over 60 seconds, i.e. 2.5 dp per second: 4 seconds gives
     * 60 dp and 60 seconds gives 200 dp, and longer durations keep growing at the same rate.
     */
    private void setVoiceWidth(final FrameLayout viewParent, final int length) {

        int minWidth = DensityUtils.dp2px(50);
        int plusWidth = DensityUtils.dp2px(150);

        double perSecond = plusWidth / (double) 60;

        viewParent.getLayoutParams().width = (int) (length * perSecond) + minWidth;

    }

    /**
     * These holders exist only to attach the long-press listener together with the holder
     * itself.
     */
    public class SendTextViewHolder extends BaseViewHolder {

        public SendTextViewHolder(View view) {
            super(view.getContext(), view);

        }

        /**
         * The listener keeps this holder and reads its current position when the long press
         * happens.
         */
        public BaseViewHolder setOnLongClickListener(int viewId, OnItemChildLongClickListener listener) {
            View view = getView(viewId);
            // The listener's holder field is overwritten on each call, so one listener object must
            // not be shared between holders; convert creates a new one on every bind for this
            // reason.
            listener.holder = this;
            view.setOnLongClickListener(listener);
            return this;
        }
    }

    /**
     * Same long-press wiring as SendTextViewHolder; only the type differs, which is what convert
     * casts to.
     */
    public class ReceiveTextViewHolder extends BaseViewHolder {

        public ReceiveTextViewHolder(View view) {
            super(view.getContext(), view);
        }

        public BaseViewHolder setOnLongClickListener(int viewId, OnItemChildLongClickListener listener) {
            View view = getView(viewId);
            listener.holder = this;
            view.setOnLongClickListener(listener);
            return this;
        }
    }

    public class SendImageViewHolder extends BaseViewHolder {

        public SendImageViewHolder(View view) {
            super(view.getContext(), view);
        }

        public BaseViewHolder setOnLongClickListener(int viewId, OnItemChildLongClickListener listener) {
            View view = getView(viewId);
            listener.holder = this;
            view.setOnLongClickListener(listener);
            return this;
        }
    }

    public class ReceiveImageViewHolder extends BaseViewHolder {

        public ReceiveImageViewHolder(View view) {
            super(view.getContext(), view);
        }

        public BaseViewHolder setOnLongClickListener(int viewId, OnItemChildLongClickListener listener) {
            View view = getView(viewId);
            listener.holder = this;
            view.setOnLongClickListener(listener);
            return this;
        }
    }

    public class SendVoiceViewHolder extends BaseViewHolder {

        public SendVoiceViewHolder(View view) {
            super(view.getContext(), view);
        }

        public BaseViewHolder setOnLongClickListener(int viewId, OnItemChildLongClickListener listener) {
            View view = getView(viewId);
            listener.holder = this;
            view.setOnLongClickListener(listener);
            return this;
        }
    }

    public class ReceiveVoiceViewHolder extends BaseViewHolder {

        public ReceiveVoiceViewHolder(View view) {
            super(view.getContext(), view);

        }

        public BaseViewHolder setOnLongClickListener(int viewId, OnItemChildLongClickListener listener) {
            View view = getView(viewId);
            listener.holder = this;
            view.setOnLongClickListener(listener);
            return this;
        }
    }

    /**
     * Forwards long presses to the outer listener. The holder's current position becomes a data
     * index by subtracting the header views.
     */
    public class OnItemChildLongClickListener implements View.OnLongClickListener {
        /**
         * Assigned by a holder's setOnLongClickListener; it is null until then, and onLongClick
         * reads it only when an outer listener is set.
         */
        public BaseViewHolder holder;

        @Override
        public boolean onLongClick(View v) {
            if (onItemChildLongClickListener != null) {
                // getAdapterPosition gives the holder's current place at the time of the press, so
                // the data index stays correct even after rows above were inserted without
                // rebinding this one.
                return onItemChildLongClickListener.onItemChildLongClick(ChatMessageListAdapter.this, v, holder.getAdapterPosition() - getHeaderViewsCount());
            }
            // Without an outer listener the long press is left unconsumed, so a click listener
            // on the same view also fires on release.
            return false;
        }
    }

    /**
     * Receives this adapter, the pressed child view and the data index; returning true consumes
     * the press, so no click follows on release.
     */
    public interface OnRecyclerViewItemChildLongClickListener {

        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
