// Stand-in for the BJY (baijiayun) RTC SDK encoder factory (not served): only the members this app calls.
package com.baijiayun;

public interface VideoEncoderFactory {
    VideoCodecInfo[] getSupportedCodecs();

    interface VideoEncoderSelector {
        VideoCodecInfo onAvailableBitrate(int kbps);
    }
}
