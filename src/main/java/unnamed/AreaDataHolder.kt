/*
 * Process-wide mutable string holder for area data, starting empty until something assigns it.
 */
package unnamed

object AreaDataHolder {
    var areaData: String = ""
}
