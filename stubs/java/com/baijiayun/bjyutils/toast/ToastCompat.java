// Stand-in for the BJY (baijiayun) utils library (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastCompat {
    private ToastCompat() {
    }

    /** Shows the toast on the main thread, from any thread. */
    public static void showToast(Context context, CharSequence text, int duration) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(app, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
