/*
 * Lists the server codes 10001 to 10010 that end the session. handlingApiErrorAuto compares a
 * response code against them. On a match it logs the common user out, clears the stored token and
 * signals logout with the code and the message.
 */
package com.braritro.nethttplib.powerbusiness.net.entity

import com.braritro.baselib.user.callback.LoginStatusManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager

/**
 * Codes of the commercial cloud that end the session.
 */
enum class CLHttpError(val code: Int, val errorMsg: String) {
    TOKEN_EMPTY(10001, "token is empty"),
    TOKEN_ILLEGAL(10002, "token is illegal"),
    TOKEN_EXPIRE(10003, "token expired"),
    TOKEN_PARAMS_ERROR(10004, "token parameter error"),
    LOGIN_ERROR(10005, "login error"),
    TOKEN_FAIL(10006, "token failed"),
    TOKEN_HAS_EXPIRED(10007, "token has expired"),
    USER_NOT_FIND(10008, "user not found"),
    SYSTEM_UNKNOWN_REASON(10009, "system unknown reason"),
    USER_KEY_INFORMATION_MODIFICATION(10010, "user key information modified"),
}

/**
 * Returns true after logging out for a session-ending code; any other code returns false.
 */
fun handlingApiErrorAuto(code: Int?, msg: String?): Boolean {
    // A linear scan over the ten entries. A null code matches none, so the result is false.
    if (CLHttpError.values().any { it.code == code }) {
        CommonUserManager.commonUserLogout()
        TokenManager.clearAuthToken()
        // A null message is passed on as an empty string.
        LoginStatusManager.getInstance().logout(code?.toString() ?: "", msg ?: "")
        return true
    }
    return false
}
