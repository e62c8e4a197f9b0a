package unnamed

/**
 * 带附加参数 [P]、结果类型为 [Q] 的选择子句。
 */
interface SelectRegistrar<P, Q> {
    /**
     * 在 [select] 中注册本子句，[param] 为该子句的附加参数。
     */
    fun <R> registerSelectClause2(select: SelectInstance<R>, param: P, block: suspend (Q) -> R)
}
