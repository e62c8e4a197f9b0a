// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/** Holds the app's image loader, which pickers use to show media. */
public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();
    private IBoxingMediaLoader loader;

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public IBoxingMediaLoader getLoader() {
        return loader;
    }

    /** Shows a thumbnail through the app's loader; false when no loader is set. */
    public boolean displayThumbnail(ImageView img, String path, int width, int height) {
        if (loader == null) return false;
        loader.displayThumbnail(img, path, width, height);
        return true;
    }
}
