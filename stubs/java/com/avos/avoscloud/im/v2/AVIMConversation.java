// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
// LeanCloud is a cloud service that is not granted here (no app key, no service): every call that would reach it answers
// its callback with an error, on the main thread.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

public class AVIMConversation {
    private final AVIMClient client;
    private final String conversationId;

    public AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        fail(callback);
    }

    public void queryMessages(int limit, AVIMMessagesQueryCallback callback) {
        if (callback != null) AVIMException.post(() -> callback.done(null, AVIMException.notGranted()));
    }

    public void mute(AVIMConversationCallback callback) {
        fail(callback);
    }

    public void unmute(AVIMConversationCallback callback) {
        fail(callback);
    }

    private static void fail(AVIMConversationCallback callback) {
        if (callback != null) AVIMException.post(() -> callback.done(AVIMException.notGranted()));
    }
}
