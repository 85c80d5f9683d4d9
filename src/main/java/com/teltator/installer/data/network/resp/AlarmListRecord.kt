/*
 * Holds one alarm entry as a Java-serializable value; every field is nullable, most text fields
 * default to an empty string, alarmStatus defaults to 0 and siteId to null.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

data class AlarmListRecord(
    val id: String?,
    val siteId: String? = null,
    val alarmStatus: Int? = 0,
    val category: Int?,
    val categoryName: String? = "",
    val devName: String? = "",
    val deviceSn: String? = "",
    val deviceType: Int?,
    val errorCode: Int?,
    val errorLevel: Int?,
    val errorMessage: String? = "",
    val errorType: Int?,
    val recoveryTime: String? = "",
    val reportTime: String? = "",
    val siteName: String? = "",
    val userName: String? = "",
    val wsn: String? = ""
) : Serializable
