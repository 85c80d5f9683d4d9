/*
 * Source-retained IntDef that limits an annotated Int to disallow (0) or allow (1); none of it
 * survives to runtime.
 */
package com.braritro.commonbusinesslib.alarm.enu

import androidx.annotation.IntDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@IntDef(AllowNotify.allow, AllowNotify.disallow)
@Retention(AnnotationRetention.SOURCE)
annotation class AllowNotify {
    companion object {
        const val disallow = 0
        const val allow = 1
    }
}
