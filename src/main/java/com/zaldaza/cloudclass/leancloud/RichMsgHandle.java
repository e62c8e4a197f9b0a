/*
 * Receives typed LeanCloud IM messages and sends outgoing ones, keeping the local chat history and
 * chat list in step with them. Incoming messages are routed by their "msgType" attribute. "S" goes
 * to receiveSystemMsg, which dispatches on "msgAction" to exam and sign-in helpers or posts named
 * notifications. Anything else goes to receiveCommonMessage, which builds a stored message with
 * createMessageVO and a list summary with analyseMessage, then saves both and posts refresh
 * notifications. Outgoing messages use sendMessage, which takes the conversation from convCache or
 * fetches it, adds sender attributes and sends. The singleton shares chattingConversationId, which
 * decides read state and alerts, and curConvUser, which supplies the sender name and photo and
 * must be set before any send.
 */
package com.zaldaza.cloudclass.leancloud;

import android.util.Log;

import com.zaldaza.cloudclass.Constant.MsgConstant;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.model.ChatMessageVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.observer.NotificationCenter;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.PreferenceUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMFileMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMLocationMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 富文本消息接收处理类
 */
public class RichMsgHandle extends AVIMTypedMessageHandler<AVIMTypedMessage> {
    private static final String TAG = "富文本消息接收";
    /**
     * Created lazily by getInstance and then reused, so the cache and the two state fields below
     * live for the whole process.
     */
    private static RichMsgHandle mInstance;

    // 会话缓存
    private Map<String, AVIMConversation> convCache = new HashMap<>();

    /**
     * Replaces any earlier entry for the same id. Nothing in this class removes entries, and the
     * HashMap is not synchronized.
     */
    public void cacheConversation(String convId, AVIMConversation conversation) {
        convCache.put(convId, conversation);
    }

    /**
     * Returns null for an id never cached; sendMessage v1 then fetches the conversation and caches
     * it here.
     */
    public AVIMConversation getConversationFromCache(String convId) {
        return convCache.get(convId);
    }

    /**
     * Private so that getInstance is the only way to obtain the handler.
     */
    private RichMsgHandle() {
    }

    /**
     * Id of the conversation whose incoming messages count as already read. Those messages add no
     * badge and raise no chat alert; null or empty means no such conversation.
     */
    private String chattingConversationId;

    public String getChattingConversationId() {
        return chattingConversationId;
    }

    public void setChattingConversationId(String chattingConversationId) {
        this.chattingConversationId = chattingConversationId;
    }

    /**
     * Source of the "userName" and "userIcon" attributes stamped on every outgoing message;
     * sendMessage v2 dereferences it without a null check.
     */
    private UserVO curConvUser;

    public UserVO getCurConvUser() {
        return curConvUser;
    }

    public void setCurConvUser(UserVO curConvUser) {
        this.curConvUser = curConvUser;
    }

    /**
     * Synchronized so that two threads racing on first use cannot create two instances with
     * separate caches.
     */
    public synchronized static RichMsgHandle getInstance() {
        if (mInstance == null) {
            mInstance = new RichMsgHandle();
        }
        return mInstance;
    }

    /*
     * 重写接收消息方法
     */
    @Override
    public void onMessage(AVIMTypedMessage message, AVIMConversation conversation,
                          AVIMClient client) {
        Log.w(TAG, "收到消息:会话id：" + conversation.getConversationId());

        // Only text, file and location messages supply attributes here; any other typed message
        // leaves attrs null.
        Map<String, Object> attrs = null;

        if (message instanceof AVIMTextMessage) {
            AVIMTextMessage msg = (AVIMTextMessage) message;
            attrs = msg.getAttrs();
        } else if (message instanceof AVIMFileMessage) {
            AVIMFileMessage msg = (AVIMFileMessage) message;
            attrs = msg.getAttrs();
        } else if (message instanceof AVIMLocationMessage) {
            AVIMLocationMessage msg = (AVIMLocationMessage) message;
            attrs = msg.getAttrs();
        }
        // An empty map makes every lookup below fall back to its default: msgType "C" and a
        // one-to-one conversation.
        if (attrs == null) {
            attrs = new HashMap<>();
        }

        String msgType = (String) attrs.get("msgType");
        if (msgType == null) msgType = "C";//类型,C是普通消息,S是系统消息
        // System messages are cast straight to AVIMTextMessage, because receiveSystemMsg reads
        // both their attributes and their text.
        if ("S".equals(msgType)) {
            AVIMTextMessage msg = (AVIMTextMessage) message;
            receiveSystemMsg(msg);
        } else {
            // A null chatVoMap selects the immediate path, which saves the chat list entry and
            // posts notifications for this single message.
            receiveCommonMessage(message, conversation, attrs, null);
        }
    }

