// Stand-in for JiGuang one-tap sign-in SDK (cn.jiguang.verifysdk, not served): only the members this app calls.
// One-tap sign-in through the carrier is not available here: loginAuth answers CODE_UNAVAILABLE (no token), and no
// sign-in page is shown, so the app falls back to its code sign-in.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** One-tap sign-in is not available to this app. */
    public static final int CODE_UNAVAILABLE = 7001;
    /** No sign-in page was open. */
    public static final int CODE_NO_AUTH_PAGE = 7002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener == null) return;
        MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, "one-tap sign-in is not available", ""));
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(CODE_NO_AUTH_PAGE, "no sign-in page is open"));
    }

    public static void destroy() {
        uiConfig = null;
    }
}
