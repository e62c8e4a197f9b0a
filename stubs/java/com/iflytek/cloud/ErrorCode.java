// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud, not served): only the members this app calls.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech service is not granted to this app (no licence for the cloud engine here). */
    public static final int ERROR_NOT_GRANTED = 11200;

    private ErrorCode() {
    }
}
