// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2;

public class AVIMException extends Exception {
    public static final int NOT_GRANTED = 999;
    private final int code;

    public AVIMException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static AVIMException notGranted() {
        return new AVIMException(NOT_GRANTED, "LeanCloud IM service is not available");
    }

    static void post(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
