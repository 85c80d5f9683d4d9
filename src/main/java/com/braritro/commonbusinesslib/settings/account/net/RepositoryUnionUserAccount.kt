/*
 * Wraps the account-settings HTTP endpoints for the household backend in suspend functions that
 * coroutine callers can use. Each method builds a full URL from a lazily read base address, calls
 * the matching ApiMeAccountService method, and hands that call to executeHttp from
 * HsBaseRepository, which produces the ApiResponse. Only the two live-data methods skip the base
 * address. The instance keeps no state besides the lazy service and base address, and the calls
 * need no particular order.
 */
package com.braritro.commonbusinesslib.settings.account.net

import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.data.net.req.UpdatePhoneReq
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.commonbusinesslib.phonenum.net.req.GetPhoneCodeReq
import com.braritro.commonbusinesslib.settings.account.net.req.hs.GetLiveDataReq
import com.braritro.commonbusinesslib.settings.account.net.req.hs.UpdateLiveDataReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CancelUserReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CheckPasswordReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetSmsCodeReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetZoneListReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateCountryAndAreaReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePlantOwnerUserNameReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePwdReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserEmailReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserNameReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserPhoneReq
import com.braritro.commonbusinesslib.settings.account.net.res.hs.GetLiveDataRes
import com.braritro.commonbusinesslib.settings.account.net.res.hs.UpdateLiveDataRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetJpAreaRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetPhoneCodeRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetZoneListRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.UniqueCheckRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

/**
 * Both lazy fields below are resolved on first use and then cached for the life of this instance.
 */
class RepositoryUnionUserAccount : HsBaseRepository() {


    /**
     * Obtained from HsRetrofitClient on the first request and reused by every later call on this
     * repository.
     */
    private val mApiMeAccountService by lazy {
        HsRetrofitClient.getService(ApiMeAccountService::class.java)
    }

    /**
     * Read once from HsRetrofitClient.getEv(), so a repository built before that value changes
     * keeps the old address. With a base of B, getUserInfo requests
     * "B/unionUser/app/v1/user/get/userInfo".
     */
    private val baseUrl by lazy {
        HsRetrofitClient.getEv()
    }

    /**
     * Takes no request body; the whole request is the URL built from baseUrl.
     */
    suspend fun getSysAreaMsg(): ApiResponse<GetSysAreaMsgRes> =
        executeHttp {
            mApiMeAccountService.getSysAreaMsg(
                "${baseUrl}/unionUser/app/v1/area/get/getSysAreaMsg"
            )
        }

    /**
     * Returns ApiResponse<Any>, so callers can check the response status but get no typed payload.
     */
    suspend fun updateCountryAndArea(req: UpdateCountryAndAreaReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.updateCountryAndArea(
                "${baseUrl}/unionUser/app/v1/user/update/updateCountryAndArea"
                , req
            )
        }


    suspend fun getZoneList(req: GetZoneListReq): ApiResponse<GetZoneListRes> =
        executeHttp {
            mApiMeAccountService.getZoneList(
                "${baseUrl}/unionUser/app/v1/user/get/timeZone"
                , req
            )
        }

    /**
     * If areaName is left out, null is handed to the service as is; this method does not filter or
     * default it.
     */
    suspend fun getJpArea(areaName: String? = null): ApiResponse<GetJpAreaRes> =
        executeHttp {
            mApiMeAccountService.getJpArea(
                "${baseUrl}/unionUser/app/v1/area/get/getJpArea"
                , areaName
            )
        }

    suspend fun getUserInfo(): ApiResponse<MeUserInfoRes> =
        executeHttp {
            mApiMeAccountService.getUserInfo(
                "${baseUrl}/unionUser/app/v1/user/get/userInfo"
            )
        }

