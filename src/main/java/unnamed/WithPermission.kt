package unnamed

/**
 * 权限申请切点: marks a method that needs the given runtime permissions. Like NeedPermission, the
 * aspect that was woven around such methods is not part of this build, so the method runs as called.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithPermission(val permissions: Array<String>, val requestCode: Int = 0)
