/*
 * Holds a firm's number, name, contact details, address, super user and certification level as one
 * Serializable value, with every field nullable.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

data class DepartmentInfoResp(
    val firmNo: String?,
    var firmName: String?,
    var relation: String?,
    var telphone: String?,
    var zone: String?,
    var dptBusinessEmail: String?,
    val address: String?,
    val superUserInfo: SuperUserInfo?,
    val countryCode: String?,
    val certificationLevel: Int?
) : Serializable
