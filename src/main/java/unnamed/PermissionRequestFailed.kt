package unnamed

/**
 * Marks the method that receives the PermissionResult when a @PermissionRequest was refused.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionRequestFailed
