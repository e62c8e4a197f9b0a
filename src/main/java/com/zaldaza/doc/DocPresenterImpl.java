/*
 * Backs a document viewer: it loads the pages, comment count and collected state of one resource,
 * toggles collection, and saves notes whose audio and images are uploaded first. processExtraData
 * supplies resVO, which doBusiness and the later requests read. doBusiness starts the page, info
 * and upload-policy requests, and the policy response lets startOss build the oss client that
 * uploadPictures needs. collect picks addZan or cancelResZan from isZan, which findResInfo sets
 * and those two update. notification handles the ObserverKey events by replacing resVO or by
 * moving the view's page and popup.
 */
package com.zaldaza.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.ClientConfiguration;
import com.zaldaza.cloudclass.ClientException;
import com.zaldaza.cloudclass.OssClient;
import com.zaldaza.cloudclass.OssClientImpl;
import com.zaldaza.cloudclass.OssCredentials;
import com.zaldaza.cloudclass.OssPutRequest;
import com.zaldaza.cloudclass.OssServiceException;
import com.zaldaza.cloudclass.NoteService;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.OssData;
import com.zaldaza.cloudclass.model.OssVO;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Each case in notification casts data to the type its event carries (ResData, ThemeVO or
 * ReferenceVO), so a sender must pass that type.
 */
@ObserverKey({"update_res", "update_theme", "close_interface", "refresh_theme"})
public class DocPresenterImpl extends StuBasePresenter<DocContract.DocView> implements DocContract.Presenter {

    private ResData resVO;
    private String courseType;
    // Collected state as the server reports it: "0" makes the view show not collected. findResInfo
    // sets it, addZan sets "1" and cancelResZan sets "0".
    private String isZan;

    // Reads the whole file into memory, up to 1024 bytes per read, and returns null if opening or
    // reading throws IOException. A 2500-byte file, for instance, needs at least three reads
    // before read returns -1.
    public static byte[] File2Bytes(String filePath) {
        byte[] buffer = new byte[1024];
        File file = new File(filePath);
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            int n;
            while ((n = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

    // The reference built from resVO is wrapped in a ThemeVO so that its refer info can go with
    // the request. isZan becomes "1" only on success, so the next collect call cancels.
    private void addZan(String type) {
        ReferenceVO referenceVO = ReferenceVO.createDocRefe(resVO.getId(), type, resVO.getTitle(), resVO.getLink());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setReference(referenceVO);
        ApiClient.getInstance().addResZan(resVO.getId(), "0", themeVO.getReferInfo()).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                isZan = "1";
                view.setIsCollect(true);
                ToastUtils.show(view.getContext(), "收藏成功");
            }
        });
    }

