/*
 * Keeps decoded bitmaps in memory in one process-wide LRU cache. A null key reads as a miss, and a
 * null key or bitmap is never stored.
 */
package com.zaldaza.cloudclass.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Images already loaded, by their address (a quarter of the heap at most). */
public class ImageCache {

    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 4)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Entries are weighed in bytes, so the capacity, a quarter of maxMemory in
                    // bytes, bounds the total pixel memory held.
                    return value.getByteCount();
                }
            };

    public static Bitmap getBitMap(String key) {
        return key == null ? null : CACHE.get(key);
    }

    public static void cache(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            CACHE.put(key, bitmap);
        }
    }
}
