/*
 * Local chat-message record built from IM SDK typed messages. The main constructor stamps a fresh
 * UUID, the current student's account, the caller's conversation id and a send time. It then
 * branches on the SDK message type to copy text, image, audio or location details, and any other
 * type becomes a text notice. The two-argument constructor marks the message as the current user's
 * own by passing a null sender and the user's photo. Every other member is a plain field accessor
 * or toString.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMLocationMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

/**
 * 对话消息表
 */

public class ChatMessageVO extends BaseVO {

    /**
     * Local record id, filled with Toolkit.getUUID() by the main constructor.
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
     * 系统消息标志, Y 为系统消息, N 为用户消息
     */
    private String sysFlag;
    /**
     * 会话类型, 1 表示单聊, 2 表示群聊, 3 表示系统消息
     */
    private int convType;
    /**
     * 消息类型
     */
    private int msgType;

    /**
     * 会话id
     */
    private String convId;
    /**
     * 本地消息组 0.时间 1.消息
     */
    private int msgGroup;
    /**
     * 发送人ID
     */
    private String senderId;
    /**
     * 发送人头像
     */
    private String senderIcon;
    /**
     * 发送人姓名
     */
    private String senderName;
    /**
     * 发送时间
     */
    private int sendTime;

    /**
     * 消息内容
     */
    private String text;

    /**
     * 本地文件路径 , 图片/音频/视频使用
     */
    private String localUrl;
    /**
     * 云端文件路径 , 图片/音频/视频使用
     */
    private String remoteUrl;
    /**
     * 语音时长
     */
    private String voiceDuration;
    /**
     * 文件宽度 , 图片/视频使用
     */
    private int fileWidth;
    /**
     * 文件高度 , 图片/视频使用
     */
    private int fileHeight;
    /**
     * 文件大小 , 图片/音频/视频使用
     */
    private int fileSize;
    /**
     * 位置 , 位置使用
     */
    private double latitude;
    /**
     * Paired with latitude above; the constructor fills both only for location messages, so they
     * stay 0 otherwise.
     */
    private double longitude;

    /**
     * 是否发送失败 , Y为发送失败
     */
    private String isError;
    /**
     * 错误码
     */
    private String resolutionCode;

    /**
     * 标识是否已读
     */
    private String isRead;
    /**
     * 是否是日期段标识
     */
    private boolean isSection ;
    /**
     * 消息来自二维码
     */
    private String qrResult = "" ;

    public ChatMessageVO() {
    }

