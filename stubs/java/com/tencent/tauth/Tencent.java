// Stand-in for Tencent QQ open SDK (com.tencent.tauth, not served): only the members this app calls.
// QQ sign-in and sharing are not granted here (there is no QQ app or QQ service): a share answers the listener with
// an error, and a result handed back from another activity is not a QQ result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** The QQ service is not available to this app. */
    public static final int ERROR_NOT_GRANTED = -6;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notGranted(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notGranted(activity, listener);
    }

    private static void notGranted(Activity activity, IUiListener listener) {
        if (listener == null) return;
        activity.runOnUiThread(() -> listener.onError(new UiError(ERROR_NOT_GRANTED, "QQ is not available", "QQ sharing is not granted to this app")));
    }

    /** Hands a result to the listener when it is a QQ result; none is, so it answers false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
