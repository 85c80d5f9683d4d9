/*
 * Request body with one field, a required, non-null lang string.
 */
package com.teltator.installer.data.network.req

data class GetTimeZoneListReq(
    val lang: String    // lang 当前语言

)
