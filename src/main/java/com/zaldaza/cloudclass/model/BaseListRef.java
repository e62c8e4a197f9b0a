/*
 * Wraps a single value of any type T, stored as examUrl, on top of BaseVO.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class BaseListRef<T> extends BaseVO {

    private T examUrl;

    public T getExamUrl() {
        return examUrl;
    }

    public void setExamUrl(T examUrl) {
        this.examUrl = examUrl;
    }
}
