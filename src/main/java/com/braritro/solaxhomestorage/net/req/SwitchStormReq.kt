/*
 * Pairs a String siteId with weatherFlag, which is 1 unless the caller passes another value.
 */
package com.braritro.solaxhomestorage.net.req

data class SwitchStormReq(val siteId: String, val weatherFlag: Int = 1)
