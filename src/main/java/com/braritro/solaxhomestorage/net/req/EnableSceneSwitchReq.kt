/*
 * Request body whose four fields are all nullable but have no defaults, so callers must pass each
 * one, null included.
 */
package com.braritro.solaxhomestorage.net.req

data class EnableSceneSwitchReq(
    val id: String?,
    val enable: Int?,
    val siteId: String?,
    val recommendId: String?,
)
