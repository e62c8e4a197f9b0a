package unnamed;

/**
 * A functional interface (callback) that computes a value,
 * based on six given values or may throw.
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <T3> the third value type
 * @param <T4> the fourth value type
 * @param <T5> the fifth value type
 * @param <T6> the sixth value type
 * @param <R> the result type of {@link #apply(Object, Object, Object, Object, Object, Object)}
 */
public interface HexaFunction<T1, T2, T3, T4, T5, T6, R> {

    /**
     * Returns a value based on the given six arguments or may throw.
     * @param t1 the first argument
     * @param t2 the second argument
     * @param t3 the third argument
     * @param t4 the fourth argument
     * @param t5 the fifth argument
     * @param t6 the sixth argument
     * @return the value
     * @throws Exception on error
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) throws Exception;
}
