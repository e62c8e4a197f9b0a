/*
 * Mutable top-level paging settings that any caller can read or change.
 */
package unnamed

var PAGE_PRELOAD_OFFSET: Int = 5
var NO_MORE_PAGES_THRESHOLD: Int = 1
