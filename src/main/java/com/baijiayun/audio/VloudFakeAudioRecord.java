/*
 * Stands in for a capture device by returning silent buffers at a steady pace. startRecording
 * stores the stream shape and allocates a zeroed buffer sized from frames, channels and sample
 * width, so it must run before read. Each read sleeps to keep calls on a fixed schedule, then
 * copies that buffer out.
 */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;

import java.nio.ByteBuffer;

class VloudFakeAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {

    private byte[] emptyBytes;
    private long preIdealTimestamp;
    /**
     * Milliseconds that read spaces its calls by, taken from the constructor's first argument.
     */
    private int delayMs;
    private int sampleRate;
    private int channels;
    private int audioFormat;

    public VloudFakeAudioRecord(int bufferSize, int audioFormat) {
        delayMs = bufferSize;
        this.audioFormat = audioFormat;
        preIdealTimestamp = 0;
    }

    @Override
    public int getAudioFormat() {
        return this.audioFormat;
    }

    @Override
    public int getChannelCount() {
        return this.channels;
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public void stop() {
    }

    @Override
    public int read(ByteBuffer dst, int sizeInBytes){
        long startTimestamp = System.currentTimeMillis();
        // Measured against the previous scheduled time, which then advances by delayMs, so delays
        // don't drift. With delayMs 10: a first call at 1000 sees preIdealTimestamp 0, gets a far
        // negative delta, and sets 1000 without sleeping. A call at 1003 sleeps 7 and schedules
        // 1010. One at 1012 sleeps 8.
        long sleepDelta = delayMs - (startTimestamp - preIdealTimestamp);
        if (preIdealTimestamp == 0) {
            preIdealTimestamp = startTimestamp;
        } else {
            preIdealTimestamp += delayMs;
        }

        if (sleepDelta > 0) {
            try {
                Thread.sleep(sleepDelta);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // sizeInBytes is not consulted; the whole buffer is copied and its length returned.
        dst.clear();
        dst.put(emptyBytes);
        return emptyBytes.length;
    }

    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        return null;
    }

    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        return true;
    }

    @Override
    public boolean startRecording(int sampleRate, int channels, int bufferSizeInFrames,
                                  AudioDeviceInfo preferredDevice) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        // For example, 480 frames, 2 channels and 16-bit samples give 1920 bytes.
        int bufferSizeInBytes = bufferSizeInFrames * channels * bytesPerSample(audioFormat);
        emptyBytes = new byte[bufferSizeInBytes];
        return true;
    }

    private static int bytesPerSample(int format) {
        switch (format) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            default:
                return 2;
        }
    }

    @Override
    public void stopRecording() {

    }
}
