// Stand-in for the Polyv cloud class SDK (com.easefun.polyv.cloudclass, not served): only the members this app calls.
package com.easefun.polyv.cloudclass.chat.event;

/** A viewer entered the chat room. */
public class PolyvLoginEvent {
    private final String nick;

    public PolyvLoginEvent(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }
}