    /*
     * 收到普通消息
     */
    public void receiveCommonMessage(AVIMTypedMessage message, AVIMConversation conversation, Map<String, Object> attrs, Map<String, ChatListVO> chatVoMap) {
        // When chatVoMap is non-null, list entries are merged into it by conversation id instead
        // of being saved and announced. Chat history is still saved for every message.
        Toolkit.debug(TAG, "receiveCommonMessage: " + JSON.toJSONString(message) + JSON.toJSONString(attrs));
        // "type" must hold an Integer when present, otherwise the cast throws; when absent the
        // conversation is treated as one-to-one.
        Integer type = (Integer) attrs.get("type");
        int convType = MsgConstant.CONV_TYPE_ONE_BY_ONE;
        if (type != null) {
            convType = type;
        }
        String userId = (String) attrs.get("userId");
        String userIcon = (String) attrs.get("userIcon");
        String userName = (String) attrs.get("userName");

        //解析出消息
        ChatMessageVO msgVo = createMessageVO(message, userId, userIcon);

        msgVo.setConvType(convType);
        msgVo.setSenderName(userName);
        // Example: if chattingConversationId is "c1", a message in "c1" is marked "Y" with no
        // badge change. A message in "c2" is marked "N" and adds 1 to the badge of "c2".
        String isRead = "N";
        if (!Toolkit.isEmpty(chattingConversationId) && chattingConversationId.equals(message.getConversationId())) {
            isRead = "Y";
        } else {
            Badges.getInstance().appendClassConvBadges(message.getConversationId(), 1);
        }
        msgVo.setIsRead(isRead);

        //1. 处理聊天消息
        SQLiteDB.getInstance().saveChatHistory(msgVo);

        //2. 更新聊天列表的信息
        ChatListVO chatVo = new ChatListVO();
        // The list entry takes its id from the conversation argument, while the chatVoMap merge
        // below is keyed by the message's own conversation id.
        chatVo.setConvId(conversation.getConversationId());
        chatVo.setConvType(convType);
        chatVo.setMsgType(msgVo.getMsgType());

        Map<String, Object> msgMap = analyseMessage(message);

        // For group types the list targets the group, and the last message reads
        // "<userName>:<summary>"; a missing userName yields "null:" through string concatenation.
        if (convType != MsgConstant.CONV_TYPE_ONE_BY_ONE) {
            //群聊消息
            String groupId = (String) attrs.get("groupId");
            String groupName = (String) attrs.get("groupName");

            chatVo.setTargetId(groupId);
            chatVo.setTargetName(groupName);
            chatVo.setLastMsg((String) attrs.get("userName") + ":" + msgMap.get("content"));
            if (convType == MsgConstant.CONV_TYPE_CHAT_ROOM) {
                chatVo.setChatRoom(true);
            }
        } else {
            //一对一聊天: 此时targetId是发送者
            chatVo.setTargetId(userId);
            chatVo.setTargetIcon(userIcon);
            chatVo.setTargetName((String) attrs.get("userName"));
            chatVo.setLastMsg((String) msgMap.get("content"));
        }

        // Each incoming message contributes at most one unread; saveChatList below receives the
        // same 0 or 1.
        chatVo.setUnreadCount("N".equals(msgVo.getIsRead()) ? 1 : 0);
        // The list time is the local receive time set in createMessageVO, not a timestamp taken
        // from the message.
        chatVo.setModTime(msgVo.getSendTime());

        // Example: an existing entry with unread 2 plus a new unread message gives 3. Its last
        // message, type and time are taken from the newest message, while target fields stay as
        // the first message set them.
        if (chatVoMap != null) {
            ChatListVO vo = chatVoMap.get(message.getConversationId());
            if (vo == null) {
                chatVoMap.put(message.getConversationId(), chatVo);
            } else {
                vo.setUnreadCount(vo.getUnreadCount() + chatVo.getUnreadCount());
                vo.setLastMsg(chatVo.getLastMsg());
                vo.setMsgType(chatVo.getMsgType());
                vo.setModTime(chatVo.getModTime());
            }
        } else {
            SQLiteDB.getInstance().saveChatList(chatVo, !"Y".equals(isRead) ? 1 : 0);

            //通过发通知,让消息列表把新消息显示出来
            Notification.getInstance().post("messageArrived", msgVo);
            Notification.getInstance().post("reloadChatList", chatVo);
            Notification.getInstance().post("updateBadge", chatVo);
            Toolkit.debug(TAG, ": " + PreferenceUtils.getInstance().isNotNotifyDisturb(message.getConversationId()));
            // An alert is shown only outside the current conversation and when the conversation is
            // not muted in PreferenceUtils. A null chattingConversationId makes equals false, so
            // the alert can still fire.
            if (!message.getConversationId().equals(chattingConversationId) && !PreferenceUtils.getInstance().isNotNotifyDisturb(message.getConversationId())) {
                //若不是当前的会话,发送消息提醒
                NotificationCenter.showChatNotification(chatVo);
            }

        }

    }

