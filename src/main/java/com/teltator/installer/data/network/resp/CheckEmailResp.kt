/*
 * Holds an email check result: a nullable validity flag and an optional user list.
 */
package com.teltator.installer.data.network.resp

data class CheckEmailResp(
    val isValid: Boolean?,
    val userList: List<UserVO>?,
)
