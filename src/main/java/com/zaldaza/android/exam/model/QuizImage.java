/*
 * An image attached to a quiz: its url and a description, both read-only here.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class QuizImage extends BaseVO {

    private String desc;
    private String url;

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
