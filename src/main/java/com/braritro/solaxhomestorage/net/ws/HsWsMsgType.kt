/*
 * Source-retained annotation whose companion object holds string constants naming the command,
 * pushed-data and no-response message types.
 */
package com.braritro.solaxhomestorage.net.ws

@Retention(AnnotationRetention.SOURCE)
annotation class HsWsMsgType {
    companion object{
        const val COMMAND: String = "COMMAND"
        const val PUSH_DATA: String = "PUSH_DATA"
        const val NO_RESPONSE: String = "NO_RESPONSE"
    }
}
