/*
 * Holds one Boolean flag that, unlike UpdateFirmResp's, cannot be null.
 */
package com.teltator.installer.data.network.resp

data class UpdatePasswordResp
    (
    val flag:Boolean
)
