/*
 * Backs the video screen's collect toggle and note saving by sending requests to the API and
 * uploading files to object storage. findResInfo caches the collect flag in isZan, and collect
 * reads that flag to choose between adding and removing a reference. addZan and saveNote call
 * file, which reads bytes and passes them to uploadPictures; that method waits for putObject's
 * result and records the outcome in uploadOk, which callers check on the very next line. getPolicy
 * must have delivered its response before any upload, because oss is only assigned in startOss.
 * notification forwards the three observed events to the view's popup.
 */
package com.zaldaza.video;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.ClientConfiguration;
import com.zaldaza.cloudclass.ClientException;
import com.zaldaza.cloudclass.OssClient;
import com.zaldaza.cloudclass.OssClientImpl;
import com.zaldaza.cloudclass.OssCredentials;
import com.zaldaza.cloudclass.OssPutRequest;
import com.zaldaza.cloudclass.OssPutResult;
import com.zaldaza.cloudclass.OssServiceException;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.OssData;
import com.zaldaza.cloudclass.model.OssVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Lists the same three event keys that notification switches on.
 */
@ObserverKey({"update_theme", "close_interface", "refresh_theme"})
public class VideoPresenterImpl extends StuBasePresenter<VideoContract.VideoView> implements VideoContract.Presenter {

    // "0" means not collected; any other value, including null before findResInfo answers, sends
    // collect down the cancel path.
    private String isZan;
    // Comma-joined object keys of the photos that uploaded in the current saveNote call; reset at
    // its start.
    private String photos;
    // Null until startOss runs; every upload goes through this client.
    private OssClient oss;

