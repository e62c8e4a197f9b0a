// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud;

public class AVException extends Exception {
    /** The LeanCloud service is not available to this app. */
    public static final int NOT_GRANTED = 999;

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static AVException notGranted() {
        return new AVException(NOT_GRANTED, "LeanCloud service is not available");
    }

    static void post(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
