/*
 * Binds each base call to a path mostly under the installer-center prefix, where Retrofit reads
 * the annotations when the client builds the service. The repository uses this variant only when
 * the app reports the installer business type. The verification-code path is the same as in the
 * other variant. The upload, country, currency and timezone paths differ.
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
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 商业版本接口
 */
interface ApiCommercialCommonService : ApiBaseCommonService {


    /**
     * Multipart sends each element of images as its own form-data part under this path.
     */
    @POST("/installerApp/v1/installerCenter/fileCenter/file/upload")
    @Multipart
    override suspend fun uploadImg(
        @Part images: List<MultipartBody.Part>?
    ): ApiResponse<ImgRes>?


    @POST("/installerApp/v1/installerCenter/thirdParty/countryAndArea/getCountryList")
    override suspend fun getCountryList(): ApiResponse<GetCountryListRes>?

    @POST("/ess/app/v1/messageCenter/message/varificationCode/get")
    override suspend fun sendVerificationCode(@Body body: RequestBody): ApiResponse<SendVerificationRes>?


    @POST("/installerApp/v1/installerCenter/thirdParty/currency/getMonetaryUnit")
    override suspend fun getMonetaryUnit(@Body req: GetMoneyUnitReq): ApiResponse<GetMoneyUnitRes>?

    @POST("/installerApp/v2/installerCenter/thirdParty/timezone/getTimezoneList")
    override suspend fun getTimezoneList(@Body req: GetTimeZoneReq): ApiResponse<GetTimeZoneRes>?

}
