/*
 * Handles the screen where a user answers an interview. pushData checks the input and builds an
 * InterviewComment. If a video was picked, it compresses and uploads it to Polyv, showing progress
 * in a dialog that can be cancelled. When that stream completes, addComment uploads photos and
 * voice files alongside the video registration, serializes the comment to JSON and posts it, then
 * notifies the event center and the view. processExtraData must run first, because both paths
 * dereference the interview it loads. uploader, videoCompressTask and videoDisposable hold the
 * running video work so that cancelling or destroying can stop it.
 */
package com.zaldaza.interview.answer;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.FileUtils;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.Disposable;
import io.reactivex.ObservableEmitter;
import com.zaldaza.cloudclass.MainThreadSchedulers;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.model.InterviewDetail;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.MessageException;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.widget.mediapanel.VoiceMedia;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.easefun.polyvsdk.upload.PolyvUploader;
import com.easefun.polyvsdk.upload.PolyvUploaderManager;
import com.google.gson.Gson;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.List;
import java.util.Map;

public class AnserPresenterImpl extends StuBasePresenter<AnswerContract.View2> implements AnswerContract.Presenter {
    /**
     * This is null until processExtraData has read it from the extras.
     */
    private InterviewDetail interview;
    private PolyvUploader uploader;
    private VideoCompress.VideoCompressTask videoCompressTask;
    private Disposable videoDisposable;

    /**
     * zip emits only once every source has produced a value. That is why an empty plVid is
     * replaced by just(""), not left as an empty stream. The JSON is posted only after all three
     * sources finish.
     */
    private void addComment(InterviewComment comment, List<BaseMedia> voices, List<BaseMedia> photos, String bjyVd) {
        RxObservable<String> voideObser;
        if (TextUtils.isEmpty(comment.getPlVid())) {
            voideObser = RxObservable.just("");
        } else {
            // The server's answer to registering the Polyv id is reduced to its "videoId" entry.
            // That value replaces nothing on the comment until the zip function below stores it.
            voideObser = ApiClient.getApi()
                    .addInterviewVideo(comment.getInterviewId(), comment.getPlVid())
                    .compose(RxTransformers.handleResult()).map(data -> data.get("videoId"));
        }
        RxObservable<List<BaseUrl>> photoObser = ApiClient.getUploadApi()
                .uploadFiles(view.getContext(), photos, comment.getInterviewId());
        RxObservable<List<BaseUrl>> audioObser = ApiClient.getUploadApi()
                .uploadFiles(view.getContext(), voices, comment.getInterviewId());
        ProgressSubscriber<Map<String, String>> subscriber = new ProgressSubscriber<Map<String,
                String>>(
                view) {
            @Override
            public void onNext(Map<String, String> data) {
                // The comment takes the server-assigned id and the current user's id and photo
                // before it is broadcast under "my_replay_success" and handed to the view.
                String id = data.get("id");
                comment.setId(id);
                comment.setUserId(App.me().getUser().getId());
                comment.setUserIcon(App.me().getUser().getPhoto());
                EventCenter.getInstance().post("my_replay_success", comment);
                view.commentSuccess(comment);
            }
        };
        RxObservable.zip(voideObser, photoObser, audioObser, (vId, purls, aurls) -> {
            if (!TextUtils.isEmpty(vId)) {
                comment.setVideoId(vId);
            }
            if (!aurls.isEmpty()) {
                // Only the first voice's duration and the first uploaded audio URL are kept. The
                // cast assumes the first voice item is a VoiceMedia.
                comment.setAudioDuration(((VoiceMedia) voices.get(0)).getDuration());
                comment.setAudio(aurls.get(0).getUrl());
            }
            if (!purls.isEmpty()) {
                comment.setPhoto(purls);
            }
            // watchAuth is set on every post, even when bjyVd is null.
            comment.setWatchAuth(bjyVd);
            return new Gson().toJson(comment);
        })
                .flatMap(json -> ApiClient.getApi().replyInterview(json))
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(s -> subscriber.showProgress())
                .subscribe(subscriber);

    }

    /**
     * Runs through doOnDispose, so disposing the video subscription pauses the upload and cancels
     * compression. That disposal comes from the dialog's cancel button or from onDestroy.
     */
    private void cancelUpload() throws Exception {
        if (uploader != null) {
            uploader.pause();
        }
        if (videoCompressTask != null) {
            videoCompressTask.cancel(true);
        }
    }


