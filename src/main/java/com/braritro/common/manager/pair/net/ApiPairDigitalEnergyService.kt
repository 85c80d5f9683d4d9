/*
 * Retrofit declarations for the pairing flow's brand and device-type lookups. Each is a suspend
 * POST that sends its request object as the body and returns an ApiResponse wrapper.
 */
package com.braritro.common.manager.pair.net

import com.teltator.ui.bean.DeviceBrandBean
import com.braritro.common.manager.pair.net.req.PairDeviceBrandListReq
import com.braritro.common.manager.pair.net.req.PairDeviceBrandSearchReq
import com.braritro.common.manager.pair.net.req.PairDeviceListReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiPairDigitalEnergyService {

    @POST("/mesh/app/v1/model/odm/devicebrand/list")
    suspend fun deviceBrandList(@Body req: PairDeviceBrandListReq) :ApiResponse<List<DeviceBrandBean>>


    /**
     * The response data is untyped Any, so callers must cast or parse it themselves.
     */
    @POST("/mesh/app/v1/model/odm/devicetype/list")
    suspend fun deviceTypeList(@Body req: PairDeviceListReq) :ApiResponse<Any>


    /**
     * Shares the path of deviceBrandList and differs only in the request body type.
     */
    @POST("/mesh/app/v1/model/odm/devicebrand/list")
    suspend fun deviceBrandSearch(@Body req: PairDeviceBrandSearchReq) :ApiResponse<List<DeviceBrandBean>>

}
