/*
 * Declares a Retrofit endpoint that sends a dongle lookup request as the POST body and returns an
 * ApiResponse wrapping DongleInfoRes.
 */
package com.braritro.commonbusinesslib.scan.net

import com.braritro.commonbusinesslib.scan.net.req.GetDongleInfoReq
import com.braritro.commonbusinesslib.scan.net.res.DongleInfoRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiDongleService {
    @POST("/zeus/v1/dongle/queryWsnTypeInfo")
    suspend fun getDongleInfoReq(@Body req: GetDongleInfoReq): ApiResponse<DongleInfoRes>
}
