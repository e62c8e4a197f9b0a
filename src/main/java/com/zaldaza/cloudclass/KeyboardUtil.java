package com.zaldaza.cloudclass;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when the soft keyboard shows and hides (the visible part of the window shrinks
 * by more than a quarter while it shows).
 */
public class KeyboardUtil {

    public interface OnKeyboardChangeListener {
        void onShow();

        void onHide();
    }

    public static void registerKeyboardListener(Activity activity, OnKeyboardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                boolean nowShown = height > 0 && height - visible.bottom > height / 4;
                if (nowShown != shown) {
                    shown = nowShown;
                    if (shown) {
                        listener.onShow();
                    } else {
                        listener.onHide();
                    }
                }
            }
        });
    }
}