    //创建消息对象
    private ChatMessageVO createMessageVO(AVIMTypedMessage message, String sendId, String avatorUrl) {
        // Each call generates a fresh id, so nothing here recognises a message delivered twice.
        ChatMessageVO msgVo = new ChatMessageVO();
        msgVo.setId(Toolkit.getUUID());
        msgVo.setAccount(ME.getStuId());
        msgVo.setConvId(message.getConversationId());
        msgVo.setSysFlag("N");
        msgVo.setMsgGroup(1);
        msgVo.setSenderId(sendId);
        // The send time is local time from DateUtils narrowed to int, not the server's timestamp.
        msgVo.setSendTime((int) DateUtils.getTimeSince1970());
        msgVo.setSenderIcon(avatorUrl);

        // The SDK type codes handled are -1 text, -2 image, -3 audio and -5 location, and each
        // branch casts to the matching class. Any other code is stored as a text placeholder with
        // type -1.
        int msgType = message.getMessageType();
        msgVo.setMsgType(msgType);

        if (msgType == -1) {
            //文本消息
            AVIMTextMessage msg = (AVIMTextMessage) message;
            msgVo.setText(msg.getText());
        } else if (msgType == -2) {
            //图片消息
            AVIMImageMessage msg = (AVIMImageMessage) message;
            msgVo.setRemoteUrl(msg.getFileUrl());
            msgVo.setFileWidth(msg.getWidth());
            msgVo.setFileHeight(msg.getHeight());
            // The byte size is narrowed to int.
            msgVo.setFileSize((int) msg.getSize());

        } else if (msgType == -3) {
            //语音留言
            AVIMAudioMessage msg = (AVIMAudioMessage) message;
            // The duration is stored as a string by appending it to an empty string.
            msgVo.setVoiceDuration(msg.getDuration() + "");
            msgVo.setRemoteUrl(msg.getFileUrl());
            msgVo.setFileSize((int) msg.getSize());
        } else if (msgType == -5) {
            AVIMLocationMessage msg = (AVIMLocationMessage) message;
            msgVo.setLatitude(msg.getLocation().getLatitude());
            msgVo.setLongitude(msg.getLocation().getLongitude());
        } else {
            msgVo.setText("未知消息,当前版本不支持该消息类型,请升级到最新版本.");
            msgVo.setMsgType(-1);
        }
        return msgVo;
    }


    //解析出消息摘要
    public Map<String, Object> analyseMessage(AVIMTypedMessage message) {
        Map<String, Object> map = new HashMap<>();
        // Builds the short summary shown in the chat list: the numeric type under "msgType" and
        // display text under "content".
        int msgType = message.getMessageType();
        map.put("msgType", msgType);
        if (msgType == -1) {
            //文本消息
            AVIMTextMessage msg = (AVIMTextMessage) message;
            String content = msg.getText();
            // Example: an 80-character text keeps only its first 50 characters. Null or empty text
            // is stored unchanged.
            if (!Toolkit.isEmpty(content) && content.length() > 50) {
                //目前不存储太长的文本
                content = content.substring(0, 50);
            }
            map.put("content", content);
        } else if (msgType == -2) {
            map.put("content", "[图片]");
        } else if (msgType == -3) {
            map.put("content", "[语音]");
        } else if (msgType == -5) {
            map.put("content", "[地理位置]");
        } else {
            map.put("content", "[未知消息]");
        }
        return map;
    }


