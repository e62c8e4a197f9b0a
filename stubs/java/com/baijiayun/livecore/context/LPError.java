// Stand-in for the BJY (baijiayun) live-core SDK error (not served): only the members this app calls.
package com.baijiayun.livecore.context;

public class LPError {
    /** Network or service failure. */
    public static final long CODE_ERROR_NETWORK_FAILURE = -1;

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
