// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
// LeanCloud is a cloud service that is not granted here (no app key, no service): every call that would reach it answers
// its callback with an error, on the main thread.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;

public class AVQuery<T extends AVObject> {
    private final String className;
    private final List<Object[]> conditions = new ArrayList<>();
    private String order;
    private int limit = -1;

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        conditions.add(new Object[]{"=", key, value});
        return this;
    }

    public AVQuery<T> whereGreaterThan(String key, Object value) {
        conditions.add(new Object[]{">", key, value});
        return this;
    }

    public AVQuery<T> whereDoesNotExist(String key) {
        conditions.add(new Object[]{"!exists", key, null});
        return this;
    }

    public AVQuery<T> orderByAscending(String key) {
        order = key;
        return this;
    }

    public AVQuery<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public void findInBackground(FindCallback<T> callback) {
        if (callback != null) AVException.post(() -> callback.done(null, AVException.notGranted()));
    }
}
