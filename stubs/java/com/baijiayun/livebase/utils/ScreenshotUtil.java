// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
// Takes one screenshot through the MediaProjection the user granted (resultCode, data) and, when asked, saves it to
// the gallery; the listener hears the saved path or the error.
package com.baijiayun.livebase.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ScreenshotUtil {
    public interface OnShotListener {
        void onError();

        void onFinish(String path);
    }

    private final Context context;
    private final int resultCode;
    private final Intent data;
    private boolean saveToGallery;

    public ScreenshotUtil(Context context, int resultCode, Intent data) {
        this.context = context;
        this.resultCode = resultCode;
        this.data = data;
    }

    public void setSaveToGallery(boolean save) {
        saveToGallery = save;
    }

    public void startScreenShot(OnShotListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        MediaProjectionManager mpm = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection projection = mpm == null || data == null ? null : mpm.getMediaProjection(resultCode, data);
        if (projection == null) {
            main.post(listener::onError);
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ImageReader reader = ImageReader.newInstance(dm.widthPixels, dm.heightPixels, PixelFormat.RGBA_8888, 1);
        VirtualDisplay display = projection.createVirtualDisplay("bjy-screenshot", dm.widthPixels, dm.heightPixels, dm.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, main);
        reader.setOnImageAvailableListener(r -> {
            String path = null;
            try (Image image = r.acquireLatestImage()) {
                if (image != null) {
                    Image.Plane plane = image.getPlanes()[0];
                    ByteBuffer buffer = plane.getBuffer();
                    int rowPadding = plane.getRowStride() - plane.getPixelStride() * image.getWidth();
                    Bitmap full = Bitmap.createBitmap(image.getWidth() + rowPadding / plane.getPixelStride(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    full.copyPixelsFromBuffer(buffer);
                    Bitmap shot = Bitmap.createBitmap(full, 0, 0, image.getWidth(), image.getHeight());
                    path = saveToGallery ? save(shot) : "";
                }
            } catch (Exception e) {
                path = null;
            } finally {
                r.setOnImageAvailableListener(null, null);
                display.release();
                projection.stop();
                reader.close();
            }
            if (path == null) listener.onError();
            else listener.onFinish(path);
        }, main);
    }

    private String save(Bitmap bitmap) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
        }
        return uri.toString();
    }
}
