// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

public class FormEncodingBuilder {
    private final okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();

    public FormEncodingBuilder add(String name, String value) {
        builder.add(name, value == null ? "" : value);
        return this;
    }

    public RequestBody build() {
        return new RequestBody(builder.build());
    }
}
