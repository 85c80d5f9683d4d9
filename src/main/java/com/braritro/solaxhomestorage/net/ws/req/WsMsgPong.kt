/*
 * Data class pairing a command string with a type string, both required because neither has a
 * default.
 */
package com.braritro.solaxhomestorage.net.ws.req

data class WsMsgPong(val command:String, val type:String)
