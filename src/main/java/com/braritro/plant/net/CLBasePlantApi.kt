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

/**
 * description:com.braritro.plant.net.CLBasePlantApi
 */
interface CLBasePlantApi {

    /**
     * 全局搜索电站
     */
    @POST("/third-party/api/search/station")
    suspend fun globalStationSearch(@Body req: GlobalStationSearchReq): ApiResponse<GlobalStationSearchRes>

    /**
     * 全局搜索设备
     */
    @POST("/third-party/api/search/device")
    suspend fun globalDeviceSearch(@Body req: GlobalDeviceSearchReq): ApiResponse<GlobalDeviceSearchRes>

    /**
     *  获取电站菜单
     */
    @POST("/third-party/api/menu/manageByStation")
    suspend fun getMenuByStation(@Body req: MenuByStationReq): ApiResponse<MenuByStationRes>

    /**
     * 获取设备历史数据，支持POW  电池电压-cbv 电池温度-cbt 环境温度-t 电量-etdy 发电量-eyesterday 电池电流-cba 电量-etm 发电-egl
     */
    @POST("/third-party/api/inverter-stats/historical-data-by-device-sn")
    suspend fun getPowerStatistics(@Body req: GetPowerStatisticsReq): ApiResponse<GetPowerStatisticsRes>

    /**
     * 获取逆变器统计数据
     */
    @POST("/third-party/api/inverter-stats/stats-by-device-sn")
    suspend fun getInverterStatistics(@Body req: GetInverterStatisticsReq): ApiResponse<GetInverterStatisticsRes>


    /**
     * 获取表详情
     */
    @POST("/third-party/api/inverter-stats/getMeterDetail")
    suspend fun getMeterDetail(@Body req: GetMeterDetailReq): ApiResponse<GetInverterStatisticsRes>


    /**
     *   根据snQueryPCABStatistics 获取并联柜详情
     */

    @POST("/third-party/api/integration/differentInverter/v2/snQueryPCABStatistic")
    suspend fun getPcabDetail(@Body req: ListPcabStatisticsReq): ApiResponse<GetInverterStatisticsRes>

    /**
     *  获取电站房收益信息
     */
    @POST("/third-party/api/station-stats/getPowerStationIncomeInfo")
    suspend fun getPowerStationIncomeInfo(@Body req: GetStatisticsReq): ApiResponse<GetStatisticsRes>

    /**
     * 获取用电报告
     */
    @POST("/third-party/api/station-stats/getElectricityReportStatistic")
    suspend fun getElectricityReportStatistic(@Body req: GetElectricityReportReq): ApiResponse<GetElectricityReportRes>

    /**
     *  获取数据指标
     */
    @POST("/third-party/api/data-display/getTopDisplayData")
    suspend fun getTopDisplayData(@Body req: GetEMSDetailsReq): ApiResponse<GetTopDisplayDataRes>


    /**
     * 电站CEI认证检测
     */
    @POST("/third-party/api/check/check")
    suspend fun check(@Body req: CheckReq): ApiResponse<Any>

    /**
     *   系统数据
     */
    @POST("/third-party/api/integration/differentInverter/v2/listSystemData")
    suspend fun listSystemData(@Body req: GetStationInfoReq): ApiResponse<ListSystemDataRes>


    /**
     *   获取用户信息（union）
     */
    @POST("/third-party/api/getUserInfo")
    suspend fun getUserInfoUnion(@Body req: GetUserInfo): ApiResponse<GetUserInfoUnionRes>

    /**
     *   设置电池状态（步骤条）
     */
    @POST("/third-party/api/remote/setRemote")
    suspend fun setRemote(@Body req: SetRemoteReq): ApiResponse<Any>

    /**
     *   根据电站id 获取不同设备标题名称
     */
    @POST("/third-party/api/device/getDeviceTypeI18nNameListByStation")
    suspend fun getDeviceTypeI18nNameListByStation(@Body req: GetDeviceTypeI18nNameListByStationReq): ApiResponse<GetDeviceTypeI18nNameListByStationRes>

    /**
     *  获取电站房设备列表
     */
    @POST("/third-party/api/device/getStationDeviceList")
    suspend fun getStationDeviceList(@Body req: GetDeviceListReq): ApiResponse<StationDeviceListBean>


    /**
     * Fetches device details by posting a GetDeviceDetailsReq to the snQueryStatistic endpoint in
     * the inverter-stats group, the same group that getPowerStatistics, getInverterStatistics and
     * getMeterDetail use. The result is decoded as GetDeviceDetailsRes, not
     * GetInverterStatisticsRes. Go by the path when matching this method to backend behaviour,
     * because the word title in its name does not appear in the endpoint.
     */
    @POST("/third-party/api/inverter-stats/snQueryStatistic")
    suspend fun getDeviceDetailsTitle(@Body req: GetDeviceDetailsReq): ApiResponse<GetDeviceDetailsRes>

