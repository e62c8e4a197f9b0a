// Stand-in for the BJY (baijiayun) VOD player SDK (not served): only the members this app calls.
package com.baijiayun.videoplayer;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import io.reactivex.Observable;

/** Times are in seconds. */
public interface IBJYVideoPlayer {
    /**
     * The player calls the app makes. VideoPlayerFactory builds the stub BJYVideoPlayer for this
     * interface, and PBRoom uses extra calls only when the player is of that class.
     */
    void bindPlayerView(BJYPlayerView view);

    void setupOnlineVideoWithId(long videoId, String token);

    void setupLocalVideoWithDownloadModel(DownloadModel model);

    void play();

    void play(int position);

    void pause();

    void seek(int position);

    void rePlay();

    void release();

    boolean isPlaying();

    PlayerStatus getPlayerStatus();

    int getDuration();

    int getCurrentPosition();

    int getBufferPercentage();

    float getPlayRate();

    void setPlayRate(float rate);

    VideoInfo getVideoInfo();

    boolean changeDefinition(VideoDefinition definition);

    int getCDNCount();

    int getCDNIndex();

    void setCDNIndex(int index);

    Observable<Integer> getObservableOfCDNCountChange();

    void addOnPlayerErrorListener(OnPlayerErrorListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);
}
