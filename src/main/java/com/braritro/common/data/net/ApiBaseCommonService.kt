/*
 * Declares the shared suspend calls for the country list, verification codes, currency, timezone
 * and image upload, with no request paths of its own. Each subinterface adds the POST paths, and
 * the repository holds the service as this type so either variant can serve it.
 */
package com.braritro.common.data.net

import com.braritro.common.data.net.req.GetMoneyUnitReq
import com.braritro.common.data.net.req.GetTimeZoneReq
import com.braritro.common.data.net.res.GetCountryListRes
import com.braritro.common.data.net.res.GetMoneyUnitRes
import com.braritro.common.data.net.res.GetTimeZoneRes
import com.braritro.common.data.net.res.ImgRes
import com.braritro.common.data.net.res.SendVerificationRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.Part

interface ApiBaseCommonService {

    /**
     * Every call here returns a nullable ApiResponse, so callers must allow for a null result.
     */
    suspend fun getCountryList(): ApiResponse<GetCountryListRes>?

    suspend fun sendVerificationCode(@Body body: RequestBody): ApiResponse<SendVerificationRes>?

    suspend fun getMonetaryUnit(@Body req: GetMoneyUnitReq): ApiResponse<GetMoneyUnitRes>?

    suspend fun getTimezoneList(@Body req: GetTimeZoneReq): ApiResponse<GetTimeZoneRes>?

    /**
     * 上传图片
     */
    @Multipart
    suspend fun uploadImg(
        @Part images: List<MultipartBody.Part>?
    ): ApiResponse<ImgRes>?

}
