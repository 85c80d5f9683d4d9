/*
 * The whole result is one non-null Boolean flag.
 */
package com.teltator.installer.data.network.resp

data class UnBindDeviceMngResp(
    val flag: Boolean
)
