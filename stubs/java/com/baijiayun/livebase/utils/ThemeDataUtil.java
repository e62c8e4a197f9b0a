// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeDataUtil {
    private ThemeDataUtil() {
    }

    /** The colour the context's theme gives this attribute (0 when the theme has none). */
    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue v = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, v, true)) return 0;
        if (v.resourceId != 0) return context.getResources().getColor(v.resourceId, context.getTheme());
        return v.data;
    }
}
