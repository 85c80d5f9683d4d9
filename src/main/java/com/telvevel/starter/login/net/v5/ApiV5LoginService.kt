/*
 * Declares the Retrofit endpoints for the v5 login flow: checking whether a login name exists,
 * requesting a registration code, and activating. Each is a suspending form-encoded POST whose
 * address comes from the @Url argument, so the caller supplies the full url. The path constants
 * here are only paths and must be joined to a base first.
 */
package com.telvevel.starter.login.net.v5

import com.telvevel.starter.login.net.v5.res.V5ActivieRes
import com.telvevel.starter.login.net.v5.res.V5AnyRes
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Path only; the repository prefixes it with the base from V5RetrofitClient.getEv().
 */
const val API_V5_EXISTUSER = "/proxy/loginnew/existUser"

/**
 * 注册验证码
 */
const val API_V5_REQCODE = "/proxy/loginnew/registerCode"

/**
 * 激活
 */
const val API_V5_ACTIVE = "/proxy/loginnew/active"
/**
 * v5 登录服务
 */
interface ApiV5LoginService {
    /**
     *  查询用户是否存在
     * @param loginName phone Number or mail;
     */
    @FormUrlEncoded
    @POST
    suspend fun existUser(
        @Url url: String, @Field("loginName") loginName: String
    ): V5AnyRes

    /**
     *  reqCode
     * @param loginName phone Number or mail;
     */
    @FormUrlEncoded
    @POST
    suspend fun regCode(
        @Url url: String,
        @Field("loginName") loginName: String,
        @Field("websiteType") type: String,
        @Field("lang") lan: String
    ): V5AnyRes


    /**
     * Sends the activation code together with the token id; the three flag fields default to "1",
     * so callers that omit them send all three as "1".
     */
    @FormUrlEncoded
    @POST
    suspend fun reqV5Active(
        @Url url: String, @Field("tokenId") tokenId: String,
        @Field("loginName") loginName: String, @Field("code") code: String,
        @Field("agreementFlag") agreementFlag: String = "1",
        @Field("authorizeFlag") authorizeFlag: String = "1",
        @Field("visiable") visiable: String = "1"
    ): V5ActivieRes
}
