/*
 * Source-only annotation marking Int values as account types, with constants numbered 1 to 6. The
 * annotation adds no runtime check, so any Int still compiles where it is used.
 */
package com.braritro.baselib.user.enu

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 账户类型
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class MasterUserType {

    companion object {
        /**
         * 超级管理员
         */
        const val TYPE_Super_Admin = 1

        const val TYPE_Manufacturers = 2

        const val TYPE_AGENT = 3

        const val TYPE_INSTALLERS = 4

        const val TYPE_END_USER = 5

        /**
         * Others
         */
        const val TYPE_Others = 6
    }
}