    /**
     * 模块升级接口
     */
    @POST("/third-party/api/state-manage/upgradeFirmware")
    suspend fun upgradeFirmware(@Body req: UpgradeFirmwareReq): ApiResponse<String>


    /**
     * 新的运行模式接口
     */
    @POST("/third-party/api/remote/getDeviceRunMode")
    suspend fun getDeviceRunMode(@Body req: GetDeviceRunModeReq): ApiResponse<GetDeviceRunModeRes>

    /**
     *  EMS检测
     */
    @POST("/third-party/api/ems-grid/getCheckResult")
    suspend fun getCheckResult(@Body req: GetCheckResultReq): ApiResponse<GetCheckResultRes>


    /**
     *  Super House获取表数据信息
     */
    @POST("/third-party/api/super-house/listBraritroMeterRate")
    suspend fun getBraritroMeterRate(@Body req: GetBraritroMeterRaterReq): ApiResponse<GetBraritroMeterRaterRes>

    /**
     * 根据设备id 获取设备运行状态
     */
    @POST("/third-party/api/state-manage/getRealTimeBatteryStatus")
    suspend fun getRealTimeBatteryStatus(@Body req: GetRealTimeBatteryStatusReq): ApiResponse<GetRealTimeBatteryStatusRes>


    /**
     *  根据注册号获取mesh的sn列表
     */
    @POST("/third-party/api/ems-grid/listRemotesetSnList")
    suspend fun getRemotesetSnList(@Body req: GetRemotesetSnListReq): ApiResponse<GetRemotesetSnListRes>


    /**
     *  判断是否需要预约
     */
    @POST("/third-party/api/ems-grid/shouldDisplayReservation")
    suspend fun shouldDisplayReservation(@Body req: ShouldDisplayReservationReq): ApiResponse<Boolean>


    /**
     * Edit the device name, the device passcode, and the set inverter model
     *  编辑设备名称、设备密钥、设置逆变器型号
     */
    @POST("/third-party/api/device/editDeviceInfo")
    suspend fun editDeviceInfo(@Body req: EditDeviceInfoReq): ApiResponse<Any>

    /**
     *  删除设备
     */
    suspend fun delDeviceInfo(@Body req: DelDeviceReq): ApiResponse<Any>

    /**
     *  判断Super House的devicetype
     */
    @POST("/third-party/api/register-no/getWifiSnStatus")
    suspend fun checkByQrRegisterNo(@Body req: GetWifiSnStatusReq): ApiResponse<WifiSnStatusRes>

    /**
     *  获取CBC充电宝对应的电池包列表
     */
    @POST("/third-party/api/cbc/listPackCell")
    suspend fun listPackCell(@Body req: ListPackCellReq): ApiResponse<GetListCellInfoRes>

    /**
     *  设置Ev模式
     */
    @POST("/third-party/api/wireless-meter/setEvcChargingCurrent")
    suspend fun setBraritroMeterRate(@Body req: SetBraritroMeterRaterReq): ApiResponse<Any>


    /**
     *  获取Aelio的useMode模式
     */
    @POST("/third-party/api/integration/differentInverter/v2/getAelioUseMode")
    suspend fun getAelioUseMode(@Body req: RunningStatusOverviewReq): ApiResponse<GetAelioUseModeRes>

    /**
     *  系统设置
     */
    @POST("/third-party/api/integration/differentInverter/v2/setCommandRemote")
    suspend fun setCommandRemote(@Body req: SetCommandRemoteReq): ApiResponse<Any>

    /**
     * 获取可以提供的升级目标版本
     */
    @POST("/third-party/api/state-manage/queryUpgradePopup")
    suspend fun queryUpgradePopup(@Body req: QueryUpgradePopupReq): ApiResponse<QueryUpgradePopupRes>


    /**
     *  判断过滤EMS的Inverter列表
     */
    @POST("/oss-third-party/getDataType")
    suspend fun getDataType(@Body req: GetDataTypeReq): ApiResponse<GetDataTypeRes>

    /**
     *  另一个判断过滤EMS的Inverter列表
     */
    @POST("/oss-third-party/getDataType")
    suspend fun getDataTypePlus(@Body req: GetDataTypeReq): ApiResponse<GetDataTypePlusRes>

    /**
     *  获取Hybird的动力电池信息
     */
    @POST("/third-party/api/battery/getBatteryInformation")
    suspend fun getBatteryInformation(@Body req: GetBatteryInformationReq): ApiResponse<GetBatteryInformationRes>


