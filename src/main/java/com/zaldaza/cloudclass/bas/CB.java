/*
 * Single-method callback interface whose callBack takes no arguments and returns nothing.
 */
package com.zaldaza.cloudclass.bas;

/**
 * 无参数的回调接口
 */
public interface CB {
    void callBack();
}
