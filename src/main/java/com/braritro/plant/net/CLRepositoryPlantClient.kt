/*
 * Gives the plant screens one set of suspend calls to the plant backend. Each method forwards its
 * request, or one it builds from loose arguments, to a Retrofit service. It passes that call as a
 * lambda to executeHttp from CLBaseRepository, and the ApiResponse that executeHttp yields goes
 * back to the caller. Which service interface is used depends on the app business type, read once
 * when the repository is created. The service is resolved on the first call and then reused by
 * every later method, and no other state is kept between calls.
 */
package com.braritro.plant.net

import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.data.net.req.GetDeviceTypeI18nNameListByStationReq
import com.braritro.common.data.net.req.SetRemoteReq
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.commonbusinesslib.plant.net.req.EssStationReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.res.EssStationRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import com.braritro.plant.net.req.ByTypeSnLoopReq
import com.braritro.plant.net.req.CheckReq
import com.braritro.plant.net.req.DelDeviceReq
import com.braritro.plant.net.req.EditDeviceInfoReq
import com.braritro.plant.net.req.GetCheckResultReq
import com.braritro.plant.net.req.GetClusterDetailsReq
import com.braritro.plant.net.req.GetCommandListReq
import com.braritro.plant.net.req.GetDataTypeReq
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetDeviceListReq
import com.braritro.plant.net.req.GetDeviceRunModeReq
import com.braritro.plant.net.req.GetDongleAlternatePasswordsReq
import com.braritro.plant.net.req.GetEMSDetailsReq
import com.braritro.plant.net.req.GetElectricityReportReq
import com.braritro.plant.net.req.GetEvcSwitchStateReq
import com.braritro.plant.net.req.GetInverterStatisticsReq
import com.braritro.plant.net.req.GetListCellInfoReq
import com.braritro.plant.net.req.GetMaintenanceReq
import com.braritro.plant.net.req.GetMeterDetailReq
import com.braritro.plant.net.req.GetPackInfosReq
import com.braritro.plant.net.req.GetPowerStatisticsReq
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
import com.braritro.plant.net.req.UpgradeInverReq
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.GetAelioUseModeRes
import com.braritro.plant.net.res.GetCheckResultRes
import com.braritro.plant.net.res.GetClusterDetailsRes
import com.braritro.plant.net.res.GetCommandListRes
import com.braritro.plant.net.res.GetDataTypePlusRes
import com.braritro.plant.net.res.GetDataTypeRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetDeviceRunModeRes
import com.braritro.plant.net.res.GetDongleAlternatePasswordsRes
import com.braritro.plant.net.res.GetElectricityReportRes
import com.braritro.plant.net.res.GetEvcSwitchStateRes
import com.braritro.plant.net.res.GetInverterStatisticsRes
import com.braritro.plant.net.res.GetListCellInfoRes
import com.braritro.plant.net.res.GetMaintenancePlusRes
import com.braritro.plant.net.res.GetPackInfosRes
import com.braritro.plant.net.res.GetPowerStatisticsRes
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

/**
 * description:本类功能描述-PlantClient 客户端中转代理类
 */
class CLRepositoryPlantClient : CLBaseRepository() {

    /**
     * Read once when this repository is constructed, so a business type changed later through
     * AppTypeManager does not affect this instance or the service it has already chosen.
     */
    private val appBusinessTye: Int? = AppTypeManager.getAppBusinessTye()

    /**
     * Built on the first access by any method below and cached for the life of this instance, so
     * the business-type check runs once. Both branch results are stored as CLBasePlantApi, so
     * every method here may only call what that shared type declares.
     */
    private val mApiPlantService: CLBasePlantApi by lazy {
        // A null business type falls into this branch as well. For example, null or 1 selects
        // CLPlantApi, and only exactly 2 selects CLInstallerPlantApi.
        if (null == appBusinessTye || appBusinessTye != 2) {
            // Retrofit service for every business type except 2.
            CLRetrofitClient.getService(CLPlantApi::class.java)
        } else {
            // Retrofit service used only when the business type equals 2.
            CLRetrofitClient.getService(CLInstallerPlantApi::class.java)
        }

    }

//--------------------5.设备管理--------------------

    //byTypeSnLoop 获取sn码
    suspend fun byTypeSnLoop(req: ByTypeSnLoopReq): ApiResponse<ByTypeSnLoopRes> {
        // Typical wrapper shape: the service call runs inside the executeHttp lambda rather than
        // here, and the caller receives the resulting ApiResponse instead of the raw service
        // result.
        return executeHttp { mApiPlantService.byTypeSnLoop(req) }
    }

    //check自检
    suspend fun check(req: CheckReq): ApiResponse<Any> {
        return executeHttp { mApiPlantService.check(req) }
    }

