// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** The app's image loader: shows a local media file in an ImageView. */
public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);
}
