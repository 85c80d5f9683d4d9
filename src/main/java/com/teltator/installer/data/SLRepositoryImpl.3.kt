package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.AddSiteReq
import com.teltator.installer.data.network.req.CheckEmailReq
import com.teltator.installer.data.network.req.CrmCountryListReq
import com.teltator.installer.data.network.req.DelBusinessReq
import com.teltator.installer.data.network.req.DelEndUserReq
import com.teltator.installer.data.network.req.DelSiteReq
import com.teltator.installer.data.network.req.EditSiteReq
import com.teltator.installer.data.network.resp.AlarmNewsHandleResp
import com.teltator.installer.data.network.resp.CheckEmailResp
import com.teltator.installer.data.network.resp.CheckSnResp
import com.teltator.installer.data.network.resp.CrmCountryListResp

/**
 * Every method hands the token and its arguments straight to SLApi and returns that Result
 * unchanged, with no retry, caching or error mapping in this layer.
 */
class SLRepositoryImpl(
    private val braritroApi: SLApi
) : SLRepository {
    override suspend fun commercialHandleAlarmNews(
        token: String,
        newsId: String
    ): Result<Any?> {
        // The body sent is an AlarmNewsHandleResp built only from newsId, even though the type
        // name suggests a response.
        val resp = AlarmNewsHandleResp(newsId)
        return braritroApi.commercialHandleAlarmNews(token, resp)
    }

    override suspend fun addSite(
        token: String,
        req: AddSiteReq
    ): Result<Long> {
        return braritroApi.addSite(token, req)
    }

    override suspend fun delBusiness(
        token: String,
        req: DelBusinessReq
    ): Result<Boolean> {
        return braritroApi.delBusiness(token, req)
    }

    override suspend fun editSite(
        token: String,
        req: EditSiteReq
    ): Result<Boolean> {
        return braritroApi.editSite(token, req)
    }

    override suspend fun delEndUser(
        token: String,
        req: DelEndUserReq
    ): Result<Boolean> {
        return braritroApi.delEndUser(token, req)
    }

    override suspend fun delSite(
        token: String,
        req: DelSiteReq
    ): Result<Boolean> {
        return braritroApi.delSite(token, req)
    }

    /**
     * A null list inside a successful Result is passed through, so callers must handle it.
     */
    override suspend fun crmCountryList(
        token: String,
        req: CrmCountryListReq
    ): Result<List<CrmCountryListResp>?> {
        return braritroApi.crmCountryList(token, req)
    }

    override suspend fun checkSn(
        token: String,
        sn: String
    ): Result<CheckSnResp?> {
        return braritroApi.checkSn(token, sn)
    }

    override suspend fun checkEmail(
        token: String,
        email: String,
        code: String
    ): Result<CheckEmailResp?> {
        // Email and code go in one request object, while checkSn and the battery checks pass their
        // serial number directly.
        val req = CheckEmailReq(email, code)
        return braritroApi.checkEmail(token, req)
    }

    override suspend fun checkBatteryBoxSn(
        token: String,
        sn: String
    ): Result<Boolean> {
        return braritroApi.checkBatteryBoxSn(token, sn)
    }

    override suspend fun checkBatterySn(
        token: String,
        sn: String
    ): Result<Boolean> {
        return braritroApi.checkBatterySn(token, sn)
    }

}
