/*
 * Wraps a thrown exception, which the base also stores as error.
 */
package com.braritro.nethttplib.base.net.entity

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable) {
    override fun toString() = "ApiErrorResponse(throwable=${throwable})"
}
