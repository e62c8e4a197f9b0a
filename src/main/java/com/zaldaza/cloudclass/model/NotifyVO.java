/*
 * Read-only notice with a title, content, author name and a creation time. The time is text rather
 * than a number, so callers parse or show it as given.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class NotifyVO extends BaseVO {

    private String content;
    private String createTime;
    private String createUserName;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getTitle() {
        return title;
    }
}
