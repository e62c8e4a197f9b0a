/*
 * Ten-argument function type whose parameters are contravariant and result covariant, so
 * wider-input or narrower-output implementations can substitute.
 */
package unnamed

/**
 * A function that takes 10 arguments.
 */
interface TenArgFunction<in A1, in A2, in A3, in A4, in A5, in A6, in A7, in A8, in A9, in A10, out R> : Function<R> {
    fun invoke(
            arg1: A1,
            arg2: A2,
            arg3: A3,
            arg4: A4,
            arg5: A5,
            arg6: A6,
            arg7: A7,
            arg8: A8,
            arg9: A9,
            arg10: A10
    ): R
}
