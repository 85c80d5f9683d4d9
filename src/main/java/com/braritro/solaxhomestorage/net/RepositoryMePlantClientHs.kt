/*
 * Wraps the calls of ApiMePlantService in suspend functions. Each function hands one service call,
 * with its request unchanged, to the inherited executeHttp and returns the ApiResponse that comes
 * back. All of them share a single Retrofit service, which is created on first use. Callers must
 * invoke them from a coroutine.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.commonbusinesslib.alarm.net.res.QuerySiteListRes
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.ZeusGetSiteDetailReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.solaxhomestorage.net.req.DelSiteReq
import com.braritro.solaxhomestorage.net.req.GetSitePageReq
import com.braritro.solaxhomestorage.net.req.QuerySiteListReq
import com.braritro.solaxhomestorage.net.res.GetSitePageRes

class RepositoryMePlantClientHs : HsBaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still run the
     * HsRetrofitClient lookup only once.
     */
    private val mApiMePlantService: ApiMePlantService by lazy {
        HsRetrofitClient.getService(ApiMePlantService::class.java)
    }

    suspend fun getSitePage(req: GetSitePageReq): ApiResponse<GetSitePageRes> {
        return executeHttp { mApiMePlantService.getSitePage(req) }
    }

    /**
     * The success payload is declared as MeshStationAddReq, so the parsed detail fields must match
     * that class.
     */
    suspend fun getSiteDetail(req: MeshStationGetReq): ApiResponse<MeshStationAddReq> {
        return executeHttp { mApiMePlantService.getSiteDetail(req) }
    }

    suspend fun delSite(req: DelSiteReq): ApiResponse<Any> {
        return executeHttp { mApiMePlantService.delSite(req) }
    }

    suspend fun setFirst(req: ZeusGetSiteDetailReq): ApiResponse<Any> {
        return executeHttp { mApiMePlantService.setFirst(req) }
    }

    suspend fun querySiteList(req: QuerySiteListReq): ApiResponse<List<QuerySiteListRes>> {
        return executeHttp {
            mApiMePlantService.querySiteList(req)
        }
    }

}
