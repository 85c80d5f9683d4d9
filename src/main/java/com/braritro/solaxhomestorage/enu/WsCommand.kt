/*
 * Two string commands, START and STOP, which lint accepts wherever WsCommand annotates a String;
 * they are compared by text.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    WsCommand.COMMAND_START,
    WsCommand.COMMAND_STOP
)
annotation class WsCommand {
    companion object {
        //START
        const val COMMAND_START = "START"

        //STOP
        const val COMMAND_STOP = "STOP"
    }
}
