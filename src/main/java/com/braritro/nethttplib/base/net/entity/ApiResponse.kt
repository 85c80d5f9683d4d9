/*
 * Common serializable base holding an optional payload, code, message, error and status;
 * subclasses pass only what applies.
 */
package com.braritro.nethttplib.base.net.entity

import java.io.Serializable

open class ApiResponse<T>(
    open val result: T? = null,
    open val code: Int? = null,
    open val message: String? = null,
    open val error: Throwable? = null,
    open val status: String? = null
) : Serializable {
    override fun toString(): String {
        return "ApiResponse(data=$result, errorCode=$code, errorMsg=$message, error=$error)"
    }

    /**
     * Returns true only when the code is exactly 0; a null code or a code such as 1 gives false.
     */
    fun isSuccess() = code != null && code == 0
}
