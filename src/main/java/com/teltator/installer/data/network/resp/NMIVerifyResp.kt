/*
 * Pairs an NMI string with a boolean flag; neither may be null.
 */
package com.teltator.installer.data.network.resp

data class NMIVerifyResp(
    val nmi: String,
    val flag: Boolean
)
