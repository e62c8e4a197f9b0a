// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

import java.io.IOException;

public class Call {
    private final okhttp3.Call delegate;
    private final Request request;

    Call(okhttp3.Call delegate, Request request) {
        this.delegate = delegate;
        this.request = request;
    }

    public Response execute() throws IOException {
        return new Response(delegate.execute(), request);
    }

    /** Runs on OkHttp's threads; the callback is called there, as OkHttp 2 did. */
    public void enqueue(Callback callback) {
        delegate.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                callback.onResponse(new Response(response, request));
            }
        });
    }

    public void cancel() {
        delegate.cancel();
    }
}
