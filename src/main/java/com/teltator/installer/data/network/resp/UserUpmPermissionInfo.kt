/*
 * Three optional fields, each defaulting to null, so the model can be built with any subset given.
 */
package com.teltator.installer.data.network.resp

data class UserUpmPermissionInfo(
    val upmPermissionFlag: Boolean? = null,
    val upmRoleCode: String? = null,
    val upmBusinessCode: String? = null,
)
