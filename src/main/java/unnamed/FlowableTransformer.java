package unnamed;

/**
 * A transformer interface for building composable, reusable sequences of operators.
 *
 */
public interface FlowableTransformer<Upstream, Downstream> {

    /**
     * Applies a function to the upstream {@link Flowable} and returns a {@link Publisher}
     * with possibly different element type.
     */
    Publisher<Downstream> apply(Flowable<Upstream> upstream);
}
