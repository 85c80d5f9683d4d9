/*
 * Lists six int codes for how a URL is opened, as a source-only IntDef, so lint flags other values
 * but run time does not. The declaration order differs from the numeric order: OPEN_IN_ONLINE_VUE3
 * is 5 and OPEN_H5_WITH_NATIVE_BAR is 6.
 */
package com.braritro.remoteweb.household.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(OpenUrlType.OPEN_IN_SYSTEM, OpenUrlType.OPEN_IN_APP, OpenUrlType.OPEN_IN_APP_VUE3, OpenUrlType.OPEN_IN_APP_VUE2, OpenUrlType.OPEN_H5_WITH_NATIVE_BAR, OpenUrlType.OPEN_IN_ONLINE_VUE3)
annotation class OpenUrlType {
    companion object {

        /**
         * The lowest code is 1, and no code is 0, so a default int of 0 falls outside this set.
         */
        const val OPEN_IN_SYSTEM = 1

        const val OPEN_IN_APP = 2

        const val OPEN_IN_APP_VUE3 = 3

        const val OPEN_IN_APP_VUE2 = 4

        /**
         * 带原生导航栏的H5
         */
        const val OPEN_H5_WITH_NATIVE_BAR = 6

        /**
         * 在线VUE3
         */
        const val OPEN_IN_ONLINE_VUE3 = 5

    }
}
