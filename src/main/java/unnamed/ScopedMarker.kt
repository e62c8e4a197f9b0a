package unnamed

/**
 * Marker interfaces: ScopedMarker and its nested child both extend BaseMarker.
 */
public interface ScopedMarker : BaseMarker {
    public interface ScopedMarkerChild : BaseMarker
}
