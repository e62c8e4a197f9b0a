/*
 * Keeps one lazily built instance of each navigator class and hands it out through getter
 * functions, with matching properties for most of them. Each lazy uses SYNCHRONIZED mode, so the
 * first call from any thread builds the navigator under a lock, and every later call gets that
 * same object. No navigator is built until something asks for it. The properties only forward to
 * the getters, so reading a property and calling its getter return the same instance.
 */
package com.zy.lss.base.router.navigator

import unnamed.ArouterNavigator
import unnamed.CourseNavigator
import unnamed.HomeworkNavigator
import unnamed.LoginNavigator
import unnamed.MessageCenterNavigator
import unnamed.MineNavigator
import unnamed.VideoRouter
import unnamed.WebViewNavigator

object NavigatorManager {

    /**
     * The message navigator here has a getter but no matching property further down.
     */
    private val loginNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginNavigator() }
    private val mainNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArouterNavigator() }
    private val webViewNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewNavigator() }
    private val courseNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CourseNavigator() }
    private val messageNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageCenterNavigator() }
    private val homeworkNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeworkNavigator() }
    private val mineNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MineNavigator() }
    private val videoNavigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoRouter() }

    fun getLoginNavigator(): LoginNavigator {
        return loginNavigatorLazy.value
    }

    fun getMainNavigator(): ArouterNavigator {
        return mainNavigatorLazy.value
    }

    fun getWebViewNavigator(): WebViewNavigator {
        return webViewNavigatorLazy.value
    }

    fun getCourseNavigator(): CourseNavigator {
        return courseNavigatorLazy.value
    }

    fun getMessageNavigator(): MessageCenterNavigator {
        return messageNavigatorLazy.value
    }

    /**
     * This returns the HomeworkNavigator instance, which is separate from the CourseNavigator that
     * getCourseNavigator returns.
     */
    fun  getHomeworkNavigator(): HomeworkNavigator {
        return homeworkNavigatorLazy.value
    }
    /**
     * The return types come from the lazy values, so these two return MineNavigator and
     * VideoRouter.
     */
    fun getMineNavigator() = mineNavigatorLazy.value
    fun getVideoNavigator() = videoNavigatorLazy.value

    /** The same navigators in property form, as most callers read them. */
    val instance: NavigatorManager get() = this
    /**
     * On the JVM this getter would otherwise be named getLoginNavigator() and clash with the
     * function of that name, so JvmName renames it to loginNavigator(); the same applies to each
     * property below.
     */
    @get:JvmName("loginNavigator") val loginNavigator: LoginNavigator get() = getLoginNavigator()
    @get:JvmName("mainNavigator") val mainNavigator: ArouterNavigator get() = getMainNavigator()
    @get:JvmName("webViewNavigator") val webViewNavigator: WebViewNavigator get() = getWebViewNavigator()
    @get:JvmName("courseNavigator") val courseNavigator: CourseNavigator get() = getCourseNavigator()
    @get:JvmName("homeworkNavigator") val homeworkNavigator: HomeworkNavigator get() = getHomeworkNavigator()
    @get:JvmName("mineNavigator") val mineNavigator: MineNavigator get() = getMineNavigator()
    @get:JvmName("videoNavigator") val videoNavigator: VideoRouter get() = getVideoNavigator()
}
