/*
 * Binds installer-side plant, device and data-center operations to HTTP endpoints by overriding
 * the methods of CLBasePlantApi with Retrofit annotations, so a proxy built from this interface
 * sends each call to the path given here. All but one method are POST calls whose single request
 * object is written as the body by the configured Retrofit converter. getCommandList is the lone
 * GET and sends its arguments as query parameters instead. Every method is a suspend function
 * returning an ApiResponse envelope whose type argument is what the payload is decoded into. The
 * interface holds no state and imposes no call order; each call is one independent request.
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 云端installer repository API
 */
interface CLInstallerPlantApi : CLBasePlantApi {

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host of the base
     * URL and drops any path segment the base URL carries. The installerApp, ess, mesh and
     * unionUser prefixes are therefore complete server paths, not suffixes.
     */
    @POST("/installerApp/v1/installerCenter/device/protocol/getRemotesetSnList")
    override suspend fun getRemotesetSnList(@Body req: GetRemotesetSnListReq): ApiResponse<GetRemotesetSnListRes>

    /**
     * Shares its last path segment with setCommandRemote but sits under the installerApp prefix
     * and takes SetRemoteReq. The payload is typed Any, so callers can rely only on the envelope,
     * not on a decoded body.
     */
    @POST("/installerApp/v1/installerCenter/device/protocol/command/setRemote")
    override suspend fun setRemote(@Body req: SetRemoteReq): ApiResponse<Any>

    /**
     * Uses the same command endpoint name under the ess prefix with a different request type;
     * changing one of the two remote-setting calls does not change the other.
     */
    @POST("/ess/app/v1/device/protocol/command/setRemote")
    override suspend fun setCommandRemote(@Body req: SetCommandRemoteReq): ApiResponse<Any>

    /**
     * Uses a v2 path while most installerApp endpoints here are v1. Its request and response types
     * come from the common business library rather than this module's req and res packages.
     */
    @POST("/installerApp/v2/installerCenter/powerStation/station/list")
    override suspend fun powerStationList(@Body req:EssStationReq): ApiResponse<EssStationRes>

    /**
     * Retrofit appends the five arguments as query parameters in declaration order. The Int values
     * are converted to text, so deviceType 3 becomes deviceType=3. Because all five parameters are
     * non-null Kotlin types, callers must supply every value.
     */
    @GET("/ess/app/v1/device/protocol/command/getCommandList")
    override suspend fun getCommandList(
        @Query("commandKey") commandKey: String,
        @Query("registerNo") registerNo: String,
        @Query("sn") sn: String,
        @Query("deviceType")deviceType: Int,
        @Query("authType")authType: Int,
    ): ApiResponse<GetCommandListRes>

    /**
     * Sits under the unionUser prefix, a different path tree from the station and device calls. It
     * takes the GetUserInfo type, which has no Req suffix.
     */
    @POST("/unionUser/app/v1/user/get/info")
    override suspend fun getUserInfoUnion(@Body req: GetUserInfo): ApiResponse<GetUserInfoUnionRes>

    /**
     * Station search lives under installerApp, whereas globalDeviceSearch below posts under the
     * ess prefix.
     */
    @POST("/installerApp/v1/installerCenter/powerStation/station/globalSearch")
    override suspend fun globalStationSearch(@Body req: GlobalStationSearchReq): ApiResponse<GlobalStationSearchRes>

    @POST("/installerApp/v1/installerCenter/powerStation/station/delete")
    override suspend fun powerStationDelete(@Body req: PowerStationDeleteReq): ApiResponse<Any>

    /**
     * The payload is a bare Boolean, so the answer is read straight from the envelope without a
     * response class.
     */
    @POST("/installerApp/v1/installerCenter/device/remoteset/shouldDisplayReservation")
    override suspend fun shouldDisplayReservation(@Body req: ShouldDisplayReservationReq): ApiResponse<Boolean>

    /**
     * Both request and response types come from the common data package, shared beyond this
     * module.
     */
    @POST("/installerApp/v1/installerCenter/device/deviceStation/getDeviceTypeI18nNameListByStation")
    override suspend fun getDeviceTypeI18nNameListByStation(@Body req: GetDeviceTypeI18nNameListByStationReq): ApiResponse<GetDeviceTypeI18nNameListByStationRes>

