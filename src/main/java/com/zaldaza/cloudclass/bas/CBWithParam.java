/*
 * Callback with one method that hands a single untyped result back.
 */
package com.zaldaza.cloudclass.bas;

/**
 * 带有一个值的回调接口
 *
 */
public interface CBWithParam {
    void callBack(Object obj);
}
