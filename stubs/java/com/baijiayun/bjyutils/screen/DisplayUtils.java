// Stand-in for the BJY (baijiayun) utils library (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.bjyutils.screen;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
