/*
 * Holds three nullable fields, so callers must handle each being null.
 */
package com.braritro.solaxhomestorage.net.res

data class QueryUser(
    val userId: String?,
    val siteAuthType: Int?,
    val owenFlag: Boolean?
)
