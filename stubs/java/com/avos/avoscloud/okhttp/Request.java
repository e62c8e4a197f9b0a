// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

public class Request {
    final okhttp3.Request delegate;

    Request(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    public String urlString() {
        return delegate.url().toString();
    }

    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder post(RequestBody body) {
            builder.post(body.delegate);
            return this;
        }

        public Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
