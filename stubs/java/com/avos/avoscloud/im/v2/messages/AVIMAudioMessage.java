// Stand-in for LeanCloud Android SDK v4 (com.avos.avoscloud, not served): only the members this app calls.
package com.avos.avoscloud.im.v2.messages;

import android.media.MediaMetadataRetriever;

import java.io.File;

public class AVIMAudioMessage extends AVIMFileMessage {
    public AVIMAudioMessage() {
    }

    public AVIMAudioMessage(File localFile) {
        super(localFile);
    }

    @Override
    public int getMessageType() { return AUDIO; }

    /** Seconds, read from the local file. */
    public double getDuration() {
        if (getLocalFilePath() == null) return 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(getLocalFilePath());
            String ms = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms) / 1000.0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
