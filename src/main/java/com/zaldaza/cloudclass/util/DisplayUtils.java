package com.zaldaza.cloudclass.util;

import android.content.Context;

import com.zaldaza.cloudclass.DensityUtils;

/**
 * Sizes of list items on this screen.
 */
public class DisplayUtils extends DensityUtils {

    /** The width of a note row: the screen's width. */
    public static int getItemWidth(Context context) {
        return getScreenWidth(context);
    }
}
