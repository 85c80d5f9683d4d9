/*
 * Process-wide holder of one logout listener. getInstance lazily creates the single instance under
 * double-checked locking. setLoginStatusListener replaces any earlier listener. logout forwards
 * its code and message to that listener and does nothing if none is set.
 */
package com.braritro.baselib.user.callback

class LoginStatusManager {
    
    private var loginStatusListener: ILoginStatusListener? = null
    
    companion object {
        @Volatile
        private var INSTANCE: LoginStatusManager? = null
        fun getInstance(): LoginStatusManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LoginStatusManager().also {
                    INSTANCE = it
                }
            }
        }
    }
    
    /**
     * Notify login status change
     */
    fun logout(errorCode: String, errorMsg: String) {
        loginStatusListener?.onLogout(errorCode, errorMsg)
    }
    
    /**
     * Set observer
     */
    fun setLoginStatusListener(listener: ILoginStatusListener) {
        loginStatusListener = listener
    }

}
