/*
 * Declares Retrofit suspend endpoints for user account calls, each returning an ApiResponse
 * wrapper. Most methods take their full path as a @Url argument, so the caller chooses the
 * endpoint; only getMsgStatus fixes its path in the annotation. Update calls send a prebuilt
 * RequestBody, while updateSecurityPwd sends a typed request and can add a Token header.
 */
package com.braritro.common.data.user

import com.braritro.common.data.net.req.GetMessageStatusCountReq
import com.braritro.common.data.net.req.UpdateSecurityPwdReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.nethttplib.base.net.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiUserService {

    @POST
    suspend fun updateUser(
        @Url url: String,
        @Body body: RequestBody
    ): ApiResponse<Any>


    @POST
    suspend fun updateTempAndCurrency(
        @Url url: String,
        @Body body: RequestBody
    ): ApiResponse<Any>

    /**
     * Posts with no body, so the URL alone selects what is fetched.
     */
    @POST
    suspend fun getUserDetail(
        @Url url: String,
    ): ApiResponse<UserDetailBean>

    /**
     * When token is null, Retrofit leaves out the Token header.
     */
    @POST
    suspend fun updateSecurityPwd(
        @Header("Token") token: String? = null,
        @Url url: String,
        @Body req: UpdateSecurityPwdReq
    ): ApiResponse<Any>

    @POST
    suspend fun updateSecurityEmail(
        @Url url: String,
        @Body body: RequestBody,
    ): ApiResponse<Any>


    @POST
    suspend fun updateSecurityUserName(
        @Url url: String,
        @Body body: RequestBody,
    ): ApiResponse<Any>


    /**
     * mesh-app获取未读/已读消息条数
     */
    @POST("/mesh/app/v1/message/getMessageStatusCount")
    suspend fun getMsgStatus(@Body req: GetMessageStatusCountReq): ApiResponse<MsgStatusResp>
}

/**
 * These paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any base path.
 */
const val API_POWER_UPDATE_PWS = "/ess/app/v1/userCenter/user/password/change"
const val API_POWER_UPDATE_USERNAME = "/ess/app/v1/userCenter/user/username/change"
const val API_POWER_UPDATE_EMAIL = "/ess/app/v1/userCenter/user/email/change"
const val API_POWER_UPDATE_USER = "/ess/app/v1/userCenter/user/detail/edit"
const val API_POWER_SETTING_EDIT = "/ess/app/v1/userCenter/setting/edit"

const val API_POWER_GET_USER_DETAIL = "/ess/app/v1/userCenter/user/detail/get"
