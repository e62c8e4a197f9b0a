package unnamed

/**
 * The list itself when it already is an ArrayList, otherwise an ArrayList copy (for Bundle and
 * ARouter calls that require ArrayList).
 */
fun <T> List<T>.asArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)