    /**
     * Builds a local record from an IM typed message. A null sendId means the current student sent
     * it: senderId falls back to ME.getStuId() and msgGroup becomes 0. Any non-null sendId gives
     * msgGroup 1. senderName is the current user's name only for the user's own message; another
     * sender's name is left for the caller to set. isRead starts as "Y".
     */
    public ChatMessageVO(AVIMTypedMessage message,String sendId,String avatorUrl, String convId) {
        setId(Toolkit.getUUID());
        // account always comes from ME, even when sendId names another sender.
        this.account = ME.getStuId();
        this.convId = message.getConversationId();
        // Records built here are user messages, so sysFlag starts as N.
        this.sysFlag = "N";
        this.msgGroup = sendId == null ? 0 : 1;
        this.senderId = sendId == null ? ME.getStuId() : sendId;
        // When sendId is null, ME.getUserVO() must be non-null for this line.
        this.senderName = sendId == null ? ME.getUserVO().getStuName() : null;
        // Send time is taken from the local clock at construction and cast to int; it is not read
        // from the message.
        this.sendTime = (int) DateUtils.getTimeSince1970();
        this.senderIcon = avatorUrl ;
        // The SDK type code drives the branch below: -1, -2, -3 and -5 are handled as text, image,
        // audio and location.
        this.msgType = message.getMessageType();
        // This overwrites the conversation id read from the message above, so the convId argument
        // is the one stored.
        this.convId = convId;
        this.isRead = "Y";

        // Each branch casts to the SDK class that matches the type code, so the code and the
        // runtime class must agree or the cast throws ClassCastException.
        if (msgType == -1) {
            //text message
            AVIMTextMessage msg = (AVIMTextMessage) message;
            this.text = msg.getText();
        } else if (msgType == -2) {
            //image message
            AVIMImageMessage msg = (AVIMImageMessage) message;
            // Image and audio records store a bracketed label as text, because their content lives
            // in localUrl instead.
            this.text = "[图片]";
            this.localUrl = msg.getLocalFilePath();
            this.fileWidth = msg.getWidth();
            this.fileHeight = msg.getHeight();
            // The SDK size is narrowed to int to fit fileSize.
            this.fileSize = (int) msg.getSize();
        } else if (msgType == -3) {
            //audio message
            AVIMAudioMessage msg = (AVIMAudioMessage) message;
            this.text = "[语音]";
            // The duration is kept as a string, built by concatenating it with an empty string.
            this.voiceDuration = msg.getDuration() + "";
            this.localUrl = msg.getLocalFilePath();
            this.fileSize = (int) msg.getSize();
        } else if (msgType == -5) {
//location message
            AVIMLocationMessage msg = (AVIMLocationMessage) message;
            // Location records leave text unset, so it stays null; only the coordinates are
            // copied.
            this.latitude = msg.getLocation().getLatitude();
            this.longitude = msg.getLocation().getLongitude();
        } else {
            // Unsupported types become a text record that carries an upgrade notice. msgType is
            // forced to -1 so the record reads as an ordinary text message.
            this.text = "未知消息,当前版本不支持该消息类型,请升级到最新版本.";
            this.msgType = -1;
        }
    }

    /**
     * Leaves out id, isSection and qrResult.
     */
    @Override
    public String toString() {
        return "ChatMessageVO{" +
                "account='" + account + '\'' +
                ", sysFlag='" + sysFlag + '\'' +
                ", convType=" + convType +
                ", msgType=" + msgType +
                ", convId='" + convId + '\'' +
                ", msgGroup=" + msgGroup +
                ", senderId='" + senderId + '\'' +
                ", senderIcon='" + senderIcon + '\'' +
                ", senderName='" + senderName + '\'' +
                ", sendTime=" + sendTime +
                ", text='" + text + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", remoteUrl='" + remoteUrl + '\'' +
                ", voiceDuration='" + voiceDuration + '\'' +
                ", fileWidth=" + fileWidth +
                ", fileHeight=" + fileHeight +
                ", fileSize=" + fileSize +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isError='" + isError + '\'' +
                ", resolutionCode='" + resolutionCode + '\'' +
                ", isRead='" + isRead + '\'' +
                '}';
    }

    /**
     * Neither constructor sets this flag, so it is false until setSection is called.
     */
    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    /**
     * Builds a record of the current user's own message. sendId is null and the avatar is the
     * user's photo, so msgGroup becomes 0 and the sender id and name come from ME.
     */
    public ChatMessageVO(AVIMTypedMessage message, String convId) {
        this(message,null,ME.getUserVO().getPhoto(),convId);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(String sysFlag) {
        this.sysFlag = sysFlag;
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

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public int getMsgGroup() {
        return msgGroup;
    }

    public void setMsgGroup(int msgGroup) {
        this.msgGroup = msgGroup;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderIcon() {
        return senderIcon;
    }

    public void setSenderIcon(String senderIcon) {
        this.senderIcon = senderIcon;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getSendTime() {
        return sendTime;
    }

    public void setSendTime(int sendTime) {
        this.sendTime = sendTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public int getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getIsError() {
        return isError;
    }

    public void setIsError(String isError) {
        this.isError = isError;
    }

    public String getResolutionCode() {
        return resolutionCode;
    }

    public void setResolutionCode(String resolutionCode) {
        this.resolutionCode = resolutionCode;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * Starts as an empty string rather than null until a value is set.
     */
    public String getQrResult() {
        return qrResult;
    }

    public void setQrResult(String qrResult) {
        this.qrResult = qrResult;
    }
}
