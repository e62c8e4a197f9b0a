// Stand-in for the OkHttp 2 copy inside LeanCloud SDK v4 (com.avos.avoscloud.okhttp, not served): only the members
// this app calls, carried out by OkHttp 3 (served).
package com.avos.avoscloud.okhttp;

import java.io.IOException;

public interface Callback {
    void onFailure(Request request, IOException e);

    void onResponse(Response response) throws IOException;
}
