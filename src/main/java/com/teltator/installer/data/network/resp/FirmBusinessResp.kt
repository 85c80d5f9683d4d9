/*
 * Holds one firm's record as received from the network, with firmName, type, country and id
 * declared non-null and every other field nullable.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

/**
 * Implements java.io.Serializable, so each property value, including the nested ContactUser, must
 * itself be serializable, or writing an instance throws NotSerializableException.
 */
data class FirmBusinessResp(
    val firmName: String,
    val userName: String?,
    val type: Int,
    val firmShort: String?,
    val relation: String?,
    val telphone: String?,
    val country: String,
    val address: String?,
    val createTime: String?,
    val createUnitId: String?,
    val createUnitName: String?,
    val optFlag: Int?,
    val remark: String?,
    val pid: String?,
    val sureFirmPath: String?,
    val createUnitIdStr: String?,
    val password: String?,
    val firmNo: String?,
    val firmPath: String?,
    val id: String,
    val enableFlag: Int?,
    val email: String?,
    val createTimeStr: String?,
    val instroduce: String?,
    val roleId: String?,
    val postcode: String?,
    val createUserStr: String?,
    val spId: String?,
    val userId: String?,
    val ids: String?,
    val createUser: String?,
    val contactUser: ContactUser?
) : Serializable
