/*
 * Generic list holder on top of BaseVO's state; the list is null until set or filled.
 */
package com.zaldaza.android.model;

import java.util.List;

/**
 * A reply carrying a list.
 */
public class BaseList<T> extends BaseVO {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
