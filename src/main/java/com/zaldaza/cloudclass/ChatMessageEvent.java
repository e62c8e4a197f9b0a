package com.zaldaza.cloudclass;

import com.zaldaza.im.model.ZYChatMessage;

/** A message that arrived in a class's chat room. */
public class ChatMessageEvent {

    private final ZYChatMessage message;

    public ChatMessageEvent(ZYChatMessage message) {
        this.message = message;
    }

    public ZYChatMessage getMessage() {
        return message;
    }
}
