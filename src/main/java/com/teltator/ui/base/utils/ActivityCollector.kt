/*
 * Keeps a process-wide list of activities that callers register and unregister, so groups of them
 * can be finished together: either all of them, or all except those whose class simple name is
 * DeviceTypeSelectActivity.
 */
package com.teltator.ui.base.utils

import android.app.Activity

object ActivityCollector {
    var activities: MutableList<Activity> = ArrayList()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        for (activity in activities) activity.finish()
        activities.clear()
    }

    fun finishAllActivityExceptHome() {
        val activityIterator = activities.iterator()
        while (activityIterator.hasNext()) {
            val activity = activityIterator.next()
            if (activity.javaClass.simpleName != "DeviceTypeSelectActivity") {
                activity.finish()
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the scan.
                activityIterator.remove()
            }
        }
    }
}
