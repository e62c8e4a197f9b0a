/*
 * Declares the player's control layer. The player drives it through reset, setControllerState and
 * the progress timer. GestureController puts its touch listener on getView and shows the drag
 * target through showChangePosition and hideChangePosition.
 */
package com.zaldaza.android.player.videoplayer;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.zaldaza.android.model.KnowledgePoint;
import com.zaldaza.cloudclass.OrientationUtils;

import java.util.List;

/**
 * 播放器的控制层（ZYPlayerController 完整版、ZYPlayerSimpleController 简版）：按播放器状态刷新界面，显示提示
 */
public interface ControllerView {

    View getView();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void reset();

    void setControllerState();

    void setEnd(boolean end);

    void setKnowledgePoint(List<KnowledgePoint> knowledgePoints);

    void setLive(boolean isLive);

    void setOrientationUtils(OrientationUtils orientationUtils);

    void setPlayerListener(PlayerListener listener);

    void setReturnNormalVisibility(int visibility);

    void setSkip(boolean visible, boolean clickable);

    void setTitle(String title);

    void setVideoPlayer(ZYVideoPlayer videoPlayer);

    void showMessage(CharSequence msg);

    void showMessageAndLock(CharSequence msg, boolean lock);

    boolean isSubControllerVisibility();

    /** 拖动调进度时显示目标位置 */
    void showChangePosition(long duration, int newPositionProgress);

    void hideChangePosition();

    ImageView getCoverImageView();

    void startUpdateProgressTimer();

    void cancelUpdateProgressTimer();

    void setOnBeforeStartListener(BeforeStartListener listener);

    /** 点击开始播放前的回调 */
    interface BeforeStartListener {
        /**
         * Receives the player that is about to start.
         */
        void onBeforeStart(BasePlayer player);
    }
}