    @POST("/installerApp/v1/installerCenter/device/station/setWirelessMeter")
    override suspend fun setWirelessMeter(@Body req: SetWirelessMeterReq): ApiResponse<Any>

    @POST("/installerApp/v1/installerCenter/powerStation/overview/getWeatherInfo")
    override suspend fun getWeatherInfo(@Body req: GetWeatherReq): ApiResponse<GetWeatherRes>

    /**
     * One call sends one request to the upgrade-status path. Any repeated polling implied by the
     * name must be driven by the caller.
     */
    @POST("/installerApp/v1/installerCenter/device/firmware/getUpgradeStatus/byTypeSnLoop")
    override suspend fun byTypeSnLoop(@Body req: ByTypeSnLoopReq): ApiResponse<ByTypeSnLoopRes>

    @POST("/installerApp/v1/installerCenter/device/firmware/queryUpgradePopup")
    override suspend fun queryUpgradePopup(@Body req: QueryUpgradePopupReq): ApiResponse<QueryUpgradePopupRes>

    /**
     * Posts to the upgradeWithModules path and returns an untyped payload, unlike upgradeFirmware,
     * which returns a String.
     */
    @POST("/installerApp/v1/installerCenter/device/firmware/upgradeWithModules")
    override suspend fun upgradeInverter(@Body req: UpgradeInverReq): ApiResponse<Any>

    @POST("/installerApp/v1/installerCenter/device/delDevice")
    override suspend fun delDeviceInfo(@Body req: DelDeviceReq): ApiResponse<Any>

    /**
     * getMeterDetail, getInverterStatistics and getPcabDetail all decode into
     * GetInverterStatisticsRes. A field change in that class therefore affects all three calls.
     */
    @POST("/installerApp/v1/installerCenter/dataCenter/device/getMeterDetail")
    override suspend fun getMeterDetail(@Body req: GetMeterDetailReq): ApiResponse<GetInverterStatisticsRes>

    @POST("/installerApp/v1/installerCenter/dataCenter/device/listInverterStatistics")
    override suspend fun getInverterStatistics(@Body req: GetInverterStatisticsReq): ApiResponse<GetInverterStatisticsRes>

    @POST("/installerApp/v1/installerCenter/dataCenter/device/listPcabStatistics")
    override suspend fun getPcabDetail(@Body req: ListPcabStatisticsReq): ApiResponse<GetInverterStatisticsRes>

    /**
     * Posts to the installerApp listElectricReport path. This is separate from
     * getBatteryInformation, which uses the ess electricity report path.
     */
    @POST("/installerApp/v1/installerCenter/dataCenter/device/listElectricReport")
    override suspend fun getElectricityReportStatistic(@Body req: GetElectricityReportReq): ApiResponse<GetElectricityReportRes>

    @POST("/installerApp/v1/installerCenter/dataCenter/powerStation/income/statistics/get")
    override suspend fun getPowerStationIncomeInfo(@Body req: GetStatisticsReq): ApiResponse<GetStatisticsRes>

    /**
     * Uses a v2 path, unlike the income statistics call just above.
     */
    @POST("/installerApp/v2/installerCenter/dataCenter/overview/getStationStatistics")
    override suspend fun getStationStatistics(@Body req: GetStationStatisticsReq): ApiResponse<GetStationStatisticsRes>

    /**
     * Unlike upgradeInverter, this call goes through the ess prefix and its payload decodes as a
     * String.
     */
    @POST("/ess/app/v1/device/upgradeFirmware")
    override suspend fun upgradeFirmware(@Body req: UpgradeFirmwareReq): ApiResponse<String>

    @POST("/ess/app/v1/powerStation/overview/menuByStation")
    override suspend fun getMenuByStation(@Body req: MenuByStationReq): ApiResponse<MenuByStationRes>

    /**
     * Takes GetStationInfoReq, whose name does not match the listSystemData path; the same request
     * class could be reused elsewhere.
     */
    @POST("/installerApp/v1/installerCenter/device/stationOverview/listSystemData")
    override suspend fun listSystemData(@Body req: GetStationInfoReq): ApiResponse<ListSystemDataRes>

