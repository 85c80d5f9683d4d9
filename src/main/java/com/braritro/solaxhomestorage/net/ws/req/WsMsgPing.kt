/*
 * Data class with a single command field that defaults to the PING constant from HsWsCommandType.
 */
package com.braritro.solaxhomestorage.net.ws.req

import com.braritro.solaxhomestorage.net.ws.HsWsCommandType

data class WsMsgPing(val command:String =HsWsCommandType.PING)
