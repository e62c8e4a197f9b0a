/*
 * Immutable outcome of a permission request: granted and denied permissions for a request code,
 * plus a rejectRemind flag.
 */
package unnamed

data class PermissionResult(
        val requestCode: Int,
        val grantedPermissions: List<String>,
        val deniedPermissions: List<String>,
        val rejectRemind: Boolean
) {
    /**
     * Replaces the generated data-class text, labelled PermissionDetail.
     */
    override fun toString(): String {
        return "PermissionDetail(requestCode=$requestCode, grantedPermissions=$grantedPermissions, deniedPermissions=$deniedPermissions, rejectRemind=$rejectRemind)"
    }
}
