/*
 * Static entry points that accept a BRTC listener plus an on/off flag for local audio, one remote
 * user's audio, or local video.
 */
package unnamed;

import org.brtc.sdk.BRTCListener;

public final class BrtcListenerHelper {

  // 空实现
  public static void setLocalAudioEnabled(BRTCListener listener, boolean enabled) {

  }

  // 空实现
  public static void setRemoteAudioEnabled(BRTCListener listener, String userId, boolean enabled) {

  }

  // 空实现
  public static void setLocalVideoEnabled(BRTCListener listener, boolean enabled) {

  }

}
