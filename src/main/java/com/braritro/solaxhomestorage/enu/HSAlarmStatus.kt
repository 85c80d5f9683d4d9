/*
 * Alarm flag checked by lint: 1 is alarming and 0 is normal. It may annotate classes and type
 * uses, and is kept only in source.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(HSAlarmStatus.alarming, HSAlarmStatus.normal)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class HSAlarmStatus {
    companion object {
        const val alarming = 1
        const val normal = 0
    }
}
