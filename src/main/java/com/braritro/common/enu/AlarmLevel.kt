/*
 * Three alarm level codes, numbered 1 to 3, which lint enforces only at compile time because
 * retention is SOURCE.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    AlarmLevel.level1,
    AlarmLevel.level2,
    AlarmLevel.level3
)
annotation class AlarmLevel{
    companion object {
        const val level1 =  1
        const val level2 =  2
        const val level3 =  3
    }
}
