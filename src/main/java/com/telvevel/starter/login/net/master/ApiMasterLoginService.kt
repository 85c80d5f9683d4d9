/*
 * Declares the Retrofit endpoints for the union-user login flow as suspend functions. The flow
 * covers account lookup, the data-centre list, login, registration, SMS and email codes, email
 * binding, demo accounts, cache refresh and password reset. Nearly every method takes its path
 * through @Url, and Kotlin callers that omit it get the matching top-level constant. Each constant
 * starts with '/', so it is resolved against the host of Retrofit's base URL. Authenticated calls
 * get token and tokenId as explicit header arguments from the caller. Every result comes wrapped
 * in ApiResponse.
 */
package com.telvevel.starter.login.net.master

import com.braritro.baselib.user.bean.IdcLisRes
import com.braritro.common.manager.user.hs.bean.LoginResResult
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.PublishEmailCodeReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.telvevel.starter.login.net.master.req.ConfirmEmailReq
import com.telvevel.starter.login.net.master.req.DemoListReq
import com.telvevel.starter.login.net.master.req.DemoLoginReq
import com.telvevel.starter.login.net.master.req.GetPhoneRegCodeReq
import com.telvevel.starter.login.net.master.req.IdcLisReq
import com.telvevel.starter.login.net.master.req.LoginMasterReq
import com.telvevel.starter.login.net.master.req.RefreshCacheReq
import com.telvevel.starter.login.net.master.req.ResetPasswordMasterReq
import com.telvevel.starter.login.net.master.req.SendVerificationMasterReq
import com.telvevel.starter.login.net.master.req.UserAddEmailReq
import com.telvevel.starter.login.net.master.req.UserRegisterReq
import com.telvevel.starter.login.net.master.req.VerificationCodeMasterReq
import com.telvevel.starter.login.net.master.res.AcListItemMaster
import com.telvevel.starter.login.net.master.res.DemoListRes
import com.telvevel.starter.login.net.master.res.Installer
import com.telvevel.starter.login.net.master.res.LoginMasterRes

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiMasterLoginService {

    /**
     * loginName and route are added as query parameters, giving for example
     * ".../account/list?loginName=a&route=1".
     */
    @GET
    suspend fun accountListV2(
        @Url url:String = accountListV2,
        @Query(value = "loginName") loginName:String,
        @Query(value = "route") route:Int,
    ):ApiResponse<MutableList<AcListItemMaster>>

    /**
     * The request body is serialized by whichever converter the Retrofit instance is built with.
     */
    @POST
    suspend fun idcList(
        @Url url:String = idcList,
        @Body req: IdcLisReq
    ):ApiResponse<IdcLisRes>

    /**
     * The header is sent under the name "websiteType", whatever the casing of the Kotlin
     * parameter.
     */
    @POST
    suspend fun V5refreshCache(@Header(value = "websiteType") webSiteType:String,
                               @Url url:String = v5_refreshCache, @Body req: RefreshCacheReq): ApiResponse<LoginResResult>

    /**
     * Uses the same request type as V5refreshCache, but a different path and result type.
     */
    @POST
    suspend fun installerRefreshCache(@Url url:String = installer_refreshCache, @Body req: RefreshCacheReq): ApiResponse<Installer>

    /**
     * unionUser统一登录
     */
    @POST(value = "/unionUser/app/v1/public/login")
    suspend fun login(@Body req: LoginMasterReq): ApiResponse<LoginMasterRes?>

    /**
     * unionUser统一登录
     */
    @POST
    suspend fun loginV2(@Url url:String = loginV2,@Body req: LoginMasterReq): ApiResponse<LoginMasterRes?>

    /**
     * unionUser统一注册
     */
    @POST
    suspend fun reqSignUp(@Url url:String = userRegister,@Body req: UserRegisterReq): ApiResponse<Any>

    /**
     * unionUser-获取手机注册验证码
     */
    @POST
    suspend fun getPhoneRegCode(@Url url:String = getPhoneRegCode,@Body req: GetPhoneRegCodeReq): ApiResponse<String>

    /**
     * Needs only the token header, while the calls below also need tokenId.
     */
    @POST
    suspend fun unionUserAddEmail(
        @Header("token") token: String,
        @Url url: String = unionUserAddEmail,
        @Body req: UserAddEmailReq
    ): ApiResponse<Any>

    /**
     * The path sits under "public/retrieve", yet the caller must still supply both headers.
     */
    @POST
    suspend fun sendVerificationCode(
        @Header("token") token: String,
        @Header("tokenId") tokenId: String,
        @Url url: String = sendVerificationCode,
        @Body req: SendVerificationMasterReq
    ): ApiResponse<Any>

    /**
     * Its default path is send_verificationCode, not the sendVerificationCode constant used by the
     * method above.
     */
    @POST
    suspend fun verificationCode( // 用于 email 操作
        @Header("token") token: String,
        @Header("tokenId") tokenId: String,
        @Url url: String = send_verificationCode,
        @Body req: VerificationCodeMasterReq
    ): ApiResponse<Any>

    /**
     * The body pairs the email address with a verification code.
     */
    @POST
    suspend fun confirmEmail( // 用于 email 操作
        @Header("token") token: String,
        @Header("tokenId") tokenId: String,
        @Url url: String = confirm_email,
        @Body req: ConfirmEmailReq
    ): ApiResponse<Any>

    /**
     * Sends no headers, and the response data is a Boolean.
     */
    @POST
    suspend fun getPublishEmailCode(
        @Url url: String = UnionUser_API_Publish_Email_GetCode,
        @Body req: PublishEmailCodeReq
    ): ApiResponse<Boolean>

    /**
     * The result is a mutable list of DemoListRes entries.
     */
    @POST
    suspend fun demoList(
        @Url url: String = demoList,
        @Body req: DemoListReq
    ): ApiResponse<MutableList<DemoListRes>>

    /**
     * Returns the same nullable LoginMasterRes type as login and loginV2.
     */
    @POST
    suspend fun demoLogin(
        @Url url: String = demoLogin,
        @Body req: DemoLoginReq
    ):ApiResponse<LoginMasterRes?>

    /**
     * 找回密码 (修改密码)
     */
    @POST
    suspend fun resetPassword(
        @Header("token") token: String,
        @Header("tokenId") tokenId: String,
        @Url url: String = resetPassword,
        @Body req: ResetPasswordMasterReq
    ): ApiResponse<Any>
}

