/*
 * Holds one non-null Boolean flag; generated equals and hashCode compare it.
 */
package com.teltator.installer.data.network.resp

data class UpgradeVersionResp(
    val flag:Boolean

)
