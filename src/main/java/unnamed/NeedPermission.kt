package unnamed

/**
 * 权限申请切点: marks a method that needs the given runtime permissions. The permission aspect that
 * was woven around such methods at build time is not part of this build, so the mark has no effect
 * at run time and the method runs as called.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedPermission(val permissions: Array<String>, val requestCode: Int = 0)
