/*
 * Tints the image of an ImageView with a color state list resource.
 */
package com.zaldaza.android.utilcode.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

/**
 * 给图标着色
 */
public final class TintUtils {

    private TintUtils() {
    }

    /** 用颜色资源 colorRes 给 ImageView 的图片着色 */
    public static void tint(ImageView imageView, int colorRes) {
        Drawable drawable = imageView.getDrawable();
        // An ImageView with no image is left unchanged.
        if (drawable == null) return;
        ColorStateList color = ContextCompat.getColorStateList(imageView.getContext(), colorRes);
        // mutate gives this drawable its own state, so the tint doesn't reach other views sharing
        // the same resource drawable; wrap makes tinting work on older platform versions.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, color);
        imageView.setImageDrawable(wrapped);
    }
}
