/*
 * Offers a static speed-and-pitch entry point whose call leaves the player unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlaybackParamsApplier {

    public static void setSpeedAndPitch(com.google.android.exoplayer2.y y, float speed, float pitch)
            throws ExoPlaybackException {
        // Intentionally does nothing.
    }
}