    //getCheckResult自检
    suspend fun getCheckResult(req: GetCheckResultReq): ApiResponse<GetCheckResultRes> {
        return executeHttp { mApiPlantService.getCheckResult(req) }
    }

    //getCommandList获取指令队列
    suspend fun getCommandList(req: GetCommandListReq): ApiResponse<GetCommandListRes> {
        return executeHttp {
            // Unpacks the request into five separate arguments in the order commandKey,
            // registerNo, sn, deviceType, authType. If the service method's parameter list
            // changes, this order must be kept in step with it.
            mApiPlantService.getCommandList(req.commandKey,req.registerNo, req.sn,req.deviceType,req.authType)
        }
    }


    //getDataType获取数据字段类型
    suspend fun getDataType(req: GetDataTypeReq): ApiResponse<GetDataTypeRes> {
        // Shares its request type with getDataTypePlus; the two differ only in service endpoint
        // and response class.
        return executeHttp { mApiPlantService.getDataType(req) }
    }

    //getDataTypePlus获取数据字段类型
    suspend fun getDataTypePlus(req: GetDataTypeReq): ApiResponse<GetDataTypePlusRes> {
        // Same GetDataTypeReq as getDataType, but the body is parsed into GetDataTypePlusRes.
        return executeHttp { mApiPlantService.getDataTypePlus(req) }
    }

    //deleteDevice 删除设备
    suspend fun deleteDevice(req: DelDeviceReq): ApiResponse<Any> {
        // Public name deleteDevice maps to the service method delDeviceInfo.
        return executeHttp { mApiPlantService.delDeviceInfo(req) }
    }

    //getAelioUseMode 获取逆变器Aelio设备的使用模式
    suspend fun getAelioUseMode(req: RunningStatusOverviewReq): ApiResponse<GetAelioUseModeRes> {
        // Takes a RunningStatusOverviewReq, not a request class of its own.
        return executeHttp { mApiPlantService.getAelioUseMode(req) }
    }


    //setCommandRemote下发命令
    suspend fun setCommandRemote(req: SetCommandRemoteReq): ApiResponse<Any> {
        return executeHttp { mApiPlantService.setCommandRemote(req) }
    }

    //getDeviceMaintenance 维护记录
    suspend fun getDeviceMaintenance(req: GetMaintenanceReq): ApiResponse<GetMaintenancePlusRes> {
        // Calls the service method getMaintenance and returns the Plus response type.
        return executeHttp { mApiPlantService.getMaintenance(req) }
    }

    //editDeviceInfo 编辑设备
    suspend fun editDeviceInfo(req: EditDeviceInfoReq): ApiResponse<Any> {
        return executeHttp { mApiPlantService.editDeviceInfo(req) }
    }

    //getDeviceDetails 获取设备详情
    suspend fun getDeviceDetails(req: GetDeviceDetailsReq): ApiResponse<GetDeviceDetailsRes> {
        // Calls the service method getDeviceDetailsTitle, not one named getDeviceDetails.
        return executeHttp { mApiPlantService.getDeviceDetailsTitle(req) }
    }

    //getDeviceList 获取电站设备列表
    suspend fun getDeviceList(stationId: String? = "", deviceType: Int): ApiResponse<StationDeviceListBean> {
        // Builds the request positionally with deviceType first, then stationId. A caller that
        // omits stationId sends the empty-string default, while an explicit null is forwarded as
        // null.
        return executeHttp { mApiPlantService.getStationDeviceList(GetDeviceListReq(deviceType, stationId)) }
    }

    // getDeviceRunMode 获取外灌、内灌模式
    suspend fun getDeviceRunMode(req: GetDeviceRunModeReq): ApiResponse<GetDeviceRunModeRes> {
        return executeHttp { mApiPlantService.getDeviceRunMode(req) }
    }

    //getDongleAlternatePasswords 获取锁码
    suspend fun getDongleAlternatePasswords(req: GetDongleAlternatePasswordsReq): ApiResponse<GetDongleAlternatePasswordsRes> {
        return executeHttp { mApiPlantService.getDongleAlternatePasswords(req) }
    }

    //getInverterStatistics 获取逆变器统计信息
    suspend fun getInverterStatistics(req: GetInverterStatisticsReq): ApiResponse<GetInverterStatisticsRes> {
        return executeHttp { mApiPlantService.getInverterStatistics(req) }
    }

    //getDeviceTypeI18nNameListByStation 获取设备类型i18n名列表
    suspend fun getDeviceTypeI18nNameListByStation(stationId: String): ApiResponse<GetDeviceTypeI18nNameListByStationRes> {
        // bizType is fixed at 2 here, so callers cannot request another type through this method;
        // only stationId varies.
        return executeHttp { mApiPlantService.getDeviceTypeI18nNameListByStation(GetDeviceTypeI18nNameListByStationReq(bizType = 2, stationId = stationId)) }
    }


