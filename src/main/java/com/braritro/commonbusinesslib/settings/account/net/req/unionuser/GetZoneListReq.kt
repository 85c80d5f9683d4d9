/*
 * Wraps a single lang string, so two instances are equal when their lang values match.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class GetZoneListReq(val lang: String)
