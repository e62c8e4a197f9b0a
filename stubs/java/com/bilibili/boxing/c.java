// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
// The media loader holder under the minified name the app's callers use: d = getInstance, f = init.
package com.bilibili.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/** Holds the app's image loader, which pickers use to show media. */
public class c {
    private static final c INSTANCE = new c();
    private IBoxingMediaLoader loader;

    public static c d() {
        return INSTANCE;
    }

    public void f(IBoxingMediaLoader loader) {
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
