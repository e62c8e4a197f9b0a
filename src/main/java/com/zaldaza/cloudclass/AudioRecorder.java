/*
 * Records the microphone to AAC through a MediaRecorder that lives from prepare to stop. Prepare
 * creates a new file in the cache's record folder and sets the recorder up, start begins
 * recording, and stop ends it and releases the recorder. Discard also deletes the file. A failure
 * in prepare or start releases the recorder, so later calls find it null and do nothing.
 */
package com.zaldaza.cloudclass;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into an AAC file in the app's cache, one new file per recording.
 */
public class AudioRecorder implements VoiceRecorder {

    private static final String TAG = "AudioRecorder";

    private final Context context;
    private MediaRecorder recorder;
    private String filePath;

    public AudioRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void prepare() {
        File dir = new File(context.getCacheDir(), "record");
        dir.mkdirs();
        // The file is named by the current time in milliseconds, so each prepare writes a new file
        // unless two prepares fall in the same millisecond.
        filePath = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            // This call must follow the source, format, encoder and output settings, or
            // MediaRecorder throws and the catch releases the recorder.
            recorder.prepare();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "prepare", e);
            release();
        }
    }

    @Override
    public void start() {
        if (recorder != null) {
            try {
                recorder.start();
            } catch (RuntimeException e) {
                Log.e(TAG, "start", e);
                release();
            }
        }
    }

    @Override
    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped right after start: nothing was recorded
                new File(filePath).delete();
            }
            release();
        }
    }

    @Override
    public void discard() {
        // Discard still deletes the last prepared file when stop does nothing because the recorder
        // is already null.
        stop();
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    @Override
    public void cancel() {
        discard();
    }

    @Override
    public double getVoiceLevel() {
        // MediaRecorder's highest amplitude since the previous call, or 0 when no recorder is
        // live.
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    @Override
    public double getAmplitude() {
        return getVoiceLevel();
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
