/*
 * Wraps each master login, registration, verification, demo and account-list call in
 * CLBaseRepository's executeHttp and forwards it to a lazily created ApiMasterLoginService. Each
 * method builds the full endpoint by appending a fixed path to a base: a caller-supplied url,
 * MasterRetrofitClient.getEv(), or getFixUrl() for the IDC list. Calls that need the stored auth
 * token read TokenManager.getAuthToken() at call time and send an empty string when none is
 * stored. The refresh-cache calls take their token from the caller instead and send it in the
 * request body. Apart from the service instance, no state is kept between calls, so methods can be
 * called in any order.
 */
package com.telvevel.starter.login.net.master

import com.braritro.baselib.user.bean.IdcLisRes
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.manager.user.hs.bean.LoginResResult
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.PublishEmailCodeReq
import com.braritro.language.SpLanguageHelper
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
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

class CLRepositoryMasterLoginClient : CLBaseRepository() {

    /**
     * Built on first access and reused by every later call; Kotlin's default lazy is synchronized,
     * so concurrent first calls still share one instance.
     */
    val mApiLoginService: ApiMasterLoginService by lazy {
        MasterRetrofitClient.getService(ApiMasterLoginService::class.java)
    }

    /**
     * The token is read when the call is made, not cached, so a token stored after login is picked
     * up; the same value fills both token arguments of the service call.
     */
    suspend fun confirmEmail(url: String,req: ConfirmEmailReq) = (TokenManager.getAuthToken()?:"").let { token ->
        executeHttp {
            mApiLoginService.confirmEmail(token, token, "$url/unionUser/app/v1/user/confirm/email", req)
        }
    }

    // Falls back to the system locale's country when no country code is given
    suspend fun idcList(countryCode: String? = null, serviceType: Int? = null) =
        (countryCode ?: (SpLanguageHelper.getSystemLocale().country ?:"")).let { code ->
            executeHttp {
                // Uses the getFixUrl base rather than getEv or a caller url; serviceType may stay
                // null and is passed through unchanged inside IdcLisReq.
                mApiLoginService.idcList("${MasterRetrofitClient.getFixUrl()}/unionUser/app/v1/public/idc/list",
                    IdcLisReq(code, serviceType)
                )
            }
        }

    /**
     * Same token handling as confirmEmail, but the path is under the public retrieve route; the
     * caller chooses the base url.
     */
    suspend fun resetPassword(url: String,req: ResetPasswordMasterReq) = (TokenManager.getAuthToken()?:"").let { token ->
        executeHttp {
            mApiLoginService.resetPassword(token, token, "$url/unionUser/app/v1/public/retrieve/password", req)
        }
    }

    suspend fun sendVerificationCode(url: String,req: SendVerificationMasterReq) = (TokenManager.getAuthToken()?:"").let { token ->
        executeHttp {
            mApiLoginService.sendVerificationCode(token, token, "$url/unionUser/app/v1/public/retrieve/verificationCode/push", req)
        }
    }

    /**
     * Unlike the other token calls, only one token argument is passed and the base comes from
     * getEv, not from the caller.
     */
    suspend fun unionUserAddEmail(req: UserAddEmailReq) = (TokenManager.getAuthToken()?:"").let { token ->
        executeHttp {
            mApiLoginService.unionUserAddEmail(token, "${MasterRetrofitClient.getEv()}/unionUser/app/v1/user/add/email", req)
        }
    }

    suspend fun verificationCode(url: String,req: VerificationCodeMasterReq) = (TokenManager.getAuthToken()?:"").let { token ->
        executeHttp {
            mApiLoginService.verificationCode(token, token, "$url/unionUser/app/v1/user/confirm/email/send/verificationCode", req)
        }
    }

