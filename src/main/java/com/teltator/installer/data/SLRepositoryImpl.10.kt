package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.GetSiteMngPriceReq
import com.teltator.installer.data.network.resp.GetSiteMngPriceResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.resp.SiteInfoResp
import com.teltator.installer.data.network.resp.SiteMngDetailResp
import com.teltator.installer.data.network.resp.SiteMngNumResp
import com.teltator.installer.data.network.resp.siteMngFlowChatResp
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem

// Remote calls that fetch site graphs, site details and prices, and system area messages
// by passing each request on to the network API.
class SLRepositoryImpl(private val braritroApi: SLApi) : SLRepository {

    /**
     * Nothing is retried, cached or mapped here. Whatever Result the API returns, including a
     * failure, goes straight to the caller.
     */
    override suspend fun getSiteEnergyGraph(
        token: String,
        siteId: String,
        dateType: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getSiteEnergyGraph(token, siteId, dateType, date)
    }

    override suspend fun getSiteInfo(token: String, siteId: String, lang: String): Result<SiteInfoResp> {
        return braritroApi.getSiteInfo(token, siteId, lang)
    }

    /**
     * The interface and API method names differ, so renaming one does not require renaming the
     * other.
     */
    override suspend fun getSiteMngFlowChart(token: String, siteId: String): Result<siteMngFlowChatResp> {
        return braritroApi.siteMngFlowChart(token, siteId)
    }

    /**
     * The request object is passed on unchanged, and none of its fields are checked here.
     */
    override suspend fun getSiteMngPrice(token: String, req: GetSiteMngPriceReq): Result<GetSiteMngPriceResp> {
        return braritroApi.getSiteMngPrice(token, req)
    }

    override suspend fun getSiteMngSiteDetail(token: String, siteId: String): Result<SiteMngDetailResp> {
        return braritroApi.siteMngSiteDetail(token, siteId)
    }

    override suspend fun getSiteMngSiteNum(token: String, siteId: String): Result<SiteMngNumResp> {
        return braritroApi.siteMngSiteNum(token, siteId)
    }

    /**
     * dateType and date are forwarded untouched, in the same shape as the energy and power graph
     * calls.
     */
    override suspend fun getSitePCGraph(
        token: String,
        siteId: String,
        dateType: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getSitePCGraph(token, siteId, dateType, date)
    }

    override suspend fun getSitePowerGraph(
        token: String,
        siteId: String,
        dateType: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getSitePowerGraph(token, siteId, dateType, date)
    }

    /**
     * Only the token is sent, so this call takes no site.
     */
    override suspend fun getSysAreaMsg(token: String): Result<List<GetSysAreaMsgResItem>> {
        return braritroApi.getSysAreaMsg(token)
    }

}
