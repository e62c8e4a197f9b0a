// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
package com.baijiayun.blive.bean;

public class ResponModel<T> {
    public int code;
    public String msg;
    public T data;
}
