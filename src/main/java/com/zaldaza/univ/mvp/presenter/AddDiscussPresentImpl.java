/*
 * Drives the screen for writing a discussion post. processExtraData loads a draft DiscussVO from
 * the launch Bundle, and the notification callbacks copy the chosen voice clip into that draft and
 * pass picked images to the view. addDiscuss sets the title and content, uploads images and voice
 * in parallel, writes the upload results back into the same draft, and submits it. On success it
 * posts "add_discuss" through EventCenter, where DiscussListPresentImpl picks it up.
 * processExtraData must run before addDiscuss or a voice selection, because both write to the
 * draft.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.mvp.contract.AddDiscussContract;
import com.zaldaza.univ.util.UnivApi;

import java.util.List;

public class AddDiscussPresentImpl extends StuBasePresenter<AddDiscussContract.AddDiscussView> implements AddDiscussContract.Presenter {

    /**
     * The one draft shared by processExtraData, notification and addDiscuss. It stays null until
     * processExtraData reads it from the Bundle.
     */
    private DiscussVO discussVO;

    private Quiz quiz;

    private boolean isHelp;

    @Override
    public void doBusiness() {
    }

    /**
     * The title and content go into the draft before any request starts, so the zip below submits
     * the same object carrying them.
     */
    @Override
    public void addDiscuss(String title, String content, List<String> locPath, String locVoice) {
        // 补充数据
        discussVO.setTitle(title);
        discussVO.setContent(content);

        // The subscriber is built before the chain so that doOnSubscribe can call showProgress on
        // this same instance. Errors fall through to ProgressSubscriber's own onError.
        ProgressSubscriber<DiscussVO> subscriber = new ProgressSubscriber<DiscussVO>(view.getContext()) {
            @Override
            public void onNext(DiscussVO discussVO) {
                // Broadcasts the created post returned by the server. DiscussListPresentImpl
                // receives it and inserts it into its list without reloading.
                EventCenter.getInstance().post("add_discuss", discussVO);
                ToastUtils.show(view.getContext(), "帖子发布成功", ToastUtils.SUCCESS);
                view.publishSuccess();
            }
        };
        // 上传图片和语音后，把结果写回帖子再提交
        RxObservable.zip(UnivApi.getInstance().uploadImages(view.getCompatActivity(), locPath, discussVO)
                , UnivApi.getInstance().uploadVoice(locVoice, discussVO)
                , RxObservable.just(discussVO)
                , (photoList, baseUrl, vo) -> {
                    // The combiner runs only after both uploads and the just-source have each
                    // emitted. vo is the same discussVO instance, so its title, content and voice
                    // fields are kept. If either upload fails, nothing is submitted and the error
                    // reaches the subscriber.
                    vo.setPhotoList(photoList);
                    vo.setAudio(baseUrl.getUrl());
                    return vo;
                })
                .flatMap(vo -> UnivApi.getInstance().addDiscuss(vo)
                )
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(am -> subscriber.showProgress()).as(bindLifecycle())
                .subscribe(subscriber);
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("voice_select", this);
        EventCenter.getInstance().register("pic_list", this);
    }

    @SuppressWarnings("ALL")
    @Override
    public void notification(String key, Object obj) {
        switch (key) {
            // The list is handed to the view unchanged. The presenter keeps no copy, and
            // addDiscuss takes its image paths as a parameter instead.
            case "pic_list":
                final List list = (List) obj;
                view.setBadgeText(list);
                view.setImageItems(list);
                break;
            case "voice_select":
                // The voice URL and duration are stored on the draft so they go out with the post.
                // The same URL is shown as the view's voice item label.
                final ThemeVO themeVO = (ThemeVO) obj;
                final String title = themeVO.getVoiceUrl();
                discussVO.setVoiceUrl(themeVO.getVoiceUrl());
                discussVO.setDuration(themeVO.getDuration());
                view.setVoiceItem(title);
                break;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        // The draft comes from the "add_discuss" parcelable, "quiz" is a Serializable, and
        // "isHelp" falls back to false when it is absent.
        discussVO = extraData.getParcelable("add_discuss");
        quiz = (Quiz) extraData.getSerializable("quiz");
        isHelp = extraData.getBoolean("isHelp",false);
    }

    @Override
    public DiscussVO getDiscuss() {
        return discussVO;
    }

    @Override
    public Quiz getQuiz() {
        return quiz;
    }

    @Override
    public boolean isHelp() {
        return isHelp;
    }
}
