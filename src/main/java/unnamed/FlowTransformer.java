package unnamed;

/**
 * A transformation of a stream of one type to
 * the corresponding downstream instance type.
 * <p>
 * Use the {@link #apply(Stream)} method to apply your transformation
 * on an upstream to return the downstream instance.
 */
public interface FlowTransformer<Upstream, Downstream> {
  /**
   * Apply a function to the upstream and return the downstream
   * instance.
   *
   * @param upstream
   *      the upstream.
   * @return
   *      the downstream instance.
   */
  Stream<Downstream> apply(Stream<Upstream> upstream);
}
