// Stand-in for the Polyv cloud class SDK (com.easefun.polyv.cloudclass, not served): only the members this app calls.
package com.easefun.polyv.cloudclass.chat.event;

/** The chat room removed this viewer from a channel. */
public class PolyvKickEvent {
    private final String channelId;

    public PolyvKickEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
