// Stand-in for the BJY (baijiayun) live-core SDK room (not served): only the members this app calls.
// The room's state comes from the stand-in service (see com.baijiayun.BJYService: GET {base}/live/{roomId}), read when
// the room is entered and then every few seconds; changes are reported through the observables the screens listen
// to. No media is pulled or pushed: LPPlayerImpl and LPRecorder only keep the stream state.
package com.baijiayun.livecore.context;

import android.content.Context;

import com.baijiayun.BJYService;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.listener.OnLiveRoomListener;
import com.baijiayun.livecore.listener.OnPhoneRollCallListener;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.baijiayun.livecore.models.LPModels;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.livecore.wrapper.impl.LPPlayerImpl;
import com.baijiayun.network.HttpException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {

    static final long POLL_MS = 5000;

    private final Context context;
    private final LPSignEnterRoomModel enterModel;
    private final LPModels.User currentUser;
    private final LPPlayerImpl player = new LPPlayerImpl();
    private final LPRecorder recorder = new LPRecorder();
    private final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    private final ChatVM chatVM = new ChatVM();
    private final ToolBoxVM toolBoxVM = new ToolBoxVM();
    private final MediaVM mediaVM = new MediaVM();

    private final PublishSubject<Integer> classStart = PublishSubject.create();
    private final PublishSubject<Integer> classEnd = PublishSubject.create();
    private final PublishSubject<LPModels.Announcement> announcementChange = PublishSubject.create();
    private final PublishSubject<Boolean> forbidRaiseHand = PublishSubject.create();

    private volatile boolean classStarted;
    private volatile String announcement;
    private volatile boolean forbidRaiseHandStatus;
    private volatile List<IMediaModel> media = Collections.emptyList();
    private OnLiveRoomListener liveRoomListener;
    private volatile boolean inRoom;
    private volatile boolean connected = true;
    private final Runnable poll = this::poll;

    public LiveRoom(Context context, LPSignEnterRoomModel enterModel) {
        this.context = context;
        this.enterModel = enterModel;
        this.currentUser = new LPModels.User(enterModel.userNumber, enterModel.userName, enterModel.userType);
    }

    /** Reads the room from the service and reports the launch to the listener. */
    public void enter(LPLaunchListener listener) {
        BJYService.main(() -> listener.onLaunchSteps(1, 2));
        BJYService.background(() -> {
            try {
                JSONObject state = fetch();
                apply(state, true);
                inRoom = true;
                BJYService.main(() -> {
                    listener.onLaunchSteps(2, 2);
                    listener.onLaunchSuccess(this);
                });
                BJYService.mainDelayed(poll, POLL_MS);
            } catch (HttpException e) {
                BJYService.main(() -> listener.onLaunchError(new LPError(e.getCode() > 0 ? -e.getCode() : LPError.CODE_ERROR_NETWORK_FAILURE, e.getMessage())));
            }
        });
    }

    private JSONObject fetch() throws HttpException {
        return BJYService.get("/live/" + enterModel.roomId + "?user=" + BJYService.enc(enterModel.userNumber)
                + "&name=" + BJYService.enc(enterModel.userName) + "&group=" + enterModel.groupId
                + "&sign=" + BJYService.enc(enterModel.sign));
    }

    private void poll() {
        if (!inRoom) return;
        BJYService.background(() -> {
            try {
                JSONObject state = fetch();
                if (!connected) {
                    connected = true;
                    player.onConnectionChange(true);
                }
                apply(state, false);
            } catch (HttpException e) {
                if (connected && inRoom) {
                    connected = false;
                    player.onConnectionChange(false);
                    BJYService.main(() -> {
                        if (liveRoomListener != null) liveRoomListener.onError(new LPError(LPError.CODE_ERROR_NETWORK_FAILURE, e.getMessage()));
                    });
                }
            }
            if (inRoom) BJYService.mainDelayed(poll, POLL_MS);
        });
    }

    /** Takes in one answer of the service; after the first one, reports what changed. */
    private void apply(JSONObject s, boolean first) {
        boolean started = s.optBoolean("classStarted");
        String ann = s.optString("announcement", "");
        boolean forbid = s.optBoolean("forbidRaiseHand");
        List<IMediaModel> list = new ArrayList<>();
        JSONArray ms = s.optJSONArray("media");
        for (int i = 0; ms != null && i < ms.length(); i++) list.add(LPModels.Media.from(ms.optJSONObject(i)));
        boolean wasStarted = classStarted;
        String oldAnn = announcement;
        boolean oldForbid = forbidRaiseHandStatus;
        List<IMediaModel> oldMedia = media;
        JSONObject speakReply = s.optJSONObject("speakReply");
        classStarted = started;
        announcement = ann;
        forbidRaiseHandStatus = forbid;
        media = list;
        chatVM.apply(s, first);
        toolBoxVM.apply(s, first);
        if (first) return;
        player.onMediaList(list);
        BJYService.main(() -> {
            if (started && !wasStarted) classStart.onNext(1);
            if (!started && wasStarted) classEnd.onNext(0);
            if (!ann.equals(oldAnn)) announcementChange.onNext(new LPModels.Announcement(ann));
            if (forbid != oldForbid) forbidRaiseHand.onNext(forbid);
            for (IMediaModel m : list) {
                if (!sameMedia(m, oldMedia)) speakQueueVM.mediaPublish.onNext(m);
            }
            if (speakReply != null) speakQueueVM.answer(LPModels.Media.from(speakReply));
        });
    }

    private static boolean sameMedia(IMediaModel m, List<IMediaModel> old) {
        for (IMediaModel o : old) {
            if (o.getMediaId().equals(m.getMediaId()) && o.isVideoOn() == m.isVideoOn() && o.isAudioOn() == m.isAudioOn()) return true;
        }
        return false;
    }

    public boolean isClassStarted() {
        return classStarted;
    }

    public Observable<Integer> getObservableOfClassStart() {
        return classStart;
    }

    public Observable<Integer> getObservableOfClassEnd() {
        return classEnd;
    }

    public Observable<LPModels.Announcement> getObservableOfAnnouncementChange() {
        return announcementChange;
    }

    /** Reports the current announcement through getObservableOfAnnouncementChange. */
    public void requestAnnouncement() {
        String ann = announcement == null ? "" : announcement;
        BJYService.main(() -> announcementChange.onNext(new LPModels.Announcement(ann)));
    }

    public boolean getForbidRaiseHandStatus() {
        return forbidRaiseHandStatus;
    }

    public Observable<Boolean> getObservableOfForbidRaiseHand() {
        return forbidRaiseHand;
    }

    public IUserModel getCurrentUser() {
        return currentUser;
    }

    public void setOnLiveRoomListener(OnLiveRoomListener listener) {
        this.liveRoomListener = listener;
    }

    public LPPlayer getPlayer() {
        return player;
    }

    public LPRecorder getRecorder() {
        return recorder;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public ToolBoxVM getToolBoxVM() {
        return toolBoxVM;
    }

    public MediaVM getMediaVM() {
        return mediaVM;
    }

    public Context getContext() {
        return context;
    }

    /** Leaves and enters the room again. */
    public void reconnect(LPLaunchListener listener) {
        inRoom = false;
        BJYService.cancel(poll);
        connected = true;
        enter(listener);
    }

    public void quitRoom() {
        inRoom = false;
        BJYService.cancel(poll);
        speakQueueVM.cancelSpeakApply();
        recorder.stopPublishing();
        player.release();
    }

    private void postToRoom(String what, JSONObject body) {
        BJYService.background(() -> {
            try {
                BJYService.post("/live/" + enterModel.roomId + "/" + what, body);
                if (inRoom) {
                    BJYService.cancel(poll);
                    BJYService.main(poll);
                }
            } catch (HttpException e) {
                BJYService.main(() -> {
                    if (liveRoomListener != null) liveRoomListener.onError(new LPError(LPError.CODE_ERROR_NETWORK_FAILURE, e.getMessage()));
                });
            }
        });
    }

    public class SpeakQueueVM {
        /** Seconds a speak request waits for the teacher. */
        static final int APPLY_SECONDS = 30;

        private final BehaviorSubject<List<IMediaModel>> activeUsers = BehaviorSubject.create();
        final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();
        private final PublishSubject<IMediaControlModel> speakResponse = PublishSubject.create();
        private final PublishSubject<LPModels.SpeakInvite> speakInvite = PublishSubject.create();
        private final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
        private Runnable countDown;

        public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
            return activeUsers;
        }

        public Observable<IMediaModel> getObservableOfMediaPublish() {
            return mediaPublish;
        }

        public Observable<IMediaControlModel> getObservableOfSpeakResponse() {
            return speakResponse;
        }

        public Observable<LPModels.SpeakInvite> getObservableOfSpeakInvite() {
            return speakInvite;
        }

        public Observable<IMediaControlModel> getObservableOfMediaControl() {
            return mediaControl;
        }

        /** Reports the streams now in the room through getObservableOfActiveUsers. */
        public void requestActiveUsers() {
            List<IMediaModel> now = media;
            BJYService.main(() -> activeUsers.onNext(now));
        }

        /** Asks to speak; the request runs out after APPLY_SECONDS unless the teacher answers. */
        public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
            cancelSpeakApply();
            postToRoom("speak", json("apply", 1, "user", currentUser.toJson()));
            final int[] left = {APPLY_SECONDS};
            countDown = new Runnable() {
                @Override
                public void run() {
                    if (countDown != this) return;
                    if (left[0] <= 0) {
                        countDown = null;
                        listener.onTimeOut();
                        return;
                    }
                    listener.onTimeCountDown(left[0]--, APPLY_SECONDS);
                    BJYService.mainDelayed(this, 1000);
                }
            };
            BJYService.main(countDown);
        }

        /** The teacher's answer to the pending request: ends its count-down. */
        void answer(IMediaControlModel reply) {
            if (countDown == null) return;
            BJYService.cancel(countDown);
            countDown = null;
            speakResponse.onNext(reply);
        }

        public void cancelSpeakApply() {
            if (countDown != null) {
                BJYService.cancel(countDown);
                countDown = null;
                postToRoom("speak", json("apply", 0, "user", currentUser.toJson()));
            }
        }

        /** Answers a teacher's invitation: 1 accepts, 0 refuses. */
        public void sendSpeakInvite(int accept) {
            postToRoom("speak", json("invite", accept, "user", currentUser.toJson()));
        }
    }

    public class ChatVM {
        private final BehaviorSubject<List<IMessageModel>> notifyDataChange = BehaviorSubject.create();
        private final PublishSubject<IMessageModel> receiveMessage = PublishSubject.create();
        private final BehaviorSubject<Boolean> selfChatForbid = BehaviorSubject.create();
        private final BehaviorSubject<LPModels.ForbidAllChat> forbidAllChat = BehaviorSubject.create();
        private final List<IMessageModel> messages = new ArrayList<>();
        private final Set<String> seen = new HashSet<>();
        private final List<LPModels.Expression> expressions = new ArrayList<>();
        private Boolean lastSelfForbid, lastAllForbid;

        void apply(JSONObject s, boolean first) {
            List<IMessageModel> fresh = new ArrayList<>();
            JSONArray arr = s.optJSONArray("messages");
            for (int i = 0; arr != null && i < arr.length(); i++) {
                LPModels.Message m = LPModels.Message.from(arr.optJSONObject(i));
                boolean otherGroup = enterModel.groupId > 0 && m.getGroup() > 0 && m.getGroup() != enterModel.groupId;
                if (!otherGroup && seen.add(m.getId())) fresh.add(m);
            }
            if (first) {
                JSONArray ex = s.optJSONArray("expressions");
                for (int i = 0; ex != null && i < ex.length(); i++) expressions.add(LPModels.Expression.from(ex.optJSONObject(i)));
            }
            boolean self = s.optBoolean("selfChatForbid");
            boolean all = s.optBoolean("chatForbid");
            Boolean prevSelf = lastSelfForbid, prevAll = lastAllForbid;
            lastSelfForbid = self;
            lastAllForbid = all;
            BJYService.main(() -> {
                messages.addAll(fresh);
                if (first) {
                    notifyDataChange.onNext(new ArrayList<>(messages));
                } else {
                    for (IMessageModel m : fresh) receiveMessage.onNext(m);
                }
                if (prevSelf == null || prevSelf != self) selfChatForbid.onNext(self);
                if (prevAll == null || prevAll != all) forbidAllChat.onNext(new LPModels.ForbidAllChat(all, LPConstants.LPForbidChatType.TYPE_ALL));
            });
        }

        public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
            return notifyDataChange;
        }

        public Observable<IMessageModel> getObservableOfReceiveMessage() {
            return receiveMessage;
        }

        public Observable<Boolean> getObservableOfIsSelfChatForbid() {
            return selfChatForbid;
        }

        public Observable<LPModels.ForbidAllChat> getObservableOfForbidAllChatStatus() {
            return forbidAllChat;
        }

        public List<LPModels.Expression> getExpressions() {
            return expressions;
        }

        /** Sends a text message; it comes back with the room's next messages. */
        public void sendMessage(String content) {
            postToRoom("message", json("content", content, "from", currentUser.toJson(), "group", enterModel.groupId));
        }
    }

    public class ToolBoxVM {
        private final PublishSubject<LPAnswerModel> answerStart = PublishSubject.create();
        private final PublishSubject<LPModels.AnswerEnd> answerEnd = PublishSubject.create();
        private OnPhoneRollCallListener rollCallListener;
        private String answerId, endedAnswerId, rollCallId;

        /** The service's "answer" {id, options:[{text,isRight}], judgement, showAnswer, description, duration, ended,
         *  revoked} and "rollCall" {id, duration} start and end the answer sheet and the roll call. */
        void apply(JSONObject s, boolean first) {
            JSONObject a = s.optJSONObject("answer");
            if (a != null) {
                String id = a.optString("id");
                if (!id.equals(answerId) && !a.optBoolean("ended")) {
                    answerId = id;
                    LPAnswerModel m = new LPAnswerModel();
                    m.id = id;
                    m.isJudgement = a.optBoolean("judgement");
                    m.isShowAnswer = a.optBoolean("showAnswer");
                    m.description = a.optString("description", null);
                    m.duration = a.optInt("duration", 60);
                    JSONArray os = a.optJSONArray("options");
                    for (int i = 0; os != null && i < os.length(); i++) {
                        LPAnswerSheetOptionModel o = new LPAnswerSheetOptionModel();
                        o.text = os.optJSONObject(i).optString("text");
                        o.isRight = os.optJSONObject(i).optBoolean("isRight");
                        m.options.add(o);
                    }
                    BJYService.main(() -> answerStart.onNext(m));
                } else if (id.equals(answerId) && a.optBoolean("ended") && !id.equals(endedAnswerId)) {
                    endedAnswerId = id;
                    boolean revoked = a.optBoolean("revoked");
                    BJYService.main(() -> answerEnd.onNext(new LPModels.AnswerEnd(revoked)));
                }
            }
            JSONObject r = s.optJSONObject("rollCall");
            String rid = r == null ? null : r.optString("id");
            if (rid != null && !rid.equals(rollCallId)) {
                rollCallId = rid;
                int duration = r.optInt("duration", 30);
                BJYService.main(() -> {
                    if (rollCallListener != null) {
                        rollCallListener.onRollCall(duration, () -> postToRoom("rollcall", json("id", rid, "user", currentUser.toJson())));
                    }
                });
            } else if (rid == null && rollCallId != null) {
                rollCallId = null;
                BJYService.main(() -> {
                    if (rollCallListener != null) rollCallListener.onRollCallTimeOut();
                });
            }
        }

        public void setOnRollCallListener(OnPhoneRollCallListener listener) {
            this.rollCallListener = listener;
        }

        public Observable<LPAnswerModel> getObservableOfAnswerStart() {
            return answerStart;
        }

        public Observable<LPModels.AnswerEnd> getObservableOfAnswerEnd() {
            return answerEnd;
        }

        /** Sends the options marked active. */
        public void submitAnswers(LPAnswerModel answer) {
            JSONArray chosen = new JSONArray();
            for (int i = 0; i < answer.options.size(); i++) if (answer.options.get(i).isActive) chosen.put(i);
            postToRoom("answer", json("id", answer.id, "chosen", chosen, "user", currentUser.toJson()));
        }
    }

    public class MediaVM {
        private boolean speaking;

        public void updateSpeakStatus(boolean speaking) {
            this.speaking = speaking;
            postToRoom("speak", json("speaking", speaking ? 1 : 0, "user", currentUser.toJson()));
        }
    }

    static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }
}
