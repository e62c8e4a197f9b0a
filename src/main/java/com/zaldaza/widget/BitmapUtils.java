package com.zaldaza.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Bitmap helpers of the players' views.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The cover drawn as a round label in the middle of the disc (the chassis): a new bitmap of
     * the disc's size. A missing cover leaves the disc as it is.
     */
    public static Bitmap mergeBitmap(Bitmap disc, Bitmap cover) {
        if (disc == null) {
            return cover;
        }
        Bitmap out = Bitmap.createBitmap(disc.getWidth(), disc.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(disc, 0, 0, null);
        if (cover == null || cover.getWidth() == 0 || cover.getHeight() == 0) {
            return out;
        }
        float radius = Math.min(disc.getWidth(), disc.getHeight()) * 0.33f;
        float cx = disc.getWidth() / 2f, cy = disc.getHeight() / 2f;
        BitmapShader shader = new BitmapShader(cover, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 2 * radius / Math.min(cover.getWidth(), cover.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(cx - cover.getWidth() * scale / 2f, cy - cover.getHeight() * scale / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, paint);
        return out;
    }
}
