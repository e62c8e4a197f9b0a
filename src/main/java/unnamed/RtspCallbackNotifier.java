/*
 * Offers two static RTSP error notifiers, one also taking a data list; neither calls the listener.
 */
package unnamed;

import java.util.List;

public final class RtspCallbackNotifier {

  public static void notifyError(com.google.android.exoplayer2.source.rtsp.g.d listener, Exception error) {
    // Intentionally does nothing.
  }

  public static void notifyErrorWithData(
      com.google.android.exoplayer2.source.rtsp.g.d listener, List data, Exception error) {
    // Intentionally does nothing.
  }
}
