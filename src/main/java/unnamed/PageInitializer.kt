package unnamed

/**
 * 页面的数据初始化通用接口
 */
internal interface PageInitializer {

    /**
     * 初始化参数
     */
    fun initParams()

    /**
     * 初始化视图观察
     */
    fun initViewObservable()

    /**
     * 初始化数据
     */
    fun initData()
}
