/*
 * Holds a process-wide list of activities with the most recently added one at the head. It
 * finishes them singly, by exact class, all at once, all but the head, or from the head down to a
 * target. Entries come and go only through addActivity and removeActivity. The finish helpers call
 * finish() but never remove entries, so a finished activity stays listed until it is removed. Each
 * overload pair differs only in taking a noAnim flag or explicit enter and exit transition
 * resources for overridePendingTransition.
 */
package com.zy.lss.basehabit.utils

import android.app.Activity
import java.util.LinkedList

/**
 * 控制Activity逻辑的管理类
 * 原理就是使用一个双向链表按照activity创建顺序，存储他们
 * 如需要统一关闭某种类型的全部避免多次开启重复事件等问题
 * 控制会很方便
 */
object ActivityUtil {

    /**
     * The list is created on first access, and index 0 is the newest entry because additions go to
     * the front.
     */
    private val activityListLazy by lazy { LinkedList<Activity>() }

    private val mActivityList: LinkedList<Activity>
        get() = activityListLazy

    /**
     * 添加activity
     */
    @Synchronized
    fun addActivity(activity: Activity) {
        // Each activity is kept at most once; adding one that is already listed moves it to the
        // front, so with [B, A] adding A gives [A, B].
        if (mActivityList.contains(activity)) {
            //避免activity重复加入，必须确保存储的都是独一无二的
            //因为activity的finish操作和activity的生命周期不是绝对同步
            //有些时候会导致onDestroy先执行但是页面还依旧是显示的状态

            //如果不在最前端，则移到最前端
            if (mActivityList.first != activity) {
                //？应该需要把这个绑定到singleTask上
                mActivityList.remove(activity)
                mActivityList.addFirst(activity)
            }
        } else {
            //放入顶部
            mActivityList.addFirst(activity)
        }

    }

    /**
     * 关闭指定activity
     * @param activity 关闭的activity
     * @param noAnim 是否需要使用转场动画
     */
    fun finishActivity(activity: Activity, noAnim: Boolean = false) {
        //直接从之前的管理类中，找到对应的activity进行关闭
        activity.finish()
        if (!noAnim) {
            activity.overridePendingTransition(0, 0)
        }
    }

