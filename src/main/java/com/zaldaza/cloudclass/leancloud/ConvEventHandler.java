package com.zaldaza.cloudclass.leancloud;

import android.os.Handler;
import android.os.Message;

import com.zaldaza.cloudclass.Constant.MsgConstant;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationEventHandler;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMFileMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Only offline unread messages are acted on; the other events are left empty.
 */
public class ConvEventHandler extends AVIMConversationEventHandler {
    private static final String TAG = ConvEventHandler.class.getSimpleName();

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that created
     * this object. Rows are saved before the reload and badge notices go out, so listeners read
     * saved data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, ChatListVO> dataMap = (Map<String, ChatListVO>) msg.obj;
            for (ChatListVO vo : dataMap.values()) {
                SQLiteDB.getInstance().saveChatList(vo, vo.getUnreadCount());
                Notification.getInstance().post("reloadChatList", vo);
                Notification.getInstance().post("updateBadge", vo);
            }
        }

    };

    @Override
    public void onInvited(AVIMClient avimClient, AVIMConversation avimConversation, String s) {

    }

    @Override
    public void onMemberLeft(AVIMClient avimClient, AVIMConversation avimConversation, List<String> list, String s) {

    }

    @Override
    public void onMemberJoined(AVIMClient avimClient, AVIMConversation avimConversation, List<String> list, String s) {

    }

    @Override
    public void onKicked(AVIMClient avimClient, AVIMConversation avimConversation, String s) {

    }

    @Override
    public void onOfflineMessagesUnread(final AVIMClient client, final AVIMConversation conversation, int unreadCount) {
        //离线接收消息
        if (unreadCount > 0) {

            Toolkit.debug(TAG, ": unreadCount" + unreadCount);
            // Fetches the newest unreadCount messages of the conversation.
            conversation.queryMessages(unreadCount, new AVIMMessagesQueryCallback() {
                @Override
                public void done(List<AVIMMessage> list, AVIMException e) {
                    if (e == null) {
                        // index counts only sign-in and sign-out messages, and lastSignIndex
                        // keeps the position of the last of them.
                        int lastSignIndex = -1;
                        int index = 0;
                        List<AVIMMessage> commMessages = new ArrayList<>();
                        List<AVIMMessage> sysMessages = new ArrayList<>();
                        for (AVIMMessage message : list) {
                            Map<String, Object> attrs = null;
                            if (message instanceof AVIMTextMessage) {
                                AVIMTextMessage msg = (AVIMTextMessage) message;
                                attrs = msg.getAttrs();
                            } else if (message instanceof AVIMFileMessage) {
                                AVIMFileMessage msg = (AVIMFileMessage) message;
                                attrs = msg.getAttrs();
                            }
                            if (attrs == null) {
                                attrs = new HashMap<>();
                            }

                            String msgType = (String) attrs.get("msgType");
                            // A message without msgType counts as a common message.
                            if (null == msgType) {
                                msgType = "C";
                            }
                            if ("S".equals(msgType)) {
                                int msgAction = (int) attrs.get("msgAction");
                                if (msgAction == MsgConstant.MessageSysMsgAction_SIGN_IN || msgAction == MsgConstant.MessageSysMsgAction_SIGN_OUT) {
                                    lastSignIndex = index;
                                    index++;
                                }
                                sysMessages.add(message);
                            } else {
                                commMessages.add(message);
                            }
                        }
                        // System messages are handled before common ones, on this callback's
                        // thread.
                        if (!sysMessages.isEmpty()) {
                            index = 0;
                            // Scaled by 1000 so it can be compared with message timestamps in
                            // milliseconds.
                            long nowTime = DateUtils.getTimeSince1970() * 1000L;
                            for (AVIMMessage msg : sysMessages) {
                                if (ignoreSysMessage(nowTime, (AVIMTextMessage) msg)) {
                                    continue;
                                }
                                // 只处理最后一条签到消息
                                if (isSign((AVIMTypedMessage) msg)) {
                                    if (lastSignIndex != index) {
                                        ++index;
                                        continue;
                                    } else {
                                        ++index;
                                    }
                                }

                                RichMsgHandle.getInstance().receiveSystemMsg((AVIMTextMessage) msg);
                            }
                        }
                        if (!commMessages.isEmpty()) {
                            Map<String, ChatListVO> chatMap = new HashMap<>();
                            // One worker per common message, with the latch sized to the same
                            // count. await returns only after every worker has counted down.
                            CountDownLatch latch = new CountDownLatch(commMessages.size());
                            Executor executor = Executors.newFixedThreadPool(commMessages.size());
                            for (AVIMMessage msg : commMessages) {
                                MessageReceiveThread thread = new MessageReceiveThread((AVIMTypedMessage) msg, conversation, chatMap, latch);
                                executor.execute(thread);
                            }

                            try {
                                latch.await();
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                            // The filled map goes to handler, which does the database writes and
                            // notifications away from the worker threads.
                            handler.obtainMessage(0, chatMap).sendToTarget();
                        }
                    }
                }
            });
        }
    }

    /**
     * The limit is 86,400,000 ms, one day. A message 90,000,000 ms old is skipped, and one exactly
     * 86,400,000 ms old is kept.
     */
    private boolean ignoreSysMessage(long nowTime, AVIMTextMessage message) {
        long time = message.getTimestamp();
        long sub = nowTime - time;
        Toolkit.debug(TAG, "距离上次发送时间:" + sub + "毫秒time = " + time + " nowTime=" + nowTime);
        // 超过一天的系统消息忽略
        if (sub > 86400000L) {
            return true;
        }
        return false;
    }

    private boolean isSysMessage(AVIMTypedMessage message) {
        Map<String, Object> attrs = null;
        if (message instanceof AVIMTextMessage) {
            AVIMTextMessage msg = (AVIMTextMessage) message;
            attrs = msg.getAttrs();
        } else if (message instanceof AVIMFileMessage) {
            AVIMFileMessage msg = (AVIMFileMessage) message;
            attrs = msg.getAttrs();
        }

        String msgType = (String) attrs.get("msgType");
        if (null == msgType) {
            msgType = "C";
        }
        if ("S".equals(msgType)) {
            return true;
        }
        return false;
    }

    /**
     * True only for system messages whose msgAction is sign-in or sign-out, the same test the
     * splitting loop uses.
     */
    private boolean isSign(AVIMTypedMessage message) {
        Map<String, Object> attrs = null;
        if (message instanceof AVIMTextMessage) {
            AVIMTextMessage msg = (AVIMTextMessage) message;
            attrs = msg.getAttrs();
        } else if (message instanceof AVIMFileMessage) {
            AVIMFileMessage msg = (AVIMFileMessage) message;
            attrs = msg.getAttrs();
        }

        if (isSysMessage(message)) {
            int msgAction = (int) attrs.get("msgAction");
            if (msgAction == MsgConstant.MessageSysMsgAction_SIGN_IN ||
                    msgAction == MsgConstant.MessageSysMsgAction_SIGN_OUT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles one common message. chatMap is shared by all workers of a batch.
     */
    class MessageReceiveThread implements Runnable {
        private AVIMTypedMessage message;
        private AVIMConversation conversation;
        private Map<String, ChatListVO> chatMap;
        private CountDownLatch latch;

        public MessageReceiveThread(AVIMTypedMessage message, AVIMConversation conversation,
                                    Map<String, ChatListVO> chatMap, CountDownLatch latch) {
            this.message = message;
            this.conversation = conversation;
            this.chatMap = chatMap;
            this.latch = latch;
        }

        @Override
        public void run() {
            // An exception drops this message silently. finally still counts down, so the waiting
            // thread is not blocked forever.
            try {
                Map<String, Object> attrs = null;
                if (message instanceof AVIMTextMessage) {
                    AVIMTextMessage msg = (AVIMTextMessage) message;
                    attrs = msg.getAttrs();
                } else if (message instanceof AVIMFileMessage) {
                    AVIMFileMessage msg = (AVIMFileMessage) message;
                    attrs = msg.getAttrs();
                }
                if (attrs == null) {
                    attrs = new HashMap<>();
                }
                RichMsgHandle.getInstance().receiveCommonMessage(message, conversation, attrs, chatMap);
            } catch (Exception e) {
                return;
            } finally {
                latch.countDown();
            }
        }
    }
}
