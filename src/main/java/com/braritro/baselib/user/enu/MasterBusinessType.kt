/*
 * Source-only annotation marking Int values as app business types. Its constants are what
 * AppTypeManager maps stored SpBusinessType values into, with 0, 1 and 2 becoming 1, 2 and 4.
 */
package com.braritro.baselib.user.enu

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 在M端登录时的业务类型, 户用(对应E端商业和工商业), 商业+工商业(对应I端), 电站(对应P端)
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class MasterBusinessType {
    companion object {
        /**
         * 商业户用
         */
        const val TYPE_HOUSEHOLD_APP = 1

        /**
         *  商业 && 工商业
         */
        const val TYPE_INSTALLER_APP = 2

        /**
         * 电站
         */
        const val TYPE_POWER_APP = 4

    }


}
