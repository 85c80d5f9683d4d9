/*
 * Wraps the dongle lookup endpoint for callers, passing each call through the inherited
 * executeHttp.
 */
package com.braritro.commonbusinesslib.scan.net

import com.braritro.commonbusinesslib.scan.net.req.GetDongleInfoReq
import com.braritro.commonbusinesslib.scan.net.res.DongleInfoRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

class RepositoryDongleClientHs : HsBaseRepository() {
    /**
     * Lazy, so the service is obtained from HsRetrofitClient only on the first request and reused
     * afterwards.
     */
    private val mDongleService: ApiDongleService by lazy { HsRetrofitClient.getService(ApiDongleService::class.java) }

    suspend fun getDongleInfoReq(req: GetDongleInfoReq) = executeHttp {
        mDongleService.getDongleInfoReq(req)
    }
}
