/*
 * Carries a verify type, email, phone and zone code, which are all nullable but have no defaults,
 * so all four must be passed.
 */
package com.braritro.plant.net.res

data class GetUserInfoUnionRes(
    val verifyType: Int?,
    val email: String?,
    val phone: String?,
    val zoneCode: String?
)
