/*
 * Declares the Retrofit endpoints for listing devices, reading site capacity, checking for
 * existing smart applications, and reading or switching storm warnings. Each method suspends and
 * POSTs its request object as the body.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.solaxhomestorage.net.req.DeviceListReq
import com.braritro.solaxhomestorage.net.req.DeviceSiteCapReq
import com.braritro.solaxhomestorage.net.req.StormWarningReq
import com.braritro.solaxhomestorage.net.req.SwitchStormReq
import com.braritro.solaxhomestorage.net.res.DeviceListResp
import com.braritro.solaxhomestorage.net.res.DeviceSiteCapResp
import com.braritro.solaxhomestorage.net.res.GetSmartExistApplicationRes
import com.braritro.solaxhomestorage.net.res.StormWarnResp
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiDeviceService {

    //设备列表查询
    @POST("/zeus/v1/devAccess/list")
    suspend fun deviceList(@Body req: DeviceListReq): ApiResponse<DeviceListResp>

    //查询site的容量信息
    @POST("/zeus/v1/site/cap")
    suspend fun deviceSiteCap(@Body req: DeviceSiteCapReq): ApiResponse<DeviceSiteCapResp>

    /**
     * Takes the same DeviceSiteCapReq type as the capacity query, so one request value can feed
     * both calls.
     */
    @POST("/zeus/v1/scene/existApplication")
    suspend fun getExistApplication(@Body req: DeviceSiteCapReq): ApiResponse<GetSmartExistApplicationRes>

    @POST("/zeus/v1/forecast/stormWarning")
    suspend fun stormWarning(@Body req: StormWarningReq): ApiResponse<StormWarnResp>

    /**
     * Declared as ApiResponse<Any>, so no typed payload is parsed and the outcome is carried only
     * by the ApiResponse wrapper.
     */
    @POST("/zeus/v1/forecast/stormSwitch")
    suspend fun stormSwitch(@Body req: SwitchStormReq): ApiResponse<Any>
}