    /**
     *  获取EV充电开关状态
     */
    suspend fun getEvcSwitchState(@Body req: GetEvcSwitchStateReq): ApiResponse<GetEvcSwitchStateRes>

    /**
     *  SetByGroupReq EV充电开关控制
     */
    @POST("/mysolax/api/inverterWb/setByGroupReq")
    suspend fun setEvcSwitchState(@Body req: SetEvcSwitchStateReq): ApiResponse<Any>


    /**
     *   获取电池包信息
     */
    @POST("/third-party/api/cbc/device/getPackInfos")
    suspend fun getPackInfos(@Body req: GetPackInfosReq): ApiResponse<GetPackInfosRes>

    /**
     *   获取电池包单体信息
     */
    @POST("/third-party/api/ems-grid/getListCellInfo")
    suspend fun getEmsListCellInfo(@Body req: GetListCellInfoReq): ApiResponse<GetListCellInfoRes>

    /**
     *  获取EMS中电池包信息
     */
    @POST("/third-party/api/cbc/listByTypeSn")
    suspend fun getEmsClusterDetails(@Body req: GetClusterDetailsReq): ApiResponse<GetClusterDetailsRes>


    /**
     *  获取EMS系统单个信息（标题，各项Inverter的d SN ，和Hybird-mode模式）
     */
    @POST("/third-party/api/ems-grid/getEmsInverterInfo")
    suspend fun getEmsInverterInfo(@Body req: GetEmsInverterInfoReq): ApiResponse<GetEmsInverterInfoRes>

    /**
     *  获取EMS运行状态
     */
    @POST("/third-party/api/inverter-balance/listMaintenancePlus")
    suspend fun getMaintenance(@Body req: GetMaintenanceReq): ApiResponse<GetMaintenancePlusRes>

    /**
     * 获取电站统计数据
     */
    @POST("/third-party/api/station-stats/getStationStatistics")
    suspend fun getStationStatistics(@Body req: GetStationStatisticsReq): ApiResponse<GetStationStatisticsRes>


    /**
     *   根据type和sn排序ByTypeSnLoop
     */
    @POST("/third-party/api/cbc/byTypeSnLoop")
    suspend fun byTypeSnLoop(@Body req: ByTypeSnLoopReq): ApiResponse<ByTypeSnLoopRes>


    /**
     *  获取Dongle备用密码
     */
    @POST("/oss-third-party/oss-third/dongleAlternatePasswords")
    suspend fun getDongleAlternatePasswords(@Body ossThirdReq: GetDongleAlternatePasswordsReq): ApiResponse<GetDongleAlternatePasswordsRes>

    /**
     *  获取Mesh设备信息
     */
    @POST("/third-party/api/mesh-info/getByStationId")
    suspend fun getStationInfo(@Body req: MeshStationGetReq): ApiResponse<MeshStationAddReq>

    /**
     *   Mesh设备添加
     */
    @POST("/third-party/api/mesh-info/save")
    suspend fun meshDeviceBind(@Body req: MeshBindDevicesReq): ApiResponse<Boolean>


    /**
     *  EMS系统重启或电站gold充电
     */
    @POST("/third-party/api/cbc/device/upgradeInverter")
    suspend fun upgradeInverter(@Body req: UpgradeInverReq): ApiResponse<Any>

    /**
     *  重启EMS
     */
    suspend fun rebootEms(@Body req: RebootEmsReq): ApiResponse<Any>

    /**
     * 查询使用列表（电站列表首页使用）
     */
    @POST("/oss-third-party/oss-third/queryByPage")
    suspend fun powerStationList(@Body req: EssStationReq): ApiResponse<EssStationRes>

    /**
     * 删除电站
     */
    @POST("/third-party/api/station/powerStationDelete")
    suspend fun powerStationDelete(@Body req: PowerStationDeleteReq): ApiResponse<Any>

    /**
     * 获取天气预报
     */
    @POST("/third-party/api/nav/getWeatherInfo")
    suspend fun getWeatherInfo(@Body req: GetWeatherReq): ApiResponse<GetWeatherRes>

    /*获取可支持的操作指令列表（not_protocol,动态 list）*/
    @GET("/oss-third-party/oss-third/oss-fast-grid-merchant/getCommandList")
    suspend fun getCommandList(
        @Query("commandKey") commandKey: String,
        @Query("registerNo") registerNo: String,
        @Query("sn") sn: String,
        @Query("deviceType") deviceType: Int,
        @Query("authType") authType: Int,
    ): ApiResponse<GetCommandListRes>

    /**
     * 设置无线电表
     */
    @POST("/third-party/api/inverter-stats/setWirelessMeter")
    suspend fun setWirelessMeter(@Body req: SetWirelessMeterReq): ApiResponse<Any>
}
