package com.zaldaza.cloudclass;

/**
 * A voice recorder as the record buttons drive it: prepare, start, then stop (keeps the file) or
 * discard/cancel (drops it). The level is the loudest sample since the last call (0..32767).
 */
public interface VoiceRecorder {

    void prepare();

    void start();

    void stop();

    void discard();

    void cancel();

    double getVoiceLevel();

    double getAmplitude();

    String getFilePath();
}
