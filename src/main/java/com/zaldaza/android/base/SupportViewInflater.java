package com.zaldaza.android.base;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * View inflater of the older screens (support library). The app links the AppCompat resources of
 * the androidx generation, whose window-frame layouts name androidx widgets; the support AppCompat
 * of these screens needs its own widgets of the same names there. Dialog windows (floating) are
 * left as named: the bottom sheets are the material library's, whose androidx AppCompat frame needs
 * the androidx widgets, and they inflate through the activity's factory.
 */
public class SupportViewInflater extends AppCompatViewInflater {

    private static final String[][] PACKAGES = {
            {"androidx.appcompat.widget.", "android.support.v7.widget."},
            {"androidx.appcompat.view.menu.", "android.support.v7.view.menu."},
            {"androidx.appcompat.app.", "android.support.v7.app."},
    };

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        TypedValue floating = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.windowIsFloating, floating, true) && floating.data != 0) {
            return null;
        }
        for (String[] pair : PACKAGES) {
            if (name.startsWith(pair[0])) {
                try {
                    Class<? extends View> cls = Class.forName(pair[1] + name.substring(pair[0].length()))
                            .asSubclass(View.class);
                    Constructor<? extends View> constructor = cls.getConstructor(Context.class, AttributeSet.class);
                    return constructor.newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