    //EMS 设备列表
    suspend fun powerStationList(req: EssStationReq): ApiResponse<EssStationRes> {
        // Request and response types come from the common business library, not this module's
        // req/res packages.
        return executeHttp { mApiPlantService.powerStationList(req) }
    }

    //getEmsListCellInfo 获取电芯信息
    suspend fun getEmsListCellInfo(req: GetListCellInfoReq): ApiResponse<GetListCellInfoRes> {
        return executeHttp { mApiPlantService.getEmsListCellInfo(req) }
    }

    //rebootEms ems重启
    suspend fun rebootEms(req: RebootEmsReq): ApiResponse<Any> {
        // No typed body is read back, so only the ApiResponse status tells the caller the outcome.
        return executeHttp { mApiPlantService.rebootEms(req) }
    }

    //getEmsBatteryClusterInfo 获取电池簇信息
    suspend fun getEmsBatteryClusterInfo(req: GetClusterDetailsReq): ApiResponse<GetClusterDetailsRes> {
        // Public name differs from the service method, getEmsClusterDetails.
        return executeHttp { mApiPlantService.getEmsClusterDetails(req) }
    }





//--------------------电表用 --------------------
    //获取电表信息接口
    suspend fun getMeterDetail(req: GetMeterDetailReq): ApiResponse<GetInverterStatisticsRes> {
        // Meter details are parsed into GetInverterStatisticsRes, the same response class as
        // getInverterStatistics.
        return executeHttp { mApiPlantService.getMeterDetail(req) }
    }
//--------------------充电桩 --------------------
    //获取充电设备信息
    suspend fun getPcabDetail(req: ListPcabStatisticsReq): ApiResponse<GetInverterStatisticsRes> {
        // Charging-device details also reuse GetInverterStatisticsRes, so all three detail calls
        // share one response shape.
        return executeHttp { mApiPlantService.getPcabDetail(req) }
    }

    //getRemotesetSnList 获取远程设置SN列表
    suspend fun getRemotesetSnList(req: GetRemotesetSnListReq): ApiResponse<GetRemotesetSnListRes> {
        return executeHttp { mApiPlantService.getRemotesetSnList(req) }
    }
    //getBraritroMeterRate 读取费率
    suspend fun getBraritroMeterRate(req: GetBraritroMeterRaterReq): ApiResponse<GetBraritroMeterRaterRes> {
        return executeHttp { mApiPlantService.getBraritroMeterRate(req) }
    }

    //setBraritroMeterRate 费率
    suspend fun setBraritroMeterRate(req: SetBraritroMeterRaterReq): ApiResponse<Any> {
        // Write counterpart of getBraritroMeterRate; it returns no typed body.
        return executeHttp { mApiPlantService.setBraritroMeterRate(req) }
    }

    /**
     * Station-wide search; its device counterpart follows with the same forwarding shape.
     */
    suspend fun globalStationSearch( req: GlobalStationSearchReq): ApiResponse<GlobalStationSearchRes> {
        // Uses the same service instance as every other method here, so results depend on which
        // API interface was picked at first use.
        return executeHttp { mApiPlantService.globalStationSearch(req) }
    }
    /**
     * Device search counterpart of globalStationSearch.
     */
    suspend fun globalDeviceSearch( req: GlobalDeviceSearchReq): ApiResponse<GlobalDeviceSearchRes> {
        return executeHttp { mApiPlantService.globalDeviceSearch(req) }
    }

    /**
     * Forwards the request unchanged and returns QueryUpgradePopupRes.
     */
    suspend fun queryUpgradePopup(req: QueryUpgradePopupReq): ApiResponse<QueryUpgradePopupRes> {
        return executeHttp { mApiPlantService.queryUpgradePopup(req) }
    }

    //getStationStatistics 获取电站统计
    suspend fun getStationStatistics(stationId: String,registerNo:String?,systemType:Int?): ApiResponse<GetStationStatisticsRes> {
        return executeHttp {
            // Builds the request positionally from stationId, registerNo and systemType. The two
            // nullable values are passed through as received.
            mApiPlantService.getStationStatistics(GetStationStatisticsReq(stationId, registerNo, systemType))
        }
    }

    //shouldDisplayReservation
    suspend fun shouldDisplayReservation(req: ShouldDisplayReservationReq): ApiResponse<Boolean> {
        // The response body is a plain Boolean.
        return executeHttp { mApiPlantService.shouldDisplayReservation(req) }
    }
    //getMenuByStation 通过电站ID获取菜单
    suspend fun getMenuByStation( req: MenuByStationReq): ApiResponse<MenuByStationRes> {
        // Forwards the station menu request unchanged.
        return executeHttp { mApiPlantService.getMenuByStation(req) }
    }
    suspend fun listSystemData( req: GetStationInfoReq): ApiResponse<ListSystemDataRes> {
        // Reuses GetStationInfoReq as its request type.
        return executeHttp { mApiPlantService.listSystemData(req) }
    }

