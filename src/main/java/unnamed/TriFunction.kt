/*
 * Function type of three arguments, callable with call syntax through invoke.
 */
package unnamed

interface TriFunction<in P1, in P2, in P3, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
