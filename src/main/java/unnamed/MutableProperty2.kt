package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1

/**
 * Represents a mutable property that takes a [receiver][T] and holds a [value][V].
 *
 * @param T the type of the receiver
 * @param V the type of value
 */
public interface MutableProperty2<T, V> : KProperty1<T, V>, KMutableProperty<V> {

    /**
     * Sets the value of this property for the given receiver.
     */
    public fun set(receiver: T, value: V)

    /**
     * The setter of this mutable property, which allows to set the value of this property for the given receiver
     * and value arguments.
     */
    override val setter: Setter<T, V>

    /**
     * The setter is also a two-argument function, so it can be passed where (T, V) -> Unit is
     * expected.
     */
    interface Setter<T, V> : KMutableProperty.Setter<V>, Function2<T, V, Unit> {
        // The receiver comes first and the value second.
        override fun invoke(receiver: T, value: V)
    }
}
