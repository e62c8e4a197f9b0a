/*
 * Shared marker object, exposed to JVM callers as a static field.
 */
package unnamed

@JvmField
internal val RESUME_TOKEN = SymbolMarker("RESUME_TOKEN")