/**
 * Each path is relative and starts with '/', so any path segments in the base URL are replaced.
 */
const val loginV2 = "/unionUser/app/v2/public/login"
const val idcList = "/unionUser/app/v1/public/idc/list"
const val userRegister = "/unionUser/app/v1/public/user/register"
/**
 * This path is the only one under "/ess" rather than "/unionUser", "/proxy" or "/installerApp".
 */
const val getPhoneRegCode = "/ess/app/v1/messageCenter/message/sms/validCode/push/get"
const val unionUserAddEmail = "/unionUser/app/v1/user/add/email"
const val sendVerificationCode = "/unionUser/app/v1/public/retrieve/verificationCode/push"
const val send_verificationCode = "/unionUser/app/v1/user/confirm/email/send/verificationCode"
const val confirm_email = "/unionUser/app/v1/user/confirm/email"
const val demoLogin: String = "/unionUser/app/v1/public/demoLogin"
const val demoList: String = "/unionUser/app/v1/public/demo/visitor/list"
const val v5_refreshCache = "/proxy/login/refreshCache"
const val installer_refreshCache = "/installerApp/v1/account/refreshCache"
const val accountListV2 = "/unionUser/app/v2/public/user/account/list"
const val resetPassword = "/unionUser/app/v1/public/retrieve/password"

/**
 * Used as the default path of getPublishEmailCode.
 */
const val UnionUser_API_Publish_Email_GetCode = "/unionUser/app/v1/public/email/getCode"
