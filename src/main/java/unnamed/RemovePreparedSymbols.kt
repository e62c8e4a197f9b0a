/*
 * One shared Symbol marker, exposed to Java as a static field.
 */
package unnamed

@JvmField
internal val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED")
