// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
package org.brtc.sdk;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface BRTCListener {
    default void onError(int code, String message, Bundle extra) {
    }

    default void onEnterRoom(long result) {
    }

    default void onExitRoom(int reason) {
    }

    interface BRTCAudioFrameListener {
        void onCapturedAudioFrame(byte[] data, int sampleRate, int channels);
    }

    interface BRTCSnapShotListener {
        void onSnapshotComplete(Bitmap bitmap);
    }

    interface BRTCVideoFrameListener {
        int onProcessVideoFrame(Object srcFrame, Object dstFrame);
    }
}
