// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;

/** Entry point: a selection (system gallery picker or camera) started from an activity. */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Context context) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("PictureSelector needs an Activity");
        }
        return new PictureSelector((Activity) context);
    }

    /** Picks existing media of the given SelectMimeType. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /** Takes a new picture or video with the camera. */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }
}
