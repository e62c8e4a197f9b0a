// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
// LeanCloud is a cloud service that is not granted here (no app key, no service): every call that would reach it answers
// its callback with an error, on the main thread.
// An object's fields are kept locally.
package com.avos.avoscloud;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AVObject {
    private final String className;
    private String objectId;
    private Date createdAt;
    private Date updatedAt;
    private final Map<String, Object> fields = new HashMap<>();

    public AVObject(String className) {
        this.className = className;
    }

    public static AVObject createWithoutData(String className, String objectId) {
        AVObject o = new AVObject(className);
        o.objectId = objectId;
        return o;
    }

    public String getClassName() { return className; }
    public String getObjectId() { return objectId; }
    public Date getCreatedAt() { return createdAt; }
    public Date getUpdatedAt() { return updatedAt; }

    public void put(String key, Object value) {
        fields.put(key, value);
    }

    public Object get(String key) {
        return fields.get(key);
    }

    public String getString(String key) {
        Object v = fields.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public void saveInBackground(SaveCallback callback) {
        if (callback != null) AVException.post(() -> callback.done(AVException.notGranted()));
    }

    public void deleteInBackground(DeleteCallback callback) {
        if (callback != null) AVException.post(() -> callback.done(AVException.notGranted()));
    }
}
