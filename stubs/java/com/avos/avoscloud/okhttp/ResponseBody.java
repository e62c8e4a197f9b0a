// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

import java.io.IOException;
import java.io.InputStream;

public class ResponseBody {
    private final okhttp3.ResponseBody delegate;

    ResponseBody(okhttp3.ResponseBody delegate) {
        this.delegate = delegate;
    }

    public byte[] bytes() throws IOException {
        return delegate.bytes();
    }

    public String string() throws IOException {
        return delegate.string();
    }

    public InputStream byteStream() throws IOException {
        return delegate.byteStream();
    }

    public long contentLength() {
        return delegate.contentLength();
    }
}
