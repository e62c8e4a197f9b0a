// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** Settings of the ijk-based player. */
public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
        IjkMediaPlayer.native_setLogLevel(level);
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
