/*
 * Gives callers one entry point to the common network calls, choosing the service variant lazily
 * by app type and running every request through executeHttp from the base repository. Currency and
 * timezone request objects pass straight through to the service. Verification parameters are
 * gathered into a map and serialized by hand with Gson into a JSON body.
 */
package com.braritro.common.data.net

import com.google.gson.Gson
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.data.net.req.GetMoneyUnitReq
import com.braritro.common.data.net.req.GetTimeZoneReq
import com.braritro.common.data.net.res.GetCountryListRes
import com.braritro.common.data.net.res.GetMoneyUnitRes
import com.braritro.common.data.net.res.GetTimeZoneRes
import com.braritro.common.data.net.res.SendVerificationRes
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CLRepositoryCommonClient : CLBaseRepository() {


    /**
     * The service is chosen once, on first use, so the app type must be set before any request,
     * and a later change of type does not switch the service.
     */
    private val mApiCommonService: ApiBaseCommonService by lazy {
        val appType = AppTypeManager.getAppBusinessTye()
        if (appType == MasterBusinessType.TYPE_INSTALLER_APP) {
            CLRetrofitClient.getService(ApiCommercialCommonService::class.java)
        } else {
            CLRetrofitClient.getService(ApiCommonService::class.java)
        }
    }


    /**
     * 发送验证码
     * @param userName 用户名
     */
    suspend fun sendVerificationCode(
        userName: String,
        codeType: Int
    ): ApiResponse<SendVerificationRes>? {
        val gson = Gson()
        val paramsMap: HashMap<String, Any> = HashMap()
        // With no stored user, the userId is sent as an empty string.
        paramsMap["userId"] = CLUserManager.getUser()?.userId ?: ""
        paramsMap["username"] = userName
        // This overload always sends accountType 1, so use the other overload to choose the type
        // or add a zoneCode.
        paramsMap["accountType"] = 1
        paramsMap["codeType"] = codeType
        val toJson = gson.toJson(paramsMap)
        // The JSON is wrapped as a raw RequestBody, which is why the service takes a RequestBody
        // here rather than a typed request object.
        val body = toJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiCommonService.sendVerificationCode(
                body
            )
        }
    }


    /**
     * Sends the same request as above, but the caller supplies userId and accountType. The
     * zoneCode defaults to empty, and a null zoneCode is also sent as an empty string, so the key
     * is always present.
     */
    suspend fun sendVerificationCode(
        userName: String,
        codeType: Int,
        userId: String,
        accountType: Int,
        zoneCode: String? = ""
    ): ApiResponse<SendVerificationRes>? {
        val gson = Gson()
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["userId"] = userId
        paramsMap["username"] = userName
        paramsMap["accountType"] = accountType
        paramsMap["codeType"] = codeType
        paramsMap["zoneCode"] = zoneCode ?: ""
        val toJson = gson.toJson(paramsMap)
        val body = toJson.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiCommonService.sendVerificationCode(
                body
            )
        }
    }

    /**
     * 获取国家列表
     */
    suspend fun getCountryList(): ApiResponse<GetCountryListRes>? {
        return executeHttp {
            mApiCommonService.getCountryList()

        }
    }

    /**
     * 获取货币信息
     */
    suspend fun getMonetaryUnit(getMoneyUnitReq: GetMoneyUnitReq): ApiResponse<GetMoneyUnitRes>? {
        return executeHttp {
            mApiCommonService.getMonetaryUnit(getMoneyUnitReq)
        }
    }

    /**
     * 获取时区信息
     */
    suspend fun getTimezoneList(getTimeZoneReq: GetTimeZoneReq): ApiResponse<GetTimeZoneRes>? {
        return executeHttp {
            mApiCommonService.getTimezoneList(
                getTimeZoneReq
            )
        }
    }
}
