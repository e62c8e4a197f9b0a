/*
 * Static bridges invoked from native code, letting it query a Java VideoEncoderFactory, for
 * example for its supported codec list.
 */
package unnamed;

import com.baijiayun.CalledByNative;
import com.baijiayun.VideoCodecInfo;
import com.baijiayun.VideoEncoderFactory;

public final class VideoEncoderFactoryJni {

  @CalledByNative
  public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory factory) {
    return factory.getSupportedCodecs();
  }

  @CalledByNative
  public static VideoEncoderFactory.VideoEncoderSelector getEncoderSelector(VideoEncoderFactory factory) {
    return null;
  }
}
