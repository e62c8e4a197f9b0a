// Stand-in for the BJY (baijiayun) SDK network error (not served): only the members this app calls.
package com.baijiayun.network;

public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
