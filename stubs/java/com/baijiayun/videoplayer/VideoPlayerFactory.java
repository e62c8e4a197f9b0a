// Stand-in for the BJY (baijiayun) VOD player SDK (not served): only the members this app calls.
package com.baijiayun.videoplayer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder collects the context, lifecycle, background-audio flag and a copy of the preferred
 * definitions, where null becomes an empty list. Each build call passes them to a new
 * BJYVideoPlayer.
 */
public final class VideoPlayerFactory {
    private VideoPlayerFactory() {
    }

    public static class Builder {
        private Context context;
        private Lifecycle lifecycle;
        private boolean supportBackgroundAudio;
        private List<VideoDefinition> preferredDefinitions = new ArrayList<>();

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public Builder setSupportBackgroundAudio(boolean support) {
            this.supportBackgroundAudio = support;
            return this;
        }

        public Builder setPreferredDefinitions(List<VideoDefinition> definitions) {
            this.preferredDefinitions = definitions == null ? new ArrayList<>() : new ArrayList<>(definitions);
            return this;
        }

        public IBJYVideoPlayer build() {
            return new BJYVideoPlayer(context, lifecycle, supportBackgroundAudio, preferredDefinitions);
        }
    }
}
