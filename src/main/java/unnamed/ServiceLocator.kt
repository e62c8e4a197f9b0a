/*
 * Resolves a protocol interface to an implementation by trying the fixed list of class names in
 * order and instantiating the first one that implements it. Each created instance is cached in a
 * map shared by all ServiceLocator objects and guarded by that map's lock. Later requests for any
 * interface that an instance already satisfies reuse it.
 */
package unnamed

/**
 * 模块服务: gives the implementation of a cross-module protocol interface (for example
 * MineToLoginProtocol) from the modules' *ProtocolImpl classes. One instance per implementation.
 */
class ServiceLocator {

    @Suppress("UNCHECKED_CAST")
    fun <T> invoke(protocol: Class<T>): T = synchronized(instances) {
        // A cached instance that implements the protocol is returned, even when it was created for
        // a different protocol.
        instances.values.firstOrNull { protocol.isInstance(it) }?.let { return it as T }
        for (name in IMPLEMENTATIONS) {
            val impl = try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                // Modules missing from the build are skipped.
                continue
            }
            if (protocol.isAssignableFrom(impl)) {
                // The implementation needs a no-argument constructor. Reflection errors from
                // creating it propagate to the caller.
                val instance = impl.getDeclaredConstructor().newInstance()
                instances[impl] = instance
                return instance as T
            }
        }
        throw IllegalStateException("No implementation of ${protocol.name}")
    }

    companion object {
        /** The modules' protocol implementations. */
        private val IMPLEMENTATIONS = listOf(
            "com.zy.lss.course.protocol.CourseProtocolImpl",
            "com.zy.lss.homework.protocol.HomeworkProtocolImpl",
            "com.zy.lss.live.protocol.VideoProtocolImpl",
            "com.zy.lss.login.protocol.LoginProtocolImpl",
            "com.zy.lss.mine.protocol.MineProtocolImpl"
        )

        /**
         * Kept in the companion because getInstance returns a new locator on each call. The cache
         * must outlive those locators.
         */
        private val instances = HashMap<Class<*>, Any>()

        @JvmStatic
        fun getInstance(): ServiceLocator = ServiceLocator()
    }
}
