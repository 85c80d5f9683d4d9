/*
 * Source-retained annotation listing Int message type codes, Web as 1 and Alarm as 2.
 */
package com.braritro.home.enu

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class MessageType {
    companion object {
        const val Web = 1
        const val Alarm = 2
    }
}
