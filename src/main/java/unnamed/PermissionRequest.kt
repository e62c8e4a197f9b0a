/*
 * Runtime-visible annotation marking functions with permissions to request and a request code.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
public annotation class PermissionRequest(
    public vararg val permissions: String,
    val requestCode: Int = 0
)
