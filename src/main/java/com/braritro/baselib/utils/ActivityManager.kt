/*
 * Keeps a process-wide record of live activities and whether the app is in the foreground.
 * addActivity appends a weak reference and removeActivity drops it, so the last entry is the most
 * recently added activity. The clear and lookup methods work from that list. onActivityStart and
 * onActivityStopped share countStart and isBackground, so the foreground state is right only if
 * each start is paired with one stop.
 */
package com.braritro.baselib.utils

import android.app.Activity
import android.text.TextUtils
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ActivityManager {
    /**
     * Loops iterate a snapshot, so removing or clearing during a loop cannot throw, and weak
     * references do not keep finished activities alive. Entries whose activity was collected stay
     * in the list until it is cleared.
     */
    private val mActivities = CopyOnWriteArrayList<WeakReference<Activity>>()
    private var isBackground = false
    var isBackToFront = false
        private set
    var countStart = 0

    fun clearAllActivity() {
        for (activity in mActivities) {
            val activityWeak = activity.get()
            if(activityWeak != null) {
                activityWeak.finish()
            }
        }
        mActivities.clear()
    }

    /**
     * Entries are matched by localClassName, so every instance of the argument's class is kept,
     * and the list itself is not cleared.
     */
    fun clearAllExceptMainActivity(activity : Activity) {
        for (reference in mActivities) {
            val activityWeak = reference.get()
            if(activityWeak != null && activityWeak.localClassName != activity.localClassName) {
                activityWeak.finish()
            }
        }
    }

    /**
     * Unlike getTopActivity, this ignores the background flag; it still returns null when the last
     * reference has been collected.
     */
    fun getServiceTopActivity(): Activity? {
        return if (mActivities.isEmpty()) {
            null
        } else
            mActivities[mActivities.size - 1].get()
    }

    fun getTargetActivityCount(clazzName : String): Int {
        var count = 0
        if(mActivities.isEmpty()) {
            return 0
        }
        for (activity in mActivities) {
            val activityWeak = activity.get()
            val activityName = activityWeak?.javaClass?.simpleName
            // A collected entry gives a null name, which never equals the non-null clazzName.
            if(TextUtils.equals(activityName, clazzName)) {
                count++
            }
        }
        return count
    }

    fun getTopActivity(): Activity? {
        return if (isBackground) {
            null
        } else if (mActivities.isEmpty()) {
            null
        } else
            mActivities[mActivities.size - 1].get()
    }

    fun onActivityStart() {
        // Stops made before any start could push the count negative; resetting here makes the next
        // start count as 1.
        if (countStart < 0) {
            countStart = 0
        }
        countStart += 1;
        if (countStart == 1) {//stop->start这么一种切换算是返回到前台了
            if (isBackground) {//原本是后台，那现在就应该回到了前台
                isBackground = false
                //这里就是前后台切换的瞬间，可以做一些操作
                isBackToFront = true
            } else {//原本就在前台，这里也就不做什么操作了
                isBackToFront = false
            }
        } else {//已经start了n多次以后，再start也不会回到前台了，同样也没有从后台切换回前台,不在乎这一次start
            isBackToFront = false
        }
    }

    fun onActivityStopped() {
        countStart -= 1;
        // Example: two activities started gives a count of 2, and two stops bring it to 0, which
        // marks the app as in the background.
        if (countStart <= 0) {//标示每一次操作的回退后都会走进来，当countStart<=0了，说明就从前台切换到后台了
            if (!isBackground) {
                isBackground = true
            }
        }
        isBackToFront = false
    }


    fun removeActivity(activity: Activity) {
        for (item in mActivities) {
            val itemActivity = item.get()
            // Only the entry that refers to this same instance is removed.
            if(itemActivity != null && itemActivity === activity) {
                mActivities.remove(item)
                break
            }
        }
    }

    fun addActivity(activity: Activity) {
        mActivities.add(WeakReference(activity))

    }
}
