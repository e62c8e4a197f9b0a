// Stand-in for the Polyv cloud class SDK's chat message view holder (not served), under the name the decompiled code
// gives it: only the members this app calls. It is the type of the holders PolyvViewHolderCreateFactory makes.
package com.zaldaza.cloudclass;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.easefun.polyv.cloudclass.chat.adapter.PolyvChatListAdapter;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    protected MessageViewHolder(View itemView, PolyvChatListAdapter adapter) {
        super(itemView);
    }
}
