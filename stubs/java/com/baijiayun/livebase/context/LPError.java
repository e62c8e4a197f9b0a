// Stand-in for the BJY (baijiayun) live-base SDK error (not served): only the members this app calls.
package com.baijiayun.livebase.context;

public class LPError {
    private final long code;
    private final String message;

    public LPError(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LPError(" + code + ", " + message + ")";
    }
}
