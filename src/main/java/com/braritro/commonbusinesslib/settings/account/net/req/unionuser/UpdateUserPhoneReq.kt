/*
 * Carries a phone number together with its zone code as one immutable pair of strings.
 */
package com.braritro.commonbusinesslib.settings.account.net.req.unionuser

data class UpdateUserPhoneReq(
    val phone: String,
    val zoneCode: String
)
