/*
 * Builds background bitmaps. scaleCenterCrop draws a source into a new ARGB bitmap of the
 * requested size through a scale matrix. blur shrinks a bitmap to an eighth, averages each pixel
 * with its neighbours, and scales the result back to the source's size.
 */
package com.zaldaza.cloudclass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

/** Backgrounds made from a picture: cut to a size, then blurred. */
public class BitmapUtil {

    /**
     * The picture scaled to fill width x height; with CENTER_CROP what sticks out is cut off
     * evenly on both sides, any other scale type stretches it.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int width, int height, ImageView.ScaleType scaleType) {
        // Sizes below 1 become 1, so createBitmap never receives a zero or negative dimension.
        Bitmap out = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        float sx = (float) out.getWidth() / source.getWidth();
        float sy = (float) out.getHeight() / source.getHeight();
        Matrix matrix = new Matrix();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // The larger factor makes the picture cover both sides. A 200x100 source drawn into
            // 100x100 gives sx 0.5 and sy 1, so scale is 1, and the translate of (100-200)/2 = -50
            // cuts 50 pixels off each side.
            float scale = Math.max(sx, sy);
            matrix.setScale(scale, scale);
            matrix.postTranslate((out.getWidth() - source.getWidth() * scale) / 2f,
                    (out.getHeight() - source.getHeight() * scale) / 2f);
        } else {
            matrix.setScale(sx, sy);
        }
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public static Bitmap crop(Bitmap source, int width, int height, ImageView.ScaleType scaleType) {
        return scaleCenterCrop(source, width, height, scaleType);
    }

    /** A blurred copy: averaged over a 5-pixel box on an eighth-size copy, scaled back up. */
    public static Bitmap blur(Bitmap source) {
        // Shrinking first makes the 5x5 average cover about 40 source pixels per side, while the
        // loop runs on a sixty-fourth of the pixels.
        int w = Math.max(source.getWidth() / 8, 1);
        int h = Math.max(source.getHeight() / 8, 1);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        small.getPixels(in, 0, w, 0, 0, w, h);
        int r = 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    for (int dx = -r; dx <= r; dx++) {
                        // Neighbours outside the picture are clamped to the edge pixel, so n is
                        // always 25 and border pixels weigh more in edge averages.
                        int px = Math.min(Math.max(x + dx, 0), w - 1);
                        int py = Math.min(Math.max(y + dy, 0), h - 1);
                        int c = in[py * w + px];
                        // The unsigned shift keeps alpha from going negative; the other channels
                        // are shifted and masked to one byte.
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        green += (c >> 8) & 0xff;
                        blue += c & 0xff;
                        n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | (blue / n);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(out, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(blurred, source.getWidth(), source.getHeight(), true);
    }
}
