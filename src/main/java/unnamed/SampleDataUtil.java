/*
 * Thin static wrappers that forward sample bytes into a TrackOutput, read either from an
 * ExtractorInput or from a ByteArrayBuffer, each passing 0 as the last argument.
 */
package unnamed;

import java.io.IOException;

public final class SampleDataUtil {

  public static int readSampleData(
      TrackOutput trackOutput, ExtractorInput extractorInput, int length, boolean allowEndOfInput)
      throws IOException {
    return trackOutput.sampleData(extractorInput, length, allowEndOfInput, 0);
  }

  public static void appendSampleData(TrackOutput trackOutput, ByteArrayBuffer byteBuffer, int length) {
    trackOutput.sampleData(byteBuffer, length, 0);
  }
}
