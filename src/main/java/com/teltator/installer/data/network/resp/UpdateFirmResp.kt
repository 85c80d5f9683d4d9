/*
 * Holds one nullable Boolean flag, so readers must handle null.
 */
package com.teltator.installer.data.network.resp

data class UpdateFirmResp
    (
    val flag:Boolean?
)
