/*
 * Wraps a received payload, which the base stores as result; all other fields stay null.
 */
package com.braritro.nethttplib.base.net.entity

data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(response) {
    override fun toString() = "ApiSuccessResponse(response=$response)"
}
