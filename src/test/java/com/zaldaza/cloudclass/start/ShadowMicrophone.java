package com.zaldaza.cloudclass.start;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Robolectric set-up, for the tests and the start command: on a device the recorder writes what the microphone hears to
 * its output file; Robolectric's writes nothing. Here the microphone hears silence: a stopped recording is written as
 * AAC ADTS frames (8 kHz, mono, 1024 samples each) of silence, as many as the time it ran.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    private static final byte[] SILENT_FRAME = {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
    private long started;

    @Override
    @Implementation
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) return;
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            for (long frames = (SystemClock.uptimeMillis() - started) * 8 / 1024; frames >= 0; frames--) out.write(SILENT_FRAME);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