    /**
     * Decodes into StationDeviceListBean rather than a Res-suffixed class.
     */
    @POST("/installerApp/v1/installerCenter/device/listDeviceByTypeForStation")
    override suspend fun getStationDeviceList(@Body req: GetDeviceListReq): ApiResponse<StationDeviceListBean>

    @POST("/installerApp/v1/installerCenter/device/getDeviceDetailsTitle")
    override suspend fun getDeviceDetailsTitle(@Body req: GetDeviceDetailsReq): ApiResponse<GetDeviceDetailsRes>

    @POST("/installerApp/v1/installerCenter/device/editDeviceInfo")
    override suspend fun editDeviceInfo(@Body req: EditDeviceInfoReq): ApiResponse<Any>

    /**
     * Goes through the mesh prefix, as does meshDeviceBind.
     */
    @POST("/mesh/app/v1/station/get")
    override suspend fun getStationInfo(@Body req: MeshStationGetReq): ApiResponse<MeshStationAddReq>

    /**
     * The path carries its own V3 suffix inside the ess data-center overview tree.
     */
    @POST("/ess/app/v1/dataCenter/overview/getPowerStatisticsV3")
    override suspend fun getPowerStatistics(@Body req: GetPowerStatisticsReq): ApiResponse<GetPowerStatisticsRes>

    /**
     * The check call returns an untyped payload. Its result is fetched through the separate
     * getCheckResult request below, which has its own request type.
     */
    @POST("/installerApp/v1/installerCenter/device/meter/check")
    override suspend fun check(@Body req: CheckReq): ApiResponse<Any>

    @POST("/installerApp/v1/installerCenter/device/meter/getCheckResult")
    override suspend fun getCheckResult(@Body req: GetCheckResultReq): ApiResponse<GetCheckResultRes>

    @POST("/installerApp/v1/installerCenter/dataCenter/device/getPackInfos")
    override suspend fun getPackInfos(@Body req: GetPackInfosReq): ApiResponse<GetPackInfosRes>

    /**
     * Takes RunningStatusOverviewReq, a request class whose name differs from the endpoint it
     * posts to.
     */
    @POST("/installerApp/v1/installerCenter/device/ems/strategy/getAelioUseMode")
    override suspend fun getAelioUseMode(@Body req: RunningStatusOverviewReq): ApiResponse<GetAelioUseModeRes>

    @POST("/installerApp/v1/installerCenter/device/evc/getEvcSwitchState")
    override suspend fun getEvcSwitchState(@Body req: GetEvcSwitchStateReq): ApiResponse<GetEvcSwitchStateRes>

    @POST("/installerApp/v1/installerCenter/device/evc/setEvcSwitchState")
    override suspend fun setEvcSwitchState(@Body req: SetEvcSwitchStateReq): ApiResponse<Any>

    /**
     * The method name says cluster details, but the path ends in getClusterInfo. Trace by the path
     * when matching server calls.
     */
    @POST("/installerApp/v1/installerCenter/dataCenter/device/getClusterInfo")
    override suspend fun getEmsClusterDetails(@Body req: GetClusterDetailsReq): ApiResponse<GetClusterDetailsRes>

    @POST("/installerApp/v1/installerCenter/device/ems/equipment/getInverterView")
    override suspend fun getEmsInverterInfo(@Body req: GetEmsInverterInfoReq): ApiResponse<GetEmsInverterInfoRes>

    /**
     * Takes GetEMSDetailsReq and posts to a V2 path, so the request class name does not follow the
     * method name.
     */
    @POST("/installerApp/v1/installerCenter/dataCenter/device/getTopDisplayDataV2")
    override suspend fun getTopDisplayData(@Body req: GetEMSDetailsReq): ApiResponse<GetTopDisplayDataRes>

    /**
     * The reboot command yields only the envelope; its payload is typed Any.
     */
    @POST("/installerApp/v1/installerCenter/device/ems/station/reboot")
    override suspend fun rebootEms(@Body req: RebootEmsReq): ApiResponse<Any>

