/*
 * Source-only annotation for the business type values AppTypeManager writes to preferences as
 * strings. It maps 0, 1 and 2 to app types, while -1 and any other value leave the app type null.
 */
package com.braritro.baselib.user.enu

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * SP存储的业务类型
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class SpBusinessType {
    companion object {
        /**
         * 内部使用 -- 大师登录用
         */
        const val BUSINESS_TYPE_MASTER = -1

        /**
         * 户用+商业
         */
        const val BUSINESS_TYPE_END_USER = 0

        /**
         * 电站
         */
        const val BUSINESS_TYPE_POWER = 2

        /**
         * 工商业
         */
        const val BUSINESS_TYPE_INDUSTRIAL = 1
    }
}
