/*
 * Registers a clause target together with a suspending block that produces its result.
 */
package unnamed

public interface SelectBuilder {
    public  fun <R> registerSelectClause0(clause: SelectTarget<in R>, block: suspend () -> R)
}
