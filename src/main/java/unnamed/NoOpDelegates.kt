/*
 * Builds a dynamic proxy for interface T; every method call runs one handler that ignores its
 * arguments.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

@JvmField
val noOpHandler = InvocationHandler { _, _, _ ->
}

inline fun <reified T : Any> noOpDelegate(): T {
  val type = T::class.java
  return Proxy.newProxyInstance(type.classLoader, arrayOf(type), noOpHandler) as T
}
