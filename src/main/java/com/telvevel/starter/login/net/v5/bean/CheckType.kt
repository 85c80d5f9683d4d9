/*
 * Marks Int values that may only be 1, 2 or 3, checked by lint through IntDef; it is dropped after
 * compilation.
 */
package com.telvevel.starter.login.net.v5.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(
    CheckType.TYPE_INIT,
    CheckType.TYPE_ONE,
    CheckType.TYPE_TWO,
)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class CheckType {
    companion object {
        //未验证
        const val TYPE_INIT = 1

        /**
         * Numbering starts at 1, so 0 is not an allowed value here.
         */
        const val TYPE_ONE = 2

        const val TYPE_TWO = 3

    }
}