    /**
     * Sends no request body; it is the plain logout call and is separate from cancelUser.
     */
    suspend fun loginOut(): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.loginOut(
                "${baseUrl}/unionUser/app/v1/user/cancel/loginOut"
            )
        }

    /**
     * Unlike loginOut, this call takes a CancelUserReq body.
     */
    suspend fun cancelUser(req: CancelUserReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.cancelUser(
                "${baseUrl}/unionUser/app/v1/user/cancel/cancelUser"
                , req
            )
        }


    suspend fun updateUserEmail(req: UpdateUserEmailReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.updateUserEmail(
                "${baseUrl}/unionUser/app/v1/user/update/updateEmail"
                , req
            )
        }

    /**
     * Takes the same UpdateUserNameReq type as updateUserName but calls a different path and
     * returns a typed UniqueCheckRes instead of Any.
     */
    suspend fun uniqueCheck(req: UpdateUserNameReq): ApiResponse<UniqueCheckRes> =
        executeHttp {
            mApiMeAccountService.uniqueCheck(
                "${baseUrl}/unionUser/app/v1/user/update/uniqueCheck"
                , req
            )
        }

    suspend fun updateUserName(req: UpdateUserNameReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.updateUserName(
                "${baseUrl}/unionUser/app/v1/user/update/updateUserName"
                , req
            )
        }

    suspend fun updBasicMsg(req: UpdBasicMsgReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.updBasicMsg(
                "${baseUrl}/unionUser/app/v1/user/update/updBasicMsg"
                , req
            )
        }

    /**
     * This path sits under "/ess/" rather than "/unionUser/", so it goes to a different service
     * prefix on the same base address.
     */
    suspend fun getPhoneCode(req: GetPhoneCodeReq): ApiResponse<GetPhoneCodeRes> =
        executeHttp {
            mApiMeAccountService.getPhoneCode(
                "${baseUrl}/ess/app/v1/messageCenter/message/varificationCode/get"
                , req
            )
        }

    suspend fun updateUserPhone(req: UpdateUserPhoneReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.updateUserPhone(
                "${baseUrl}/unionUser/app/v1/user/update/UpdateUserPhone"
                , req
            )
        }

    /**
     * Although named for SMS, the path requested is the email getCode endpoint.
     */
    suspend fun getSmsCode(req: GetSmsCodeReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.getSmsCode(
                "${baseUrl}/unionUser/app/v1/email/email/getCode"
                , req
            )
        }

    /**
     * The only method that passes a flag to executeHttp; the caller's needEncrypt value is
     * forwarded unchanged, while every other method uses executeHttp's default.
     */
    suspend fun updatePwd(needEncrypt: Boolean, req: UpdatePwdReq): ApiResponse<Any> =
        executeHttp(needEncrypt) {
            mApiMeAccountService.updatePwd(
                "${baseUrl}/unionUser/app/v1/user/update/updatePwd"
                , req
            )
        }

    suspend fun checkPassword(req: CheckPasswordReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.checkPassword(
                "${baseUrl}/unionUser/app/v1/user/check/checkPassword"
                , req
            )
        }

    /**
     * Returns the same GetSysAreaMsgRes type as getSysAreaMsg, but from the selectCountry path.
     */
    suspend fun selectCountry(): ApiResponse<GetSysAreaMsgRes> =
        executeHttp {
            mApiMeAccountService.selectCountry(
                "${baseUrl}/unionUser/app/v1/area/get/selectCountry"
            )
        }

    /**
     * No URL is built here, so baseUrl plays no part in this request; the service method is called
     * with only the request object.
     */
    suspend fun getLiveDataInSettings(req: GetLiveDataReq): ApiResponse<GetLiveDataRes> =
        executeHttp {
            mApiMeAccountService.getLiveDataInSettings(req)
        }

    /**
     * Like getLiveDataInSettings, this builds no URL from baseUrl and passes only the request.
     */
    suspend fun updateLiveDataInSettings(req: UpdateLiveDataReq): ApiResponse<UpdateLiveDataRes> =
        executeHttp {
            mApiMeAccountService.updateLiveDataInSettings(req)
        }

    /**
     * The payload is a Boolean rather than Any, so callers get a typed result from the nickname
     * update.
     */
    suspend fun updatePlantOwnerNickName(req: UpdatePlantOwnerUserNameReq): ApiResponse<Boolean> =
        executeHttp {
            mApiMeAccountService.updatePlantOwnerNickName(
                "${baseUrl}/unionUser/app/v1/user/update/updateNickName",
                req
            )
        }

    /**
     * A second phone-update call beside updateUserPhone, using UpdatePhoneReq and the
     * "/user/update/phone" path instead of "UpdateUserPhone".
     */
    suspend fun updatePhoneByPhoneVerify(req: UpdatePhoneReq): ApiResponse<Any> =
        executeHttp {
            mApiMeAccountService.updatePhoneByPhoneVerify(
                "${baseUrl}/unionUser/app/v1/user/update/phone",
                req
            )
        }

}
