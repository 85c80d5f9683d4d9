/*
 * Wraps suspend API calls so that callers always get an ApiResponse subtype instead of an
 * exception. executeHttp runs the call. handleHttpOk sorts replies by isSuccess, optional
 * automatic error handling, and whether the payload is empty. handleHttpError wraps thrown errors.
 */
package com.braritro.nethttplib.powerbusiness

import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.net.entity.ApiEmptyResponse
import com.braritro.nethttplib.base.net.entity.ApiErrorResponse
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse
import com.braritro.nethttplib.base.net.entity.ApiSystemResponse
import com.braritro.nethttplib.powerbusiness.net.entity.handlingApiErrorAuto
import kotlin.coroutines.cancellation.CancellationException

open class CLBaseRepository {
    /**
     * Read once, when the repository is created.
     */
    private val debug = AppUtils.isApkInDebug()

    /**
     * A failed reply passes through handlingApiErrorAuto only when autoHandle is true, which is
     * the default.
     */
    suspend fun <T> executeHttp(autoHandle:Boolean = true, function: suspend () -> ApiResponse<T>?): ApiResponse<T> {
        // runCatching catches every Throwable, so any failure inside function ends up in
        // onFailure.
        runCatching {
            function()
        }.onSuccess { result ->
            // A reply with no body comes as null: as empty as a null result.
            return if (result == null) ApiEmptyResponse() else handleHttpOk(autoHandle, result)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            LogUtils.e("jordan","网络请求失败:${throwable.message}")
            return handleHttpError(throwable)
        }
        return ApiEmptyResponse()
    }

    private fun <T> handleHttpOk(autoHandle:Boolean,result: ApiResponse<T>): ApiResponse<T> {
        return if (result.isSuccess()) {
            getHttpSuccessResponse(result)
        } else {
            if (autoHandle){
                // When handlingApiErrorAuto returns true for this code and message, the caller
                // gets an ApiSystemResponse, which carries none of the code, message or payload.
                if (handlingApiErrorAuto(result.code, result.message)) {
                    ApiSystemResponse()
                } else {
                    ApiFailedResponse(result.code, result.message, result.result)
                }
            }else{
                // With autoHandle false, every non-success reply keeps its code, message and
                // payload.
                ApiFailedResponse(result.code, result.message, result.result)
            }
        }
    }

    private fun <T> handleHttpError(throwable: Throwable): ApiErrorResponse<T> {
        // Stack traces are printed only in debug builds; the error is wrapped either way.
        if (debug) {
            throwable.printStackTrace()
        }
        return ApiErrorResponse(throwable)
    }

    private fun <T> getHttpSuccessResponse(result: ApiResponse<T>): ApiResponse<T> {
        val apiResult = result.result
        // && binds tighter than ||, so a null payload or an empty list gives an empty response.
        // Example: emptyList() gives ApiEmptyResponse and listOf(1) gives ApiSuccessResponse. An
        // empty map counts as success.
        if (apiResult == null || apiResult is List<*> && apiResult.isEmpty()) {
            return ApiEmptyResponse()
        }
        return ApiSuccessResponse(apiResult)
    }

}
