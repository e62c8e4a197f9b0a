// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

public class OkHttpClient {
    private final okhttp3.OkHttpClient delegate = new okhttp3.OkHttpClient();

    public Call newCall(Request request) {
        return new Call(delegate.newCall(request.delegate), request);
    }
}
