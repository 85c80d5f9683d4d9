/*
 * Callback contract for receiving WebSocket message text as a single String.
 */
package com.braritro.solaxhomestorage.net.ws

interface HsWebSocketMessageListener {
    fun onMessageReceived(message: String)
}