    //发送消息 v1: 得到会话->发送消息->保存聊天消息->刷新会话
    public void sendMessage(AVIMTypedMessage message, ChatListVO chatListVO, ChatMessageVO chatMessageVO, final CBWithParam callback) {
        // The conversation lookup may finish asynchronously, but local history and the list entry
        // are saved right after this branch either way, so they are written before the send
        // completes and even when it fails. The callback later receives null or an AVIMException.
        AVIMConversation conv = getConversationFromCache(chatListVO.getConvId());
        if (conv != null) {
            sendMessage(message, conv, chatListVO.getConvType(), chatListVO.getTargetId(), chatListVO.getTargetName(), callback);
        } else {
            ChatUtils.fecthConvWithConvId(chatListVO.getConvId(), new CBWithParam() {
                @Override
                public void callBack(Object param) {
                    // A failed fetch reaches the caller as an AVIMException with code -1, the same
                    // callback used for send results.
                    if (param != null) {
                        AVIMConversation conversation = (AVIMConversation) param;
                        // Caching here lets the next send to this conversation skip the fetch.
                        cacheConversation(chatListVO.getConvId(), conversation);
                        sendMessage(message, conversation, chatListVO.getConvType(), chatListVO.getTargetId(), chatListVO.getTargetName(), callback);
                    } else {
                        callback.callBack(new AVIMException(-1, "fetch conversation failed"));
                    }
                }
            });
        }


        //保存到数据库
        SQLiteDB.getInstance().saveChatHistory(chatMessageVO);

        //更新聊天列表显示
        if (chatListVO.getConvType() != MsgConstant.CONV_TYPE_ONE_BY_ONE) {
            //群聊, 在最后消息前面加上"我:"
            chatListVO.setLastMsg("我:" + chatMessageVO.getText());
        } else {
            // Both branches use the message's text as the last message; group chats prefix it with
            // "我:".
            chatListVO.setLastMsg(chatMessageVO.getText());
        }
        // The user's own message never counts as unread, so the list entry is saved with increment
        // 0.
        chatListVO.setUnreadCount(0);
        chatListVO.setModTime(chatMessageVO.getSendTime());
        SQLiteDB.getInstance().saveChatList(chatListVO, 0);
        Notification.getInstance().post("reloadChatList", chatListVO);
    }

