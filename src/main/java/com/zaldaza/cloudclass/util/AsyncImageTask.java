/*
 * Loads a drawable for a URL in three tiers: an in-memory map of soft references, a file cache,
 * then an OSS download. The download fills both caches and hands the image to the caller's
 * ImageCallback through a Handler. A cached image is returned at once. When a download is needed,
 * the method returns null and the callback later receives the drawable tagged with the caller's
 * position.
 */
package com.zaldaza.cloudclass.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.oss.OSSUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 异步加载图像资源
 */
public class AsyncImageTask {

    /**
     * The synchronized wrapper makes each get and put atomic; the values are soft, so the garbage
     * collector may clear a drawable while its key stays in the map.
     */
    private Map<String, SoftReference<Drawable>> imageMap = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

    public interface ImageCallback {
        public void imageLoaded(Drawable imageDrawable, int position);
    }

    /**
     * 通过SoftReference和文件缓存加载显示图片，避免内存溢出
     */
    public Drawable loadImage(final Context context, final int position, final String imageUrl, final ImageCallback callback) {
        // The file cache is read only inside this branch, so a URL with no map entry always goes
        // to the network. A new AsyncImageTask instance starts with an empty map, so every URL it
        // sees is downloaded at least once.
        if (imageMap.containsKey(imageUrl)) {
            SoftReference<Drawable> softReference = imageMap.get(imageUrl);//通过SoftReference软引用查找缓存的Drawable
            Drawable drawable = softReference.get();
            if (drawable != null) {
                return drawable;
            }

            InputStream in = FileUtils.getOssCacheFile(context, imageUrl);
            Bitmap d = BitmapFactory.decodeStream(in);//用文件缓存加载图片
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            // If the file is missing or cannot be decoded, control falls through to a fresh
            // download.
            if (d != null) {
                BitmapDrawable bd = new BitmapDrawable(context.getResources(), d);
                return bd;
            }
        }

        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one, and imageLoaded runs on that thread.
        final Handler handler = new Handler() {
            public void handleMessage(Message message) {
                callback.imageLoaded((Drawable) message.obj, position);
            }
        };

        OSSUtils.downLoadImage(context, imageUrl, new CBWithParam() {
            @Override
            public void callBack(Object p) {
                Drawable drawable = Drawable.createFromStream((InputStream) p, "src");
                // A stream that does not decode ends the callback here, so the caller's
                // ImageCallback never fires for this URL.
                if (drawable == null) {
                    return;
                }
                BitmapDrawable bd = (BitmapDrawable) drawable;
                imageMap.put(imageUrl, new SoftReference<Drawable>(drawable));//放入软引用缓存
                FileUtils.cacheOssFile(context, imageUrl, bd.getBitmap());//使用文件缓存下载的图片
                Message message = handler.obtainMessage(0, drawable);
                handler.sendMessage(message);
            }
        }, new CB() {
            @Override
            public void callBack() {

            }
        });
        // Null tells the caller that the image will arrive later through ImageCallback.
        return null;
    }
}
