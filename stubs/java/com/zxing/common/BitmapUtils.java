// Stand-in for com.zxing.common.BitmapUtils (its library is unknown and not served): only the members this
// app calls. QR decoding uses the served ZXing core.
package com.zxing.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zaldaza.cloudclass.bas.CBWithParam;

import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

public class BitmapUtils {

    /**
     * Looks for a QR code in bitmap off the main thread. On the main thread afterwards, found gets the
     * code's text, or notFound gets null.
     */
    public static void judgeIsQR(final Bitmap bitmap, final CBWithParam found, final CBWithParam notFound) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final String text = decodeQR(bitmap);
            main.post(() -> {
                if (text != null) {
                    if (found != null) found.callBack(text);
                } else if (notFound != null) {
                    notFound.callBack(null);
                }
            });
        }, "judgeIsQR").start();
    }

    /** The text of the QR code in bitmap, or null. */
    static String decodeQR(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            Result result = new QRCodeReader().decode(binary, hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves bitmap as a JPEG in the device's pictures and says whether it worked. */
    public static void saveImage(Context context, Bitmap bitmap) {
        boolean saved = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = null;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    }
                }
            } catch (Exception e) {
                saved = false;
            }
            if (!saved && uri != null) {
                resolver.delete(uri, null, null);
            }
        }
        Toast.makeText(context, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }
}
