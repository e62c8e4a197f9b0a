// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

public class Response {
    private final okhttp3.Response delegate;
    private final Request request;

    Response(okhttp3.Response delegate, Request request) {
        this.delegate = delegate;
        this.request = request;
    }

    public int code() {
        return delegate.code();
    }

    public boolean isSuccessful() {
        return delegate.isSuccessful();
    }

    public ResponseBody body() {
        return delegate.body() == null ? null : new ResponseBody(delegate.body());
    }

    public Request request() {
        return request;
    }
}
