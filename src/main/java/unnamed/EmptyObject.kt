package unnamed

/**
 * 空的单例对象
 *
 * an empty singleton object
 */
internal object EmptyObject {
}