    // Uses the same reference data as addZan. On success it posts the resource id as
    // refresh_collect, a key this class does not declare, for other listeners.
    private void cancelResZan(String type) {
        ReferenceVO referenceVO = ReferenceVO.createDocRefe(resVO.getId(), type, resVO.getTitle(), resVO.getLink());
        ThemeVO themeVO = new ThemeVO();
        themeVO.setReference(referenceVO);
        ApiClient.getInstance().cancelResZan(resVO.getId(), "0", themeVO.getReferInfo()).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                isZan = "0";
                view.setIsCollect(false);
                EventCenter.getInstance().post("refresh_collect", resVO.getId());
            }
        });
    }

    // Any isZan other than "0", null included, shows the document as collected.
    private void findResInfo() {
        ApiClient.getInstance().findResInfo(resVO.getId(), "0").as(bindLifecycle()).subscribe(new ProgressSubscriber<ThemeVO>(view) {
            @Override
            public void onNext(ThemeVO themeVO) {
                view.setCommentNum(themeVO.getCommentNum());
                isZan = themeVO.getIsZan();
                if ("0".equals(isZan)) {
                    view.setIsCollect(false);
                } else {
                    view.setIsCollect(true);
                }
            }
        });
    }

    // The response's getSts data goes to startOss, and uploads return false until it has arrived.
    private void getPolicy(String dir) {
        ApiClient.getInstance().getOssPolicy(dir).as(bindLifecycle()).subscribe(new ProgressSubscriber<OssVO>(view) {
            @Override
            public void onNext(OssVO ossVO) {
                startOss(ossVO.getSts());
            }
        });
    }

    private OssClient oss;

    private void loadDataFromServer() {
        ApiClient.getInstance().getDocPages(resVO).compose(RxTransformers.applySchedulers()).as(bindLifecycle()).subscribe(new ProgressSubscriber<List<DocPage>>(view) {
            @Override
            public void onNext(List<DocPage> docPages) {
                view.handleDocUrls(docPages);
            }
        });
    }

    // Each policy response builds a new client and replaces oss. The endpoint is the fixed
    // AppConfig value, so only the key pair and token differ.
    private void startOss(OssData ossData) {
        final String endpoint = AppConfig.OSS_ENDPOINT;

        OssCredentials credentials = new OssCredentials(ossData.getAccessKeyId(), ossData.getAccessKeySecret(), ossData.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OssClientImpl(view.getContext(), endpoint, credentials, conf);
    }

    @Override
    public void collect(String type) {
        // Before findResInfo has answered, isZan is null, and that takes the cancel path like any
        // value other than "0".
        if ("0".equals(isZan)) {
            addZan(type);
        } else {
            cancelResZan(type);
        }
    }

    @Override
    public void doBusiness() {
        // None of these steps waits for another, so responses may arrive in any order. All of them
        // read resVO, which processExtraData must already have set.
        loadDataFromServer();
        findResInfo();
        view.showTitleView();
        getPolicy("data/resNote/img/doc");
    }

    @Override
    public void notification(String localEvent, Object data) {
        switch (localEvent) {
            case "update_res":
                resVO = (ResData) data;
                NoteService.updateRes(resVO);
                view.setPageIndex(resVO.getLastPage());
                break;
            case "update_theme":
                ThemeVO themeVO = (ThemeVO) data;
                view.updatePopupWindow("update_theme", themeVO);
                break;
            case "refresh_theme":
                view.updatePopupWindow("refresh_theme", null);
                break;
            case "close_interface":
                ReferenceVO referenceVO = (ReferenceVO) data;
                String url = referenceVO.getUrl();
                // The page number is the file name in the URL. For .../pages/12.png, cutting
                // before the last dot gives .../pages/12, and the part after the last slash gives
                // 12, so the view gets index 11. A name that is not a whole number makes parseInt
                // throw.
                String subUrl = url.substring(0, url.lastIndexOf("."));
                subUrl = subUrl.substring(subUrl.lastIndexOf("/") + 1);
                view.setPageIndex(Integer.parseInt(subUrl) - 1);
                view.updatePopupWindow("close_interface", null);
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        // The bundle must carry "resVo" as a Parcelable ResData; courseType is only passed on to
        // the view.
        resVO = extraData.getParcelable("resVo");
        courseType = extraData.getString("courseType");
        view.setResVo(resVO, courseType);
    }

    private String photos;

    @Override
    public void saveNote(Map<String, String> note, String audioPath, List<String> imagePaths) {
        // photos is a field, so it is reset here to drop the list left by the previous save.
        photos = null;
        //上传音频
        if (!TextUtils.isEmpty(audioPath)) {
            // The audio key goes into the note only once its upload has succeeded.
            String fileName = "data/resNote/img/doc/" + StringUtils.generateId() + ".mp3";
            if (uploadPictures(fileName, audioPath)) {
                note.put("audio", fileName);
            }
        }

        //上传图片
        if (imagePaths.size() > 0) {
            for (String imagePath : imagePaths) {
                String fileName = "data/resNote/img/doc/" + StringUtils.generateId() + ".jpeg";
                // Each upload runs on the calling thread, one file at a time, before the note
                // itself is saved. A file that did not upload is left out of the note.
                if (!uploadPictures(fileName, imagePath)) {
                    continue;
                }
                if (photos == null) {
                    // Keys are joined with commas: two uploaded images give
                    // "data/resNote/img/doc/<id1>.jpeg,data/resNote/img/doc/<id2>.jpeg".
                    photos = fileName;
                } else {
                    photos += "," + fileName;
                }
            }
        }
        // If no image uploaded, photos is still null and the note gets a null "photos" entry.
        note.put("photos", photos);

        ApiClient.getInstance().saveNote(note).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                ToastUtils.show(view.getContext(), "保存日记成功");
            }
        });
    }

    // Failures are logged and reported by returning false, so saveNote leaves the file out.
    public boolean uploadPictures(String fileName, String path) {
        byte[] data = File2Bytes(path);
        // oss stays null until getPolicy's response has reached startOss, and data is null when
        // the file could not be read. In either case nothing is sent.
        if (oss == null || data == null) {
            return false;
        }
        // 构造上传请求
        OssPutRequest put = new OssPutRequest(UrlUtils.getOssBucket(), fileName, data);
        try {
            oss.putObject(put);
            Log.d("PutObject", "UploadSuccess");
            return true;
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (OssServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
        return false;
    }

}
