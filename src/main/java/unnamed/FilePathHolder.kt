/*
 * Wraps a single immutable file path string in its own type.
 */
package unnamed

public class FilePathHolder(public val filePath: String)
