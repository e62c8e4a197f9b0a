/*
 * Pairs one LiveChatData message with a url. Both are read-only and null on a new instance.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class LiveChat extends BaseVO {

    private LiveChatData msg;
    private String url;

    public LiveChatData getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
