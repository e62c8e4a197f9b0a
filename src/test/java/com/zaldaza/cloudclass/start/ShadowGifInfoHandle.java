package com.zaldaza.cloudclass.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric set-up only: on a device android-gif-drawable's native library decodes a GIF; its Android .so files
 * cannot load in the JVM (loading them fails the class), so here nothing is loaded and no frame is decoded: a GIF
 * opens as one blank 1x1 frame.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int getWidth(long gifFileInPtr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long gifFileInPtr) {
        return 1;
    }
}
