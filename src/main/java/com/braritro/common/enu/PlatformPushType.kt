/*
 * Five delivery channel codes numbered 1 to 5, which lint enforces only at compile time because
 * retention is SOURCE. The codes are contiguous and follow declaration order.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * Platform push type
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
        PlatformPushType.JI_GUANG,
        PlatformPushType.APNS,
        PlatformPushType.FIREBASE,
        PlatformPushType.ALI_YUN_EMAIL,
        PlatformPushType.ALI_YUN_SMS
)
annotation class PlatformPushType{
    companion object {
        const val JI_GUANG = 1
        const val APNS = 2
        const val FIREBASE = 3
        const val ALI_YUN_EMAIL = 4
        const val ALI_YUN_SMS = 5
    }
}
