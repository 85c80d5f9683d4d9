/*
 * Source-retained annotation whose constants mark an Int message status as unread (0) or read (1).
 */
package com.braritro.home.enu

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class MessageStatus {
    companion object {
        const val UnRead = 0
        const val Read = 1
    }
}
