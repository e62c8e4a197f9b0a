/*
 * Wraps the Alibaba OSS client for the app. It provides a lazily built shared client, a presigned
 * URL and key listings as RxJava Observables, and callback-based downloads of text, bitmaps and
 * raw streams. Every entry point removes one leading slash from the key and uses the bucket from
 * Api.getBucketName(). The asynchronous requests are followed by waitUntilFinished, so those
 * methods block their caller until the request ends. loadTopicUrl instead calls listObjects
 * directly, which blocks in the same way. Some results reach the caller on the main thread through
 * mainHandler, and others arrive on the thread that produced them. The comment on each method says
 * which.
 */
package com.zaldaza.cloudclass.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.util.FileUtils;
import com.zaldaza.cloudclass.util.ImageCache;
import com.zaldaza.cloudclass.util.Toolkit;
import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * OSS工具类
 */

public class OSSUtils {

    private static final String TAG = "OSSUtils";
    /**
     * Bound to the main looper, so callbacks posted here run on the UI thread after the posting
     * method has already moved on.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OSSClient ossClient;

    /**
     * synchronized, so concurrent first calls build only one client; every later call returns that
     * same instance.
     */
    public static synchronized OSSClient getOssClient() {
        if (ossClient == null) {
            String endpoint = Api.OSS_END_POINT;
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                    Api.OSS_ACCESS_KEY_ID, Api.OSS_ACCESS_KEY_SECRET);
            ossClient = new OSSClient(App.getContext(), endpoint, credentialProvider);
        }
        return ossClient;
    }

    /**
     * Nothing is requested until subscription; call() then signs the URL on the subscribing
     * thread, emits one URL and completes, or passes a ClientException to onError.
     */
    public static Observable<String> getAuthorizeUrl(String objectKey) {
        final String finalObjectKey = objectKey.startsWith("/") ? objectKey.substring(1) : objectKey;
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String url = getOssClient().presignConstrainedObjectURL(
                            Api.getBucketName(), finalObjectKey, 30 * 60);
                    subscriber.onNext(url);
                    subscriber.onCompleted();
                } catch (ClientException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * 描    述： 获取目录下的所有文件列表
     */
    public static Observable<String> getOssFileList(String objectKey) {
        final String finalObjectKey = objectKey.startsWith("/") ? objectKey.substring(1) : objectKey;
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                ListObjectsRequest listObjects = new ListObjectsRequest(Api.getBucketName());
                listObjects.setPrefix(finalObjectKey);
                // A single list request with no marker is sent, so only the first page the service
                // returns is emitted. waitUntilFinished keeps call() from returning until the
                // callback has emitted every key and completed.
                getOssClient().asyncListObjects(listObjects, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
                    @Override
                    public void onSuccess(ListObjectsRequest listObjectsRequest, ListObjectsResult listObjectsResult) {
                        for (OSSObjectSummary summary : listObjectsResult.getObjectSummaries()) {
                            subscriber.onNext(summary.getKey());
                        }
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(ListObjectsRequest listObjectsRequest, ClientException e, ServiceException e1) {
                        if (e != null) {
                            // 本地异常，如网络异常等
                            subscriber.onError(new IllegalStateException("网络异常"));
                        }
                        // A client failure and a service failure both end the stream with the same
                        // IllegalStateException message.
                        if (e1 != null) {
                            subscriber.onError(new IllegalStateException("网络异常"));
                        }
                    }
                }).waitUntilFinished();
            }
        }).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                // Keys ending in "/" are folder entries and are dropped, so only file keys reach
                // subscribers. For example, "a/" is dropped and "a/b.png" passes.
                return !s.endsWith("/");
            }
        });
    }

    /**
     * The callback runs later on the main thread, not inside the calling method.
     */
    private static void sendSuccessCallback(final CBWithParam callBack, final Object object) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.callBack(object);
            }
        });
    }

    private static void sendErrorCallback(final CB callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.callBack();
            }
        });
    }

    /**
     * 描    述： 下载OSS 文件夹下的 json字符串 里面含有json
     *
     * @param context   上下文
     * @param objectKey 请求的key
     * @param success   请求成功 返回要的数据
     * @param error     请求失败
     */
    public static void downloadJson(Context context, String objectKey, final CBWithParam success, CB error) {
        // The cast to String holds because downLoad always delivers the decoded text. Logging and
        // forwarding therefore also run on the main thread.
        downLoad(context, objectKey, new CBWithParam() {
            @Override
            public void callBack(Object obj) {
                String data = (String) obj;
                Toolkit.debug("OSS", data);
                success.callBack(obj);
            }
        }, error);
    }

    /**
     * 描    述：从OSS上下载文件
     *
     * @param context   上下文
     * @param objectKey OSS上的oss文件的名字
     * @param success   成功的回调   返回值为String
     * @param error     失败的回调
     */
    public static void downLoad(Context context, String objectKey, final CBWithParam success, final CB error) {
        // Reads the whole object into memory and decodes it as UTF-8. Success, and any read or
        // decode failure, are posted to the main thread. A request failure instead calls error
        // directly on the SDK's callback thread. The method returns only after the request has
        // finished.
        OSS oss = OSSUtils.getOssClient();
        String key = objectKey;
        if (objectKey.startsWith("/"))
            key = objectKey.substring(1);
        Toolkit.debug("OSSUtils", "OSS key=" + key);
        GetObjectRequest request = new GetObjectRequest(Api.getBucketName(), key);

        oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
                Toolkit.debug("OSSUtils", "Thread: " + Thread.currentThread().getId());
                InputStream inputStream = getObjectResult.getObjectContent();
                try {
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    byte[] data = new byte[2048];
                    int count;
                    // Reads in chunks of up to 2048 bytes until read returns -1. For example, a
                    // 5000-byte object might arrive as 2048, 2048 and 904 bytes.
                    while ((count = inputStream.read(data, 0, 2048)) != -1) {
                        outStream.write(data, 0, count);
                    }
                    final String value = new String(outStream.toByteArray(), "utf-8");
                    sendSuccessCallback(success, value);
                } catch (Exception e) {
                    sendErrorCallback(error);
                } finally {
                    // The stream is closed in finally, after the callback has been posted, whether
                    // the read succeeded or failed.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest getObjectRequest, ClientException e, ServiceException e1) {
                if (e != null) {
                    // 本地异常，如网络异常等
                    error.callBack();
                }
                if (e1 != null) {
                    error.callBack();
                    // 服务异常
                }
            }
        }).waitUntilFinished();

    }

    /**
     * 描    述： 从oss上获取文件列表
     * 注意： objectKey 写到当前目录就行 不需要关注文件路径
     */
    public static void getFileListFromUrl(Context context, String objectKey, final CBWithParam success, final CB error) {
        // Collects every key under the prefix from one list request into a List<String> and posts
        // it to the main thread. Unlike getOssFileList, folder keys ending in "/" are kept. Errors
        // are posted to the main thread too. The call blocks until the request finishes.
        OSS oss = OSSUtils.getOssClient();
        String key = objectKey;
        if (objectKey.startsWith("/"))
            key = objectKey.substring(1);
        ListObjectsRequest listObjects = new ListObjectsRequest(Api.getBucketName());
        listObjects.setPrefix(key);
        oss.asyncListObjects(listObjects, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest listObjectsRequest, ListObjectsResult listObjectsResult) {
                List<String> nameList = new ArrayList<String>();
                for (OSSObjectSummary summary : listObjectsResult.getObjectSummaries()) {
                    nameList.add(summary.getKey());
                }
                sendSuccessCallback(success, nameList);
            }

            @Override
            public void onFailure(ListObjectsRequest listObjectsRequest, ClientException e, ServiceException e1) {
                // 请求异常
                if (e != null) {
                    // 本地异常，如网络异常等
                    sendErrorCallback(error);
                }
                if (e1 != null) {
                    sendErrorCallback(error);
                    // 服务异常
                }
            }
        }).waitUntilFinished();
    }

    /**
     * 从oss上下载 图片
     */
    public static void downloadImageBitmap(Context context, String objectKey, final CBWithParam success) {
        // Follows the same lookup order as OSSImageView: memory cache, then file cache, then
        // download. The success callback always runs on the main thread. A memory or file hit
        // posts the bitmap without any network request, and only the download path blocks the
        // caller.
        if (objectKey.startsWith("/")) {
            objectKey = objectKey.substring(1);
        }
        Bitmap bitmap = ImageCache.getBitMap(objectKey);
        if (bitmap != null) {
            sendSuccessCallback(success, bitmap);
        } else {
            InputStream is = FileUtils.getOssCacheFile(App.getContext(), objectKey);
            if (is != null) {
                bitmap = BitmapFactory.decodeStream(is);
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    sendSuccessCallback(success, bitmap);
                    // Promotes a bitmap read from the file cache into memory, so the next call for
                    // this key is served from memory.
                    ImageCache.cache(objectKey, bitmap);
                    return;
                }
            }
            OSS oss = OSSUtils.getOssClient();
            GetObjectRequest request = new GetObjectRequest(Api.getBucketName(), objectKey);
            final String finalObjectKey = objectKey;
            oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
                    InputStream inputStream = getObjectResult.getObjectContent();
                    Bitmap bitMap = BitmapFactory.decodeStream(inputStream);
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Both caches are filled before success is posted, so a call that follows this
                    // callback finds the bitmap in memory.
                    ImageCache.cache(finalObjectKey, bitMap);
                    FileUtils.cacheOssFile(App.getContext(), finalObjectKey, bitMap);
                    sendSuccessCallback(success, bitMap);
                }

                @Override
                public void onFailure(GetObjectRequest getObjectRequest, ClientException e, ServiceException e1) {

                }
            }).waitUntilFinished();
        }
    }

    /**
     * 描    述：从OSS上下载图片文件
     *
     * @param context   上下文
     * @param objectKey OSS上的oss文件的名字
     * @param success   成功的回调   返回值为InputStream
     * @param error     失败的回调
     */
    public static void downLoadImage(Context context, String objectKey, final CBWithParam success, final CB error) {
        // Passes the raw object stream to success on the SDK's callback thread, not through
        // mainHandler. The stream is closed as soon as success returns, so the callback must read
        // it completely before returning. Request failures call error on that same thread.
        OSS oss = OSSUtils.getOssClient();
        String key = objectKey;
        if (objectKey.startsWith("/"))
            key = objectKey.substring(1);
        Toolkit.debug("OSS key=", key);
        GetObjectRequest request = new GetObjectRequest(Api.getBucketName(), key);
        oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
                InputStream inputStream = getObjectResult.getObjectContent();
                Toolkit.debug("图片", "成功");
                success.callBack(inputStream);
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(GetObjectRequest getObjectRequest, ClientException e, ServiceException e1) {
                if (e != null) {
                    // 本地异常，如网络异常等
                    error.callBack();
                }
                if (e1 != null) {
                    error.callBack();
                    // 服务异常
                }
            }
        }).waitUntilFinished();
    }

    /**
     * 描    述： 专门为话题加载图片url的oss获取方法
     * 使用同步方法 listObjects来进行获取 url
     *
     * @param objectKey  加载的OSS文件位置
     * @param nextMarker 分页的起点位置
     * @param success    成功的回调
     * @param error      失败的回调
     */
    public static void loadTopicUrl(Context context, String objectKey, String nextMarker, final CBWithParam
            success, CB error) {
        // Lists keys synchronously on the calling thread. Each call returns at most three keys,
        // starting after nextMarker in key order. For example, with keys p/1 to p/5 and marker
        // p/2, the page holds p/3, p/4 and p/5. The list is posted to the main thread, while
        // errors call error directly on the calling thread.
        OSSClient oss = OSSUtils.getOssClient();

        String finalObjectKey = objectKey;
        if (objectKey.startsWith("/")) {
            finalObjectKey = objectKey.substring(1);
        }
        ListObjectsRequest listObjects = new ListObjectsRequest(Api.getBucketName());
        listObjects.setMaxKeys(3);
        listObjects.setMarker(nextMarker);
        //文件路径
        listObjects.setPrefix(finalObjectKey);
        try {
            List<String> nameList = new ArrayList<String>();
            ListObjectsResult objectsResult = oss.listObjects(listObjects);

            List<OSSObjectSummary> sums = objectsResult.getObjectSummaries();
            for (OSSObjectSummary summary : sums) {
                nameList.add(summary.getKey());
                Toolkit.debug("2222", JSON.toJSONString(summary));
            }
            Toolkit.debug("1111", objectsResult.getNextMarker() + "------" + JSON.toJSONString(objectsResult));
            //把nextMarker 通过通知传出去
            Notification.getInstance().post("topic_next_msrker", objectsResult.getNextMarker());
            sendSuccessCallback(success, nameList);
        } catch (ClientException e) {
            e.printStackTrace();
            error.callBack();
        } catch (ServiceException e) {
            e.printStackTrace();
            error.callBack();
        }
    }

}
