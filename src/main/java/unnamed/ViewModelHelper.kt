package unnamed

import java.lang.reflect.ParameterizedType

/**
 * 泛型解析: reads the type arguments a page or view model gives its base class.
 */
object ViewModelHelper {

    /**
     * The class given at [index] of the nearest generic superclass that names a concrete class
     * there (index 1 = VM of BaseActivity<V, VM> / BaseFragment<V, VM>).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun <T> getViewModelGenericType(obj: Any, index: Int = 1): Class<T> {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                val args = type.actualTypeArguments
                if (index < args.size) {
                    val arg = args[index]
                    if (arg is Class<*>) return arg as Class<T>
                    if (arg is ParameterizedType) return arg.rawType as Class<T>
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No generic type at $index for ${obj.javaClass.name}")
    }

    /**
     * A new instance of the model class given at [index] (M of BaseViewModel<M>).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun <M> getModelInstance(obj: Any, index: Int = 0): M {
        val clazz: Class<M> = getViewModelGenericType(obj, index)
        return clazz.getDeclaredConstructor().newInstance()
    }
}
