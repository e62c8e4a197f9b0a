/*
 * Describes a property that can be read with no arguments through get(), invoke() or its getter,
 * since both the property and ValuePropertyGetter are also Function0<V>. It re-declares Property's
 * modifier flags, name and call/callBy, and narrows getter to ValuePropertyGetter, which returns
 * the same value type V.
 */
package unnamed

import kotlin.reflect.KParameter

public interface ValueProperty<V> : Property<V>, Function0<V> {
    /**
     * 返回此属性的委托。
     */
    public val delegate: Any?

    public override val getter: ValuePropertyGetter<V>

    public override val isAbstract: Boolean

    public override val isConst: Boolean

    public override val isFinal: Boolean

    public override val isLateinit: Boolean

    public override val isOpen: Boolean

    public override val isSuspend: Boolean

    public override val name: String

    /**
     * call takes a vararg of Any? and returns Any?, so its result is untyped, unlike get and
     * invoke.
     */
    public override fun call(vararg args: Any?): Any?

    public override fun callBy(args: Map<KParameter, Any?>): Any?

    public fun get(): V

    public override fun invoke(): V

    /**
     * 此属性的读取访问器。
     */
    public interface ValuePropertyGetter<V> : Property.PropertyGetter<V>, Function0<V> {
        /**
         * 当前属性。
         */
        public override val property: Property<V>

        public override val isAbstract: Boolean

        public override val isExternal: Boolean

        public override val isFinal: Boolean

        public override val isInfix: Boolean

        public override val isInline: Boolean

        public override val isOpen: Boolean

        public override val isOperator: Boolean

        public override val isSuspend: Boolean

        public override val name: String

        public override fun call(vararg args: Any?): Any?

        public override fun callBy(args: Map<KParameter, Any?>): Any?

        public override fun invoke(): V
    }
}
