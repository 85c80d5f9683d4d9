/*
 * Marks Int values that may only be 0 (inactive) or 1 (active), checked by Android lint through
 * IntDef; SOURCE retention means nothing remains at runtime.
 */
package com.telvevel.starter.login.net.v5.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(
    ActiveFlagType.TYPE_INACTIVE,
    ActiveFlagType.TYPE_ACTIVE
)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ActiveFlagType{
    companion object{
        // 未激活
        const val TYPE_INACTIVE = 0
        // 已激活
        const val TYPE_ACTIVE = 1

    }
}