    fun finishActivity(activity: Activity, enterAnim: Int, exitAnim: Int) {
        activity.finish()
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * 关闭所有的activity
     */
    @Synchronized
    fun finishAllActivities(noAnim: Boolean = false) {
        // The lock is held for the whole loop, so synchronized additions or removals from other
        // threads wait until every entry has been finished.
        for (activity in mActivityList) {
            activity.finish()
            if (!noAnim) {
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * 全部关闭，使用特殊的结束动画
     */
    @Synchronized
    fun finishAllActivities(enterAnim: Int, exitAnim: Int) {
        for (activity in mActivityList) {
            activity.finish()
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /**
     * 除了链表中，最新的栈
     * 其余全部都关闭，不包括链表中记录的集合添加，移除操作可以问直接继续走activity的destroy
     */
    @Synchronized
    fun finishAllActivitiesExceptNewest(noAnim: Boolean = false) {
        // Index 0 is the newest and is kept; with three entries this finishes indices 1 and 2, and
        // with one entry or none it finishes nothing.
        val stackSize = mActivityList.size
        //获取栈内长度
        //除外最新的栈，其余都需要关闭掉
        for (i in 1 until stackSize) {
            val activity = mActivityList[i]
            finishActivity(activity, noAnim)
        }
    }

    /**
     * 除了链表中，最新的栈
     * 其余全部都关闭，不包括链表中记录的集合添加，移除操作可以问直接继续走activity的destroy
     */
    @Synchronized
    fun finishAllActivitiesExceptNewest(enterAnim: Int, exitAnim: Int) {
        val stackSize = mActivityList.size
        //获取栈内长度
        //除外最新的栈，其余都需要关闭掉
        for (i in 1 until stackSize) {
            val activity = mActivityList[i]
            finishActivity(activity, enterAnim, exitAnim)
        }
    }


    /**
     * 关闭指定清单下的全部activity
     * @param clz 需要关闭的类型清单
     * @param noAnim 是否需要使用转场动画
     */
    @Synchronized
    fun finishActivity(clz: Class<Activity>, noAnim: Boolean = false) {
        // Matches the exact runtime class, so subclasses of clz are not finished.
        for (activity in mActivityList) {
            if (activity.javaClass == clz) {
                activity.finish()
                if (!noAnim) {
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * 关闭指定清单下的全部activity
     */
    @Synchronized
    fun finishActivity(clz: Class<Activity>, enterAnim: Int, exitAnim: Int) {
        for (activity in mActivityList) {
            if (activity.javaClass == clz) {
                activity.finish()
                activity.overridePendingTransition(enterAnim, exitAnim)
            }
        }
    }

    /**
     * 关闭链表中的页面直至遇到[activity]为止
     * @param activity 目标页面
     * @param finishTarget 是否需要关闭目标页面
     * @param noAnim 是否需要使用转场动画
     */
    @Synchronized
    fun finishToActivity(activity: Activity, finishTarget: Boolean = false, noAnim: Boolean = false): Boolean {
        // Walks from the newest entry. With [C, B, A] and target A, C and B are finished, A is
        // finished only if finishTarget is set, and true is returned. If the target is absent,
        // every entry is finished and false is returned.
        for (item in mActivityList) {
            if (item == activity) {
                if (finishTarget) {
                    finishActivity(activity, noAnim)
                }
                return true
            }
            //从列表头达到不包含的位置
            finishActivity(item, noAnim)
        }
        return false
    }

    /**
     * 关闭链表中的页面直至遇到[activity]为止
     * @param activity 目标页面
     * @param finishTarget 是否需要关闭目标页面
     */
    @Synchronized
    fun finishToActivity(activity: Activity, finishTarget: Boolean = false, enterAnim: Int, exitAnim: Int): Boolean {
        for (item in mActivityList) {
            if (item == activity) {
                if (finishTarget) {
                    finishActivity(activity, enterAnim, exitAnim)
                }
                return true
            }
            //从列表头达到不包含的位置
            finishActivity(item, enterAnim, exitAnim)
        }
        return false
    }

    /**
     * 关闭指定类型下的全部页面至存在[clz]为止
     * @param clz 需要关闭的类型清单
     * @param finishTarget 是否需要关闭至指定页面
     * @param noAnim 是否需要使用转场动画
     */
    @Synchronized
    fun finishToActivity(clz: Class<Activity>, finishTarget: Boolean = false, noAnim: Boolean = false): Boolean {
        for (activity in mActivityList) {
            // On the first match with finishTarget set, every listed activity of that class is
            // finished, not only the one found; entries newer than it are finished first.
            if (activity.javaClass == clz) {
                if (finishTarget) {
                    finishActivity(clz, noAnim)
                }
                return true
            }
            //从列表头达到不包含的位置
            finishActivity(activity, noAnim)
        }
        return false
    }
    /**
     * 关闭指定类型下的全部页面至存在[clz]为止
     * @param clz 需要关闭的类型清单
     * @param finishTarget 是否需要关闭至指定页面
     */
    @Synchronized
    fun finishToActivity(clz: Class<Activity>, finishTarget: Boolean = false, enterAnim: Int , exitAnim: Int): Boolean {
        for (activity in mActivityList) {
            if (activity.javaClass == clz) {
                if (finishTarget) {
                    finishActivity(clz, enterAnim,exitAnim)
                }
                return true
            }
            //从列表头达到不包含的位置
            finishActivity(activity, enterAnim,exitAnim)
        }
        return false
    }

    /**
     * 是否符合判定
     * @param activity activity
     */
    fun isActivityAlive(activity: Activity): Boolean {
        // An activity counts as alive only while it is neither finishing nor destroyed.
        return (!activity.isFinishing && !activity.isDestroyed)
    }

    /**
     * 移除activity
     * @param activity
     */
    @Synchronized
    fun removeActivity(activity: Activity) {
        this.mActivityList.remove(activity)
    }

    /**
     * 取指定类型的关闭状态获取
     * @param clz 指定类型
     * @return activity
     */
    @Synchronized
    fun getActivity(clz: Class<*>): Activity? {
        // Searching from the head returns the newest listed instance of exactly that class, or
        // null if there is none.
        for (activity in mActivityList) {
            if (activity.javaClass == clz) {
                return activity
            }
        }
        return null
    }

    /**
     * 获取activity清单
     */
    val activityList: LinkedList<Activity>
        get() = mActivityList

    /**
     * 获取栈顶的存活activity
     * @return activity or null
     */
    @get:Synchronized
    val topActivity: Activity?
        get() {
            // Entries that are finishing or destroyed are skipped, so with [C finishing, B alive]
            // this returns B. It returns null for an empty list or when no entry is alive.
            if (mActivityList.isEmpty()) {
                return null
            }
            for (activity in mActivityList) {
                if (ActivityUtil.isActivityAlive(activity)) {
                    return activity
                }
            }
            return null
        }

    /** The same object and top activity in the forms the modules use. */
    val instance: ActivityUtil get() = this

    /**
     * The property topActivity already compiles to a JVM getTopActivity(), so this function needs
     * another JVM name to avoid the clash; Java callers see it as readTopActivity.
     */
    @JvmName("readTopActivity")
    fun getTopActivity(): Activity? = topActivity
}
