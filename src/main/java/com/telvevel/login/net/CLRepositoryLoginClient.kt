/*
 * Wraps the login API so that each call passes through the base repository's executeHttp, and
 * callers get an ApiResponse from one place.
 */
package com.telvevel.login.net

import com.braritro.common.data.net.req.SendVerificationReq
import com.braritro.common.data.net.res.SendVerificationRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import com.telvevel.login.net.req.CheckVerificationReq

class CLRepositoryLoginClient : CLBaseRepository() {

    /**
     * Built on first access through lazy, then reused for every call on this instance.
     */
    private val mCLLoginApi: CLLoginApi by lazy {
        CLRetrofitClient.getService(CLLoginApi::class.java)
    }

    /**
     * Data is declared nullable, so callers must handle a null body.
     */
    suspend fun activeAccount(
        req: CheckVerificationReq,
    ): ApiResponse<Any?> {
        // Each request goes through executeHttp rather than calling the API directly.
        return executeHttp {
            mCLLoginApi.activeAccount(req)
        }
    }

    suspend fun sendVerificationCode(req: SendVerificationReq): ApiResponse<SendVerificationRes?> {
        // Same wrapping as activeAccount; only the endpoint differs from
        // sendVerificationCodeWithLogin.
        return executeHttp {
            mCLLoginApi.sendVerificationCode(req)
        }
    }

    suspend fun sendVerificationCodeWithLogin(req: SendVerificationReq): ApiResponse<SendVerificationRes?> {
        return executeHttp {
            mCLLoginApi.sendVerificationCodeWithLogin(req)
        }
    }

}
