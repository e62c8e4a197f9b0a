package unnamed;

/**
 * An {@link ExtractorOutput} implementation that discards all output.
 */
public final class DiscardingExtractorOutput implements ExtractorOutput {

  @Override
  public TrackOutput track(int id, int type) {
    // Returns a new DefaultTrackOutput on every call, ignoring id and type.
    return new DefaultTrackOutput();
  }

  @Override
  public void endTracks() {
    // Do nothing.
  }

  @Override
  public void seekMap(SeekMap seekMap) {
    // Do nothing.
  }

}
