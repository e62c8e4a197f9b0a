/*
 * Declares shared marker symbols for null, uninitialized and done states.
 */
package unnamed

@JvmField
val nullSymbol = Symbol("NULL")
@JvmField
val uninitializedSymbol = Symbol("UNINITIALIZED")
@JvmField
val doneSymbol = Symbol("DONE")
