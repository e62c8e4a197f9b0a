package unnamed

/**
 * 权限申请切点: marks a method that needs the given runtime permissions. Like NeedPermission, the
 * permission aspect runs it once they are granted.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithPermission(val permissions: Array<String>, val requestCode: Int = 0)
