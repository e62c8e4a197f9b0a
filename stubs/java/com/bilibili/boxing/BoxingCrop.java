// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing;

import android.app.Activity;
import android.net.Uri;

import com.bilibili.boxing.loader.IBoxingCrop;

/** Holds the app's image cropper, which pickers use after picking. */
public class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();
    private IBoxingCrop crop;

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingCrop crop) {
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
