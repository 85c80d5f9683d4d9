/*
 * Limits annotated ints to the two LocalIn entry codes, one for entry before login and one for
 * after. The check runs only in lint because of SOURCE retention.
 */
package com.braritro.remoteweb.household.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(LocalLoginType.LOCAL_IN_BEFORE_LOGIN, LocalLoginType.LOCAL_IN_AFTER_LOGIN)
annotation class LocalLoginType {
    companion object {
        /**
         * LocalIn 登陆前进入
         */
        const val LOCAL_IN_BEFORE_LOGIN = 1
        /**
         * LocalIn 登陆后进入
         */
        const val LOCAL_IN_AFTER_LOGIN = 2
    }
}
