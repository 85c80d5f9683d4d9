/*
 * Sends the signed-in user's profile, security, settings, avatar-upload and message-count requests
 * to the backend and returns each reply as an ApiResponse. Most update methods put a few fields
 * into a map, serialize it to a JSON body with Gson, and pass it to an ApiUserService call
 * together with a full address built from the shared base url. Image upload goes through
 * ApiCommonService as multipart parts instead. Every call runs inside executeHttp from
 * CLBaseRepository, and both service proxies are created on first use and then reused.
 */
package com.braritro.common.data.user

import com.google.gson.Gson
import com.braritro.common.data.net.ApiCommonService
import com.braritro.common.data.net.req.GetMessageStatusCountReq
import com.braritro.common.data.net.req.UpdateSecurityPwdReq
import com.braritro.common.data.net.res.ImgRes
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CLRepositoryUserClient : CLBaseRepository() {

    /**
     * This is a getter, not a stored value, so CLRetrofitClient.ev is read again for each request
     * and a later change to it reaches the next call.
     */
    private val url get() = CLRetrofitClient.ev

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one service
     * instance.
     */
    private val mApiUserService: ApiUserService by lazy {
        CLRetrofitClient.getService(ApiUserService::class.java)
    }

    private val mApiCommonService: ApiCommonService by lazy {
        CLRetrofitClient.getService(ApiCommonService::class.java)
    }

    suspend fun updateLanguage(lang: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["lang"] = lang
        // The body holds only the given key, e.g. lang "en" becomes {"lang":"en"}. The detail/edit
        // address is shared by the language, country, phone, avatar, address and real-name
        // updates, and each one sends only its own fields.
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateUser("$url/ess/app/v1/userCenter/user/detail/edit", requestBody)
        }
    }

    suspend fun updateCountry(countryCode: String, zoneCode: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["countryCode"] = countryCode
        paramsMap["zoneCode"] = zoneCode
        // A phone entry is added only for this zone code. It is taken from the stored user, and an
        // empty string is sent when there is no user or no phone. For example, zoneCode "86" gives
        // three keys in the body, while any other zone gives just countryCode and zoneCode.
        if (zoneCode == "86") {
            val phone = CLUserManager.getUser()?.phone ?: ""
            paramsMap["phone"] = phone
        }
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateUser("$url/ess/app/v1/userCenter/user/detail/edit", requestBody)
        }
    }

    suspend fun updatePhone(phone: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["phone"] = phone
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateUser("$url/ess/app/v1/userCenter/user/detail/edit", requestBody)
        }
    }

    /**
     * The parameter order (code, username, code number) differs from the order the keys are put
     * in, so callers must pass the verification code first.
     */
    suspend fun updateSecurityUserName(verificationCode: String, username: String, verificationCodeNum: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["username"] = username
        paramsMap["verificationCode"] = verificationCode
        paramsMap["verificationCodeNum"] = verificationCodeNum
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateSecurityUserName("$url/ess/app/v1/userCenter/user/username/change", requestBody)
        }
    }

    suspend fun updateSecurityEmail(verificationCode: String, email: String, verificationCodeNum: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["email"] = email
        paramsMap["verificationCode"] = verificationCode
        paramsMap["verificationCodeNum"] = verificationCodeNum
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateSecurityEmail("$url/ess/app/v1/userCenter/user/email/change", requestBody)
        }
    }

    suspend fun updateImage(avatar: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["avatar"] = avatar
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateUser("$url/ess/app/v1/userCenter/user/detail/edit", requestBody)
        }
    }

    suspend fun updateAddress(address: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        paramsMap["address"] = address
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateUser("$url/ess/app/v1/userCenter/user/detail/edit", requestBody)
        }
    }

    suspend fun updateRealName(realName: String): ApiResponse<Any> {
        val gson = Gson()
        val paramsMap = hashMapOf<String, String>()
        // The JSON key is the all-lowercase "realname", not the parameter's camel case.
        paramsMap["realname"] = realName
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateUser("$url/ess/app/v1/userCenter/user/detail/edit", requestBody)
        }
    }

    suspend fun updateTempAndCurrency(tempType: Int, currencyCode: String, currencyUnit: String): ApiResponse<Any> {
        val gson = Gson()
        // The map's values are typed Any so tempType is serialized as a JSON number, e.g. tempType
        // 1 with "USD" and "$" gives {"tempType":1,"currencyCode":"USD","currencyUnit":"$"}.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["tempType"] = tempType
        paramsMap["currencyCode"] = currencyCode
        paramsMap["currencyUnit"] = currencyUnit
        val requestBody = gson.toJson(paramsMap).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mApiUserService.updateTempAndCurrency("$url/ess/app/v1/userCenter/setting/edit", requestBody)
        }
    }

    suspend fun getUserDetail(): ApiResponse<UserDetailBean> {
        return executeHttp {
            mApiUserService.getUserDetail("$url/ess/app/v1/userCenter/user/detail/get")
        }
    }

    /**
     * Unlike the other updates, the request object is handed to the service as is, along with a
     * token that may be null, instead of being turned into a JSON body here.
     */
    suspend fun updateSecurityPwd(token: String?, req: UpdateSecurityPwdReq): ApiResponse<Any> {
        return executeHttp {
            mApiUserService.updateSecurityPwd(token, "$url/ess/app/v1/userCenter/user/password/change", req)
        }
    }

    /**
     * Only the multipart parts are passed to the service, not the built body, and the service
     * receives no address derived from url.
     */
    suspend fun uploadImg(filePath: String, stationId: String? = null): ApiResponse<ImgRes> {
        val file = File(filePath)
        val builder = MultipartBody.Builder()
        val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The whole file goes in one part named "file", using the file's own name as the filename.
        builder.addFormDataPart("file", file.name, fileBody)
        // When stationId is null the part is left out entirely rather than sent empty.
        if (stationId != null) {
            builder.addFormDataPart("stationId", stationId)
        }
        return executeHttp {
            mApiCommonService.uploadImg(builder.build().parts)
        }
    }

    suspend fun getMsgStatusCount(): ApiResponse<MsgStatusResp> {
        return executeHttp {
            // The request is built with the same fixed argument on every call, and no address
            // derived from url is passed.
            mApiUserService.getMsgStatus(GetMessageStatusCountReq(4))
        }
    }

}
