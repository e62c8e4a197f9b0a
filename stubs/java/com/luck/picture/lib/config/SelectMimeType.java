// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.config;

/** The kind of media a selector offers. */
public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** The mime filter the system picker is asked for. */
    public static String toMimeFilter(int chooseMode) {
        return chooseMode == TYPE_IMAGE ? "image/*" : chooseMode == TYPE_VIDEO ? "video/*" : "*/*";
    }
}
