/*
 * Carries only a non-null Boolean flag for the end-user update.
 */
package com.teltator.installer.data.network.resp

data class UpdateEndUserResp(
    val flag: Boolean
)
