// Stand-in for the BJY (baijiayun) BLive SDK internals (not served): only the members the kept BLiveImpl uses.
package com.baijiayun.blive.context;

public class BLiveError {
    /** The live service is not available. */
    public static final int NOT_AVAILABLE = -1;
    /** Only the anchor may do this. */
    public static final int NOT_ANCHOR = -72;

    private final int code;
    private final String message;

    public BLiveError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static BLiveError getNewError(int code) {
        return new BLiveError(code, code == NOT_ANCHOR ? "only the anchor may do this" : "error " + code);
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
