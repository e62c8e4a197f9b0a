package unnamed

/**
 * 权限被拒回调: marks the method that receives a PermissionResult when a @PermissionRequest is
 * refused. The permission aspect calls it, as it calls a @PermissionRequestFailed method.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionDenied
