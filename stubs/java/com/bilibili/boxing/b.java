// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
// The crop holder under the minified name the app's callers use: c = getInstance, d = init.
package com.bilibili.boxing;

import android.app.Activity;
import android.net.Uri;

import com.bilibili.boxing.loader.IBoxingCrop;

/** Holds the app's image cropper, which pickers use after picking. */
public class b {
    private static final b INSTANCE = new b();
    private IBoxingCrop crop;

    public static b c() {
        return INSTANCE;
    }

    public void d(IBoxingCrop crop) {
        this.crop = crop;
    }

    public IBoxingCrop getCrop() {
        return crop;
    }

    /** Starts cropping through the app's cropper; false when none is set. */
    public boolean startCrop(Activity activity, Uri source, Uri destination, int requestCode) {
        if (crop == null) return false;
        crop.startCrop(activity, source, destination, requestCode);
        return true;
    }
}
