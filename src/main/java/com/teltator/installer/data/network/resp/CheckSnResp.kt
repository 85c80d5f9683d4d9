/*
 * Holds a serial number check result; every field is nullable, so callers must handle absent
 * values.
 */
package com.teltator.installer.data.network.resp

data class CheckSnResp(
    val deviceType: Int?,
    val countryNation: String?,
    val loginName: String?,
    val modelTypeName: String?,
    val name: String?,
    val installationCompanyName: String?,
    val modelType: Int?,
    val email: String?,
    val telephoneNumber: String?,
)
