/*
 * Declares the network endpoints for power-station, device, battery, meter, firmware and user data
 * as a Retrofit service interface. Each method is a suspend function that Retrofit turns into one
 * HTTP call. Most calls POST a request object as the JSON body, and one call sends GET query
 * parameters. Every method overrides a member of CLBasePlantApi, so callers typed against that
 * base interface reach the paths declared here. Every result is wrapped in ApiResponse, and the
 * endpoints that send back no useful data use a payload of Any. The interface keeps no state and
 * does not require calls in any order.
 */
package com.braritro.plant.net

import com.braritro.common.data.net.req.GetDeviceTypeI18nNameListByStationReq
import com.braritro.common.data.net.req.SetRemoteReq
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.commonbusinesslib.plant.net.req.EssStationReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.res.EssStationRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.plant.net.req.ByTypeSnLoopReq
import com.braritro.plant.net.req.CheckReq
import com.braritro.plant.net.req.DelDeviceReq
import com.braritro.plant.net.req.EditDeviceInfoReq
import com.braritro.plant.net.req.GetBatteryInformationReq
import com.braritro.plant.net.req.GetCheckResultReq
import com.braritro.plant.net.req.GetClusterDetailsReq
import com.braritro.plant.net.req.GetDataTypeReq
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetDeviceListReq
import com.braritro.plant.net.req.GetDeviceRunModeReq
import com.braritro.plant.net.req.GetDongleAlternatePasswordsReq
import com.braritro.plant.net.req.GetEMSDetailsReq
import com.braritro.plant.net.req.GetElectricityReportReq
import com.braritro.plant.net.req.GetEmsInverterInfoReq
import com.braritro.plant.net.req.GetEvcSwitchStateReq
import com.braritro.plant.net.req.GetInverterStatisticsReq
import com.braritro.plant.net.req.GetListCellInfoReq
import com.braritro.plant.net.req.GetMaintenanceReq
import com.braritro.plant.net.req.GetMeterDetailReq
import com.braritro.plant.net.req.GetPackInfosReq
import com.braritro.plant.net.req.GetPowerStatisticsReq
import com.braritro.plant.net.req.GetRealTimeBatteryStatusReq
import com.braritro.plant.net.req.GetRemotesetSnListReq
import com.braritro.plant.net.req.GetBraritroMeterRaterReq
import com.braritro.plant.net.req.GetStationInfoReq
import com.braritro.plant.net.req.GetStationStatisticsReq
import com.braritro.plant.net.req.GetStatisticsReq
import com.braritro.plant.net.req.GetUserInfo
import com.braritro.plant.net.req.GetWeatherReq
import com.braritro.plant.net.req.GetWifiSnStatusReq
import com.braritro.plant.net.req.GlobalDeviceSearchReq
import com.braritro.plant.net.req.GlobalStationSearchReq
import com.braritro.plant.net.req.ListPackCellReq
import com.braritro.plant.net.req.ListPcabStatisticsReq
import com.braritro.plant.net.req.MenuByStationReq
import com.braritro.plant.net.req.PowerStationDeleteReq
import com.braritro.plant.net.req.QueryUpgradePopupReq
import com.braritro.plant.net.req.RebootEmsReq
import com.braritro.plant.net.req.RunningStatusOverviewReq
import com.braritro.plant.net.req.SetCommandRemoteReq
import com.braritro.plant.net.req.SetEvcSwitchStateReq
import com.braritro.plant.net.req.SetBraritroMeterRaterReq
import com.braritro.plant.net.req.SetWirelessMeterReq
import com.braritro.plant.net.req.ShouldDisplayReservationReq
import com.braritro.plant.net.req.UpgradeFirmwareReq
import com.braritro.plant.net.req.UpgradeInverReq
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.GetAelioUseModeRes
import com.braritro.plant.net.res.GetBatteryInformationRes
import com.braritro.plant.net.res.GetCheckResultRes
import com.braritro.plant.net.res.GetClusterDetailsRes
import com.braritro.plant.net.res.GetCommandListRes
import com.braritro.plant.net.res.GetDataTypePlusRes
import com.braritro.plant.net.res.GetDataTypeRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetDeviceRunModeRes
import com.braritro.plant.net.res.GetDongleAlternatePasswordsRes
import com.braritro.plant.net.res.GetElectricityReportRes
import com.braritro.plant.net.res.GetEmsInverterInfoRes
import com.braritro.plant.net.res.GetEvcSwitchStateRes
import com.braritro.plant.net.res.GetInverterStatisticsRes
import com.braritro.plant.net.res.GetListCellInfoRes
import com.braritro.plant.net.res.GetMaintenancePlusRes
import com.braritro.plant.net.res.GetPackInfosRes
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.plant.net.res.GetRealTimeBatteryStatusRes
import com.braritro.plant.net.res.GetRemotesetSnListRes
import com.braritro.plant.net.res.GetBraritroMeterRaterRes
import com.braritro.plant.net.res.GetStationStatisticsRes
import com.braritro.plant.net.res.GetStatisticsRes
import com.braritro.plant.net.res.GetTopDisplayDataRes
import com.braritro.plant.net.res.GetUserInfoUnionRes
import com.braritro.plant.net.res.GetWeatherRes
import com.braritro.plant.net.res.GlobalDeviceSearchRes
import com.braritro.plant.net.res.GlobalStationSearchRes
import com.braritro.plant.net.res.ListSystemDataRes
import com.braritro.plant.net.res.MenuByStationRes
import com.braritro.plant.net.res.QueryUpgradePopupRes
import com.braritro.plant.net.res.StationDeviceListBean
import com.braritro.plant.net.res.WifiSnStatusRes

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CLPlantApi : CLBasePlantApi {

    /**
     * 检查是否存在升级
     */
    @POST("/ess/app/v1/device/firmware/queryUpgradePopup")
    override suspend fun queryUpgradePopup(@Body request: QueryUpgradePopupReq): ApiResponse<QueryUpgradePopupRes>

    /**
     * 执行升级
     * POST /ess/app/v1/device/firmware/upgradeWithModules
     */
    @POST("/ess/app/v1/device/firmware/upgradeWithModules")
    override suspend fun upgradeInverter(@Body request: UpgradeInverReq): ApiResponse<Any>

    /**
     * v2版本
     * 查询电站列表数据
     */
    @POST("/ess/app/v2/powerStation/station/list")
    override suspend fun powerStationList(@Body request: EssStationReq): ApiResponse<EssStationRes>

    /**
     * v1版本
     * 删除电站
     */
    @POST("/ess/app/v1/powerStation/station/delete")
    override suspend fun powerStationDelete(@Body request: PowerStationDeleteReq): ApiResponse<Any>

    /**
     * v1版本
     * 获取天气状况
     */
    @POST("/ess/app/v1/powerStation/overview/getWeatherInfo")
    override suspend fun getWeatherInfo(@Body request: GetWeatherReq): ApiResponse<GetWeatherRes>

    /**
     * 查询统计值
     */
    @POST("/ess/app/v1/dataCenter/powerStation/income/statistics/get")
    override suspend fun getPowerStationIncomeInfo(@Body request: GetStatisticsReq): ApiResponse<GetStatisticsRes>

    /**
     * 查询发电量，用能
     */
    @POST("/ess/app/v1/dataCenter/overview/getPowerStatisticsV3")
    override suspend fun getPowerStatistics(@Body request: GetPowerStatisticsReq): ApiResponse<GetPowerStatisticsRes>

    /**
     * 查询运行状态概述
     */
    @POST("/ess/app/v1/device/ems/strategy/getAelioUseMode")
    override suspend fun getAelioUseMode(@Body request: RunningStatusOverviewReq): ApiResponse<GetAelioUseModeRes>

    /**
     * 获取维护详情计划
     */
    @POST("/ess/app/v1/device/das/getMaintain")
    override suspend fun getMaintenance(@Body req: GetMaintenanceReq): ApiResponse<GetMaintenancePlusRes>

    /**
     * 查询辐照度统计数据
     */
    @POST("/ess/app/v2/dataCenter/overview/getStationStatistics")
    override suspend fun getStationStatistics(@Body request: GetStationStatisticsReq)
            : ApiResponse<GetStationStatisticsRes>

    /**
     * 获取电站实时产生电量（电度表信息）
     */
    @POST("/ess/app/v1/dataCenter/device/getMeterDetail")
    override suspend fun getMeterDetail(@Body request: GetMeterDetailReq): ApiResponse<GetInverterStatisticsRes>

    /**
     * 获取逆变器单个逆变器信息
     */
    @POST("/ess/app/v1/device/ems/equipment/getInverterView")
    override suspend fun getEmsInverterInfo(@Body getEmsInverterInfoReq: GetEmsInverterInfoReq): ApiResponse<GetEmsInverterInfoRes>

    /**
     * 获取逆变器迷你逆变器信息
     */
    @POST("/ess/app/v1/dataCenter/device/listPcabStatistics")
    override suspend fun getPcabDetail(@Body request: ListPcabStatisticsReq): ApiResponse<GetInverterStatisticsRes>

    /**
     * 获取电站实时产生电量（逆变器）
     */
    @POST("/ess/app/v1/dataCenter/device/listInverterStatistics")
    override suspend fun getInverterStatistics(@Body request: GetInverterStatisticsReq): ApiResponse<GetInverterStatisticsRes>

    /**
     * 获取电站实时产生电量 获取信息流图数据
     */
    @POST("/ess/app/v1/device/ems/station/getSolaxMeterRate")
    override suspend fun getBraritroMeterRate(@Body request: GetBraritroMeterRaterReq): ApiResponse<GetBraritroMeterRaterRes>

    /**
     * 获取电站实时产生电量 设置OLD信息流图数据
     */
    @POST("/ess/app/v1/device/ems/station/setSolaxMeterRate")
    override suspend fun setBraritroMeterRate(@Body request: SetBraritroMeterRaterReq): ApiResponse<Any>

    /**
     * 获取电站实时产生电量 设置New信息流图数据
     */
    @POST("/ess/app/v1/device/meter/check")
    override suspend fun check(@Body request: CheckReq): ApiResponse<Any>

    /**
     * 获取电站实时产生电量 设置New信息流图数据
     */
    @POST("/ess/app/v1/device/meter/getCheckResult")
    override suspend fun getCheckResult(@Body request: GetCheckResultReq): ApiResponse<GetCheckResultRes>

    /**
     * Sends the wireless-meter settings in the body. The Any payload means callers can only use
     * the status carried in ApiResponse, not typed data.
     */
    @POST("/ess/app/v1/device/station/setWirelessMeter")
    override suspend fun setWirelessMeter(@Body request: SetWirelessMeterReq): ApiResponse<Any>

    /**
     * 查询电站总览发电量
     */
    @POST("/ess/app/v1/device/stationOverview/listSystemData")
    override suspend fun listSystemData(@Body request: GetStationInfoReq): ApiResponse<ListSystemDataRes>

    /**
     * Despite its name, this call posts to the electricity report endpoint and parses the reply
     * into GetBatteryInformationRes. It is separate from getElectricityReportStatistic, which uses
     * listElectricReport and a different response type.
     */
    @POST("/ess/app/v1/dataCenter/device/electricity/report/get")
    override suspend fun getBatteryInformation(@Body request: GetBatteryInformationReq)
            : ApiResponse<GetBatteryInformationRes>

    /**
     * 获取电表信息
     */
    @POST("/ess/app/v1/dataCenter/device/listElectricReport")
    override suspend fun getElectricityReportStatistic(@Body request: GetElectricityReportReq)
            : ApiResponse<GetElectricityReportRes>

    /**
     * The payload is a bare Boolean, so the JSON data field is read as true or false rather than
     * as an object.
     */
    @POST("/ess/app/v1/device/remoteset/shouldDisplayReservation")
    override suspend fun shouldDisplayReservation(@Body request: ShouldDisplayReservationReq)
            : ApiResponse<Boolean>

    /**
     * Returns the dongle's alternate passwords as a typed object built from the request's device
     * identifiers. Callers get the values only through the ApiResponse payload.
     */
    @POST("/ess/app/v1/device/getDongleAlternatePasswords")
    override suspend fun getDongleAlternatePasswords(@Body request: GetDongleAlternatePasswordsReq)
            : ApiResponse<GetDongleAlternatePasswordsRes>

    /**
     * The request and response types come from com.braritro.common rather than this package.
     */
    @POST("/ess/app/v1/device/deviceStation/getDeviceTypeI18nNameListByStation")
    override suspend fun getDeviceTypeI18nNameListByStation(@Body request: GetDeviceTypeI18nNameListByStationReq)
            : ApiResponse<GetDeviceTypeI18nNameListByStationRes>

    /**
     * Deletes a device described by DelDeviceReq. The Any payload leaves success to be judged from
     * the ApiResponse wrapper alone.
     */
    @POST("/ess/app/v1/device/delDevice")
    override suspend fun delDeviceInfo(@Body request: DelDeviceReq): ApiResponse<Any>

    /**
     * Sends the edited device fields in one body, and the reply carries no typed data.
     */
    @POST("/ess/app/v1/device/editDeviceInfo")
    override suspend fun editDeviceInfo(@Body request: EditDeviceInfoReq): ApiResponse<Any>

    /**
     * Lists a station's devices filtered by type. The reply is parsed straight into
     * StationDeviceListBean rather than a Res class.
     */
    @POST("/ess/app/v1/device/listDeviceByTypeForStation")
    override suspend fun getStationDeviceList(@Body request: GetDeviceListReq): ApiResponse<StationDeviceListBean>

    /**
     * Fetches the menu entries that apply to one station.
     */
    @POST("/ess/app/v1/powerStation/overview/menuByStation")
    override suspend fun getMenuByStation(@Body request: MenuByStationReq): ApiResponse<MenuByStationRes>

    /**
     * Reads a device's current run mode through the protocol command endpoint.
     */
    @POST("/ess/app/v1/device/protocol/command/getDeviceRunMode")
    override suspend fun getDeviceRunMode(@Body request: GetDeviceRunModeReq): ApiResponse<GetDeviceRunModeRes>

    /**
     * setRemote and setCommandRemote post to the same setRemote path with different body types.
     * The server receives whatever JSON the converter produces from SetRemoteReq or
     * SetCommandRemoteReq.
     */
    @POST("/ess/app/v1/device/protocol/command/setRemote")
    override suspend fun setRemote(@Body request: SetRemoteReq): ApiResponse<Any>

    /**
     * This is the second entry point to setRemote. It serializes SetCommandRemoteReq, so callers
     * holding that type need not convert it into SetRemoteReq.
     */
    @POST("/ess/app/v1/device/protocol/command/setRemote")
    override suspend fun setCommandRemote(@Body request: SetCommandRemoteReq): ApiResponse<Any>

    /**
     * This is the only GET here. Each argument becomes a query parameter, and the Int values are
     * written as decimal text. For example, commandKey "k", registerNo "r", sn "s", deviceType 1
     * and authType 2 give ?commandKey=k&registerNo=r&sn=s&deviceType=1&authType=2. All five
     * parameters are non-null Kotlin types, so a null cannot be passed.
     */
    @GET("/ess/app/v1/device/protocol/command/getCommandList")
    override suspend fun getCommandList(
        @Query("commandKey") commandKey: String,
        @Query("registerNo") registerNo: String,
        @Query("sn") sn: String,
        @Query("deviceType") deviceType: Int,
        @Query("authType") authType: Int,
    ): ApiResponse<GetCommandListRes>

    /**
     * Fetches the title data for a device's details screen from the GetDeviceDetailsReq body.
     */
    @POST("/ess/app/v1/device/getDeviceDetailsTitle")
    override suspend fun getDeviceDetailsTitle(@Body request: GetDeviceDetailsReq): ApiResponse<GetDeviceDetailsRes>

    /**
     * 全局搜索，获取电站信息
     */
    @POST("/ess/app/v1/powerStation/station/globalSearch")
    override suspend fun globalStationSearch(@Body request: GlobalStationSearchReq): ApiResponse<GlobalStationSearchRes>

    /**
     * 全局搜索，获取设备信息
     */
    @POST("/ess/app/v1/device/globalSearch")
    override suspend fun globalDeviceSearch(@Body request: GlobalDeviceSearchReq): ApiResponse<GlobalDeviceSearchRes>

    /**
     * Reads the cluster information for an EMS device into GetClusterDetailsRes.
     */
    @POST("/ess/app/v1/dataCenter/device/getClusterInfo")
    override suspend fun getEmsClusterDetails(@Body request: GetClusterDetailsReq): ApiResponse<GetClusterDetailsRes>

    /**
     * Lists cell information. The reply type GetListCellInfoRes is shared with listPackCell, so
     * the same parsing and display code can handle both.
     */
    @POST("/ess/app/v1/device/ems/equipment/listCellInfo")
    override suspend fun getEmsListCellInfo(@Body request: GetListCellInfoReq): ApiResponse<GetListCellInfoRes>

    /**
     * Reads the EVC switch state. It pairs with setEvcSwitchState, which writes that state and
     * returns no typed data.
     */
    @POST("/ess/app/v1/device/evc/getEvcSwitchState")
    override suspend fun getEvcSwitchState(@Body request: GetEvcSwitchStateReq): ApiResponse<GetEvcSwitchStateRes>

    /**
     * Writes the EVC switch state described by SetEvcSwitchStateReq. The Any payload means a
     * caller that needs the new state must read it back with getEvcSwitchState.
     */
    @POST("/ess/app/v1/device/evc/setEvcSwitchState")
    override suspend fun setEvcSwitchState(@Body request: SetEvcSwitchStateReq): ApiResponse<Any>

    /**
     * Queries firmware upgrade status by device type and serial number and returns
     * ByTypeSnLoopRes.
     */
    @POST("/ess/app/v1/device/firmware/getUpgradeStatus/byTypeSnLoop")
    override suspend fun byTypeSnLoop(@Body request: ByTypeSnLoopReq): ApiResponse<ByTypeSnLoopRes>

    /**
     * Targets the V2 top-display endpoint, using GetEMSDetailsReq as the body and
     * GetTopDisplayDataRes as the reply.
     */
    @POST("/ess/app/v1/dataCenter/device/getTopDisplayDataV2")
    override suspend fun getTopDisplayData(@Body request: GetEMSDetailsReq): ApiResponse<GetTopDisplayDataRes>

    /**
     * Fetches the battery pack information list into GetPackInfosRes.
     */
    @POST("/ess/app/v1/dataCenter/device/getPackInfos")
    override suspend fun getPackInfos(@Body request: GetPackInfosReq): ApiResponse<GetPackInfosRes>

    /**
     * Posts ListPackCellReq and parses the reply with the same type as getEmsListCellInfo.
     */
    @POST("/ess/app/v1/device/ems/equipment/listPackCell")
    override suspend fun listPackCell(@Body request: ListPackCellReq): ApiResponse<GetListCellInfoRes>

    /**
     * Reads the real-time battery status for the device named in the request.
     */
    @POST("/ess/app/v1/dataCenter/device/batteryRealtime")
    override suspend fun getRealTimeBatteryStatus(@Body req: GetRealTimeBatteryStatusReq): ApiResponse<GetRealTimeBatteryStatusRes>

    /**
     * Asks the server to reboot the EMS named in the body. Only the ApiResponse status is
     * meaningful here.
     */
    @POST("/ess/app/v1/device/ems/station/reboot")
    override suspend fun rebootEms(@Body req: RebootEmsReq): ApiResponse<Any>

    /**
     * The payload is a plain String, so the data field is read as text and not as an object.
     */
    @POST("/ess/app/v1/device/upgradeFirmware")
    override suspend fun upgradeFirmware(@Body req: UpgradeFirmwareReq): ApiResponse<String>

    /**
     * Uses the mesh service prefix instead of the ess prefix. The reply is parsed into
     * MeshStationAddReq, so the station data comes back in the same shape that type uses.
     */
    @POST("/mesh/app/v1/station/get")
    override suspend fun getStationInfo(@Body req: MeshStationGetReq): ApiResponse<MeshStationAddReq>

    /**
     * Binds several devices in one mesh call, and the Boolean payload reports the result.
     */
    @POST("/mesh/app/v1/device/binding/batch")
    override suspend fun meshDeviceBind(@Body req: MeshBindDevicesReq): ApiResponse<Boolean>

    /**
     * Calls the user service under the unionUser prefix. The reply is parsed into
     * GetUserInfoUnionRes.
     */
    @POST("/unionUser/app/v1/user/get/info")
    override suspend fun getUserInfoUnion(@Body req: GetUserInfo): ApiResponse<GetUserInfoUnionRes>

    /**
     * 根据二维码注册号查询设备状态
     */
    @POST("/ess/app/v1/device/checkByQrRegisterNo")
    override suspend fun checkByQrRegisterNo(@Body req: GetWifiSnStatusReq): ApiResponse<WifiSnStatusRes>

    /**
     * getDataTypePlus and getDataType send the same GetDataTypeReq. They differ only in the
     * endpoint version (V2 or V1) and in the response type.
     */
    @POST("/ess/app/v1/dataCenter/device/equipment/getDataTypeV2")
    override suspend fun getDataTypePlus(@Body req: GetDataTypeReq): ApiResponse<GetDataTypePlusRes>

    /**
     * This is the V1 data-type call. It returns GetDataTypeRes for callers that do not use the V2
     * GetDataTypePlusRes.
     */
    @POST("/ess/app/v1/dataCenter/device/equipment/getDataType")
    override suspend fun getDataType(@Body req: GetDataTypeReq): ApiResponse<GetDataTypeRes>

    /**
     * Fetches the list of serial numbers available for remote settings into GetRemotesetSnListRes.
     */
    @POST("/ess/app/v1/device/protocol/getRemotesetSnList")
    override suspend fun getRemotesetSnList(@Body req: GetRemotesetSnListReq): ApiResponse<GetRemotesetSnListRes>
}
