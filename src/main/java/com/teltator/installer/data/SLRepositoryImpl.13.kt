package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.InstallRefreshCacheReq
import com.teltator.installer.data.network.req.QueryModelTypeReq
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.req.ReportUserPhoneInfo
import com.teltator.installer.data.network.req.SaleAndNotRelationReq
import com.teltator.installer.data.network.req.UpdateResetBySnReq
import com.teltator.installer.data.network.resp.InstallRefreshCacheResp
import com.teltator.installer.data.network.resp.QueryModelTypeResp
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.data.network.resp.UpdateResetBySnResp
import com.teltator.installer.ext.dataStoreSave

// Forwards requests to the SL API, builds request objects,
// and saves company and consult values to the data store.
class SLRepositoryImpl(
    private val braritroApi: SLApi,
) : SLRepository {

    /**
     * Uses the application-wide CONTEXT, so saving does not depend on any caller's context.
     */
    override suspend fun saveConsultKey(token: String) {
        SLApplication.CONTEXT.dataStoreSave("consult_key", token)
    }


    /**
     * The value arrives as token but is stored under the company_name key, next to consult_key
     * above.
     */
    override suspend fun saveCompanyName(token: String) {
        SLApplication.CONTEXT.dataStoreSave("company_name", token)
    }

    override suspend fun queryModelType(
        token: String,
        req: QueryModelTypeReq,
    ): Result<List<QueryModelTypeResp>> {
        return braritroApi.queryModelType(token, req)
    }

    override suspend fun queryUserByRelId(
        token: String,
        req: QueryUserByRelIdReq,
    ): Result<List<QueryUserByRelIdResp>> {
        return braritroApi.queryUserByRelId(token, req)
    }


    override suspend fun refreshCacheIntall(sn: String): Result<InstallRefreshCacheResp> {
        val req = InstallRefreshCacheReq(
            sn = sn
        )
        // Unlike the other calls, no caller token is passed here; the first argument is always the
        // fixed value 1.
        return braritroApi.refreshCacheInstall(1, req)
    }

    override suspend fun reportUserPhoneInfo(
        token: String,
        info: ReportUserPhoneInfo,
    ): Result<Any> {
        return braritroApi.reportUserPhoneInfo(
            token,
            info
        )
    }

    override suspend fun resetDeviceUpgradeStatus(req: UpdateResetBySnReq): Result<UpdateResetBySnResp> {
        // The token comes from getSLLoginToken() at call time, so callers cannot supply their own.
        return braritroApi.updateResetBySn(getSLLoginToken(), req)
    }


    override suspend fun saleAndNotRelation(token: String, sn: String): Result<Any> {
        // The request carries only the serial number; authorization travels separately as token.
        val req = SaleAndNotRelationReq(sn)
        return braritroApi.saleAndNotRelation(token, req)
    }


}
