package unnamed

/**
 * 权限申请切点: marks a method that needs the given runtime permissions. The permission aspect
 * (PermissionAspect, woven at build time) runs it once they are granted.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedPermission(val permissions: Array<String>, val requestCode: Int = 0)
