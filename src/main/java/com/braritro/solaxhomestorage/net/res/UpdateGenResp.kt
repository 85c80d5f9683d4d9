/*
 * Pairs a non-null site id string with an integer genType value.
 */
package com.braritro.solaxhomestorage.net.res

data class UpdateGenResp(
    val siteId: String,
    val genType: Int
) {
    override fun toString(): String {
        return "UpdateGenResp(siteId=$siteId, genType=$genType)"
    }
}
