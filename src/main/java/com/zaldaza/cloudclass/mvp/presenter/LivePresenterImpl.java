/*
 * Drives the live-class screen: it receives a LiveVo through processExtraData, then doBusiness
 * chooses what the player area shows (a start countdown, a not-open message, or handleTrial, which
 * gates playback on sign-up and trial allowance). Chat starts when setMessageView is called.
 * History is either appended at once while live, or grouped by ctime into messageMap after the
 * live ends and released by positionChange as replay advances. Real-time sysType "4" messages are
 * routed to the main view as resource updates. Downloads build a TaskInfo from either the live or
 * the last opened video resource (chosen by isLive), ask for storage permission, pick a rate, then
 * queue the task. processExtraData must run before any method that reads liveVo.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;
import com.zaldaza.android.mvp.MvpView;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.android.player.videodownload.DownloadManager;
import com.zaldaza.android.player.videodownload.TaskInfo;
import com.zaldaza.android.player.videoplayer.BasePlayer;
import com.zaldaza.android.resource.model.DocPage;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.ChatJoinResult;
import com.zaldaza.cloudclass.ChatManager;
import com.zaldaza.cloudclass.ChatMessageEvent;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.PermissionUtils;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LiveChat;
import com.zaldaza.cloudclass.model.LiveChatData;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.mvp.contract.LiveContract;
import com.zaldaza.cloudclass.ui.classroom.res.ResourceLauncher;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.MessageFilter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.im.model.ZYChatMessage;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;

/**
 * 直播播放
 *
 * @see LiveContract.LiveView
 * @see LiveVo
 */
@ObserverKey({"auth_error", "reloadChatList",
        "wechat_pay_callback", "comment_teacher_finish", "update_res"
        , "exam_finish", "update_topic"})
@AutoState
public class LivePresenterImpl extends StuBasePresenter<LiveContract.LiveView> implements LiveContract.Presenter {

    /**
     * 聊天默认回复列表
     */
    public static final String FLOWER_CHAT_LIST = "/data/app/json/chat/default.o";
    /**
     * 直播VO
     */
    @AutoState
    private LiveVo liveVo;
    /**
     * 班级item
     */
    @AutoState
    private ClassVO classVO;
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;
    /**
     * 按时间排序的聊天信息
     */
    private Map<Long, Collection<ZYChatMessage>> messageMap;
    /**
     * 信息过滤
     */
    private MessageFilter messageFilter = new MessageFilter();
    /**
     * 聊天界面
     */
    private LiveContract.ChatView messageView;
    /**
     * 随机选取默认回复
     */
    private Random random = new Random();
    /**
     * 是否直播
     */
    private boolean isLive = true;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 默认回复文本
     */
    private List<String> textList = new ArrayList<>();
    /**
     * 任务信息
     */
    private TaskInfo taskInfo;
    /**
     * 资源界面
     */
    private LiveContract.ResView resView;
    /**
     * 当前播放的视频资源
     */
    private ResData videoItem;
    /**
     * sp操作类
     */
    private SharedPrefsUtils spUtils = new SharedPrefsUtils();

    /**
     * 增加送花数
     */
    private void addFlowerNum() {
        // The server-side counter is bumped, then the local count is raised by one and shown at
        // once; startGetInfoNum later overwrites it with the server value on each poll.
        ApiClient.getInstance().increaseCount(liveVo.getId(), "flowerNum");
        liveVo.setFlowerNum(liveVo.getFlowerNum() + 1);
        view.setFlowerNum(String.valueOf(liveVo.getFlowerNum()));
    }

    /**
     * 转换成信息
     *
     * @param liveChatData data
     * @return RxObservable<ZYChatMessage>
     * @throws Exception e
     */
    @NonNull
    private RxObservable<ZYChatMessage> toChatMessages(LiveChatData liveChatData) throws Exception {
        // Side effect: startTime becomes the base that positionChange adds the playback position
        // to when releasing replay messages. getMessageFromOss reaches this through flatMap.
        startTime = liveChatData.getStartTime();
        return RxObservable.fromIterable(liveChatData.getChatMessage());
    }

    @Override
    public void setMessageView(LiveContract.ChatView messageView) {
        // The view is stored before joining because both the history load and the real-time
        // subscriber started by joinChatRoom write to messageView.
        this.messageView = messageView;
        joinChatRoom();
    }

    /**
     * 添加下载任务
     *
     * @param taskInfo 任务
     */
    private void addTask(TaskInfo taskInfo) {
        DownloadManager.getInstance().addTask(taskInfo);
        // The view is told about the task only after DownloadManager has queued it.
        view.startVideoDownload(taskInfo);
    }

