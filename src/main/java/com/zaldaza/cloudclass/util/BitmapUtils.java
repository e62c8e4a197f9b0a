package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes of share links (with the organisation's logo in the middle and a line of text under
 * them), invitation cards (a code drawn onto a card) and saving pictures to the gallery.
 */
public class BitmapUtils {

    /**
     * A QR code of content, width x height pixels with a quiet zone of margin modules, the logo
     * (a fifth of the width) in its middle and caption written under it when given; null when
     * content can't be encoded.
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo, String caption, int margin) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        float textSize = width / 16f;
        int textHeight = caption == null ? 0 : (int) (textSize * 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height + textHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        Canvas canvas = new Canvas(bitmap);
        if (logo != null) {
            int size = width / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        if (caption != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(caption, width / 2f, height + textSize * 1.3f, paint);
        }
        return bitmap;
    }

    public static Bitmap createQrCodeBitmap(String content, int width, int height, Bitmap logo, String caption, int margin) {
        return createQrCode(content, width, height, logo, caption, margin);
    }

    /** A copy of background with front drawn at (left, top). */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap front, float left, float top) {
        Bitmap merged = background.copy(Bitmap.Config.ARGB_8888, true);
        if (front != null) {
            new Canvas(merged).drawBitmap(front, left, top, null);
        }
        return merged;
    }

    /** Saves the picture in the device's gallery and tells the user whether it worked. */
    public static void saveImage(Context context, Bitmap bitmap) {
        com.zxing.common.BitmapUtils.saveImage(context, bitmap);
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        saveImage(context, bitmap);
    }
}
