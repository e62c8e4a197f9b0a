// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
// LeanCloud is a cloud service that is not granted here (no app key, no service): every call that would reach it answers
// its callback with an error, on the main thread.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import java.util.HashMap;
import java.util.Map;

public class AVIMClient {
    private static final Map<String, AVIMClient> clients = new HashMap<>();
    private static AVIMClientEventHandler clientEventHandler;
    private final String clientId;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient c = clients.get(clientId);
        if (c == null) clients.put(clientId, c = new AVIMClient(clientId));
        return c;
    }

    /** Kept; with the service not granted no connection event reaches it. */
    public static synchronized void setClientEventHandler(AVIMClientEventHandler handler) {
        clientEventHandler = handler;
    }

    public String getClientId() {
        return clientId;
    }

    public void open(AVIMClientCallback callback) {
        if (callback != null) AVIMException.post(() -> callback.done(this, AVIMException.notGranted()));
    }

    public void close(AVIMClientCallback callback) {
        synchronized (AVIMClient.class) {
            clients.remove(clientId);
        }
        if (callback != null) AVIMException.post(() -> callback.done(this, null));
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }
}
