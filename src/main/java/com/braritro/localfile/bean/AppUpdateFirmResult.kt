/*
 * Wraps a payload, code and message; isSuccess is true only when code equals 0, so a null code
 * fails.
 */
package com.braritro.localfile.bean

import java.io.Serializable

open class AppUpdateFirmResult<T>(
    open val data: T? = null, open val code: Int? = null,
    open val message: String? = null
) : Serializable {

    /**
     * 0:成功
     * 非0:失败
     */
    fun isSuccess(): Boolean {
        return code == 0
    }
}
