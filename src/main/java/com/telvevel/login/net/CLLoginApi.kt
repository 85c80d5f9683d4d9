/*
 * Declares Retrofit POST endpoints for account activation and two verification code requests, each
 * a suspend call that takes a request body and returns an ApiResponse wrapper.
 */
package com.telvevel.login.net

import com.braritro.common.data.net.req.SendVerificationReq
import com.braritro.common.data.net.res.SendVerificationRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.telvevel.login.net.req.CheckVerificationReq

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The two code requests share a request and response type and differ only in path, while
 * activeAccount returns untyped data.
 */
interface CLLoginApi {

    /**
     * 激活账号
     */
    @POST("/ess/app/v1/userCenter/user/activate")
    suspend fun activeAccount(
        @Body req: CheckVerificationReq,
    ): ApiResponse<Any?>

    /**
     * 请求验证码
     */
    @POST("/ess/app/v1/messageCenter/message/varificationCode/push/get")
    suspend fun sendVerificationCode(
        @Body req: SendVerificationReq,
    ): ApiResponse<SendVerificationRes?>

    /**
     * 发送验证码的接口
     */
    @POST("/ess/app/v1/messageCenter/message/varificationCode/get")
    suspend fun sendVerificationCodeWithLogin(
        @Body req: SendVerificationReq,
    ): ApiResponse<SendVerificationRes?>


}
