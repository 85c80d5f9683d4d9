/*
 * Pairs an integer user type with an AcademyIndexConfigResp in one immutable value.
 */
package com.teltator.installer.main.bean

import com.teltator.installer.data.network.resp.AcademyIndexConfigResp

data class AcademyData(
    val userType: Int,
    val academyIndexConfigResp: AcademyIndexConfigResp
) {

}
