/*
 * Declares the Retrofit calls used by the home-storage main screen. These cover the site list and
 * site overview, generator type and meter-tip updates, device names, user tips, message counts,
 * battery heating, the current alarm, heartbeat configuration and dongle status. Most calls POST a
 * request object as the body, while the GET calls send no body and pass their values, if any, as
 * query parameters. Every method suspends, so it must be called from a coroutine.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.common.data.net.req.GetMessageStatusCountReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.common.manager.user.hs.bean.UserGuideBean
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.solaxhomestorage.net.req.BatteryHeatReq
import com.braritro.solaxhomestorage.net.req.DeviceBriefReq
import com.braritro.solaxhomestorage.net.req.DeviceStatusReq
import com.braritro.solaxhomestorage.net.req.IgnoreMeterReq
import com.braritro.solaxhomestorage.net.req.SiteListReq
import com.braritro.solaxhomestorage.net.req.UpdateGenReq
import com.braritro.solaxhomestorage.net.res.BatteryHeatResp
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp
import com.braritro.solaxhomestorage.net.res.DeviceStatusResp
import com.braritro.solaxhomestorage.net.res.GetHeartBeatConfigRes
import com.braritro.solaxhomestorage.net.res.SiteListResp
import com.braritro.solaxhomestorage.net.res.UpdateGenResp
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiMainService {

    //首页站点列表
    @POST("/zeus/v1/overview/siteList")
    suspend fun siteList(@Body req: SiteListReq): ApiResponse<SiteListResp>

    //站点信息详情
    @GET("/zeus/v1/overview/siteOverview")
    suspend fun siteDetail(@Query("siteId") siteId: String, @Query("updateIanaFlag") updateIanaFlag: Boolean? = false): ApiResponse<SiteDetailResp>

    @POST("/zeus/v1/site/updateGenType")
    suspend fun updateGenType(@Body req: UpdateGenReq): ApiResponse<UpdateGenResp>

    @POST("/zeus/v1/site/ignoreMeterTips")
    suspend fun ignoreMeterTips(@Body req: IgnoreMeterReq): ApiResponse<Any>

    /**
     * 获取设备在设备列表中的名字
     */
    @POST("/zeus/v1/device/common/getDeviceBrief")
    suspend fun getDeviceBrief(@Body req: DeviceBriefReq): ApiResponse<List<DeviceBriefResp>>

    @GET("/zeus/v1/tip/status")
    suspend fun getUserTips(): ApiResponse<UserGuideBean>

    /**
     * This path is under /mesh rather than /zeus, and its request and response types come from the
     * common data package.
     */
    @POST("/mesh/app/v1/message/getMessageStatusCount")
    suspend fun getMsgStatus(@Body req: GetMessageStatusCountReq): ApiResponse<MsgStatusResp>

    @POST("/zeus/v1/setting/battery/heat")
    suspend fun batteryHeat(@Body req: BatteryHeatReq): ApiResponse<BatteryHeatResp>

    /**
     * The alarm payload is declared as a plain String, so any structure inside it has to be parsed
     * by the caller.
     */
    @GET("/zeus/v1/alarmRecord/getCurrentAlarm")
    suspend fun getCurrentAlarm(): ApiResponse<String>

    @GET("/zeus/v1/ts/heartbeatConfig")
    suspend fun heartbeatConfig(): ApiResponse<GetHeartBeatConfigRes>

    /**
     * 判断dongle是否在线
     */
    @POST("/zeus/v1/dongle/onlineStatus")
    suspend fun getDongleOnlineStatus(
        @Body req: DeviceStatusReq,
    ): ApiResponse<DeviceStatusResp>
}
