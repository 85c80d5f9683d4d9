/*
 * Wraps ApiPairDigitalEnergyService for the pairing screens: each method forwards its request to
 * the matching Retrofit call inside executeHttp, inherited from HsBaseRepository. The service
 * comes from HsRetrofitClient on first use. Results are nullable, so callers must handle a null
 * response as well as the ApiResponse contents.
 */
package com.braritro.common.manager.pair.net

import com.teltator.ui.bean.DeviceBrandBean
import com.braritro.common.manager.pair.net.req.PairDeviceBrandListReq
import com.braritro.common.manager.pair.net.req.PairDeviceBrandSearchReq
import com.braritro.common.manager.pair.net.req.PairDeviceListReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

class RepositoryPairDigitalEnergyClient : HsBaseRepository() {

    /**
     * Lazy, so the Retrofit service is created only when the first request is made and then reused
     * for every later call on this instance.
     */
    private val mService: ApiPairDigitalEnergyService by lazy { HsRetrofitClient.getService(ApiPairDigitalEnergyService::class.java) }


    /**
     * 品牌列表
     * */
    suspend fun deviceBrandList(req: PairDeviceBrandListReq): ApiResponse<List<DeviceBrandBean>>? {
        return executeHttp { mService.deviceBrandList(req) }
    }


    suspend fun deviceTypeList(req: PairDeviceListReq): ApiResponse<Any>? {
        return executeHttp { mService.deviceTypeList(req) }
    }


    /**
     * Named searchDeviceBrand here but calls deviceBrandSearch, which posts to the same path as
     * the brand list.
     */
    suspend fun searchDeviceBrand(req: PairDeviceBrandSearchReq): ApiResponse<List<DeviceBrandBean>>? {
        return executeHttp { mService.deviceBrandSearch(req) }
    }

}
