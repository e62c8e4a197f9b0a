// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
// It keeps the handlers the app registers; LeanCloud's service is not granted here, so no message or
// conversation event reaches them.
package com.avos.avoscloud.im.v2;

import java.util.HashMap;
import java.util.Map;

public class AVIMMessageManager {
    private static final Map<Class<? extends AVIMMessage>, AVIMTypedMessageHandler<?>> messageHandlers = new HashMap<>();
    private static AVIMConversationEventHandler conversationEventHandler;

    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> clazz, AVIMTypedMessageHandler<?> handler) {
        messageHandlers.put(clazz, handler);
    }

    public static synchronized void setConversationEventHandler(AVIMConversationEventHandler handler) {
        conversationEventHandler = handler;
    }
}
