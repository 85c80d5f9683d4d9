/*
 * Wraps a suspending API call and maps its outcome onto the ApiResponse subtypes. executeHttp runs
 * the call. A thrown error becomes ApiErrorResponse through handleHttpError. A returned response
 * goes to handleHttpOk, which turns success into an empty or success response and turns
 * non-success into a failed response. When needTokenEasy is set and handlingApiV6ErrorAuto
 * recognises the code as an auth error, that helper runs its logout steps and the result is
 * ApiSystemResponse instead.
 */
package com.braritro.nethttplib.household

import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.net.entity.ApiEmptyResponse
import com.braritro.nethttplib.base.net.entity.ApiErrorResponse
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse
import com.braritro.nethttplib.base.net.entity.ApiSystemResponse
import kotlin.coroutines.cancellation.CancellationException

open class HsBaseRepository {
    /**
     * Read once when the repository is constructed, and used only to decide whether stack traces
     * are printed.
     */
    private val debug = AppUtils.isApkInDebug()

    private fun <T : Any> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        val data = response.result
        // Only List is checked for emptiness, so an empty Map or other empty collection still
        // yields ApiSuccessResponse.
        return if (data == null || (data is List<*> && data.isEmpty())) {
            ApiEmptyResponse()
        } else {
            ApiSuccessResponse(data)
        }
    }

    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        if (debug) e.printStackTrace()
        return ApiErrorResponse(e)
    }

    private fun <T : Any> handleHttpOk(needTokenEasy: Boolean, response: ApiResponse<T>): ApiResponse<T> {
        return if (response.isSuccess()) {
            getHttpSuccessResponse(response)
        } else {
            if (needTokenEasy) {
                // On a match the helper has already logged the user out, and the caller gets
                // ApiSystemResponse without the code, message or result.
                if (handlingApiV6ErrorAuto(response.code, response.message)) {
                    ApiSystemResponse()
                } else {
                    ApiFailedResponse(response.code, response.message, response.result)
                }
            } else {
                ApiFailedResponse(response.code, response.message, response.result)
            }
        }
    }


    // Only failures of the request itself are logged and wrapped; handling of the response is outside the catch.
    suspend fun <T : Any> executeHttp(
        needTokenEasy: Boolean = true,
        function: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        // runCatching also catches CancellationException, so a cancelled call rethrows it
        // instead of returning ApiErrorResponse.
        val result = runCatching { function() }
        if (result.isSuccess) {
            return handleHttpOk(needTokenEasy, result.getOrThrow())
        }
        val e = result.exceptionOrNull()
        if (e is CancellationException) throw e
        if (e != null) {
            LogUtils.e("alex", "网络请求失败:${e.message}")
            return handleHttpError(e)
        }
        return ApiEmptyResponse()
    }
}
