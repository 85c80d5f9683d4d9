/*
 * Declares the Retrofit endpoints the home module calls for multi-station overview, rankings,
 * revenue, electricity and benefit statistics, alarm and device counts, and the message center.
 * Each method is a suspending POST whose result comes wrapped in ApiResponse. Most take a prebuilt
 * okhttp RequestBody, while the message-center calls take typed request objects.
 */
package com.braritro.home.net

import com.braritro.home.bean.AlarmListBean
import com.braritro.home.bean.BenefitStatisticsBean
import com.braritro.home.bean.DataOverViewBean
import com.braritro.home.bean.DeviceData
import com.braritro.home.bean.ElectricityStatisticsBean
import com.braritro.home.bean.RevenueBean
import com.braritro.home.bean.StationRankBean
import com.braritro.home.net.req.MessageDetailReq
import com.braritro.home.net.req.MessageListReq
import com.braritro.home.net.req.MessageReadCountReq
import com.braritro.home.net.req.MessageUpdateReq
import com.braritro.home.net.res.MessageDetailRes
import com.braritro.home.net.res.MessageListRes
import com.braritro.home.net.res.MessageReadCountRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CLHomeApi {

    /**
     * A path that starts with a slash resolves against the host of the Retrofit base URL and drops
     * any path segment that URL carries.
     */
    @POST("/ess/app/v1/dataCenter/multiStation/power/generation/overview/get")
    suspend fun getDataOverview(@Body json: RequestBody): ApiResponse<DataOverViewBean>

    /**
     * The PV, charge, discharge and revenue rankings, and the alarm top list below, all return
     * StationRankBean, so the caller chooses the ranking by choosing the endpoint.
     */
    @POST("/ess/app/v1/dataCenter/multiStation/rank/pv")
    suspend fun getPvYieldRank(@Body json: RequestBody): ApiResponse<StationRankBean>

    @POST("/ess/app/v1/dataCenter/multiStation/rank/charge")
    suspend fun getChargeRank(@Body json: RequestBody): ApiResponse<StationRankBean>

    @POST("/ess/app/v1/dataCenter/multiStation/rank/discharge")
    suspend fun getDisChargeRank(@Body json: RequestBody): ApiResponse<StationRankBean>

    @POST("/ess/app/v1/dataCenter/multiStation/rank/revenue")
    suspend fun getRevenueRank(@Body json: RequestBody): ApiResponse<StationRankBean>

    @POST("/ess/app/v1/dataCenter/multiStation/revenue")
    suspend fun getRevenue(@Body json: RequestBody): ApiResponse<RevenueBean>

    @POST("/ess/app/v1/dataCenter/multiStation/power/electricQuantity/get")
    suspend fun getElectricityStatistics(@Body json: RequestBody): ApiResponse<ElectricityStatisticsBean>

    @POST("/ess/app/v1/dataCenter/multiStation/benefit/statistics/list")
    suspend fun getBenefitStatisticsList(@Body json: RequestBody): ApiResponse<BenefitStatisticsBean>

    @POST("/ess/app/v1/alarmCenter/alarm/statistics/get")
    suspend fun getAlarmStatistics(@Body json: RequestBody): ApiResponse<AlarmListBean>

    @POST("/ess/app/v1/device/countWithAlarm")
    suspend fun getDeviceData(@Body json: RequestBody): ApiResponse<DeviceData>

    //告警排行
    @POST("/ess/app/v1/alarmCenter/alarm/statistics/top")
    suspend fun getWarningRank(@Body json: RequestBody): ApiResponse<StationRankBean>

    //设备消息中心
    @POST("/ess/app/v1/messageCenter/message/list")
    suspend fun getMessageList(@Body json: MessageListReq):ApiResponse<MessageListRes>

    /**
     * Retrofit's converter serializes these typed request objects, so renaming their fields
     * changes the body the server receives.
     */
    @POST("/ess/app/v1/messageCenter/message/getMessageStatusCount")
    suspend fun getMessageStatusCount(@Body json: MessageReadCountReq):ApiResponse<MessageReadCountRes>

    @POST("/ess/app/v1/messageCenter/message/detail/get")
    suspend fun getMessageDetail(@Body json: MessageDetailReq):ApiResponse<MessageDetailRes>

    /**
     * Returns ApiResponse<Any>, so callers can inspect only the wrapper and have no typed payload
     * to read.
     */
    @POST("/ess/app/v1/messageCenter/message/update")
    suspend fun updateMessageDetail(@Body json: MessageUpdateReq):ApiResponse<Any>
}