    /**
     * 试听倒计时
     */
    private void auditionCountdown() {

        // trialTime is treated as seconds here; a negative value shows an error tip and starts no
        // countdown, while zero falls through to the remaining-time calculation.
        int trialTime = liveVo.getTrialTime();
        if (trialTime < 0) {
            DialogUtils.showTip(view.getContext(), "提示", "试听时长数据有误");
            return;
        }

        // Remaining seconds are the trial start (hasTrialTime in ms divided by 1000) plus
        // trialTime minus now. For example, a start at second 10000, trialTime 600 and now at
        // second 10200 give count 400.
        int count = (int) ((int) (DateUtils.toMillis(liveVo.getHasTrialTime()) / 1000L + trialTime) - DateUtils.currentSeconds());

        // A negative count means the allowance has already run out, so audition stops at once;
        // zero still goes through countdown(0).
        if (count < 0) {
            view.stopAudition();
            return;
        }

        // Each tick is ignored; only completion matters, and it ends the audition.
        RxTransformers.countdown(count)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Integer>(view) {


                    @Override
                    public void onNext(Integer value) {
                    }

                    @Override
                    public void onComplete() {
                        view.stopAudition();
                    }
                });
    }

    /**
     * 拉取直播后的聊天信息
     *
     * @param key      key值
     * @param now      现在时间
     * @param liveChat 聊天返回
     * @return RxObservable
     * @throws Exception e
     */
    private RxObservable<ZYChatMessage> fetchChatAfterLive(String key, long now, LiveChat liveChat) throws Exception {
        // The load time is saved under the key before the source is chosen, so the next
        // loadChatMessageAfterLive request passes it as `last` even if this fetch emits nothing.
        spUtils.putLong(key, now);

        // There are two sources: a URL means the messages are in a JSON file fetched by
        // getMessageFromOss, otherwise inline msg data is expanded through ChatManager. Either way
        // startTime is set from the chat data.
        if (!TextUtils.isEmpty(liveChat.getUrl())) {
            return getMessageFromOss(liveChat.getUrl());
        } else if (liveChat.getMsg() != null) {

            LiveChatData chat = liveChat.getMsg();
            startTime = chat.getStartTime();
            // sysType "4" messages are dropped from history, the same type that joinChatRoom sends
            // to handleResMessage in real time.
            return
                    ChatManager.getInstance()
                            .fetchChatMessages(liveVo.getScheduleId(), chat.getChatMessage())
                            .flatMap(RxObservable::fromIterable)
                            .filter(m -> !"4".equals(m.getSysType()));
        }
        // With neither a URL nor msg the stream is empty, so the caller receives an empty map or
        // list.
        return RxObservable.empty();
    }

    /**
     * 倒计时结束
     */
    private void countdownEnd() {
        // Other listeners get the updated LiveVo first. Marking hasTrial "0" with the current time
        // makes handleTrial consume one trial and makes auditionCountdown measure from now.
        EventCenter.getInstance().post("live_update", liveVo);
        if (!liveVo.isTrial()) {
            liveVo.setHasTrial("0");
            liveVo.setHasTrialTime(DateUtils.currentTimeString());
        }
        handleTrial();
    }

    /**
     * 下载检查
     *
     * @param taskInfo 任务
     * @param url      url
     */
    private void downLoadCheck(TaskInfo taskInfo, String url) {
        // The server resolves the download address. Only type 2 tasks take the resolved URL; other
        // types keep what selectDownloadRate set before queueing.
        ApiClient.getInstance().getDownloadUrl(liveVo, url)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseUrl>(view) {
                    @Override
                    public void onNext(BaseUrl baseUrl) {
                        // For type 2 tasks the resolved URL replaces the one picked from the rate
                        // list.
                        if (taskInfo.isType2()) {
                            taskInfo.setUrl(baseUrl.getUrl());
                        }
                        addTask(taskInfo);
                    }
                });
    }

    /**
     * 拉取直播中的信息
     *
     * @param key      key值
     * @param now      当前时间
     * @param liveChat 直播中数据
     * @return RxObservable
     * @throws Exception e
     */
    private RxObservable<ZYChatMessage> fetchChatOnLive(String key, long now, LiveChat liveChat) throws Exception {
        // Same logic as fetchChatAfterLive, including the shared load-time key and dropping
        // sysType "4". The two differ only in how their callers collect the result.
        spUtils.putLong(key, now);

        if (!TextUtils.isEmpty(liveChat.getUrl())) {
            return getMessageFromOss(liveChat.getUrl());
        } else if (liveChat.getMsg() != null) {

            LiveChatData chat = liveChat.getMsg();
            startTime = chat.getStartTime();
            return
                    ChatManager.getInstance()
                            .fetchChatMessages(liveVo.getScheduleId(), chat.getChatMessage())
                            .flatMap(RxObservable::fromIterable)
                            .filter(m -> !"4".equals(m.getSysType()));
        }
        return RxObservable.empty();
    }

    /**
     * 获取知识点
     */
    private void getKnowledgePoint() {
        // Only scheduleId is passed as a filter; the nulls and -1 values are passed as they stand.
        ApiClient.getInstance().getKnowledgePoints(liveVo.getScheduleId(), null, null, -1, -1)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<KnowledgePoint>>(view) {
                    @Override
                    public void onNext(List<KnowledgePoint> knowledgePoints) {
                        // An empty result leaves the view untouched.
                        if (knowledgePoints.size() > 0) {
                            view.setKnowledgePoint(knowledgePoints);
                        }
                    }
                });

    }

    /**
     * 从oss获取消息
     *
     * @param url url 链接
     * @return RxObservable
     */
    @NonNull
    private RxObservable<ZYChatMessage> getMessageFromOss(String url) {
        // The relative path is made absolute with UrlUtils.getFullUrl and parsed as LiveChatData;
        // toChatMessages then records startTime and emits each message.
        return ApiClient.getInstance().getJson(
                UrlUtils.getFullUrl(url),
                LiveChatData.class
        ).flatMap(this::toChatMessages);
    }

    /**
     * 获取分享信息
     *
     * @return BaseShareParam
     */
    private BaseShareParam getShareParam() {
        String shareUrl = liveVo.getShareUrl();
        // Without a configured share URL, one is built from the app base URL and the schedule,
        // plan-class and class ids, with "acctest" as licence code when the user has none.
        if (TextUtils.isEmpty(shareUrl)) {
            String licenceCode = userVO.getLicenseCode();
            if (TextUtils.isEmpty(licenceCode)) {
                licenceCode = "acctest";
            }
            shareUrl = String.format(Locale.getDefault(), "%sweixinApi/leadIn.html?licenseCode=%s&scheduleId=%s&planclassesId=%s&classesId=%s", App.me().getBaseUrl(), licenceCode, liveVo.getScheduleId(), liveVo.getPlanclassesId(), liveVo.getClassesId());
        }
        String shareTitle = liveVo.getShareTitle();
        // The default title joins the class name, the formatted start time and the activity name
        // in 《》.
        if (TextUtils.isEmpty(shareTitle)) {

            shareTitle = String.format(Locale.getDefault(), "%s%s准时开讲《%s》",
                    liveVo.getClassesName(),
                    DateUtils.formatStartTime(liveVo.getStartTime())
                    , liveVo.getActivityName());
        }
        String shareDesc = liveVo.getShareDesc();
        // The default description names the lecturer and the activity.
        if (TextUtils.isEmpty(shareDesc)) {

            shareDesc = String.format(Locale.getDefault(), "%s老师为你深度开讲%s,我们不见不散",
                    liveVo.getLecturerName(),
                    liveVo.getActivityName()
            );
        }
        ShareParamWebPage shareParamWebPage = new ShareParamWebPage(shareTitle, shareDesc, shareUrl);
        // A missing share icon falls back to UrlUtils.DEFAULT_SHARE_ICON; a given one is made
        // absolute.
        if (TextUtils.isEmpty(liveVo.getShareIcon())) {
            shareParamWebPage.setImage(new ShareImage(UrlUtils.DEFAULT_SHARE_ICON));
        } else {
            shareParamWebPage.setImage(new ShareImage(UrlUtils.getFullUrl(liveVo.getShareIcon())));
        }

        return shareParamWebPage;
    }

    /**
     * 拼装beginning or ending url
     *
     * @param videoUrl 视频地址
     * @param head     是否片头
     * @return video 播放连接
     */
    private Video getVideo(String videoUrl, boolean head) {
        // Wraps one URL as a Video with a single "高清" rate and an empty id. The head gets type "0"
        // with plVidBegin, the ending gets type "2" with plVidEnd.
        Video video = new Video();
        List<VideoRate> rates = new ArrayList<>();
        VideoRate rate = new VideoRate();
        rate.setType("高清");
        rate.setUrl(videoUrl);
        rates.add(rate);
        video.setId("");
        if (head) {
            video.setType("0");
            video.setPlVid(liveVo.getPlVidBegin());
        } else {
            video.setType("2");
            video.setPlVid(liveVo.getPlVidEnd());
        }
        video.setList(rates);
        return video;
    }

    /**
     * 显示加载界面
     *
     * @param disposable d
     * @throws Exception e
     */
    private void showResLoading(Disposable disposable) throws Exception {
        // Used as the doOnSubscribe hook of loadResData, so the refresh indicator appears when the
        // request is subscribed. onNext and onError clear it.
        resView.setRefreshing(true);
    }

    /**
     * 加入聊天室
     */
    private void joinChatRoom() {
        // isJoined is read before joining so that setupChat receives the state from before this
        // join.
        final String scheduleId = liveVo.getScheduleId();
        final boolean isJoined = ChatManager.getInstance().isJoined(scheduleId);
        // History is requested before the room join starts, so the two run independently.
        loadChatMessage();

        ChatManager.getInstance()
                .joinChat(view.getCompatActivity(), scheduleId, liveVo.isStarting(),
                        new ProgressSubscriber<ChatJoinResult>((MvpView) null) {

                            @Override
                            public void onNext(ChatJoinResult result) {
                                if (result == ChatJoinResult.JOIN_SUCCESS) {
                                    setupChat(isJoined);
                                }
                            }
                        },
                        new ProgressSubscriber<ChatMessageEvent>((MvpView) null) {
                            // joinTime is taken when this subscriber is built, just before
                            // joining. A resource message whose ctime is earlier, such as one
                            // replayed from before the join, is not handed to the view.
                            private long joinTime = DateUtils.currentMillis();

                            // Errors on the message stream are swallowed instead of going through
                            // ProgressSubscriber's own handling.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(ChatMessageEvent event) {
                                ZYChatMessage zyChatMessage = event.getMessage();
                                // sysType "4" messages go to the main view as resource events and
                                // never reach the chat list. All other types must pass
                                // messageFilter.
                                if ("4".equals(zyChatMessage.getSysType())) {
                                    if (zyChatMessage.getCtime() > joinTime) {
                                        view.handleResMessage(zyChatMessage);
                                    }
                                } else {
                                    if (messageFilter.accept(zyChatMessage)) {
                                        messageView.addMessage(zyChatMessage);
                                    }
                                }
                            }
                        });
    }

    /**
     * 获取聊天信息
     */
    private void loadChatMessage() {

        // While the live is not finished, history is appended straight to the chat view. After it
        // finishes, history is held in messageMap and released in step with replay by
        // positionChange.
        if (!liveVo.isFinish()) {
            loadChatMessageOnLive();
        } else {
            loadChatMessageAfterLive();
        }
    }

    /**
     * 加载直播后的聊天信息
     */
    private void loadChatMessageAfterLive() {
        // The key combines schedule and student ids and is passed through ThemeColors.encode,
        // giving one last-load time per schedule and student. loadChatMessageOnLive uses the same
        // key.
        final String key = ThemeColors.encode("lastLoadTime" + liveVo.getScheduleId() + userVO.getStuId());
        final long last = spUtils.getLong(key);
        final long msgId = DateUtils.currentMillis();
        // Messages are grouped by ctime, so messages sharing a timestamp sit under one key. The
        // grouping runs through RxTransformers.applySchedulers before reaching the subscriber.
        ApiClient.getApiService().
                getChatMessage(liveVo.getScheduleId(), last)
                .compose(RxTransformers.handleResult())
                .flatMap(chat -> fetchChatAfterLive(key, msgId, chat))
                .filter(msg -> !"4".equals(msg.getSysType()))
                .toMultimap(ZYChatMessage::getCtime)
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Map<Long, Collection<ZYChatMessage>>>(view) {

                    @Override
                    public void onNext(Map<Long, Collection<ZYChatMessage>> value) {
                        // Copying into a TreeMap orders the keys by ascending ctime, which
                        // positionChange relies on to stop at the first later key. Each load
                        // replaces any previous map.
                        messageMap = new TreeMap<>(value);
                    }
                });

    }

    /**
     * 直播中聊天信息
     */
    private void loadChatMessageOnLive() {
        // msgId is the current time; fetchChatOnLive stores it as the new last-load time for the
        // next request.
        final String KEY = ThemeColors.encode("lastLoadTime" + liveVo.getScheduleId() + userVO.getStuId());
        final long last = spUtils.getLong(KEY);
        final long msgId = DateUtils.currentMillis();
        // toList gathers every message into one list, so the chat view receives a single batch.
        ApiClient.getApiService()
                .getChatMessage(liveVo.getScheduleId(), last)
                .compose(RxTransformers.handleResult())
                .flatMap(chat -> fetchChatOnLive(KEY, msgId, chat))
                .filter(msg -> !"4".equals(msg.getSysType()))
                .toList()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ZYChatMessage>>(view) {


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clearing the flag after the first completed load means later
                        // positionChange batches are passed with false.
                        if (isFirstLoad) {
                            isFirstLoad = false;
                        }
                    }

                    @Override
                    public void onNext(List<ZYChatMessage> value) {
                        // Live history is always added with the flag false.
                        messageView.addMessages(value, false);
                    }
                });
    }


    /**
     * 选择下载率
     *
     * @param videoRates 播放率
     * @param index      选择索引
     */
    private void chooseDownloadRate(List videoRates, int index) {
        // With exactly one rate, the dialog is skipped and index 0 is used. Any other size,
        // including zero, opens the dialog with the current index and the pending taskInfo.
        if (1 == videoRates.size()) {
            selectDownloadRate(0, taskInfo, videoRates);
            return;
        }
        view.showRateSelectDialog(videoRates, index, taskInfo);

    }

    /**
     * 获取直播信息
     *
     * @param aLong 计时次数
     * @return live
     * @throws Exception e
     */
    private RxObservable<LiveVo> fetchLiveInfo(Long aLong) throws Exception {
        // The interval tick value is ignored; each tick re-fetches the LiveVo by id.
        return ApiClient.getInstance().getLiveInfo(liveVo.getId());
    }

    /**
     * 发送加入信息
     */
    private void sendJoinMessage() {
        // sysType "2" marks the join announcement; sendMessage fills in sender, schedule and time.
        ZYChatMessage zyChatMessage = new ZYChatMessage();
        zyChatMessage.setBody("进来了");
        zyChatMessage.setSysType("2");
        sendMessage(zyChatMessage);
    }

    /**
     * 设置聊天信息
     *
     * @param isJoined 是否加入
     */
    private void setupChat(boolean isJoined) {
        // The view prepares chat before the announcement is sent.
        view.setupChat();
        sendJoinMessage();
    }

    /**
     * 开始获取信息数量
     */
    private void startGetInfoNum() {
        // The first tick fires at once. Ticks while the app is in the background are filtered out,
        // so no request is made for them.
        RxObservable.interval(0, 1, TimeUnit.MINUTES)//观看人数一分钟请求一次
                .filter(u -> App.isForeground())//前台状态才请求
                .flatMap(this::fetchLiveInfo)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<LiveVo>(view) {
                    @Override
                    public void onNext(LiveVo value) {
                        // Server values overwrite the local watch and flower counts, undoing any
                        // local drift from addFlowerNum.
                        liveVo.setWatchNum(value.getWatchNum());
                        view.setWatchNum(String.valueOf(value.getWatchNum()));
                        liveVo.setFlowerNum(value.getFlowerNum());
                        view.setFlowerNum(String.valueOf(value.getFlowerNum()));
                    }
                });
    }


    @Override
    public void createShareParam(ProgressSubscriber<BaseShareParam> progressSubscriber) {

        // getShareParam runs right away as the argument to just; the caller's subscriber receives
        // the result.
        RxObservable.just(getShareParam())
                .as(bindLifecycle())
                .subscribe(progressSubscriber);
    }

    @Override
    public void doBusiness() {
        // The watch count is incremented once per doBusiness call before polling starts.
        ApiClient.getInstance().increaseCount(liveVo.getId(), "watchNum");
        startGetInfoNum();
        // Head and ending videos are set only when their URLs are non-empty.
        if (!TextUtils.isEmpty(liveVo.getUrlBegin())) {

            view.setVideoHead(getVideo(liveVo.getUrlBegin(), true));
        }
        if (!TextUtils.isEmpty(liveVo.getUrlEnd())) {

            view.setVideoEnd(getVideo(liveVo.getUrlEnd(), false));
        }
        view.setWatchNum(String.valueOf(liveVo.getWatchNum()));
        // When pattern is "0", an unfinished live only clears the player message and a finished
        // one goes to handleTrial. Other patterns use the start-time checks below.
        if (liveVo.getPattern().equals("0")) {
            if (!liveVo.isFinish()) {
                view.showPlayerMessage("");
            } else {
                handleTrial();
            }
        } else {
            // 未开始
            if (liveVo.isUnStart()) {
                // c is the number of milliseconds until start. For example, 90500 ms gives
                // countdown(90), because integer division drops the remainder. A start already
                // past goes straight to countdownEnd.
                long c = DateUtils.toMillis(liveVo.getStartTime()) - DateUtils.currentMillis();
                if (c < 0) {
                    countdownEnd();
                } else {
                    RxTransformers.countdown((int) (c / 1000))
                            .as(bindLifecycle())
                            .subscribe(new ProgressSubscriber<Integer>(view) {
                                @Override
                                public void onNext(Integer value) {
                                    String longTime = DateUtils.formatCountdown(value);
                                    // Each tick shows the remaining seconds formatted by
                                    // DateUtils.formatCountdown.
                                    view.showPlayerMessage(String.format(Locale.getDefault(), "距直播开始还有: %s", longTime));
                                }

                                @Override
                                public void onComplete() {
                                    // When the countdown reaches zero, the same path as an
                                    // already-started live is taken.
                                    countdownEnd();
                                }
                            });
                }
            } else {
                // A finished or starting live with recording not open only shows a message. Any
                // other state plays the head video and goes through the trial gate.
                if (liveVo.isFinish() && liveVo.isNotOpenRecord()) {
                    view.showPlayerMessage("本次直播暂未开放录播");
                    // 正在直播
                } else if (liveVo.isStarting() && liveVo.isNotOpenRecord()) {
                    view.showPlayerMessage("本次直播暂未开放");
                } else {
                    view.setPlayVideoHead(true);
                    handleTrial();
                }
            }
        }

    }

    @Override
    public void docItemClick(ResData data) {
        // Any error message is replaced with a fixed notice that the handout data is faulty.
        ApiClient.getInstance().getDocPages(data)
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DocPage>>(view) {
                               @Override
                               public void onErrorMessage(String message) {
                                   super.onErrorMessage("该讲义数据有误");
                               }

                               @Override
                               public void onNext(List<DocPage> docPages) {
                                   view.handleDocData(docPages);
                               }
                           }
                );
    }

    @Override
    public ClassVO getClassesItem() {
        // Built lazily once from liveVo, with isTrialClass stored as "1" or "0". Later changes to
        // liveVo are not copied into it.
        if (classVO == null) {
            classVO = new ClassVO();
            classVO.setId(liveVo.getClassesId());
            classVO.setClassName(liveVo.getClassesName());
            classVO.setPlanclassesId(liveVo.getPlanclassesId());
            classVO.setPlanclassesName(liveVo.getPlanclassesName());
            classVO.setIsTrialClass(liveVo.isTrialClass() ? "1" : "0");
        }
        return classVO;
    }

    @Override
    public LiveVo getLive() {
        return liveVo;
    }

    @Override
    public void getShareTemplate() {
        // On error the view still receives null, so the share dialog path runs without cards and
        // the default error handling is skipped.
        ApiClient.getInstance().getInvitingCards(liveVo.getClassesId(), liveVo.getScheduleId())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<InvitingCardVO>>(view) {
                    @Override
                    public void onNext(List<InvitingCardVO> invitingCardVOS) {
                        view.setShowShareDialog(invitingCardVOS);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.setShowShareDialog(null);
                    }
                });
    }

    @Override
    public void getSpeechList() {
        ApiClient.getInstance().getStringList(liveVo.getReplyUrl())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<String>>(view) {
                    @Override
                    public void onNext(List<String> strings) {
                        // An empty list shows an error toast instead of replacing the speech list.
                        if (strings.size() > 0) {
                            view.setSpeechList(strings);
                        } else {
                            ToastUtils.show(view.getContext(), "数据加载失败，请重新加载", ToastUtils.ERROR);
                        }
                    }
                });
    }

    @Override
    public void getTextList() {
        // Cached replies are picked at random with nextInt(size), giving an index from 0 to
        // size-1. The first call fetches them from FLOWER_CHAT_LIST, and an empty fetch sends
        // nothing and leaves the cache empty, so the next call fetches again.
        if (textList.size() > 0) {
            sendTextMessage(textList.get(random.nextInt(textList.size())));
        } else {
            ApiClient.getInstance().getStringList(FLOWER_CHAT_LIST)
                    .as(bindLifecycle())
                    .subscribe(new ProgressSubscriber<List<String>>(view) {
                        @Override
                        public void onNext(List<String> strings) {
                            if (strings.size() > 0) {
                                textList = strings;
                                sendTextMessage(textList.get(random.nextInt(textList.size())));
                            }
                        }
                    });
        }
    }

    @Override
    public void handleTrial() {
        int num;
        //是否报名
        if (!"1".equals(liveVo.getIsSignUp())) {
            view.gotoSign(liveVo);
        } else {//已报名
            // 是否体验课
            if (liveVo.isTrialClass()) {
                // 是否支持试听
                if (liveVo.getTrialTime() > 0 && !liveVo.isTrial()) {
                    // trialTime is in seconds and shown in whole minutes by integer division, so
                    // 150 reads as 2 minutes.
                    view.showAuditionTime("你可以免费观看" + liveVo.getTrialTime() / 60 + "分钟,完整观看请报名");
                } else {
                    view.hideAuditionTime();
                }
                num = liveVo.getRemainingCount();
                //开始试听计时
                if (liveVo.getTrialTime() > 0 && 1 == liveVo.getActivityStatus() && !liveVo.isTrial()) {
                    auditionCountdown();
                }

                // 是否有试听
                if ("0".equals(liveVo.getHasTrial()) && !liveVo.isTrial()) {
                    num--;
                    ApiClient.getInstance().useTrial(liveVo.getPlanclassesId(), liveVo.getClassesId(), liveVo.getScheduleId());
                    EventCenter.getInstance().post("update_audition_number", num);
                }
            } else {
                view.hideAuditionTime();
            }
            // Every signed-up user reaches this call, trial class or not.
            view.startPlayer(liveVo, true);
        }


    }

    @Override
    public void loadResData() {
        // getClassesItem guarantees a ClassVO exists. resView must already be set through
        // setResView, because the loading hook and both callbacks write to it.
        ApiClient.getInstance().getResItems(liveVo.getPlanclassesId(), liveVo.getClassesId(),
                liveVo.getScheduleId(),
                getClassesItem(), "1")
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(this::showResLoading)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Items>(view) {


                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is cleared on failure as well as on success.
                        super.onError(e);
                        resView.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Items items) {
                        resView.setItems(items);
                        resView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void moveResFragment(int index) {
        view.moveResFragment(index);
    }

    @Override
    public void notification(String key, Object o) {
        // comment_teacher_finish and auth_error both mark the comment as done. Results of exams
        // and topics are forwarded only while a resource view is attached.
        switch (key) {
            case "comment_teacher_finish":
            case "auth_error":
                liveVo.setIsComment("1");
                view.onCommentFinish();
                break;
            case "exam_finish":
            case "update_topic":
                if (resView != null) {
                    resView.handleResult(o);
                }
                break;

            case "wechat_pay_callback":
                view.handleWechatMessage(o);
                break;
            case "update_res":
                // update_res switches downloads back to the live source, and o is cast to ResData.
                isLive = true;
                view.handleDocUpdate((ResData) o);
                if (resView != null) {
                    resView.handleResult(o);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAliRateSelect(BasePlayer basePlayer, int rate) {
        // Fetches fresh play info and restarts the player with the chosen rate index.
        ApiClient.getInstance().getLivePlayInfo(liveVo)
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<LiveVo>(view) {
                    @Override
                    public void onNext(LiveVo liveVoResult) {
                        liveVoResult.setSelectIndex(rate);
                        view.startPlayer(liveVoResult, true);
                    }
                });
    }

    @Override
    public void onDownloadClick(List<VideoRate> videoRate, int videoRateIndex) {

        // Trial classes may not cache video.
        if (liveVo.isTrialClass()) {
            ToastUtils.show(view.getContext(), "体验课程不允许缓存视频", ToastUtils.WARNING);
            return;
        }

        // isLive selects the source: true builds the task from liveVo, false from the last
        // resource opened in videoItemClick. Type 2 (keyed by mediaId) or type 3 (keyed by plVid)
        // is set only for AliVod or PlVod sources; otherwise the type is left as TaskInfo had it.
        if (isLive) {
            Gson gson = new Gson();

            taskInfo = new TaskInfo();
            taskInfo.setGroupId(liveVo.getClassesId());
            taskInfo.setUserId(App.me().getUserId());
            taskInfo.setName("*直播" + liveVo.getActivityName());
            taskInfo.setAttr(gson.toJson(liveVo));
            if (liveVo.isAliVod()) {
                taskInfo.setType(2);
                taskInfo.setKey(liveVo.getMediaId());
            } else if (liveVo.isPlVod()) {
                taskInfo.setType(3);
                taskInfo.setKey(liveVo.getPlVid());
            }
        } else {
            Gson gson = new Gson();
            taskInfo = new TaskInfo();
            taskInfo.setGroupId(videoItem.getClassesId());
            taskInfo.setUserId(App.me().getUserId());
            taskInfo.setName("*视频" + videoItem.getTitle());
            taskInfo.setAttr(gson.toJson(videoItem));
            if (videoItem.isAliVod()) {
                taskInfo.setType(2);
                taskInfo.setKey(videoItem.getMediaId());
            } else if (videoItem.isPlVod()) {
                taskInfo.setType(3);
                taskInfo.setKey(videoItem.getPlVid());
            }
        }
        // taskInfo is already stored in the field, which chooseDownloadRate reads later from the
        // permission callback.
        if (!isViewAttached()) {
            return;
        }
        // chooseDownloadRate is passed as the callback that PermissionUtils.request runs for the
        // storage permission.
        PermissionUtils.request(view.getCompatActivity()
                , () -> chooseDownloadRate(videoRate, videoRateIndex), false
                , Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onLiveFinish() {
        // Status 3 is set locally and broadcast, as countdownEnd does with live_update.
        liveVo.setActivityStatus(3);
        EventCenter.getInstance().post("live_update", liveVo);
    }

    @Override
    @Deprecated
    public void saveLastWatchTime(long watchTime) {
    }

    @Override
    public void positionChange(long position) {
        // position is in ms, compared in seconds. With trialTime 300, a position of 300000 gives
        // time 300 and stops audition; this repeats on every later call past the limit.
        long time = position / 1000;
        int trialTime = liveVo.getTrialTime();
        if (liveVo.isTrialClass() && trialTime > 0 && !liveVo.isTrial() && time >= trialTime) {
            view.stopAudition();
        }
        // messageMap stays null until after-live history loads, so during a live only the trial
        // check runs.
        if (messageMap == null) {
            return;
        }
        List<ZYChatMessage> messages = new ArrayList<>();
        // messageMap is a TreeMap, so keys come in ascending ctime order. The loop can stop at the
        // first key later than startTime + position.
        for (Iterator<Map.Entry<Long, Collection<ZYChatMessage>>> it = messageMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, Collection<ZYChatMessage>> entry = it.next();
            // Example: startTime 1000 and position 5000 ms release entries keyed up to 6000.
            if (entry.getKey() > startTime + position) {
                break;
            }
            messages.addAll(entry.getValue());
            // Released entries are removed, so each message is delivered once; seeking back does
            // not bring them back.
            it.remove();
        }
        if (!messages.isEmpty()) {
            // Only the first released batch is flagged as the first load.
            messageView.addMessages(messages, isFirstLoad);
        }
        if (isFirstLoad) {
            isFirstLoad = false;
        }
    }

    @Override
    public void processExtraData(Bundle extraData) {
        // The key "LiveVo" must hold the parcelable; every other method reads liveVo without a
        // null check.
        liveVo = extraData.getParcelable("LiveVo");
    }

    @Override
    public void saveLiveWatchInfo(long lastPlayTime, long watchTime) {
        // Watch time is reported only when recording is open, in whole seconds; under 1000 ms
        // gives 0 and is skipped.
        if (!liveVo.isNotOpenRecord()) {
            //观看时间
            long time = watchTime / 1000;
            if (time > 0) {
                ApiClient.getInstance().saveWatchTime(time, liveVo.getScheduleId(), liveVo.getClassesId());
            }
        }
        //观看汇报保存进度
        if (lastPlayTime > 0) {

            ApiClient.getInstance().saveLastPlayTime(liveVo, lastPlayTime);
        }
    }

    @Override
    public void selectDownloadRate(int index, TaskInfo taskInfo, List<VideoRate> videoRates) {
        // A negative index is clamped to 0, the first rate.
        if (index < 0) {
            index = 0;
        }

        // Type 3 tasks store the rate as a 1-based string (index 0 becomes "1") with its file
        // size, and are queued without the URL lookup.
        if (taskInfo.isType3()) {
            taskInfo.setRate(String.valueOf(index + 1));
            taskInfo.setFileLength(videoRates.get(index).getFileSize());
            addTask(taskInfo);
            return;
        }

        // Type 2 tasks take the rate's URL; all other tasks take its code. Both then go through
        // downLoadCheck before queueing.
        if (taskInfo.isType2()) {
            taskInfo.setUrl(videoRates.get(index).getUrl());
        } else {
            taskInfo.setRate(videoRates.get(index).getCode());
        }

        downLoadCheck(taskInfo, taskInfo.getUrl());
    }

    @Override
    public void sendMessage(ZYChatMessage zyChatMessage) {

        // Stamps sender id, name, licence code, schedule and current time on every outgoing
        // message. Callers set only body and sysType ("1" text, "2" join, "3" reward).
        zyChatMessage.setCid(userVO.getStuId());
        zyChatMessage.setCname(userVO.getStuName());
        zyChatMessage.setLicenseCode(userVO.getLicenseCode());
        zyChatMessage.setFrom(liveVo.getScheduleId());
        zyChatMessage.setCtime(DateUtils.currentMillis());
        ChatManager.getInstance().sendChatMessage(view.getCompatActivity(), zyChatMessage);
    }

    @Override
    public void sendRewardMessage(double reward) {
        ZYChatMessage zyChatMessage = new ZYChatMessage();
        // The amount is sent as String.valueOf of a double, so 5 becomes "5.0".
        zyChatMessage.setBody(String.valueOf(reward));
        zyChatMessage.setSysType("3");
        sendMessage(zyChatMessage);
    }

    @Override
    public void sendTextMessage(String text) {
        // For a finished live, the text is saved with the replay position divided by 1000 (125000
        // gives 125); during a live it is saved with 0.
        long t = liveVo.isFinish() ? view.getCurrentTime() / 1000 : 0L;
        ApiClient.getInstance()
                .saveChatText(liveVo.getId()
                        , liveVo.getScheduleId()
                        , userVO.getStuName()
                        , text, t);
        // Besides the server copy, the text is also sent to the room as sysType "1".
        ZYChatMessage zyChatMessage = new ZYChatMessage();
        zyChatMessage.setBody(text);
        zyChatMessage.setSysType("1");
        sendMessage(zyChatMessage);
    }

    @Override
    public void setResView(LiveContract.ResView view) {
        resView = view;
    }

    @Override
    public void startTime() {
        // Sending is re-enabled in the view after 15 s, while the flower count is raised at once.
        RxObservable.timer(15000L, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<Long>(view) {
                    @Override
                    public void onNext(Long value) {
                        view.isSend(true);
                    }
                });
        addFlowerNum();
    }

    @Override
    public void startWechatPay(Double reward) {
        // The payment request is handed to the view; its outcome returns later as
        // wechat_pay_callback in notification.
        ApiClient.getInstance().createWechatPay(liveVo, reward)
                .compose(RxTransformers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<PayReq>(view) {
                    @Override
                    public void onNext(PayReq payReq) {
                        view.sendReq(payReq);
                    }
                });
    }

    @Override
    public void videoItemClick(ResData data, int videoType) {

        ResourceLauncher.open(view.getCompatActivity(), data, new ProgressSubscriber<ResData>(view) {

            @Override
            public void onNext(ResData resData) {
                // isLive is set to false after the post, so it overrides the true that this
                // presenter's own update_res handling sets if that runs during the post. videoItem
                // then becomes the source for the next download.
                resData.setPlaying(true);
                EventCenter.getInstance().post("update_res", resData);
                isLive = false;
                videoItem = resData;
                view.startVideoResPlayer(resData);
            }
        });
    }

}
