/*
 * Selects which environment tip to show, 0 or 1. Lint flags any other int, and the annotation is
 * kept only in source.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@IntDef(EnvironmentTip.DEFAULT, EnvironmentTip.NEW_HEAT_PUMP)
@Retention(AnnotationRetention.SOURCE)
annotation class EnvironmentTip {
    companion object {
        /**
         * 默认的环境提示
         */
        const val DEFAULT = 0
        /**
         * 热泵提示
         */
        const val NEW_HEAT_PUMP = 1
    }
}
