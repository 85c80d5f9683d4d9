/*
 * Callback LoginStatusManager invokes to report a logout with code and message.
 */
package com.braritro.baselib.user.callback

interface ILoginStatusListener {
    fun onLogout(errorCode: String, errorMsg: String)
}
