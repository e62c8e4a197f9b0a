// Stand-in for the Polyv video SDK (com.easefun.polyv*, not served): only the members this app calls.
package com.easefun.polyv.foundationsdk.utils;

import android.content.Context;

public final class PolyvScreenUtils {
    private PolyvScreenUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
