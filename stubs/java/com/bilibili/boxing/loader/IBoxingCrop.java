// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing.loader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The app's image cropper. */
public interface IBoxingCrop {
    void startCrop(Activity activity, Uri source, Uri destination, int requestCode);

    /** The cropped image from the crop activity's result, or null. */
    Uri onCropFinish(int resultCode, Intent data);
}
