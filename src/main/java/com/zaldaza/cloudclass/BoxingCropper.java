/*
 * Sends a picked picture to an activity that handles the camera crop action with a 1:1 aspect
 * ratio, and reads the cropped picture's Uri back from its result.
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bilibili.boxing.loader.IBoxingCrop;

/**
 * Crops a picked picture with the device's crop screen (a square, e.g. for an avatar).
 */
public class BoxingCropper implements IBoxingCrop {

    @Override
    public void startCrop(Activity activity, Uri source, Uri destination, int requestCode) {
        // The output extra asks the crop screen to write to destination, and the read flag lets it
        // open the source Uri.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("output", destination)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        // Falls back to the result's data Uri when no output extra came back; a cancelled result
        // or missing data gives null.
        Uri output = data.getParcelableExtra("output");
        return output != null ? output : data.getData();
    }
}
