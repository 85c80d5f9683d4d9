package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.CommercialPlantReq
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
import com.teltator.installer.data.network.req.GetCommercialDeviceSearchReq
import com.teltator.installer.data.network.req.GetCommercialSiteForEndUserReq
import com.teltator.installer.data.network.resp.CommercialAlarmListResp
import com.teltator.installer.data.network.resp.CommercialDeviceSearchResp
import com.teltator.installer.data.network.resp.CommercialDeviceTypeResp
import com.teltator.installer.data.network.resp.CommercialPlantListRes
import com.teltator.installer.data.network.resp.CommercialSiteInfoResp
import com.teltator.installer.data.network.resp.GetBatteryInfoResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.braritro.plant.net.req.GetDeviceListWithoutStationIdReq
import com.braritro.plant.net.res.StationDeviceListForInstallBean

// Repository calls for battery graphs, battery info, and commercial alarm, device,
// plant and site queries, each delegating to the SLApi service.
class SLRepositoryImpl(private val braritroApi: SLApi) : SLRepository {

    override suspend fun getBatteryHistoryGraph(
        token: String,
        siteId: String,
        date: String,
        startTime: String?,
        endTime: String?,
        type: Int,
    ): Result<Map<String, MutableList<GraphInfoResp>>> {
        // A null startTime or endTime is passed through as null and is not replaced by a default.
        // Any failure comes back inside the Result, not as a throw from here.
        return braritroApi.getBatteryHistoryGraph(
            token, siteId, date, startTime, endTime, type
        )
    }

    override suspend fun getBatteryInfo(
        token: String,
        siteId: String,
    ): Result<Map<String, MutableList<GetBatteryInfoResp>>> {
        // This forwards to the site-management battery endpoint, and its Result comes back
        // unchanged.
        return braritroApi.getSiteMngBatteryInfo(
            token = token,
            siteId = siteId,
        )
    }

    override suspend fun getBatteryStatusGraph(
        token: String,
        siteId: String,
        date: String,
        startTime: String?,
        pointList: List<String>?,
        type: Int
    ): Result<Map<String, MutableList<GraphInfoResp>>> {
        // The argument order must match the SLApi signature, since these are positional. A null
        // pointList is forwarded unchanged.
        return braritroApi.getBatteryStatusGraph(
            token,
            siteId,
            date,
            startTime,
            pointList,
            type
        )
    }

    override suspend fun getCommercialAlarmList(
        token: String,
        req: GetCommercialAlarmListReq
    ): Result<CommercialAlarmListResp> {
        return braritroApi.getCommercialAlarmList(token = token, req)
    }

    override suspend fun getCommercialDeviceList(
        token: String,
        req: GetDeviceListWithoutStationIdReq
    ): Result<StationDeviceListForInstallBean> {
        // The request has no station id, and this repository adds none.
        return braritroApi.commercialDeviceList(token = token, req)
    }

    override suspend fun getCommercialDeviceTypeList(token: String): Result<CommercialDeviceTypeResp> {
        return braritroApi.getCommercialDeviceTypeList(token = token)
    }

    override suspend fun getCommercialPlantList(
        token: String,
        req: CommercialPlantReq
    ): Result<CommercialPlantListRes> {
        return braritroApi.getCommercialPlantList(token = token, req)
    }

    override suspend fun getCommercialSearchDeviceList(
        token: String,
        keyword: String
    ): Result<CommercialDeviceSearchResp> {
        // The keyword goes into the request's keyWord field without trimming or an empty check, so
        // a blank keyword is sent as it is.
        return braritroApi.deviceCommercialSearch(
            token = token,
            req = GetCommercialDeviceSearchReq(keyWord = keyword)
        )
    }

    override suspend fun getCommercialSiteInfo(
        token: String,
        siteId: String
    ): Result<CommercialSiteInfoResp> {
        // The site id is wrapped in a request object here, so callers pass only the plain id.
        return braritroApi.getCommercialSiteInfo(token = token, req = GetCommercialSiteForEndUserReq(siteId = siteId))
    }
}
