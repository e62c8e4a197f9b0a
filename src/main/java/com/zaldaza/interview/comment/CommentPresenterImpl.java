/*
 * Drives the comment-detail screen. processExtraData must run before doBusiness, because
 * doBusiness puts the stored root comment at position 0 of an Items list shared with the view and
 * then appends the fetched replies behind it. pushData uploads audio and photos, posts the reply
 * as JSON and appends the saved reply at the end of the list. saveScore and changeWatchAuth send
 * updates and, on success, change a comment locally and broadcast it through EventCenter. A
 * "delete_interview" notification removes a matching entry from the same list.
 */
package com.zaldaza.interview.comment;

import android.os.Bundle;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.StringUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.model.InterviewComment;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.widget.mediapanel.VoiceMedia;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

@ObserverKey("delete_interview")
public class CommentPresenterImpl extends StuBasePresenter<CommentContract.CommentView> implements CommentContract.Presenter {

    /**
     * Root comment taken from the launch extras; new replies point to it through replyId.
     */
    private InterviewComment comment;
    /**
     * List shared with the view, with the root comment at index 0 and the replies after it, so
     * every position reported to the view is an index into this list.
     */
    private Items items;

    @Override
    public void notification(String key, Object info) {
        switch (key) {
            case "delete_interview":
                InterviewComment delComment = (InterviewComment) info;
                // indexOf relies on InterviewComment equality; a comment that is not in the list
                // gives -1 and is ignored.
                int index = items.indexOf(delComment);
                if(index != -1) {
                    items.remove(index);
                    view.notifyItemRemoved(index);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void processExtraData(Bundle data) {
        comment = data.getParcelable(CommentContract.CommentView.COMMENT_KEY);
    }

    @Override
    public void doBusiness() {
        items = new Items();
        items.add(comment);
        view.setItems(items);
        // Replies are fetched by interview id and root comment id; with 3 replies the list grows
        // from 1 to 4 entries, and the view is told of 3 inserts starting at position 1.
        ApiClient.getApiService().interviewReplyCommentList(comment.getInterviewId(), comment.getId())
                .compose(RxTransformers.handleResult())
                .compose(RxTransformers.ioToMain())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<InterviewComment>>(view) {
                    @Override
                    public void onNext(List<InterviewComment> comments) {
                        items.addAll(comments);
                        view.notifyItemInsert(1, comments.size());
                    }
                });
    }

    @Override
    public void pushData(InterviewComment replyComment, String replyContent, List<BaseMedia> audioList, List<BaseMedia> photoList) {
        // Nothing is sent only when the text, the audio and the photos are all empty; any one of
        // them is enough to post.
        if(StringUtils.isEmpty(replyContent) && audioList.isEmpty() && photoList.isEmpty()) {
            return;
        }

        // The reply copies the class, interview and school-interview ids from the root comment;
        // its own id is set only after the server answers.
        InterviewComment c = new InterviewComment();
        c.setPlanclassesId(this.comment.getPlanclassesId());
        c.setClassesId(comment.getClassesId());
        c.setContent(replyContent);
        c.setInterviewId(comment.getInterviewId());
        c.setSchInterviewId(comment.getSchInterviewId());
        c.setReplyId(comment.getId());
        c.setUserName(userVO.getStuName());
        c.setCtime(DateUtils.getCurrentTime());

        // When answering another reply, its id is kept along with a quoted prefix made of that
        // user's name and text; null text becomes an empty quote.
        if(replyComment != null) {
            c.setReplyCommentId(replyComment.getId());
            String replyCommentDetail = replyComment.getContent();
            c.setReplyCommentDetail("回复 " + replyComment.getUserName() + " :" + (replyCommentDetail == null? "" : replyCommentDetail));
        }

        // Both uploads run before the post so the reply can carry their URLs.
        RxObservable<List<BaseUrl>> voiceObservables = ApiClient.getInstance().uploadMedia(view.getContext(), audioList, c.getInterviewId());
        RxObservable<List<BaseUrl>> photoObservables = ApiClient.getInstance().uploadMedia(view.getContext(), photoList, c.getInterviewId());

        ProgressSubscriber<Map<String, String>> subscriber = new ProgressSubscriber<Map<String, String>>(view) {

            @Override
            public void onNext(Map<String, String> data) {
                String id = data.get("id");
                c.setId(id);
                // The size before the add is the new reply's position; with 4 items the reply
                // lands at index 4.
                int size = items.size();
                c.setUserIcon(App.me().getUser().getPhoto());
                c.setUserId(App.me().getUserId());
                items.add(c);
                view.notifyItemInsert(size, 1);
                view.onCommentSuccess(c);
            }
        };

        // upload the media first, then post the reply as JSON
        RxObservable.zip(photoObservables, voiceObservables, (photoUrls, voiceUrls) -> {
            // Only the first uploaded audio is used, and its duration comes from the first entry
            // of audioList, which is cast to VoiceMedia.
            if(!voiceUrls.isEmpty()) {
                c.setAudioDuration(((VoiceMedia)audioList.get(0)).getDuration());
                c.setAudio(voiceUrls.get(0).getUrl());
            }
            if(!photoUrls.isEmpty()) {
                c.setPhoto(photoUrls);
            }
            return new Gson().toJson(c);
        })
                .flatMap(json -> ApiClient.getApiService().replyInterview(json))
                .compose(RxTransformers.handleResultOnMain())
                .doOnSubscribe(d -> subscriber.showProgress())
                .subscribe(subscriber);
    }

    @Override
    public void saveScore(InterviewComment c, String teachScore, String readComment) {

        // An empty score returns with no message.
        if(StringUtils.isEmpty(teachScore)) {
            return;
        }

        // Only values from 20 to 100 inclusive reach the server; "85" is sent, while "101" shows
        // the upper-bound message.
        Integer tScore = TimeUtils.parseInteger(teachScore);
        if(tScore < 20) {
            view.showSlideMessage("评分不能低于59分。");
            return;
        } else if(tScore > 100) {
            view.showSlideMessage("评分不能高于100分。");
            return;
        }

        // The preScore entry of the response is passed on; on success the stored root comment gets
        // the new score, the previous score and the comment text, and is then broadcast as
        // put_score_success.
        ApiClient.getApiService().putInterviewScore(c.getId(), teachScore, readComment)
                .compose(RxTransformers.handleResultOnMain())
                .map(data -> data.get("preScore"))

                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<String>(view) {
                    @Override
                    public void onNext(String preScore) {
                        comment.setMyScore(tScore);
                        comment.setPreScore(preScore);
                        comment.setTeacheComment(readComment);
                        view.onScoreSuccess();
                        EventCenter.getInstance().post("put_score_success", comment);
                    }
                });
    }

    @Override
    public InterviewComment getComment() {
        return comment;
    }

    @Override
    public void changeWatchAuth(String watchAuth, InterviewComment comment) {
        // On success only the comment passed in gets the new watchAuth; it is broadcast under
        // put_score_success, and the view gets onScoreSuccess.
        ApiClient.getApiService().changeWatchAuth(watchAuth, comment.getId())
                .compose(RxTransformers.handleResultOnMain())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Map<String, String>>(view) {
                    @Override
                    public void onNext(Map<String, String> data) {
                        comment.setWatchAuth(watchAuth);
                        EventCenter.getInstance().post("put_score_success", comment);
                        view.onScoreSuccess();
                    }
                });
    }
}
