/*
 * Declares one method that returns a collection of d51 values with any type argument.
 */
package unnamed

interface g51 {
    fun getMembers(): Collection<d51<*>>
}
