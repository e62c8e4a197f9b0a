// Stand-in for PictureSelector (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads the pictures a selector shows. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
