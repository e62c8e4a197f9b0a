/*
 * Presenter for the exam screen: it loads the quiz list, marks the questions the user has
 * collected, lets them be collected or removed, uploads note attachments and reacts to class
 * events. setExamInfo must come first, since loading, collecting and the stopClassExam event all
 * read examInfo. createExamQuizObs shows the loading view and fetches quizzes. It then hands them
 * to loadFavQues, which fetches collected questions before passing the list on and dismissing
 * loading. favIds and collectQueMap are updated from each collect response and pushed to the view
 * after each change.
 */
package com.zaldaza.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.AppConfig;
import com.zaldaza.cloudclass.ClientConfiguration;
import com.zaldaza.cloudclass.ClientException;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.OssClient;
import com.zaldaza.cloudclass.OssClientImpl;
import com.zaldaza.cloudclass.OssCredentials;
import com.zaldaza.cloudclass.OssPutRequest;
import com.zaldaza.cloudclass.OssPutResult;
import com.zaldaza.cloudclass.OssServiceException;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.OssData;
import com.zaldaza.cloudclass.model.OssVO;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * notification gets one of these five keys. return_exam must carry an Integer, and each other key
 * must carry the type cast in its case.
 */
@ObserverKey({"stopClassExam", "update_theme", "close_interface", "refresh_theme", "return_exam"})
public class ExamPresenterImpl extends StuBasePresenter<ExamContract.ExamView> implements ExamContract.Presenter {
    private ExamAnswerInfo info;
    // Ids of collected questions, handed to the view. loadFavQues and addCollectQues append to it,
    // and removeCollectQue takes one out.
    private List<String> favIds = new ArrayList<>();
    // Maps a question id to the id of its collection record, which removeCollectQue must send.
    private Map<String, String> collectQueMap = new HashMap<>();
    private OssClient oss;

    // Runs when the quiz request is subscribed; d is not read.
    private void showLoading(Disposable d) throws Exception {
        view.showLoadingView();
    }