    /**
     * Bitmap转换成字节数组
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        // The whole PNG encoding is held in memory and returned as one array.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 文件转换成字节数组
     */
    public static byte[] File2Bytes(String path) {
        // Returns null on any IOException; file() then skips the upload and marks it failed.
        File file = new File(path);
        // Reads in 1024-byte chunks; a 2500-byte file takes reads of 1024, 1024 and 452 bytes,
        // then -1 ends the loop.
        int size = 1024;
        byte[] buf = new byte[size];
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(size);
            int num;
            while ((num = fis.read(buf)) != -1) {
                bos.write(buf, 0, num);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询课程收藏信息
     */
    @Override
    public void findResInfo(String id) {
        // On success, sets the comment count and caches isZan for collect to read later.
        ApiClient.getInstance().getThemeDetail(id, "2").as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ThemeVO>(view) {
                    @Override
                    public void onNext(ThemeVO vo) {
                        view.setCommentNum(vo.getCommentNum());
                        VideoPresenterImpl.this.isZan = vo.getIsZan();
                        // Only the exact string "0" shows as not collected; null or any other
                        // value shows as collected.
                        if ("0".equals(VideoPresenterImpl.this.isZan)) {
                            view.setIsCollect(false);
                        } else {
                            view.setIsCollect(true);
                        }
                    }
                });
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void processExtraData(Bundle extraData) {
    }

    /**
     * 收藏和取消收藏
     */
    @Override
    public void collect(final ResData data, Bitmap bitmap) {
        // Decides from the cached flag alone, so the state seen here is whatever the last server
        // reply set.
        if ("0".equals(isZan)) {
            addZan(data, bitmap);
        } else {
            cancelResZan(data);
        }
    }

    /**
     * 添加收藏
     */
    private void addZan(final ResData data, Bitmap bitmap) {
        // A fresh id per call gives each screenshot its own object key.
        String theme = StringUtils.uniqueId();
        // Stored in the field because the reference built below reads it after the upload returns.
        ossPath = "data/img/res/video/" + theme + ".jpeg";
        // The upload finishes before this returns, so uploadOk already holds its result on the
        // next line.
        file(ossPath, null, bitmap, true);
        // Without a finished upload the reference carries no screenshot path.
        ReferenceVO referenceVO = ReferenceVO.createVideoRefe(uploadOk ? ossPath : null, data.getId(),
                data.getClassName(), data.getTitle(), data.getVid());
        ThemeVO vo = new ThemeVO();
        vo.setReference(referenceVO);
        ApiClient.getInstance().addReference(data.getId(), "2",
                vo.getReferInfo()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view) {
                    @Override
                    public void onNext(BaseVO vo) {
                        // Flipping the cache to "1" makes the next collect call take the cancel
                        // path.
                        VideoPresenterImpl.this.isZan = "1";
                        view.setIsCollect(true);
                        ToastUtils.show(view.getContext(), "收藏成功");
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void cancelResZan(final ResData data) {
        // Removal sends no screenshot path; only the ids and titles identify the reference.
        ReferenceVO referenceVO = ReferenceVO.createVideoRefe(null, data.getId(),
                data.getClassName(), data.getTitle(), data.getVid());
        ThemeVO vo = new ThemeVO();
        vo.setReference(referenceVO);
        ApiClient.getInstance().removeReference(data.getId(), "2",
                vo.getReferInfo()).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view) {
                    @Override
                    public void onNext(BaseVO vo) {
                        VideoPresenterImpl.this.isZan = "0";
                        view.setIsCollect(false);
                        // Other observers get the resource id; this class's notification has no
                        // case for this key.
                        EventCenter.getInstance().post("refresh_collect", data.getId());
                    }
                });
    }

    private String ossPath;
    // Outcome of the most recent file call only; each call overwrites it, so it must be read right
    // after the call.
    private boolean uploadOk;

    /**
     * 上传字节文件
     *
     * @param isBitmap  是否上传Bitmap
     */
    @Override
    public void file(String ossPath, String localPath, Bitmap bitmap, boolean isBitmap) {
        // 构造上传请求。
        String bucket = UrlUtils.getBucket();
        // The parameter shadows the ossPath field, so this method never changes the field.
        String objectKey = ossPath;

        OssPutRequest put;
        // When isBitmap is true localPath is ignored; when false the bitmap is ignored.
        if (isBitmap) {
            byte[] bytes = Bitmap2Bytes(bitmap);
            put = new OssPutRequest(bucket, objectKey, bytes);
        } else {
            byte[] bytes = File2Bytes(localPath);
            // A failed read sends no request and marks the upload failed.
            if (bytes == null) {
                uploadOk = false;
                return;
            }
            put = new OssPutRequest(bucket, objectKey, bytes);
        }

        uploadPictures(put);
    }

    @Override
    public void getPolicy() {
        // The policy is requested for the same prefix under which every key in this class is
        // built.
        ApiClient.getInstance().getOssPolicy("data/img/res/video").as(bindLifecycle())
                .subscribe(new ProgressSubscriber<OssVO>(view) {
                    @Override
                    public void onNext(OssVO vo) {
                        // The storage client is built only once this reply arrives.
                        startOss(vo.getSts());
                    }
                });
    }

    private void startOss(OssData oData) {
        String endpoint = AppConfig.OSS_ENDPOINT;
        // Uses the temporary key id, secret and security token from the policy reply.
        OssCredentials credentials = new OssCredentials(oData.getAccessKeyId(),
                oData.getAccessKeySecret(), oData.getSecurityToken());
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时，15秒。
        clientConfiguration.setSocketTimeout(15 * 1000); // socket超时，15秒。
        clientConfiguration.setMaxErrorRetry(5); // 失败后最大重试次数。
        clientConfiguration.setMaxConcurrentRequest(2); // 最大并发请求数。
        // Replaces any earlier client, so a later getPolicy call swaps in fresh credentials.
        oss = new OssClientImpl(view.getContext(), endpoint, credentials, clientConfiguration);
    }

    /**
     * 上传文件
     */
    public void uploadPictures(OssPutRequest put) {
        try {
            // 同步上传
            OssPutResult result = oss.putObject(put);
            // Set only after putObject returns without throwing.
            uploadOk = true;
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", result.getETag());
            Log.d("RequestId", result.getRequestId());
        } catch (ClientException e) {
            uploadOk = false;
            e.printStackTrace();
        } catch (OssServiceException e) {
            uploadOk = false;
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * 保存笔记
     */
    @Override
    public void saveNote(Map<String, String> note, String audioPath, List<String> photoPath) {
        String audio = null;
        // Reset so keys from an earlier note are never sent with this one.
        photos = null;
        if (!TextUtils.isEmpty(audioPath)) {
            String unitque = StringUtils.uniqueId();
            audio = "data/img/res/video/" + unitque + ".mp3";
            // Each upload finishes before the next one starts. A key goes into the note only once
            // its upload succeeded.
            file(audio, audioPath, null, false);
            // A failed audio upload leaves the "audio" entry out of the note.
            if (uploadOk) {
                note.put("audio", audio);
            }
        }
        // With photos a, b and c where b fails, the loop leaves photos as the keys for a and c
        // joined by one comma.
        if (photoPath.size() > 0) {
            for (String path : photoPath) {
                String unitque = StringUtils.uniqueId();
                String photo = "data/img/res/video/" + unitque + ".jpeg";
                file(photo, path, null, false);
                if (!uploadOk) {
                    continue;
                }
                if (photos == null) {
                    photos = photo;
                } else {
                    photos += "," + photo;
                }
            }
        }
        // Stays null when no photo uploaded, so the note then carries a null "photos" value.
        note.put("photos", photos);
        // Sent after every upload has been tried, whether or not they succeeded.
        ApiClient.getInstance().saveNote(note).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseVO>(view) {
                    @Override
                    public void onNext(BaseVO o) {
                        ToastUtils.show(view.getContext(), "保存日记成功");
                    }
                });
    }

    /**
     * 刷新数据 通知
     */
    @Override
    public void notification(String eventType, Object data) {
        // Each known event is passed to the view under the same key; unknown events are ignored.
        switch (eventType) {
            case "close_interface":
                view.updatePopupWindow("close_interface", null);
                break;
            case "refresh_theme":
                view.updatePopupWindow("refresh_theme", null);
                break;
            case "update_theme":
                // Only this event carries data, and it must be a ThemeVO or the cast throws.
                ThemeVO vo = (ThemeVO) data;
                view.updatePopupWindow("update_theme", vo);
                break;
        }
    }
}
