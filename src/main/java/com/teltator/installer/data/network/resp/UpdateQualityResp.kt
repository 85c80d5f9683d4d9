/*
 * Holds one nullable Boolean flag, so null must be handled apart from false.
 */
package com.teltator.installer.data.network.resp

data class UpdateQualityResp
    (
    val flag:Boolean?
)
