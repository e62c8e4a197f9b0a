// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
// The room's data, read from the service's JSON (see com.baijiayun.BJYService).
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import org.json.JSONObject;

public final class LPModels {
    private LPModels() {
    }

    public static class User implements IUserModel {
        private final String userId;
        private final String name;
        private final LPConstants.LPUserType type;

        public User(String userId, String name, LPConstants.LPUserType type) {
            this.userId = userId;
            this.name = name;
            this.type = type;
        }

        public static User from(JSONObject o) {
            if (o == null) return new User("", "", LPConstants.LPUserType.Student);
            return new User(o.optString("userId"), o.optString("name"), LPConstants.LPUserType.from(o.optString("type")));
        }

        public JSONObject toJson() {
            JSONObject o = new JSONObject();
            try {
                o.put("userId", userId).put("name", name).put("type", type.name());
            } catch (org.json.JSONException ignored) {
            }
            return o;
        }

        @Override public String getUserId() { return userId; }
        @Override public String getName() { return name; }
        @Override public LPConstants.LPUserType getType() { return type; }
    }

    public static class Media implements IMediaModel, IMediaControlModel {
        private final User user;
        private final String mediaId;
        private final boolean videoOn, audioOn, mixed, keepAlive, applyAgreed;

        public Media(User user, String mediaId, boolean videoOn, boolean audioOn, boolean mixed, boolean keepAlive, boolean applyAgreed) {
            this.user = user;
            this.mediaId = mediaId;
            this.videoOn = videoOn;
            this.audioOn = audioOn;
            this.mixed = mixed;
            this.keepAlive = keepAlive;
            this.applyAgreed = applyAgreed;
        }

        public static Media from(JSONObject o) {
            return new Media(User.from(o.optJSONObject("user")), o.optString("mediaId"), o.optBoolean("videoOn", true),
                    o.optBoolean("audioOn", true), o.optBoolean("mixedStream"), o.optBoolean("keepAlive"), o.optBoolean("applyAgreed"));
        }

        @Override public IUserModel getUser() { return user; }
        @Override public String getMediaId() { return mediaId; }
        @Override public boolean isVideoOn() { return videoOn; }
        @Override public boolean isAudioOn() { return audioOn; }
        @Override public boolean isMixedStream() { return mixed; }
        @Override public boolean isKeepAlive() { return keepAlive; }
        @Override public boolean isApplyAgreed() { return applyAgreed; }
    }

    public static class Message implements IMessageModel {
        private final String id, content, url;
        private final int group;
        private final LPConstants.MessageType type;
        private final User from;

        public Message(String id, String content, String url, int group, LPConstants.MessageType type, User from) {
            this.id = id;
            this.content = content;
            this.url = url;
            this.group = group;
            this.type = type;
            this.from = from;
        }

        public static Message from(JSONObject o) {
            return new Message(o.optString("id"), o.optString("content"), o.optString("url"), o.optInt("group"),
                    LPConstants.MessageType.from(o.optString("type")), User.from(o.optJSONObject("from")));
        }

        public int getGroup() { return group; }
        @Override public String getId() { return id; }
        @Override public String getContent() { return content; }
        @Override public String getUrl() { return url; }
        @Override public LPConstants.MessageType getMessageType() { return type; }
        @Override public IUserModel getFrom() { return from; }
    }

    /** An expression (emoji) of the room: shown for "[name]", "[key]" or "[nameEn]" in a message. */
    public static class Expression {
        private final String name, key, nameEn, url;

        public Expression(String name, String key, String nameEn, String url) {
            this.name = name;
            this.key = key;
            this.nameEn = nameEn;
            this.url = url;
        }

        public static Expression from(JSONObject o) {
            return new Expression(o.optString("name"), o.optString("key"), o.optString("nameEn"), o.optString("url"));
        }

        public String getName() { return name; }
        public String getKey() { return key; }
        public String getNameEn() { return nameEn; }
        public String getUrl() { return url; }
    }

    public static class Announcement {
        private final String content;

        public Announcement(String content) {
            this.content = content;
        }

        public String getContent() { return content; }
    }

    public static class SpeakInvite {
        private final String to;
        private final int invite;

        public SpeakInvite(String to, int invite) {
            this.to = to;
            this.invite = invite;
        }

        public String getTo() { return to; }
        public int getInvite() { return invite; }
    }

    public static class ForbidAllChat {
        private final boolean forbid;
        private final LPConstants.LPForbidChatType type;

        public ForbidAllChat(boolean forbid, LPConstants.LPForbidChatType type) {
            this.forbid = forbid;
            this.type = type;
        }

        public boolean isForbid() { return forbid; }
        public LPConstants.LPForbidChatType getType() { return type; }
    }

    public static class AnswerEnd {
        private final boolean revoke;

        public AnswerEnd(boolean revoke) {
            this.revoke = revoke;
        }

        public boolean isRevoke() { return revoke; }
    }
}
