/*
 * Defines one extra auth error code and a check that treats it, plus a fixed set of CLHttpError
 * codes, as ending the session. On a match the check logs out the common user, clears the stored
 * token, notifies LoginStatusManager with the code and message, and returns true. That return
 * value is what lets callers swap the failure for a system response.
 */
package com.braritro.nethttplib.household

import com.braritro.baselib.user.callback.LoginStatusManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.nethttplib.powerbusiness.net.entity.CLHttpError

enum class HsHttpError(
    code: Int,
    errorMsg: String
) {

    ZEUS_KEY_TOKEN(10020002, "token 失效"),
    ;

    /**
     * These are mutable vars, so reassigning ZEUS_KEY_TOKEN.code at runtime changes which code
     * handlingApiV6ErrorAuto matches.
     */
    var code: Int = code
    var errorMsg: String = errorMsg
}

fun handlingApiV6ErrorAuto(code: Int?, msg: String?): Boolean {
    if (code == CLHttpError.TOKEN_EMPTY.code ||
        code == CLHttpError.TOKEN_ILLEGAL.code ||
        code == CLHttpError.TOKEN_EXPIRE.code ||
        code == CLHttpError.TOKEN_PARAMS_ERROR.code ||
        code == CLHttpError.LOGIN_ERROR.code ||
        code == CLHttpError.TOKEN_FAIL.code ||
        code == CLHttpError.TOKEN_HAS_EXPIRED.code ||
        code == CLHttpError.USER_NOT_FIND.code ||
        code == CLHttpError.SYSTEM_UNKNOWN_REASON.code ||
        code == CLHttpError.USER_KEY_INFORMATION_MODIFICATION.code ||
        code == HsHttpError.ZEUS_KEY_TOKEN.code
    ) {
        CommonUserManager.commonUserLogout()
        TokenManager.clearAuthToken()
        LoginStatusManager.getInstance().logout(code?.toString() ?: "", msg ?: "")
        return true
    }
    return false
}
