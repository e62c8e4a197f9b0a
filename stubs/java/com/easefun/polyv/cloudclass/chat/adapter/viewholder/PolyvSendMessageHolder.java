// Stand-in for the Polyv cloud class SDK's chat holder of sent messages
// (com.easefun.polyv.cloudclass.chat.adapter.viewholder, not served): only the members this app calls.
package com.easefun.polyv.cloudclass.chat.adapter.viewholder;

import android.view.View;

import com.easefun.polyv.cloudclass.chat.adapter.PolyvChatListAdapter;
import com.zaldaza.cloudclass.MessageViewHolder;

public class PolyvSendMessageHolder extends MessageViewHolder {

    public PolyvSendMessageHolder(View itemView, PolyvChatListAdapter adapter) {
        super(itemView, adapter);
    }
}
