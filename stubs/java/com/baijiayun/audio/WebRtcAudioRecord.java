// Stand-in for the BJY (baijiayun) RTC audio module (not served): only the members this app's kept sources use.
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;

import java.nio.ByteBuffer;

public class WebRtcAudioRecord {
    /** A source of recorded audio (a real recorder, or VloudFakeAudioRecord's silence). */
    public interface IAudioRecordWrap {
        int getAudioFormat();

        int getChannelCount();

        int getSampleRate();

        void stop();

        int read(ByteBuffer dst, int sizeInBytes);

        Boolean getAudioSourceMatchingRecordingSession();

        boolean setPreferredDevice(AudioDeviceInfo preferredDevice);

        boolean startRecording(int sampleRate, int channels, int bufferSizeInFrames, AudioDeviceInfo preferredDevice);

        void stopRecording();
    }
}
