/*
 * Carries a failed server reply; code and message override the base properties, and response is
 * passed on as result.
 */
package com.braritro.nethttplib.base.net.entity

data class ApiFailedResponse<T>(
    override val code: Int?,
    override val message: String?,
    val response: T?
) : ApiResponse<T>(result = response, code = code, message = message) {
    override fun toString() =
        "ApiFailedResponse(code=${code}, message=${message}, response=$response)"
}
