/*
 * Starts the system content chooser for images or video and leaves the result to the calling
 * activity's onActivityResult under REQUEST_CODE. Each entry point ends in the private open, which
 * builds a GET_CONTENT intent for the MIME type. A null activity makes any call do nothing.
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.content.Intent;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

/**
 * Opens the device's picker for images or a video. The screen gets the choice in
 * onActivityResult under {@link #REQUEST_CODE}, read by Boxing.getResult.
 */
public class ImagePicker {

    public static final int REQUEST_CODE = 10001;

    private static void open(Activity activity, String type, boolean multiple) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(Intent.createChooser(intent, "选择"), REQUEST_CODE);
    }

    /** Up to maxCount images. */
    public static void pickImages(Activity activity, int maxCount) {
        // The count reaches the chooser only as whether several may be chosen: 1 gives single
        // choice, 2 or more allows multiple.
        open(activity, "image/*", maxCount > 1);
    }

    /** Up to maxCount images besides those already chosen. */
    public static void pickImages(Activity activity, int maxCount, List<BaseMedia> selected) {
        // A null list counts as nothing chosen. maxCount 9 with 3 selected asks for 6; 9 with 9
        // selected starts nothing.
        int remaining = maxCount - (selected == null ? 0 : selected.size());
        if (remaining <= 0) {
            return;
        }
        pickImages(activity, remaining);
    }

    public static void open(Activity activity, int maxCount) {
        pickImages(activity, maxCount);
    }

    public static void pickVideo(Activity activity) {
        open(activity, "video/*", false);
    }

    /** One image. */
    public static void pick(Activity activity) {
        pickImages(activity, 1);
    }

    public static void selectImage(Activity activity) {
        pick(activity);
    }

    public static void openGallery(Activity activity) {
        pick(activity);
    }

    public static void openAlbum(Activity activity) {
        pick(activity);
    }

    public static void e(Activity activity) {
        pick(activity);
    }
}
