package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.DeviceListWithStationReq
import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.req.GetDictionaryListReq
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import com.teltator.installer.data.network.resp.DeviceMngListResp
import com.teltator.installer.data.network.resp.DictionaryItemResp
import com.teltator.installer.data.network.resp.FirmBusinessResp
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.GetDeviceStatusResp
import com.teltator.installer.data.network.resp.GetGridResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.support.bean.FaceBookChatUrl

// Suspend functions that fetch device, dictionary, graph, firm business and group data
// from the SLApi network service and return the results wrapped in Result.
class SLRepositoryImpl(
    private val braritroApi: SLApi,

    ) : SLRepository {
    /**
     * Each method hands its arguments straight to braritroApi and returns that call's Result
     * unchanged. Nothing here checks, caches or retries, so an empty token or sn reaches the
     * service as is.
     */
    override suspend fun getDeviceList(
        token: String,
        req: DeviceMngListReq
    ): Result<DeviceMngListResp> =
        braritroApi.deviceMngList(token, req)

    /**
     * This calls deviceMngListWithStation, not deviceMngList, despite the similar names.
     */
    override suspend fun getDeviceListWithStation(
        token: String,
        req: DeviceListWithStationReq
    ): Result<DeviceListWithStationResp> =
        braritroApi.deviceMngListWithStation(token, req)

    /**
     * The Int is passed on uninterpreted; callers own its meaning.
     */
    override suspend fun getDeviceOnlineStatus(token: String, sn: String): Result<Int> =
        braritroApi.getDeviceOnlineStatus(token, sn)

    override suspend fun getDeviceStatus(
        token: String,
        sn: String
    ): Result<List<GetDeviceStatusResp>> = braritroApi.getDeviceStatus(token, sn)

    override suspend fun getDictionaryList(
        token: String,
        req: GetDictionaryListReq
    ): Result<List<DictionaryItemResp>> =
        braritroApi.getDictionaryList(token, req)

    /**
     * type and date go through unparsed, so their format is checked only by the service.
     */
    override suspend fun getEvChargerGraph(
        token: String,
        sn: String,
        type: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> = braritroApi.getEvChargerGraph(token, sn, type, date)
    /**
     * This maps onto facebookUserGroup, whose name differs.
     */
    override suspend fun getFacebookGroup(token: String): Result<FaceBookChatUrl> =
        braritroApi.facebookUserGroup(token)

    override suspend fun getFirmBusiness(token: String, sn: String): Result<FirmBusinessResp> =
        braritroApi.getFirmBusiness(token, sn)

    override suspend fun getFirmBusinessTree(token: String): Result<FirmBusinessTreeResp> =
        braritroApi.getFirmBusinessTree(token)

    // The fourth parameter of getSiteMngGrid keeps its default value.
    override suspend fun getGrid(token: String, siteId: String, grid: String): Result<GetGridResp> =
        braritroApi.getSiteMngGrid(token, siteId, grid)



}
