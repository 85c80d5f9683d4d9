/*
 * Source-retained annotation whose companion object holds the ping and pong command strings.
 */
package com.braritro.solaxhomestorage.net.ws

@Retention(AnnotationRetention.SOURCE)
annotation class HsWsCommandType {
    companion object{
        const val PING = "PING"
        const val PONG = "PONG"
    }
}
