/*
 * Serializable row for a conversation list. It carries the conversation id, the user or group it
 * targets, the last message and its time, and the unread count. Two rows count as the same
 * conversation when their convId values match, whatever the other fields hold, so equals-based
 * lookups such as List.contains or indexOf match a refreshed row against an older one.
 */
package com.zaldaza.cloudclass.model;

import java.io.Serializable;

/**
 * 对话列表
 */

public class ChatListVO extends BaseVO implements Serializable {

    /**
     * Row identifier kept apart from convId; equals and hashCode ignore it.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * 学生账号
     */
    private String account;
    /**
     * 对话id(cid) , 用户和用户的聊天ID是一对一聊天，统一存userID , 如果是群组和组群聊天，存GroupID
     */
    private String convId;
    /**
     * 会话类型
     */
    private int convType;
    /**
     * 消息类型
     */
    private int msgType;
    /**
     * 对方(目标)id ,用户和组群通聊的id
     */
    private String targetId;
    /**
     * 对方名称 , 用户和组群通聊的昵称
     */
    private String targetName;
    /**
     * 对方头像 , 用户和组群通聊的头像
     */
    private String targetIcon;
    /**
     * 最后一条消息
     */
    private String lastMsg;
    /**
     * 最后一条消息时间
     */
    private int modTime;
    /**
     * 未读消息数目
     */
    private int unreadCount;
    /**
     * 是否是聊天室(讨论组)
     */
    private boolean isChatRoom;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public int getConvType() {
        return convType;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetIcon() {
        return targetIcon;
    }

    public void setTargetIcon(String targetIcon) {
        this.targetIcon = targetIcon;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getModTime() {
        return modTime;
    }

    public void setModTime(int modTime) {
        this.modTime = modTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }


    public boolean isChatRoom() {
        return isChatRoom;
    }

    /**
     * The setter is named setChatRoom, so bean-style tools see this flag as the property chatRoom
     * rather than isChatRoom.
     */
    public void setChatRoom(boolean chatRoom) {
        isChatRoom = chatRoom;
    }


    /**
     * Identity rests on convId alone, so two rows for one conversation with different unread
     * counts or last messages are equal. convId must be set on this instance before it is
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatListVO that = (ChatListVO) o;

        return convId.equals(that.convId);

    }

    /**
     * One value for every instance keeps hashCode consistent with the convId-based equals, because
     * equal rows always share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
