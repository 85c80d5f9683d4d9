/*
 * Connection states for a web socket as ints 0 to 3, checked by lint where WebSocketConnectStatus
 * annotates a field or parameter.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    WebSocketConnectStatus.IDLE,
    WebSocketConnectStatus.OPENING,
    WebSocketConnectStatus.OPENED,
    WebSocketConnectStatus.RECONNECTING
)
/**
 * IDLE is 0, so an int field left at its default starts in the idle state.
 */
annotation class WebSocketConnectStatus {
    companion object {
        //Idle state
        const val IDLE = 0

        //Opening
        const val OPENING = 1

        //Opened
        const val OPENED = 2

        //Reconnecting
        const val RECONNECTING = 3

    }
}
