/*
 * An ImageView that loads a picture by OSS object key, trying three sources in order: the
 * in-memory ImageCache, then the file cache read through FileUtils, then an asynchronous download
 * from the bucket. A download stores its bitmap in both caches and passes it to the view's
 * handler, which sets the image on the thread that created the view. Each view keeps at most one
 * download task and cancels the previous one before starting another.
 */
package com.zaldaza.cloudclass.oss;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zaldaza.cloudclass.Constant.Api;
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

public class OSSImageView extends ImageView {
    public OSSImageView(Context context) {
        super(context);
    }

    public OSSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OSSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public OSSImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With the no-argument constructor, the handler is bound to the looper of the thread that
     * constructs the view, and messages from the download callback are run there. A message with
     * what 0 carries the bitmap to show. Failure messages use what 1 and leave the current image
     * unchanged.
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

    private OSSAsyncTask task;

    /**
     * url must be non-null. A network fetch runs in the background and the handler sets the image
     * when it has completed.
     */
    public void setImageWithUrl(String url) {
        // One leading slash is removed, so "/a/b.png" and "a/b.png" use the same cache entry and
        // the same object key.
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        Bitmap bitmap = ImageCache.getBitMap(url);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            InputStream is = FileUtils.getOssCacheFile(getContext(), url);
            if (is != null) {
                bitmap = BitmapFactory.decodeStream(is);
                try {
                    is.close();
                } catch (IOException ignored) {
                }
                // If the cached file cannot be decoded, the method goes on to the network download
                // instead of returning.
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                    ImageCache.cache(url, bitmap);
                    return;
                }
            }
            // A view shows one url at a time, so an earlier download still running is cancelled
            // before the new one starts.
            if (task != null) {
                task.cancel();
            }
            OSS oss = OSSUtils.getOssClient();
            GetObjectRequest request = new GetObjectRequest(Api.getBucketName(), url);
            // The callback needs an effectively final copy of the slash-stripped key.
            String finalUrl = url;
            task = oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
                    InputStream inputStream = getObjectResult.getObjectContent();
                    Bitmap bitMap = BitmapFactory.decodeStream(inputStream);
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                    getObjectRequest.getObjectKey();
                    // This runs on the OSS SDK's callback thread. The bitmap is cached under the
                    // same stripped key in memory and on disk, so the next call for this url is
                    // served without a download. The handler then moves the display step onto the
                    // view's thread.
                    ImageCache.cache(finalUrl, bitMap);
                    FileUtils.cacheOssFile(getContext(), finalUrl, bitMap);
                    handler.obtainMessage(0, bitMap).sendToTarget();
                }

                @Override
                public void onFailure(GetObjectRequest getObjectRequest, ClientException e, ServiceException e1) {
                    // 请求异常
                    if (e != null) {
                        handler.obtainMessage(1, null).sendToTarget();
                        // 本地异常，如网络异常等
                    }
                    if (e1 != null) {
                        handler.obtainMessage(1, null).sendToTarget();
                        // 服务异常
                    }
                }
            });
        }
    }

}