    /**
     * No stored token is read here: the caller's token goes into the RefreshCacheReq body, and the
     * first service argument is the literal "0".
     */
    suspend fun V5refreshCache(url: String,token: String) = executeHttp {
        mApiLoginService.V5refreshCache(
             "0", "$url/proxy/login/refreshCache", RefreshCacheReq(token)
        )
    }

    /**
     * Asks the v2 account list for this username with a fixed value of 1 as the third argument.
     */
    suspend fun acList(username: String) = executeHttp {
        mApiLoginService.accountListV2(
             "${MasterRetrofitClient.getEv()}/unionUser/app/v2/public/user/account/list",
            username, 1
        )
    }

    suspend fun demoList(req: DemoListReq) = executeHttp {
        mApiLoginService.demoList(
             "${MasterRetrofitClient.getEv()}/unionUser/app/v1/public/demo/visitor/list", req
        )
    }

    suspend fun demoLogin(userName: String) = executeHttp {
        mApiLoginService.demoLogin(
             "${MasterRetrofitClient.getEv()}/unionUser/app/v1/public/demoLogin", DemoLoginReq(
                userName
            )
        )
    }


    suspend fun getPublishEmailCode(req: PublishEmailCodeReq) = executeHttp {
        mApiLoginService.getPublishEmailCode(
             "${MasterRetrofitClient.getEv()}/unionUser/app/v1/public/email/getCode", req
        )
    }

    /**
     * Same body as V5refreshCache, but sent to the installer path and without the leading "0"
     * argument.
     */
    suspend fun installerRefreshCache(url: String,token: String) = executeHttp {
        mApiLoginService.installerRefreshCache(
             "$url/installerApp/v1/account/refreshCache", RefreshCacheReq(token)
        )
    }

    /**
     * LoginMasterReq is built positionally with password before username, so reordering its
     * constructor parameters would swap the two fields.
     */
    suspend fun login(username: String, password: String) = executeHttp {
        mApiLoginService.loginV2(
             "${MasterRetrofitClient.getEv()}/unionUser/app/v2/public/login", LoginMasterReq(
                password, username
            )
        )
    }

    suspend fun reqGetPhoneRegCode(
        accountType: String,
        codeType: String,
        userName: String,
        zoneCode: String,
        userId: String
    ) = executeHttp {
        // Built positionally, so the argument order must match GetPhoneRegCodeReq's constructor:
        // accountType, codeType, userName, zoneCode, userId.
        val req = GetPhoneRegCodeReq(
            accountType, codeType, userName, zoneCode,userId
        )
        mApiLoginService.getPhoneRegCode(
             "${MasterRetrofitClient.getEv()}/ess/app/v1/messageCenter/message/sms/validCode/push/get", req
        )
    }

    suspend fun reqSignUp(
        loginName: String,
        verificationCode: String,
        password: String,
        verifyType: String,//1-email 2-phone
        email: String,
        country: String,
        phone: String,
        zoneCode: String,
        verificationCodeNum: String
    ) = executeHttp {
        // Only "1" gives the email-only request; "2" and any other value, even an empty string,
        // take the else branch and also send phone, zoneCode and verificationCodeNum.
        val req = when (verifyType) {
            "1" -> {
                // Named and positional arguments are mixed here, which compiles only while
                // verificationCode and password stay in the constructor positions after
                // verifyType.
                UserRegisterReq(
                    loginName,
                    verifyType = verifyType,
                    verificationCode,
                    password,
                    country = country,
                    email = email
                )
            }
            else -> {
                UserRegisterReq(
                    loginName,
                    verifyType = verifyType,
                    verificationCode,
                    password,
                    country = country,
                    email = email,
                    phone = phone,
                    zoneCode = zoneCode,
                    verificationCodeNum = verificationCodeNum,
                )
            }

        }

        // The request chosen above goes to the same public register endpoint on the getEv base,
        // whichever branch built it.
        mApiLoginService.reqSignUp(
             "${MasterRetrofitClient.getEv()}/unionUser/app/v1/public/user/register", req
        )
    }
}
