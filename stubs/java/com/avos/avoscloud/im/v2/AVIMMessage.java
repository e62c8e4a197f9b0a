// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2;

public class AVIMMessage {
    protected String conversationId;
    protected String from;
    protected long timestamp;
    protected String messageId;

    public String getConversationId() { return conversationId; }
    public void setConversationId(String id) { conversationId = id; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getMessageId() { return messageId; }
}
