/*
 * Declares, for Retrofit, the HTTP calls the app makes for mesh station setup: reading, adding and
 * editing a station, loading country, time zone and Japanese area lists, checking and binding
 * device serials, checking dongle online status, uploading install photos, and two aggregator
 * queries. Retrofit generates the implementation. Each method is a suspend function, so it must be
 * called from a coroutine. Every result comes wrapped in ApiResponse. All paths start with "/", so
 * Retrofit resolves them against the host of the base URL and drops any path the base URL carries.
 */
package com.braritro.commonbusinesslib.plant.net

import com.braritro.common.data.net.res.InstallImgList
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.commonbusinesslib.plant.net.req.GetDisplayInfoReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshCountryListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshGetDongleOnlineReq
import com.braritro.commonbusinesslib.plant.net.req.MeshGetServiceProviderInfo
import com.braritro.commonbusinesslib.plant.net.req.MeshServiceProviderRes
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.MeshTimeZoneListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.commonbusinesslib.plant.net.res.MeshCountryListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.plant.net.res.NMICheckNumRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiMeshPlantService {
    @POST("/mesh/app/v1/area/japan/tree")
    suspend fun meshJapanList(): ApiResponse<MeshJapanListRes>

    @POST("/mesh/app/v1/station/provider/info/get")
    suspend fun verifyServiceProviderNumber(@Body req: MeshGetServiceProviderInfo): ApiResponse<MeshServiceProviderRes>

    /**
     * The path comes from MESH_GET_SITE_INFO. The response carries a MeshStationAddReq, the same
     * type that meshStationEdit and meshStationAdd send as their body.
     */
    @POST(MESH_GET_SITE_INFO)
    suspend fun meshStationGet(@Body req: MeshStationGetReq): ApiResponse<MeshStationAddReq>

    /**
     * Edit and add share one body type and return ApiResponse<Any>, so callers only look at the
     * response wrapper, not a typed payload.
     */
    @POST("/mesh/app/v1/station/edit")
    suspend fun meshStationEdit(@Body req: MeshStationAddReq): ApiResponse<Any>

    @POST("/mesh/app/v1/station/add")
    suspend fun meshStationAdd(@Body req: MeshStationAddReq): ApiResponse<Any>

    @POST("/mesh/app/v1/country/list")
    suspend fun meshCountryList(@Body req: MeshCountryListReq): ApiResponse<MeshCountryListRes>

    @POST("/mesh/app/v1/timeZone/list")
    suspend fun meshTimeZoneList(@Body req: MeshTimeZoneListReq): ApiResponse<MeshTimeZoneListRes>

    @POST("/mesh/app/v1/device/sn/check")
    suspend fun meshVerifySn(@Body req: MeshVerifySnReq): ApiResponse<MeshVerifySnRes>

    /*Mesh-站点管理-获取站点展示页字段*/
    @POST("/mesh/app/v1/page/getDisplayInfo")
    suspend fun getDisplayInfo(@Body req: GetDisplayInfoReq): ApiResponse<GetDisplayInfoRes>

    /**
     * Unlike the mesh calls, this is a GET, and the value goes in the query string as nmi=...,
     * which Retrofit URL-encodes.
     */
    @GET("/aggregator/devrelation/getNmiCheckSum")
    suspend fun nmiCheckNums(@Query("nmi") nmi: String): ApiResponse<NMICheckNumRes>

    @Multipart
    @POST("/mesh/app/v1/station/image/upload/batch")
    suspend fun uploadImg(@Part parts: List<MultipartBody.Part>?): ApiResponse<InstallImgList>

    /**
     * The Boolean payload is the server's answer for the serials in the request body.
     */
    @POST("/mesh/app/v1/device/sn/online/get")
    suspend fun getDongleOnlineStatus(@Body req: MeshGetDongleOnlineReq): ApiResponse<Boolean>

    @POST("/mesh/app/v1/device/binding/batch")
    suspend fun meshBindDevices(@Body req: MeshBindDevicesReq): ApiResponse<Boolean>

    /*站点下设备列表*/
    @GET("/aggregator/devrelation/getDevBySiteId")
    suspend fun getDevBySiteId(@Query("siteId") siteId: String): ApiResponse<GetDevBySiteIdRes>

}

/**
 * This must stay a compile-time const because it is used as an annotation argument on
 * meshStationGet.
 */
const val MESH_GET_SITE_INFO = "/mesh/app/v1/station/get"
