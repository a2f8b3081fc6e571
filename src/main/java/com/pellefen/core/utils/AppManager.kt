/*
 * Keeps a process-wide stack of activities that callers push and remove, and offers lookups and
 * bulk finishing over it. A single AppManager is created lazily in the companion, and the stack
 * also lives there; it is created by the first addActivity. The end of the stack is treated as the
 * newest activity. exitApplication combines the tracked stack with activities read by reflection
 * from framework internals, so it can also reach activities that were never added here.
 */
package com.pellefen.core.utils

import android.app.Activity
import android.app.Application
import android.os.Process
import com.umeng.analytics.MobclickAgent
import java.util.Stack

/**
 * Activity栈管理类
 */
class AppManager private constructor() {
    /**
     * 把一个activity压入栈中
     */
    fun addActivity(activity: Activity?) {
        // The stack is created only here, so finishActivity, getActivity and both finishAll
        // methods throw through !! if they run before any activity was added.
        if (mActivityStack == null) {
            mActivityStack = Stack()
        }
        mActivityStack!!.add(activity)
    }

    /**
     * 擦除一个activity
     */
    fun removeActivity(activity: Activity?): Boolean {
        // Stack.remove drops only the first equal entry. The result is false both when the stack
        // was never created and when the activity is absent.
        return if (mActivityStack == null) {
            false
        } else mActivityStack!!.remove(activity)
    }

    /**
     * Returns the most recently added activity, or null before the first addActivity or when
     * the stack is empty.
     */
    fun getCurrentActivity(): Activity? {
        return if (mActivityStack == null || mActivityStack!!.isEmpty()) {
            null
        } else mActivityStack!!.lastElement()
    }

    fun finishActivity(cls: Class<*>) {
        // Matches are gathered first and removed afterwards, because removing from the stack
        // inside the for loop would break its iterator. Matching uses the exact class, so
        // subclasses are not included.
        val temp = Stack<Activity?>()
        for (activity in mActivityStack!!) {
            if (activity!!.javaClass == cls) {
                temp.add(activity)
            }
        }
        mActivityStack!!.removeAll(temp)
        for (activity in temp) {
            // Entries that are already finishing are removed from the stack but not finished
            // again.
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * Scans from the bottom of the stack, so with two instances of cls it returns the oldest one.
     */
    fun getActivity(cls: Class<*>): Activity? {
        for (activity in mActivityStack!!) {
            if (activity!!.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 结束所有activity
     */
    fun finishAllActivity() {
        for (i in 0 until mActivityStack!!.size) {
            if (null != mActivityStack!![i]) {
                mActivityStack!![i]!!.finish()
            }
        }
        // Every entry is cleared, including null entries that the loop skipped.
        mActivityStack!!.clear()
    }

    fun finishAllActivityExcept(cls: Class<*>) {
        for (i in 0 until mActivityStack!!.size) {
            if (null != mActivityStack!![i]) {
                // Compared by simple name, so a same-named class from another package is also
                // spared. Only the finished entries are dropped; the spared ones stay.
                if (mActivityStack!![i]!!.javaClass.simpleName != cls.simpleName) mActivityStack!![i]!!.finish()
            }
        }
        // Null entries are also dropped here, even though the loop above left them untouched.
        mActivityStack!!.removeAll { it == null || it.javaClass.simpleName != cls.simpleName }
    }

    /**
     * 退出程序
     */
    fun exitApplication(context: Application?) {
        // On the normal path the process is not killed: only tracked and reflected activities are
        // finished. System.exit and killProcess run only after an exception in this block.
        try {
            MobclickAgent.onKillProcess(context)
            finishAllActivity()
            val activities = getActivitiesByApplication(context)
            for (i in activities.indices) {
                val activity = activities[i]
                activity?.finish()
            }
        } catch (e: Exception) {
            try {
                val activities = getActivitiesByApplication(context)
                for (i in activities.indices) {
                    val activity = activities[i]
                    activity?.finish()
                }
                System.exit(0)
                Process.killProcess(Process.myPid())
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    fun getActivitiesByApplication(application: Application?): List<Activity?> {
        val list: MutableList<Activity?> = ArrayList()
        try {
            // Reads private framework fields in the chain Application.mLoadedApk, then
            // mActivityThread, then mActivities, then each record's activity field. Any failure,
            // including a null activity failing the cast, ends the walk and returns what was
            // gathered so far, possibly an empty list.
            val loadedApkField = Application::class.java.getDeclaredField("mLoadedApk")
            loadedApkField.isAccessible = true
            val mLoadedApk = loadedApkField[application]

            val loadedApkCls = mLoadedApk!!.javaClass
            val activityThreadField = loadedApkCls.getDeclaredField("mActivityThread")
            activityThreadField.isAccessible = true
            val mActivityThread = activityThreadField[mLoadedApk]

            val activityThreadCls = mActivityThread!!.javaClass

            val activitiesField = activityThreadCls.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val collection = activitiesField[mActivityThread]
            if (collection is Map<*, *>) {
                for (ar in collection.entries) {
                    val activityClientRecord = ar.value
                    val activityClientRecordCls: Class<*> = activityClientRecord!!.javaClass
                    val activityField =
                        activityClientRecordCls.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val activity = activityField[activityClientRecord]
                    list.add(activity as Activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }


    /**
     * JvmName renames the getter, because the default name getPreActivity would clash on the JVM
     * with the function of that name. The same applies to currentActivity below.
     */
    @get:JvmName("preActivityValue")
    val preActivity: Activity? get() = getPreActivity()

    @get:JvmName("currentActivityValue")
    val currentActivity: Activity? get() = getCurrentActivity()

    /**
     * For a stack [A, B, C] it returns B, at index size - 2 = 1. With a single entry it returns
     * that same entry rather than null.
     */
    fun getPreActivity(): Activity? {
        if (mActivityStack == null || mActivityStack!!.isEmpty()) {
            return null
        }

        // 确保栈中至少有两个Activity，才有上一个Activity
        return if (mActivityStack!!.size < 2) {
            getCurrentActivity()
        } else {
            // 获取栈中的前一个元素，即上一个Activity
            mActivityStack!![mActivityStack!!.size - 2]
        }
    }

    companion object {
        // 单一实例
        private var mManagerInstance: AppManager? = null
        /**
         * Held in the companion, so the stack is shared through the single instance and outlives
         * any one caller.
         */
        private var mActivityStack: Stack<Activity?>? = null
        /**
         * Named appManagerValue on the JVM to avoid the same clash with the getAppManager
         * function.
         */
        @get:JvmName("appManagerValue")
        val appManager: AppManager get() = getAppManager()

        fun getAppManager(): AppManager {
            if (mManagerInstance == null) {
                mManagerInstance = AppManager()
            }
            return mManagerInstance!!
        }
    }
}
