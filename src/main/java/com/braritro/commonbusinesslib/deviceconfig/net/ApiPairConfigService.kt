/*
 * Retrofit declarations for the pairing-config calls: two domain-list POSTs whose target address
 * the caller supplies, and one fixed-path tip toggle.
 */
package com.braritro.commonbusinesslib.deviceconfig.net

import com.braritro.commonbusinesslib.deviceconfig.net.req.PairGuideReq
import com.braritro.commonbusinesslib.deviceconfig.net.req.PairIdcReq
import com.braritro.commonbusinesslib.deviceconfig.net.res.PairIdcRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiPairConfigService {

    @POST
    suspend fun domainList(
        @Url url: String,
        @Body req: PairIdcReq
    ): ApiResponse<List<PairIdcRes>>


    @POST
    suspend fun offlineDomainList(
        @Url url: String,
        @Body req: PairIdcReq
    ): ApiResponse<List<PairIdcRes>>


    /**
     * The leading slash resolves against the host root of the base URL.
     */
    @POST("/zeus/v1/tip/switch")
    suspend fun tipSwitch(@Body req: PairGuideReq): ApiResponse<Any>
}
