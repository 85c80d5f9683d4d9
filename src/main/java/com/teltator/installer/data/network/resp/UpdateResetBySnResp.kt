/*
 * Holds one non-null Boolean flag in an immutable data class.
 */
package com.teltator.installer.data.network.resp

data class UpdateResetBySnResp
    (
    val flag:Boolean
)
