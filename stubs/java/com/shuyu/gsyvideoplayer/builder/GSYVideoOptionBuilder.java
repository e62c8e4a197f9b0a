// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Collects a player's settings and applies them with build(player). */
public class GSYVideoOptionBuilder {
    private String url;
    private boolean looping;
    private boolean cacheWithPlay;
    private boolean touchWidget = true;
    private boolean needLockFull;
    private boolean hideKey = true;
    private boolean fullHideStatusBar = true;
    private boolean showFullAnimation = true;
    private boolean rotateViewAuto = true;
    private boolean autoFullWithSize;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    /** false: no drag gestures (seek, volume, brightness) on the video. */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
        return this;
    }

    public GSYVideoOptionBuilder setFullHideStatusBar(boolean fullHideStatusBar) {
        this.fullHideStatusBar = fullHideStatusBar;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    /**
     * Passes on only the touch, looping and url settings, plus the cache flag, which setUp
     * ignores; the lock, key-hiding, status bar, animation, rotation and size settings are kept
     * but never applied, unlike the library's build, which applies them all.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setTouchWidget(touchWidget);
        player.setLooping(looping);
        player.setUp(url, cacheWithPlay);
    }
}