    /**
     * Both getEmsListCellInfo and listPackCell decode into GetListCellInfoRes, though they post to
     * different paths with different request types.
     */
    @POST("/installerApp/v1/installerCenter/device/ems/equipment/listCellInfo")
    override suspend fun getEmsListCellInfo(@Body req: GetListCellInfoReq) : ApiResponse<GetListCellInfoRes>

    @POST("/installerApp/v1/installerCenter/device/ems/equipment/listPackCell")
    override suspend fun listPackCell(@Body req: ListPackCellReq) : ApiResponse<GetListCellInfoRes>

    /**
     * Uses the mesh batch binding path and returns a bare Boolean payload, like
     * shouldDisplayReservation.
     */
    @POST("/mesh/app/v1/device/binding/batch")
    override suspend fun meshDeviceBind(@Body req: MeshBindDevicesReq): ApiResponse<Boolean>

    @POST("/installerApp/v1/installerCenter/device/getDongleAlternatePasswords")
    override suspend fun getDongleAlternatePasswords(@Body req: GetDongleAlternatePasswordsReq) : ApiResponse<GetDongleAlternatePasswordsRes>

    /**
     * The path segment is getMaintain, and the payload decodes into GetMaintenancePlusRes rather
     * than a plain maintenance class.
     */
    @POST("/ess/app/v1/device/das/getMaintain")
    override suspend fun getMaintenance(@Body req: GetMaintenanceReq): ApiResponse<GetMaintenancePlusRes>

    @POST("/ess/app/v1/device/globalSearch")
    override suspend fun globalDeviceSearch(@Body req: GlobalDeviceSearchReq): ApiResponse<GlobalDeviceSearchRes>

    /**
     * The run-mode query sits beside the ess command endpoints used by setCommandRemote and
     * getCommandList.
     */
    @POST("/ess/app/v1/device/protocol/command/getDeviceRunMode")
    override suspend fun getDeviceRunMode(@Body req: GetDeviceRunModeReq) : ApiResponse<GetDeviceRunModeRes>

    /**
     * The path segment names differ from the method and request type names. Match on the path when
     * tracing requests. The getter and setter form a pair under the same ess station tree.
     */
    @POST("/ess/app/v1/device/ems/station/getSolaxMeterRate")
    override suspend fun getBraritroMeterRate(@Body req: GetBraritroMeterRaterReq): ApiResponse<GetBraritroMeterRaterRes>

    /**
     * Returns an untyped payload, so only the envelope reports whether the rate was stored.
     */
    @POST("/ess/app/v1/device/ems/station/setSolaxMeterRate")
    override suspend fun setBraritroMeterRate(@Body req: SetBraritroMeterRaterReq): ApiResponse<Any>

    /**
     * Despite the method name, this call posts to the ess electricity report path and decodes into
     * GetBatteryInformationRes.
     */
    @POST("/ess/app/v1/dataCenter/device/electricity/report/get")
    override suspend fun getBatteryInformation(@Body req: GetBatteryInformationReq): ApiResponse<GetBatteryInformationRes>

    /**
     * Real-time battery status comes from the ess data-center path, not from installerApp.
     */
    @POST("/ess/app/v1/dataCenter/device/batteryRealtime")
    override suspend fun getRealTimeBatteryStatus(@Body req: GetRealTimeBatteryStatusReq): ApiResponse<GetRealTimeBatteryStatusRes>

    /**
     * getDataType and getDataTypePlus take the same GetDataTypeReq. This one posts to the
     * installerApp path and decodes into GetDataTypeRes.
     */
    @POST("/installerApp/v1/installerCenter/dataCenter/device/equipment/getDataType")
    override suspend fun getDataType(@Body req: GetDataTypeReq): ApiResponse<GetDataTypeRes>

    /**
     * Uses the ess V2 path with the same request class as getDataType, but decodes into
     * GetDataTypePlusRes. Changing GetDataTypeReq affects both calls.
     */
    @POST("/ess/app/v1/dataCenter/device/equipment/getDataTypeV2")
    override suspend fun getDataTypePlus(@Body req: GetDataTypeReq): ApiResponse<GetDataTypePlusRes>
}
