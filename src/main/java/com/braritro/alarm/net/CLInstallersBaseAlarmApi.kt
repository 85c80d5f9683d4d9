package com.braritro.alarm.net

import com.braritro.alarm.net.req.CLSubListReq
import com.braritro.alarm.net.req.ListAlarmInfoReq
import com.braritro.alarm.net.req.RemoveAlarmReq
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.common.data.net.req.GetDeviceTypeI18nNameListByStationReq
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.commonbusinesslib.alarm.net.res.CLSubListRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 安装商的app接口实现
 */
interface CLInstallersBaseAlarmApi : CLBaseAlarmApi {

    /**
     * This call and removeAlarm have installer-specific paths. The other two overrides reuse the
     * same /ess/app/v1 routes as CLAlarmApi.
     */
    @POST("/installerApp/v1/installerCenter/alarmCenter/alarm/listAlarmInfo")
    override suspend fun listAlarmInfo(@Body req: ListAlarmInfoReq): ApiResponse<ListAlarmInfoRes>?

    @POST("/ess/app/v1/device/deviceStation/getDeviceTypeI18nNameListByStation")
    override suspend fun getDeviceTypeI18nNameListByStation(@Body req: GetDeviceTypeI18nNameListByStationReq): ApiResponse<GetDeviceTypeI18nNameListByStationRes>?

    @POST("/ess/app/v1/userCenter/user/sub/selfSubPage")
    override suspend fun subList(@Body req: CLSubListReq): ApiResponse<CLSubListRes>?

    @POST("/installerApp/v1/installerCenter/alarmCenter/alarm/removeAlarm")
    override suspend fun removeAlarm(@Body req: RemoveAlarmReq): ApiResponse<Any>?

}
