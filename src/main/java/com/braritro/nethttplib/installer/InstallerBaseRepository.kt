/*
 * Runs a suspending network call and turns its outcome into one of the ApiResponse subtypes.
 * executeHttp runs block, lets cancellation through, turns any other throwable into
 * ApiErrorResponse, and passes a returned response to handleHttpOk. A successful reply becomes
 * ApiSuccessResponse, or ApiEmptyResponse when there is no usable result. An unsuccessful reply
 * becomes ApiFailedResponse, or ApiSystemResponse when V6 handling is on and
 * handlingApiV6ErrorAuto returns true.
 */
package com.braritro.nethttplib.installer

import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.net.entity.ApiEmptyResponse
import com.braritro.nethttplib.base.net.entity.ApiErrorResponse
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse
import com.braritro.nethttplib.base.net.entity.ApiSystemResponse
import com.braritro.nethttplib.household.handlingApiV6ErrorAuto
import kotlin.coroutines.cancellation.CancellationException

interface InstallerBaseRepository {

    /**
     * Failures thrown by block, other than cancellation, are returned as ApiErrorResponse and do not propagate. Server
     * replies are classified by handleHttpOk.
     */
    suspend fun <T> executeHttp(
        handlingApiV6Error : Boolean = true,
        block: suspend () -> ApiResponse<T>
    ) : ApiResponse<T> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtils.e("tester","网络请求失败:${e.message}")
            return handleHttpError(e)
        }
        return handleHttpOk(handlingApiV6Error, response)
    }

    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        val result = response.result
        // Examples: a null result or emptyList() gives ApiEmptyResponse, while listOf(1) or any
        // non-list value, even 0, gives ApiSuccessResponse.
        return if (result != null && (result !is List<*> || result.isNotEmpty())) {
            ApiSuccessResponse(
                result
            )
        } else {
            ApiEmptyResponse()
        }
    }

    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        e.printStackTrace()
        return ApiErrorResponse(e)
    }

    private fun <T> handleHttpOk(
        handlingApiV6Error : Boolean,
        response: ApiResponse<T>
    ): ApiResponse<T> {
        return when {
            response.isSuccess() -> {
                getHttpSuccessResponse(response)
            }
            handlingApiV6Error -> {
                // A false return leaves the error to the caller as ApiFailedResponse. A true
                // return yields ApiSystemResponse, which carries no code or message.
                if (!handlingApiV6ErrorAuto(response.code, response.message))
                    ApiFailedResponse(response.code, response.message, response.result)
                else
                    ApiSystemResponse()
            }
            else -> {
                // With V6 handling off, every non-success reply goes straight to
                // ApiFailedResponse, keeping its code, message and result.
                ApiFailedResponse(response.code, response.message,response.result)
            }
        }
    }
}
