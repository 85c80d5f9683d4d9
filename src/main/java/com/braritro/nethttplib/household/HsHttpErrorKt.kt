@file:JvmName("HsHttpErrorKt")

package com.braritro.nethttplib.household

import com.braritro.baselib.user.callback.LoginStatusManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.nethttplib.powerbusiness.net.entity.CLHttpError

/**
 * Returns true only after logging out for a session-ending code; a null or any other code returns
 * false with no side effects.
 */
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
        // The local user and token are cleared before LoginStatusManager is told; a null code or
        // msg is passed as an empty string.
        CommonUserManager.commonUserLogout()
        TokenManager.clearAuthToken()
        LoginStatusManager.getInstance().logout(code?.toString() ?: "", msg ?: "")
        return true
    }
    return false
}
