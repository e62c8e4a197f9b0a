/*
 * Picks and inflates the chat list's view holder for a view type: 0 gives the receive-message
 * holder, 1 gives the send-message holder, and 2 or any other value gives the tips holder. Each
 * holder gets the adapter. Each layout is inflated against the parent with attachToRoot false, so
 * the parent supplies layout params but the view is not added to it here.
 */
package com.easefun.polyv.cloudclass.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldaza.cloudclass.MessageViewHolder;
import com.easefun.polyv.cloudclass.chat.adapter.PolyvChatListAdapter;
import com.easefun.polyv.cloudclass.chat.adapter.viewholder.PolyvReceiveMessageHolder;
import com.easefun.polyv.cloudclass.chat.adapter.viewholder.PolyvSendMessageHolder;
import com.easefun.polyv.cloudclass.chat.adapter.viewholder.PolyvTipsMessageHolder;
import com.easefun.polyv.commonui.R;

public class PolyvViewHolderCreateFactory {


    public static MessageViewHolder createViewHolder(int type, Context context, ViewGroup parent, PolyvChatListAdapter adapter) {
        MessageViewHolder viewHolder;
        switch (type) {
            case 0:
                /*接收方消息*/
                viewHolder = new PolyvReceiveMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_receive_message_item, parent, false),adapter);
                break;
            case 1:
                /*发送放信息*/
                viewHolder = new PolyvSendMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_send_message_item, parent, false),adapter);
                break;
            case 2:
            // Unknown types, such as 5, fall through to the tips holder, so the returned holder is
            // never null.
            default:
                /*tips提示信息*/
                viewHolder = new PolyvTipsMessageHolder(LayoutInflater.from(context).inflate(R.layout.polyv_chat_tips_message_item, parent, false),adapter);
                break;
        }
        return viewHolder;
    }

}
