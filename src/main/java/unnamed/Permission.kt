package unnamed

/**
 * Marks a method that needs the runtime [permissions] (checked by the permission aspect; the
 * method named with MethodMarker runs when they are refused).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Permission(val permissions: Array<String>)
