package com.zaldaza.cloudclass.model;

/** One stored message of a live lesson's chat, as the server lists it (type "3" carries an amount). */
public class LiveChatMessage {
    private String id;
    private Long sendTime;
    private String userId;
    private String userName;
    private String content;
    private String type;

    public String getId() {
        return id;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
