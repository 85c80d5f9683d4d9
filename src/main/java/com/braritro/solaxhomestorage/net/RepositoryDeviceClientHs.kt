/*
 * Wraps a lazily built device service in suspend calls, each passing its request to the matching
 * service method inside the inherited executeHttp, so callers get an ApiResponse instead of the
 * raw result.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.solaxhomestorage.net.req.DeviceListReq
import com.braritro.solaxhomestorage.net.req.DeviceSiteCapReq
import com.braritro.solaxhomestorage.net.req.StormWarningReq
import com.braritro.solaxhomestorage.net.req.SwitchStormReq
import com.braritro.solaxhomestorage.net.res.DeviceListResp
import com.braritro.solaxhomestorage.net.res.DeviceSiteCapResp
import com.braritro.solaxhomestorage.net.res.GetSmartExistApplicationRes
import com.braritro.solaxhomestorage.net.res.StormWarnResp

class RepositoryDeviceClientHs : HsBaseRepository() {
    /**
     * Built on first access, so HsRetrofitClient is asked for the service only once per repository
     * instance.
     */
    private val mApiDeviceService: ApiDeviceService by lazy {
        HsRetrofitClient.getService(ApiDeviceService::class.java)
    }

    suspend fun deviceList(req: DeviceListReq): ApiResponse<DeviceListResp> {
        return executeHttp { mApiDeviceService.deviceList(req) }
    }

    suspend fun deviceSiteCap(req: DeviceSiteCapReq): ApiResponse<DeviceSiteCapResp> {
        return executeHttp { mApiDeviceService.deviceSiteCap(req) }
    }

    /**
     * Takes the same request type as deviceSiteCap but calls a different service method and yields
     * a different response type.
     */
    suspend fun getExistApplication(req: DeviceSiteCapReq): ApiResponse<GetSmartExistApplicationRes> {
        return executeHttp { mApiDeviceService.getExistApplication(req) }
    }

    /**
     * 台风天 开关
     */
    suspend fun stormSwitch(req: SwitchStormReq): ApiResponse<Any> {
        // Typed as ApiResponse<Any>, so no response body shape is declared for this call.
        return executeHttp { mApiDeviceService.stormSwitch(req) }
    }

    suspend fun stormWarning(req: StormWarningReq): ApiResponse<StormWarnResp> {
        return executeHttp { mApiDeviceService.stormWarning(req) }
    }

}
