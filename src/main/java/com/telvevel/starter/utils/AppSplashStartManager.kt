/*
 * Holds one process-wide flag, true at startup, read and written through appNewStart.
 */
package com.telvevel.starter.utils

object AppSplashStartManager {
    private var APP_NEW_START = true

    var appNewStart: Boolean
        get() = APP_NEW_START
        set(value) {
            APP_NEW_START = value
        }

}
