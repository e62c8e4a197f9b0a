// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
// LeanCloud is a cloud service that is not granted here (no app key, no service): every call that would reach it answers
// its callback with an error, on the main thread.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.HashMap;
import java.util.Map;

public class AVIMConversationQuery {
    private final AVIMClient client;
    private final Map<String, Object> equal = new HashMap<>();

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    public AVIMConversationQuery whereEqualTo(String key, Object value) {
        equal.put(key, value);
        return this;
    }

    public void findInBackground(AVIMConversationQueryCallback callback) {
        if (callback != null) AVIMException.post(() -> callback.done(null, AVIMException.notGranted()));
    }
}
