/*
 * Declares the Retrofit calls for the user's plants: paging sites, reading one site's detail,
 * setting a site first, listing sites for alarms and deleting a site. Each method suspends and
 * POSTs its request as the body.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.commonbusinesslib.alarm.net.res.QuerySiteListRes
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.ZeusGetSiteDetailReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.solaxhomestorage.net.req.DelSiteReq
import com.braritro.solaxhomestorage.net.req.GetSitePageReq
import com.braritro.solaxhomestorage.net.req.QuerySiteListReq
import com.braritro.solaxhomestorage.net.res.GetSitePageRes
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiMePlantService {

    @POST("/zeus/v1/site/getSiteList")
    suspend fun getSitePage(@Body req: GetSitePageReq): ApiResponse<GetSitePageRes>

    /**
     * The response body is parsed into MeshStationAddReq, a request-named type, and the call goes
     * to the /mesh path rather than /zeus.
     */
    @POST("/mesh/app/v1/station/get")
    suspend fun getSiteDetail(@Body req: MeshStationGetReq): ApiResponse<MeshStationAddReq>

    @POST("/zeus/v1/site/setFirst")
    suspend fun setFirst(@Body req: ZeusGetSiteDetailReq): ApiResponse<Any>

    @POST("/zeus/v1/site/queryAlarmSiteList")
    suspend fun querySiteList(@Body req: QuerySiteListReq): ApiResponse<List<QuerySiteListRes>>

    @POST("/zeus/v1/site/delSite")
    suspend fun delSite(@Body req: DelSiteReq): ApiResponse<Any>
}
