// Stand-in for the BJY (baijiayun) playback SDK room (not served): only the members this app calls.
// Entering reads the playback from the stand-in service (see com.baijiayun.BJYService: GET {base}/playback/{roomId}),
// or from the files of a downloaded playback, hands the video to the bound player and shows the class's chat up to
// the player's position ("time" of each message, in seconds).
package com.baijiayun.playback;

import android.content.Context;

import com.baijiayun.BJYService;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.network.HttpException;
import com.baijiayun.playback.bean.models.imodels.IMessageModel;
import com.baijiayun.playback.bean.models.imodels.IUserModel;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.videoplayer.BJYVideoPlayer;
import com.baijiayun.videoplayer.IBJYVideoPlayer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Loads a playback on a background thread, from the service or, when a downloaded video is given,
 * from the downloaded messages file. It then stores the result on the main thread, fills the chat
 * and starts the player. bindPlayer may come before or after entering, because setUpPlayer runs
 * whenever both a player and loaded info exist; it removes the progress listener before adding it.
 * ChatVM keeps the messages sorted by time and, on each tick, emits those at or before the
 * player's position that pass the group filter, but only when their count changes. For example,
 * with group 0, messages at 5, 10 and 20 seconds and position 12, two are emitted, and nothing
 * more is emitted until position 20.
 */
public class PBRoom {
    private final Context context;
    private final long roomId;
    private final long sessionId;
    private final String token;
    private final DownloadModel videoModel;
    private final DownloadModel signalModel;
    private final ChatVM chatVM = new ChatVM();
    private IBJYVideoPlayer player;
    private JSONObject info;
    private int messageGroup;
    private boolean entered;
    private final Runnable progress = chatVM::update;

    public PBRoom(Context context, long roomId, long sessionId, String token, DownloadModel videoModel, DownloadModel signalModel) {
        this.context = context;
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.token = token;
        this.videoModel = videoModel;
        this.signalModel = signalModel;
    }

    public void enterRoom(LPLaunchListener listener) {
        BJYService.main(() -> listener.onLaunchSteps(1, 2));
        BJYService.background(() -> {
            try {
                JSONObject loaded = videoModel != null ? local() : BJYService.get("/playback/" + roomId + "?session=" + sessionId
                        + "&token=" + BJYService.enc(token));
                BJYService.main(() -> {
                    info = loaded;
                    entered = true;
                    chatVM.load(loaded.optJSONArray("messages"), loaded.optJSONObject("expressions"));
                    setUpPlayer();
                    listener.onLaunchSteps(2, 2);
                    listener.onLaunchSuccess(this);
                });
            } catch (HttpException e) {
                BJYService.main(() -> listener.onLaunchError(new LPError(e.getCode(), e.getMessage())));
            }
        });
    }

    /** A downloaded playback: the messages stored beside the video. */
    private JSONObject local() throws HttpException {
        JSONObject o = new JSONObject();
        try {
            if (signalModel != null && signalModel.filePath != null && new File(signalModel.filePath).isFile()) {
                try (FileInputStream in = new FileInputStream(signalModel.filePath)) {
                    byte[] b = new byte[(int) new File(signalModel.filePath).length()];
                    int n = 0;
                    while (n < b.length) {
                        int r = in.read(b, n, b.length - n);
                        if (r < 0) break;
                        n += r;
                    }
                    o.put("messages", new JSONArray(new String(b, 0, n, StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            throw new HttpException(-1, e.toString());
        }
        return o;
    }

    private void setUpPlayer() {
        if (player == null || info == null) return;
        if (player instanceof BJYVideoPlayer) {
            BJYVideoPlayer p = (BJYVideoPlayer) player;
            p.removeProgressListener(progress);
            p.addProgressListener(progress);
            if (videoModel != null) p.setupLocalVideoWithDownloadModel(videoModel);
            else p.setupWithInfo(info);
        } else if (videoModel != null) {
            player.setupLocalVideoWithDownloadModel(videoModel);
        }
        player.play();
    }

    public void bindPlayer(IBJYVideoPlayer player) {
        this.player = player;
        if (entered) setUpPlayer();
    }

    public IBJYVideoPlayer getPlayer() {
        return player;
    }

    /** Only messages of this group (and those of no group) are shown; 0 shows all. */
    public void setMessageGroup(int group) {
        this.messageGroup = group;
        chatVM.update();
    }

    public int getMessageGroup() {
        return messageGroup;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public void quitRoom() {
        entered = false;
        if (player instanceof BJYVideoPlayer) ((BJYVideoPlayer) player).removeProgressListener(progress);
    }

    public class ChatVM {
        private final BehaviorSubject<List<IMessageModel>> notifyDataChange = BehaviorSubject.create();
        private final List<Message> all = new ArrayList<>();
        private final Map<String, String> expressions = new LinkedHashMap<>();
        private int shown = -1;

        void load(JSONArray messages, JSONObject expr) {
            all.clear();
            for (int i = 0; messages != null && i < messages.length(); i++) all.add(Message.from(messages.optJSONObject(i)));
            all.sort((a, b) -> Integer.compare(a.time, b.time));
            if (expr != null) {
                for (java.util.Iterator<String> it = expr.keys(); it.hasNext(); ) {
                    String k = it.next();
                    expressions.put(k, expr.optString(k));
                }
            }
            shown = -1;
            update();
        }

        /** Shows the messages sent up to the player's position. */
        void update() {
            int position = player == null ? 0 : player.getCurrentPosition();
            List<IMessageModel> visible = new ArrayList<>();
            for (Message m : all) {
                if (m.time > position) break;
                if (messageGroup == 0 || m.group == 0 || m.group == messageGroup) visible.add(m);
            }
            if (visible.size() != shown) {
                shown = visible.size();
                notifyDataChange.onNext(visible);
            }
        }

        public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
            return notifyDataChange;
        }

        /** Expression key to image address. */
        public Map<String, String> getExpressions() {
            return expressions;
        }
    }

    static class User implements IUserModel {
        final String userId, name;
        final LPConstants.LPUserType type;

        User(JSONObject o) {
            userId = o == null ? "" : o.optString("userId");
            name = o == null ? "" : o.optString("name");
            type = LPConstants.LPUserType.from(o == null ? "" : o.optString("type"));
        }

        @Override public String getUserId() { return userId; }
        @Override public String getName() { return name; }
        @Override public LPConstants.LPUserType getType() { return type; }
    }

    static class Message implements IMessageModel {
        String id, content, url;
        int time, group;
        LPConstants.MessageType type;
        User from;

        static Message from(JSONObject o) {
            Message m = new Message();
            m.id = o.optString("id");
            m.content = o.optString("content");
            m.url = o.optString("url");
            m.time = o.optInt("time");
            m.group = o.optInt("group");
            m.type = LPConstants.MessageType.from(o.optString("type"));
            m.from = new User(o.optJSONObject("from"));
            return m;
        }

        @Override public String getId() { return id; }
        @Override public String getContent() { return content; }
        @Override public String getUrl() { return url; }
        @Override public LPConstants.MessageType getMessageType() { return type; }
        @Override public IUserModel getFrom() { return from; }
    }
}