    //发送消息 v2 : 只管发送,并不保存到数据库
    public void sendMessage(AVIMTypedMessage message, AVIMConversation conversation, int convType, String groupId, String groupName, final CBWithParam callback) {
        //先加入自定义的属性
        Map<String, Object> attrs = new HashMap<>();
        // The sender id comes from ME, while the displayed name and photo come from curConvUser.
        attrs.put("userName", getCurConvUser().getStuName());
        attrs.put("userId", ME.getStuId());
        attrs.put("userIcon", getCurConvUser().getPhoto());
        attrs.put("type", convType);
        // sendMessage v1 passes the list entry's target id and name here. In one-to-one chats
        // these keys therefore carry the peer's id and name, and receiveCommonMessage reads them
        // only for group types.
        if (!Toolkit.isEmpty(groupId)) {
            attrs.put("groupId", groupId);
            attrs.put("groupName", groupName);
        }
        if (message instanceof AVIMTextMessage) {
            AVIMTextMessage msg = (AVIMTextMessage) message;
            // Merging into existing attributes keeps keys the caller already set; only keys built
            // above overwrite them.
            Map<String, Object> oldAttrs = ((AVIMTextMessage) message).getAttrs();
            if (oldAttrs != null) {
                oldAttrs.putAll(attrs);
            } else {
                msg.setAttrs(attrs);
            }
        } else if (message instanceof AVIMFileMessage) {
            AVIMFileMessage msg = (AVIMFileMessage) message;
            Map<String, Object> oldAttrs = msg.getAttrs();
            if (oldAttrs != null) {
                oldAttrs.putAll(attrs);
            } else {
                msg.setAttrs(attrs);
            }
        } else if (message instanceof AVIMLocationMessage) {
            AVIMLocationMessage msg = (AVIMLocationMessage) message;
            Map<String, Object> oldAttrs = msg.getAttrs();
            if (oldAttrs != null) {
                oldAttrs.putAll(attrs);
            } else {
                msg.setAttrs(attrs);
            }
        }

        // Sending is asynchronous, and callback must be non-null because it is called with null on
        // success or with the exception.
        conversation.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e != null) {
                    Toolkit.debug(TAG, "sendMessage callback: " + e.getMessage());
                }
                callback.callBack(e);
            }
        });
    }


    /*
         * 收到系统消息
         */
    public void receiveSystemMsg(AVIMTextMessage message) {
        // "msgAction" must be present as an Integer; an absent value throws NullPointerException
        // when unboxed.
        int msgAction = (Integer) message.getAttrs().get("msgAction");
        Toolkit.debug(TAG, "当前动作:" + msgAction);
        if (msgAction == MsgConstant.MessageSysMsgAction_OPEN_HOMEWORK) {
            //学生开始练习
            ConvUtils.startAfterClasExam(message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_REFRESH_EXAM_RESULT) {
            //交卷后，刷新考试结果
            Notification.getInstance().post("refreshExamResult", message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_ACTIVE_CLASSES) {
            //发送课程激活消息
            Notification.getInstance().post("activeClass", message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_OVEER_CLASSES) {
            //发送课程结束消息
            Notification.getInstance().post("oveerClass", message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_ACTIVE_SCHEDULE) {
            //发送日程激活消息
            Notification.getInstance().post("activeSchedule", message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_OVER_SCHEDULE) {
            //发送日程结束消息
            Notification.getInstance().post("oveerSchedule", message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_REFRESH_LIST) {
            //刷新课程/课后练习列表
            int examType = (Integer) message.getAttrs().get("examType");
            // "examType" is unboxed in the same way, and every value other than EXAM_TYPE_CLASS is
            // treated as after-class practice.
            if (examType == MsgConstant.EXAM_TYPE_CLASS) {
                Notification.getInstance().post("refreshClassList", message);
            } else {
                Notification.getInstance().post("refreshAfterClassList", message);
            }
        } else if (msgAction == MsgConstant.MessageSysMsgAction_SIGN_IN || msgAction == MsgConstant.MessageSysMsgAction_SIGN_OUT) {
            //处理签到签退
            ConvUtils.sign(message);
        } else if (msgAction == MsgConstant.MessageSysMsgAction_START_EXAM) {
            //开始考试
            int examType = (Integer) message.getAttrs().get("examType");
            if (examType == MsgConstant.EXAM_TYPE_CLASS) {
                ConvUtils.startClasExam(message);
            } else {
                //开始课后练习
                ConvUtils.startAfterClasExam(message);
            }

        } else if (msgAction == MsgConstant.MessageSysMsgAction_STOP_EXAM) {
            //停止考试
            int examType = (Integer) message.getAttrs().get("examType");
            if (examType == MsgConstant.EXAM_TYPE_CLASS) {
                ConvUtils.stopClassExam(message);
            } else {
                ConvUtils.startAfterClasExam(message);
            }

        } else if (msgAction == MsgConstant.MessageSysMsgAction_OPEN_CHAR) {
            //禁听/讨论
            ConvUtils.openChar(message);
        }


        // Runs after the dispatch above. Every action except sign in, start exam, open homework
        // and refresh exam result also shows the message text as a system alert; sign out is not
        // excluded, so it does show one.
        switch (msgAction) {
            case MsgConstant.MessageSysMsgAction_SIGN_IN:
            case MsgConstant.MessageSysMsgAction_START_EXAM:
            case MsgConstant.MessageSysMsgAction_OPEN_HOMEWORK:
            case MsgConstant.MessageSysMsgAction_REFRESH_EXAM_RESULT:
                break;
            default:
                String msg = message.getText();
                NotificationCenter.showSystemNotification(msg);
        }

    }
}