    private void compressAndUpload(String video, InterviewComment comment,
                                   ObservableEmitter<String> emitter)
            throws Exception {
        // The output goes in the cache directory and is named after the input file. For example,
        // an input clip.mov is written to compress_clip.mp4, and a second run for the same file
        // name reuses that path.
        String dir = FileUtils.getCacheDirPath(view.getContext()) + File.separator + "compress_" + FileUtils.getFileNameNoExtension
                (video) + ".mp4";
        // The listener drives the emitter in order: compression progress, then upload progress,
        // then either complete or error.
        videoCompressTask = VideoCompress.b(video, dir, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // The uploader field is about to be replaced, so an earlier upload still running
                // is paused first.
                if (uploader != null && uploader.isUploading()) {
                    uploader.pause();
                }
                String vName = userVO.getStuName() + "-回复-" + interview.getTitle();
                uploader = PolyvUploaderManager.getPolyvUploader(dir, vName, vName,
                        interview.getPlCataId());
                uploader.setUploadListener(new PolyvUploader.UploadListener() {
                    @Override
                    public void fail(int errorCode) {
                        emitter.onError(new MessageException("上传失败。"));
                    }

                    @Override
                    public void success(long length, String videoId) {
                        // plVid must be set before onComplete. onComplete in pushData calls
                        // addComment, which reads getPlVid to decide whether to register a video.
                        comment.setPlVid(videoId);
                        emitter.onComplete();
                    }

                    @Override
                    public void upCount(long count, long total) {
                        // Progress becomes an integer percentage. For example, count 512 of total
                        // 2048 gives 25, shown as 正在上传视频25%, where %% prints a literal percent
                        // sign.
                        int pro = (int) (count * 100 / total);
                        emitter.onNext(String.format("正在上传视频%s%%", pro));
                    }
                });
                uploader.start();
            }

            @Override
            public void onProgress(float progress) {
                // The float progress is truncated, so 37.8 is shown as 37%.
                emitter.onNext(String.format("正在压缩视频%s%%", (int) progress));
            }

            @Override
            public void onFail() {
                emitter.onError(new MessageException("压缩失败。"));
            }
        });
    }


    @Override
    public void notification(String key, Object data) {

    }

    @Override
    public void doBusiness() {
    }

    @Override
    public InterviewDetail getInterview() {
        return interview;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposing here triggers cancelUpload through doOnDispose, so compression and upload stop
        // with the screen.
        if (videoDisposable != null) {
            RxTransformers.dispose(videoDisposable);
        }
    }

    @Override
    public void processExtraData(Bundle extras) {
        interview = extras.getParcelable(AnswerContract.View2.EXTRA_INTERVIEW);
    }

    @Override
    public void pushData(String text, List<BaseMedia> voices, List<BaseMedia> photos,
                         List<BaseMedia> video, String bjyVd) {
        // Only non-teacher roles are checked. They need text, type "0" also needs a video, and
        // type "1" also needs a voice. Each failure shows the interview's tip and posts nothing.
        if (!interview.isTeacherRole()) {
            if (TextUtils.isEmpty(text)) {
                view.showSlideMessage(interview.getTip());
                return;
            }
            if ("0".equals(interview.getType()) && video.isEmpty()) {
                view.showSlideMessage(interview.getTip());
                return;
            }
            if ("1".equals(interview.getType()) && voices.isEmpty()) {
                view.showSlideMessage(interview.getTip());
                return;
            }
        }
        InterviewComment comment = new InterviewComment();
        comment.setPlanclassesId(interview.getPlanclassesId());
        comment.setClassesId(interview.getClassesId());
        comment.setContent(text);
        comment.setInterviewId(interview.getInterviewId());
        comment.setSchInterviewId(interview.getSchInterviewId());
        comment.setUserName(userVO.getStuName());
        comment.setCtime(DateUtils.now());
        comment.setUserRole(interview.getUserRole());
        RxObservable<String> video1;
        // An empty observable completes at once, so addComment runs immediately with no plVid, and
        // no compression or upload starts.
        if (video.isEmpty()) {
            video1 = RxObservable.empty();
        } else {
            video1 = uploadVideo(comment, video.get(0).getPath());
        }
        // Each progress string passed to onNext is shown in one reused dialog. The dialog cannot
        // be dismissed except through its cancel button, which cancels this subscriber.
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(
                view) {

            private void onCancelClicked(MaterialDialog dialog, DialogAction action) {
                this.cancel();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                addComment(comment, voices, photos, bjyVd);
            }

            @Override
            public void showDialog(String data) {
                // This stops a dialog from being built for a view that has gone away.
                if (isViewDetached()) {
                    return;
                }
                // The dialog is created on the first message; later messages only replace its
                // text.
                if (dialog == null) {
                    dialog = new MaterialDialog.Builder(contextRef.get())
                            .progress(true, 0)
                            .cancelable(false)
                            .negativeText("取消")
                            .onNegative((d, action) -> onCancelClicked(d, action))
                            .content(data)
                            .show();
                } else {
                    dialog.setContent(data);
                }
            }

            @Override
            public void onNext(String data) {
                showDialog(data);
            }
        };
        // Both scheduling steps use the main-thread scheduler, so compression and upload callbacks
        // reach the dialog on the UI thread. The disposable is kept so onDestroy can stop the
        // work.
        videoDisposable = video1
                .subscribeOn(MainThreadSchedulers.get())
                .observeOn(MainThreadSchedulers.get())
                .doOnDispose(() -> cancelUpload())
                .subscribeWith(subscriber)
                .getDisposable();
    }


    public RxObservable<String> uploadVideo(InterviewComment comment, String video) {
        // create defers the work until subscription, and each subscription starts a new
        // compression and upload that reports through its own emitter.
        return RxObservable.create(e -> compressAndUpload(video, comment, e));
    }

}