    private void loadFavQues(List<Quiz> quizList) {
        // A null classesId skips the collected-question request and shows the quizzes at once.
        if (examInfo.getClassesId() != null) {
            ApiClient.getInstance().getCollectQues(examInfo, "1").as(bindLifecycle()).subscribe(new ProgressSubscriber<List<CollectErrorClassVO>>(view) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.handleQuizList(quizList);
                    view.dismissLoadingView();
                }

                @Override
                public void onNext(List<CollectErrorClassVO> list) {
                    // With a null or empty list, the view's collected state is left as it was.
                    if (list != null && list.size() > 0) {
                        for (CollectErrorClassVO collectErrorClassVO : list) {
                            // An entry with an empty queId stays out of favIds but is still put in
                            // collectQueMap under that key.
                            if (!TextUtils.isEmpty(collectErrorClassVO.getQueId())) {
                                favIds.add(collectErrorClassVO.getQueId());
                            }
                            collectQueMap.put(collectErrorClassVO.getQueId(), collectErrorClassVO.getCollectQueId());
                        }
                        view.setFavIds(favIds);
                        view.setCollectQueMap(collectQueMap);
                    }
                    view.handleQuizList(quizList);
                    view.dismissLoadingView();
                }
            });
        } else {
            view.handleQuizList(quizList);
            view.dismissLoadingView();
        }


    }

    // Each call builds a fresh client from the policy's key pair and token and replaces oss.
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
    public void createExamQuizObs(final ExamInfo examInfo, ExamAnswerInfo examAnswerInfo, final List<Quiz> quizList, final boolean isClassExam) {
        // loadFavQues reads the examInfo field, not this parameter, so setExamInfo must have run.
        ApiClient.getInstance().getExamQuizList(examInfo, examAnswerInfo, quizList, isClassExam)
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(d -> showLoading(d))
                .as(bindLifecycle()).subscribe(new ProgressSubscriber<List<Quiz>>(view) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On success, loading is dismissed by loadFavQues instead.
                view.dismissLoadingView();
            }

            @Override
            public void onNext(List<Quiz> quizzes) {
                loadFavQues(quizzes);
                // setExamAnswerInfo runs right after loadFavQues starts, so it may come before the
                // view has the quiz list.
                if (isClassExam) {
                    view.setExamAnswerInfo();
                }
            }
        });
    }

    private ExamInfo examInfo;

    @Override
    public void findResInfo(String resId) {
        ApiClient.getInstance().findResInfo(resId, "1").as(bindLifecycle()).subscribe(new ProgressSubscriber<ThemeVO>(view) {
            @Override
            public void onNext(ThemeVO themeVO) {
                view.setCommentNum(themeVO.getCommentNum());
            }
        });
    }

    @Override
    public void getPolicy() {
        ApiClient.getInstance().getOssPolicy("data/resNote/img/exam").as(bindLifecycle()).subscribe(new ProgressSubscriber<OssVO>(view) {
            @Override
            public void onNext(OssVO ossVO) {
                startOss(ossVO.getSts());
            }
        });
    }

    @Override
    public void notification(String localEvent, Object data) {
        switch (localEvent) {
            case "stopClassExam":
                ClassMsg classMsg = (ClassMsg) data;
                // The event applies to this exam only when both the plan class id and the class id
                // match, so examInfo must be set and the message ids non-null. An exam of type "2"
                // returns without committing; any other type is committed.
                if (classMsg.getPlanclassesId().equals(examInfo.getPlanclassesId()) && classMsg.getClassesId().equals(examInfo.getClassesId())) {
                    if ("2".equals(examInfo.getType())) {
                        return;
                    }
                    view.commit();
                }
                break;
            case "update_theme":
                ThemeVO themeVO = (ThemeVO) data;
                view.updatePopupWindow("update_theme", themeVO);
                break;
            case "refresh_theme":
                view.updatePopupWindow("refresh_theme", null);
                break;
            case "close_interface":
                view.updatePopupWindow("close_interface", null);
                break;
            case "return_exam":
                // data is unboxed from an Integer, so null or another type throws.
                int index = (int) data;
                view.setScrollToPosition(index);
                break;
        }
    }


    // Nothing starts here; the quiz list loads only when createExamQuizObs is called.
    @Override
    public void doBusiness() {

    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void receiveExam(Map<String, String> params) {
        ProgressSubscriber<BaseVO> subscriber = new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                view.receiveSucceed();
            }
        };
        // The subscriber is built first so that the subscribe hook can show its progress text
        // before the request goes out.
        ApiClient.getInstance().receiveExam(params).doOnSubscribe(d -> subscriber.showProgress("正在加载，请稍后！")).as(bindLifecycle()).subscribe(subscriber);
    }

    @Override
    public void addCollectQues(String queName, String queContent, String queId, String quizType, int position) {
        // On success, the returned collection id is recorded for this question so that
        // removeCollectQue can find it later.
        ApiClient.getInstance().addCollectQue(examInfo.getClassesId(), examInfo.getKnowId(), queId, quizType, 1).as(bindLifecycle()).subscribe(new ProgressSubscriber<CollectErrorClassVO>(view) {
            @Override
            public void onNext(CollectErrorClassVO collectErrorClassVO) {
                collectQueMap.put(queId, collectErrorClassVO.getCollectQueId());
                favIds.add(queId);
                view.setCollectQueMap(collectQueMap);
                view.setFavIds(favIds);
                view.setIsCollect(true);
                ToastUtils.show(view.getContext(), "收藏成功");
            }
        });
    }

    @Override
    public void removeCollectQue(String queId) {
        // queId must have been recorded by loadFavQues or addCollectQues; otherwise get returns
        // null, and null is what gets sent.
        ApiClient.getInstance().removeCollectQue(collectQueMap.get(queId)).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                // Only favIds changes; the collectQueMap entry is kept.
                favIds.remove(queId);
                view.setFavIds(favIds);
                view.setIsCollect(false);
            }
        });
    }

    private String photos;


    @Override
    public void saveNote(Map<String, String> note, String audioPath, List<String> imagePaths) {
        // photos is a field, so it is reset here to drop the list left by the previous save.
        photos = null;
        //上传音频
        if (!TextUtils.isEmpty(audioPath)) {
            String fileName = "data/resNote/img/exam/" + StringUtils.generateId() + ".mp3";
            if (uploadPictures(fileName, audioPath)) {
                note.put("audio", fileName);
            }
        }

        //上传图片
        if (imagePaths.size() > 0) {
            for (String imagePath : imagePaths) {
                String fileName = "data/resNote/img/exam/" + StringUtils.generateId() + ".jpeg";
                if (!uploadPictures(fileName, imagePath)) {
                    continue;
                }
                if (photos == null) {
                    photos = fileName;
                } else {
                    // Uploaded keys are joined with commas: two successes give
                    // "data/resNote/img/exam/<id1>.jpeg,data/resNote/img/exam/<id2>.jpeg".
                    photos += "," + fileName;
                }
            }
        }
        // With no image uploaded, photos is null, and so is the note's "photos" entry.
        note.put("photos", photos);

        // The note is sent only after every upload above has returned, with whichever keys
        // succeeded.
        ApiClient.getInstance().saveNote(note).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(view) {
            @Override
            public void onNext(BaseVO baseVO) {
                ToastUtils.show(view.getContext(), "保存日记成功");
            }
        });
    }

    @Override
    public void setExamInfo(ExamInfo examInfo) {
        this.examInfo = examInfo;
    }

    // Reads the file into memory in chunks of up to 1024 bytes and returns it whole. It returns
    // null when opening or reading throws IOException.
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

    public boolean uploadPictures(String fileName, String path) {
        // 构造上传请求
        OssPutRequest put = new OssPutRequest(UrlUtils.getOssBucket(), fileName, File2Bytes(path));
        try {
            // Runs on the calling thread and needs oss from getPolicy. Failures are logged and
            // return false, so saveNote leaves the file out of the note.
            OssPutResult putResult = oss.putObject(put);
            Log.d("PutObject", "UploadSuccess");

            // The ETag and request id of the stored object are logged from the put result.
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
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
