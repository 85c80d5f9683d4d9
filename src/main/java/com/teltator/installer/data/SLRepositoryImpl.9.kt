package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.CurrentGraphReq
import com.teltator.installer.data.network.req.GetPowerReq
import com.teltator.installer.data.network.req.GetPriceListByNationReq
import com.teltator.installer.data.network.req.GetRegionListReq
import com.teltator.installer.data.network.req.GetSelfCheckDeviceListReq
import com.teltator.installer.data.network.req.QualityListReq
import com.teltator.installer.data.network.resp.GetPriceListByNationItemResp
import com.teltator.installer.data.network.resp.GetPvResp
import com.teltator.installer.data.network.resp.GetSignResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.resp.QualityListResp
import com.teltator.installer.data.network.resp.RegionListResp
import com.teltator.installer.data.network.resp.SelfCheckDeviceListResp
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq

/**
 * Each method passes the token and arguments to SLApi and returns its Result unchanged, without
 * caching or retrying.
 */
class SLRepositoryImpl(private val braritroApi: SLApi): SLRepository {

override suspend fun getPower(
        token: String,
        req: GetPowerReq
    ): Result<Any> = braritroApi.getPower(token, req)

    override suspend fun getPowerGraph(token: String, req: CurrentGraphReq): Result<Map<String, List<GraphInfoResp>>> =
        braritroApi.getPowerGraph(token, req)

    override suspend fun getPriceListByNation(
        token: String,
        req: GetPriceListByNationReq
    ): Result<List<GetPriceListByNationItemResp>> = braritroApi.getPriceListByNation(token, req )

    /**
     * Calls getSiteMngPv with the bare site id rather than a request object.
     */
    override suspend fun getPv(token: String, siteId: String): Result<GetPvResp> =
        braritroApi.getSiteMngPv(token, siteId)

    override suspend fun getQualityList(token: String, req: QualityListReq): Result<QualityListResp> =
        braritroApi.getQualityList(token, req)

    /**
     * A null disasterAreaName is sent as an empty string, so the API always receives a non-null
     * area name; countyCode is passed as given.
     */
    override suspend fun getRegionList(token: String, req: GetRegionListReq): Result<List<RegionListResp>> =
        braritroApi.getRegionList(token, req.countyCode, req.disasterAreaName ?: "")

    /**
     * The result is typed as MeshStationAddReq, the same model used to add a site.
     */
    override suspend fun getResidentialSiteInfo(token: String, siteId: String): Result<MeshStationAddReq> {
        // The second argument is fixed at 2 on every call, so callers choose only the site id.
        val req = MeshStationGetReq(siteId,2)
        return braritroApi.getSiteInfo(token, req )
    }

    override suspend fun getSelfCheckDeviceList(
        token: String,
        req: GetSelfCheckDeviceListReq
    ): Result<SelfCheckDeviceListResp> = braritroApi.deviceSelfCheckList(token, req )

override suspend fun getSign(
        token: String,
        key: String,
        nonce: String,
        sign: String
    ): Result<GetSignResp> = braritroApi.getSign(token, key,nonce,sign)
}
