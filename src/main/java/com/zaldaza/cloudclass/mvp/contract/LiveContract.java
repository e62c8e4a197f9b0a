/*
 * Defines the live class screen. The presenter drives playback, resource and document lists, chat,
 * reward payment, sharing and trial timing. Two extra views, ResView and ChatView, are attached
 * through setResView and setMessageView and do not extend BaseView. The main LiveView gets player,
 * chat, payment, share and audition callbacks, and its getCurrentTime is its only method that
 * returns a value.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.im.model.ZYChatMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import me.drakeet.multitype.Items;

public interface LiveContract {
    /**
     * Secondary view for the resource list; it is separate from LiveView, so a presenter can only
     * reach it after setResView.
     */
    interface ResView {
        void setItems(Items items);

        void handleResult(Object result);

        void setRefreshing(boolean refreshing);
    }

    /**
     * Secondary view for chat messages, attached through setMessageView; addMessages takes a
     * refresh flag to tell a reload from an append.
     */
    interface ChatView {
        void addMessage(ZYChatMessage message);

        void addMessages(List<ZYChatMessage> messages, boolean refresh);

        void showMessage(ZYChatMessage message);
    }

    interface Presenter extends BasePresenter<LiveView> {
        /**
         * Implicitly public static final key string, shared by every implementer of the presenter.
         */
        String LAST_LOAD_TIME = "lastLoadTime";

        void handleTrial();

        void loadResData();

        /**
         * Takes the playback position as a long.
         */
        void positionChange(long position);

        void moveResFragment(int position);

        /**
         * Returns values synchronously, as getLive does; the other presenter methods are void.
         */
        ClassVO getClassesItem();

        void saveLastWatchTime(long totalDuration);

        void videoItemClick(ResData resData, int ppos);

        void docItemClick(ResData resData);

        void getSpeechList();

        void getTextList();

        void setMessageView(ChatView chatView);

        /**
         * Receives the player itself so the presenter can act on it with the chosen rate index.
         */
        void onAliRateSelect(BasePlayer mPlayer, int selectRate);

        /**
         * Carries the rate list and download task; the view's showRateSelectDialog takes the same
         * three values.
         */
        void selectDownloadRate(int selectRate, TaskInfo task, List<VideoRate> mVideoRateList);

        void startTime();

        /**
         * Takes both a duration and the current time as longs, while saveLastWatchTime takes only
         * the duration.
         */
        void saveLiveWatchInfo(long totalDuration, long nowTime);

        void onLiveFinish();

        void onDownloadClick(List<VideoRate> mVideoRateList, int selectRate);

        LiveVo getLive();

        void sendMessage(ZYChatMessage message);

        void sendTextMessage(String string);

        /**
         * Takes a primitive double, while startWechatPay below takes a boxed Double that may be
         * null.
         */
        void sendRewardMessage(double money);

        void startWechatPay(Double money);

        void getShareTemplate();

        /**
         * Void; the built share parameter is delivered to the given subscriber.
         */
        void createShareParam(ProgressSubscriber<BaseShareParam> progressSubscriber);

        void setResView(ResView resView);
    }

    /**
     * Main view of the live screen, extending BaseView unlike ResView and ChatView.
     */
    interface LiveView extends BaseView {
        void moveResFragment(int ppos);

        void startVideoResPlayer(ResData data);

        void setFlowerNum(String totalNum);

        void setWatchNum(String watchNum);

        void setupChat();

        void setVideoHead(Video video);

        void showPlayerMessage(String message);

        void handleResMessage(ZYChatMessage zyChatMessage);

        void startPlayer(Video video, boolean isFirst);

        void showLeaveDialog();

        void onCommentFinish();

        void showCommentDialog();

        void handleWechatMessage(Object result);

        void isSend(boolean isSend);

        void gotoSign(LiveVo live);

        void startVideoDownload(TaskInfo taskInfo);

        void showRateSelectDialog(List<VideoRate> mVideoRateList, int selectRate, TaskInfo task);

        void handleDocUpdate(ResData data);

        void handleDocData(List<DocPage> docPageList);

        /**
         * Receives a WeChat SDK PayReq to send.
         */
        void sendReq(PayReq request);

        void setVideoEnd(Video video);

        void finish();

        void setShowShareDialog(List<InvitingCardVO> mInvitingCardList);

        void setPlayVideoHead(boolean open);

        void setSpeechList(List<String> text);

        void setKnowledgePoint(List<KnowledgePoint> points);

        void onBackPressed();

        /**
         * The parameter is a String despite its name.
         */
        void showAuditionTime(String JSONObject);

        void stopAudition();

        void hideAuditionTime();

        /**
         * Lets the presenter read a time value from the view.
         */
        long getCurrentTime();
    }
}
