// Stand-in for the BJY (baijiayun) VOD/playback SDK entry (not served): only the members this app calls.
package com.baijiayun;

import android.app.Application;
import android.content.Context;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.PBRoom;

public final class BJYPlayerSDK {

    /** The custom domain the app gave; an http(s) address here is the stand-in's service (see BJYService). */
    public static volatile String customDomain;
    public static volatile boolean developMode;
    public static volatile boolean encrypt;
    static volatile Application application;

    private BJYPlayerSDK() {
    }

    public static PBRoom newPlaybackRoom(Context context, long roomId, String token) {
        return new PBRoom(context, roomId, 0L, token, null, null);
    }

    public static PBRoom newPlaybackRoom(Context context, long roomId, long sessionId, String token) {
        return new PBRoom(context, roomId, sessionId, token, null, null);
    }

    /** A room for a downloaded playback: the video model and the model of its stored messages. */
    public static PBRoom newPlaybackRoom(Context context, DownloadModel videoModel, DownloadModel signalModel) {
        return new PBRoom(context, videoModel.roomId, videoModel.sessionId, videoModel.videoToken, videoModel, signalModel);
    }

    public static class Builder {
        private final Application application;
        private boolean developMode;
        private String customDomain;
        private boolean encrypt;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setDevelopMode(boolean developMode) {
            this.developMode = developMode;
            return this;
        }

        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public void build() {
            BJYPlayerSDK.application = application;
            BJYPlayerSDK.developMode = developMode;
            BJYPlayerSDK.customDomain = customDomain;
            BJYPlayerSDK.encrypt = encrypt;
        }
    }
}
