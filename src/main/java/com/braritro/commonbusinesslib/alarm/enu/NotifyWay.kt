/*
 * Source-retained IntDef that limits an annotated Int to App (1), Web (2) or Email (3); lint
 * checks it, but the runtime never sees it.
 */
package com.braritro.commonbusinesslib.alarm.enu

import androidx.annotation.IntDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@IntDef(NotifyWay.App, NotifyWay.Web, NotifyWay.Email)
@Retention(AnnotationRetention.SOURCE)
annotation class NotifyWay {
    companion object {
        const val App = 1

        const val Web = 2

        const val Email = 3
    }
}
