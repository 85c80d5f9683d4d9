/*
 * Wraps a single String siteId, with no default and no other field.
 */
package com.braritro.solaxhomestorage.net.req

data class StormWarningReq(val siteId: String)