    //upgradeInverter
    suspend fun upgradeInverter( req: UpgradeInverReq): ApiResponse<Any> {
        // Returns ApiResponse<Any>, so callers check only the response status.
        return executeHttp { mApiPlantService.upgradeInverter(req) }
    }
    //设置无线电表
    suspend fun setWirelessMeter( req: SetWirelessMeterReq): ApiResponse<Any> {
        // Forwards the wireless meter setting unchanged and reads no typed body.
        return executeHttp { mApiPlantService.setWirelessMeter(req) }
    }

    //setEvcSwitchState
    suspend fun setEvcSwitchState( req: SetEvcSwitchStateReq): ApiResponse<Any> {
        // Write side of the EVC switch; getEvcSwitchState below reads it back.
        return executeHttp { mApiPlantService.setEvcSwitchState(req) }
    }
    //getEvcSwitchState
    suspend fun getEvcSwitchState( req: GetEvcSwitchStateReq): ApiResponse<GetEvcSwitchStateRes> {
        // Read side of the EVC switch state.
        return executeHttp { mApiPlantService.getEvcSwitchState(req) }
    }
    suspend fun setRemote(req: SetRemoteReq): ApiResponse<Any> {
        // SetRemoteReq comes from the common data package rather than this module's req package.
        return executeHttp { mApiPlantService.setRemote(req) }
    }
    suspend fun getTopDisplayData(req: GetEMSDetailsReq): ApiResponse<GetTopDisplayDataRes> {
        // Takes a GetEMSDetailsReq and returns GetTopDisplayDataRes.
        return executeHttp { mApiPlantService.getTopDisplayData(req) }
    }

    suspend fun getPackInfos( req: GetPackInfosReq): ApiResponse<GetPackInfosRes> {
        // Pack information for the given request, returned as GetPackInfosRes.
        return executeHttp { mApiPlantService.getPackInfos(req) }
    }
    suspend fun listPackCell( req: ListPackCellReq): ApiResponse<GetListCellInfoRes> {
        // Parsed into GetListCellInfoRes, the same response class as getEmsListCellInfo.
        return executeHttp { mApiPlantService.listPackCell(req) }
    }
    suspend fun powerStationDelete( req: PowerStationDeleteReq): ApiResponse<Any> {
        // Returns ApiResponse<Any>; no station data comes back.
        return executeHttp { mApiPlantService.powerStationDelete(req) }
    }

    suspend fun getStationInfo( req: MeshStationGetReq): ApiResponse<MeshStationAddReq> {
        // The body is parsed into MeshStationAddReq, a class from the req package, not a Res type.
        return executeHttp { mApiPlantService.getStationInfo(req) }
    }

    suspend fun getWeatherInfo( req: GetWeatherReq): ApiResponse<GetWeatherRes> {
        // Forwards the weather request unchanged.
        return executeHttp { mApiPlantService.getWeatherInfo(req) }
    }

    suspend fun meshDeviceBind( req: MeshBindDevicesReq): ApiResponse<Boolean> {
        // Like shouldDisplayReservation, the body is a plain Boolean.
        return executeHttp { mApiPlantService.meshDeviceBind(req) }
    }

    suspend fun getUserInfoUnion(userId: String): ApiResponse<GetUserInfoUnionRes> {
        // Wraps the single userId into a GetUserInfo request using a named argument.
        return executeHttp { mApiPlantService.getUserInfoUnion(GetUserInfo(userId = userId)) }
    }

    //8.统计--------------------
    suspend fun getPowerStationIncomeInfo(req: GetStatisticsReq): ApiResponse<GetStatisticsRes> {
        // Forwards the statistics request unchanged and returns GetStatisticsRes.
        return executeHttp { mApiPlantService.getPowerStationIncomeInfo(req) }
    }

    // 统计的 发电统计
    suspend fun getPowerStatistics(req: GetPowerStatisticsReq): ApiResponse<GetPowerStatisticsRes> {
        // Power statistics request, forwarded unchanged.
        return executeHttp { mApiPlantService.getPowerStatistics(req) }
    }

    suspend fun getElectricityReportStatistic(req: GetElectricityReportReq): ApiResponse<GetElectricityReportRes> {
        // Last wrapper; it follows the same forward-through-executeHttp shape as every method
        // above.
        return executeHttp { mApiPlantService.getElectricityReportStatistic(req) }
    }
}
