/*
 * Shows an image given its object key in an OSS bucket. It checks three sources in order: the
 * in-memory ImageCache, the disk cache in FileUtils, and then an asynchronous download through the
 * OSS client. A download is decoded on the callback thread, stored in both caches, and handed to
 * the view through a Handler message. The view tracks one download at a time; starting another
 * cancels the earlier one.
 */
package com.zaldaza.cloudclass.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.oss.OSSUtils;
import com.zaldaza.cloudclass.util.FileUtils;
import com.zaldaza.cloudclass.util.ImageCache;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import java.io.IOException;
import java.io.InputStream;

import uk.co.senab.photoview.PhotoView;

public class PhotoImageView extends PhotoView {


    private OSSAsyncTask task;
    /**
     * The no-argument Handler uses the looper of the thread that builds the view. Message 0
     * carries a decoded bitmap, and message 1, sent on failure, is ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                setImageBitmap((Bitmap) msg.obj);
            }
        }

    };


    public PhotoImageView(Context context) {
        super(context);
    }


    public void setImageWithUrl(String url) {
        // The leading slash is stripped so that cache lookups, disk files and the object key all
        // use one form; "/img/a.png" becomes "img/a.png".
        if (url.startsWith("/")) {
            url = url.substring(1);
        }

        Bitmap bitmap;
        if ((bitmap = ImageCache.getBitMap(url)) != null) {
            setImageBitmap(bitmap);
        } else {

            InputStream is
                    = FileUtils.getOssCacheFile(getContext(), url);
            if (is != null) {
                bitmap = BitmapFactory.decodeStream(is);
                try {
                    is.close();
                } catch (IOException ignored) {
                }
                // A disk file that fails to decode falls through to a fresh download instead of
                // being shown.
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                    ImageCache.cache(url, bitmap);
                    return;
                }
            }

            // Cancels the earlier download so the task field only ever refers to the latest
            // request.
            if (task != null) {
                task.cancel();
            }
            final OSS oss = OSSUtils.getOssClient();
            GetObjectRequest get = new GetObjectRequest(Api.getBucketName(), url);
            final String finalUrl = url;
            task = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
                    InputStream inputStream = getObjectResult.getObjectContent();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                    getObjectRequest.getObjectKey();
                    // Both caches are keyed by the slash-stripped url, matching the lookups above,
                    // so the next call for this image is served without a download.
                    ImageCache.cache(finalUrl, bitmap);
                    FileUtils.cacheOssFile(getContext(), finalUrl, bitmap);
                    // Posted as message 0 so setImageBitmap runs on the handler's thread, not the
                    // OSS callback thread.
                    handler.obtainMessage(0, bitmap).sendToTarget();
                }

                @Override
                public void onFailure(GetObjectRequest getObjectRequest, ClientException e, ServiceException e1) {
                    // Each non-null error posts message 1. handleMessage ignores it, so a failed
                    // download leaves the current image in place.
                    if (e != null) {
                        handler.obtainMessage(1, null).sendToTarget();
                    }
                    if (e1 != null) {
                        handler.obtainMessage(1, null).sendToTarget();
                    }
                }
            });
        }
    }


}
