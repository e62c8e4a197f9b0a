package unnamed

/**
 * 权限被拒回调: marks the method that receives a PermissionResult when a @PermissionRequest is
 * refused. Like the request mark, it is read by the permission aspect, which is not part of this
 * build.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionDenied
