/*
 * Wraps ApiV5LoginService, built from V5RetrofitClient on first use, in three suspending calls
 * that report failures through their result instead of throwing. Each call runs inside runCatching
 * and folds the outcome into a V5CommonRes. On success it holds false, no error and the response
 * body; on failure it holds true and the caught exception. Callers check the flag before reading
 * the body.
 */
package com.telvevel.starter.login.net.v5

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.v5.V5RetrofitClient
import com.telvevel.starter.login.net.v5.res.V5ActivieRes
import com.telvevel.starter.login.net.v5.res.V5AnyRes
import com.telvevel.starter.login.net.v5.res.V5CommonRes

class CLRepositoryV5LoginClient:CLBaseRepository() {
    /**
     * First access happens inside a call's runCatching, so a failure to build the service comes
     * back like a request failure.
     */
    private val mApiLoginService: ApiV5LoginService by lazy {
        V5RetrofitClient.getService(ApiV5LoginService::class.java)
    }
    suspend fun existUser(loginName: String): V5CommonRes<V5AnyRes?> {
        val result = runCatching {
            // existUser builds its address from V5RetrofitClient.getEv(); regCode and reqV5Active
            // expect the caller to pass the full url.
            mApiLoginService.existUser(
                V5RetrofitClient.getEv() + API_V5_EXISTUSER,
                loginName
            )
        }
        if (result.isSuccess) {
            return V5CommonRes(false, null, result.getOrNull())
        }
        // On failure runCatching holds the thrown exception, which is passed back with the flag
        // set to true.
        val e = result.exceptionOrNull()
        if (e != null) {
            return V5CommonRes(true, e, null)
        }
        return V5CommonRes(true, null, null)
    }

    suspend fun regCode(url:String,loginName: String): V5CommonRes<V5AnyRes?> {
        val result = runCatching {
            // Website type sent with the request: the configured ODM value when ODM config is
            // enabled, otherwise "0".
            val type = if (AppConfigSwitchManager.getOdmConfigEnable()) AppConfigs.odmWebsiteType
            else "0"
            mApiLoginService.regCode(
                url,
                loginName,
                type,
                MultiLanguageHelper.getLongLanguage()
            )
        }
        if (result.isSuccess) {
            return V5CommonRes(false, null, result.getOrNull())
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            return V5CommonRes(true, e, null)
        }
        return V5CommonRes(true, null, null)
    }

    /**
     * Takes the full activation url; the agreement, authorize and visiable fields keep the
     * interface defaults of "1".
     */
    suspend fun reqV5Active(
        url:String,
        tokenId: String,
        loginName: String,
        code: String
    ): V5CommonRes<V5ActivieRes?> {
        val result = runCatching {
            mApiLoginService.reqV5Active(
                url,
                tokenId,
                loginName,
                code
            )
        }
        if (result.isSuccess) {
            return V5CommonRes(false, null, result.getOrNull())
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            return V5CommonRes(true, e, null)
        }
        return V5CommonRes(true, null, null)
    }
}
