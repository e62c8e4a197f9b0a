/*
 * Registers a suspend block from Q to R against a wu2.
 */
package unnamed

public interface SelectBuilder2<Q> {
  public fun <R> registerSelectClause1(select: wu2<R>, block: suspend (Q) -> R)
}
