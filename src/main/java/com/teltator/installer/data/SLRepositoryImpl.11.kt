package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.GetUpdateVersionReq
import com.teltator.installer.data.network.req.GetUserListByBusinessReq
import com.teltator.installer.data.network.req.GetUserPageReq
import com.teltator.installer.data.network.resp.GetTimeZoneListResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.data.network.resp.UnionUserInfoResp
import com.teltator.installer.data.network.resp.UpdateVersionResp
import com.teltator.installer.data.network.resp.UpgradeStatusResp
import com.teltator.installer.data.network.resp.UpgradeableComponentResp
import com.teltator.installer.data.network.resp.UserByBusiness
import com.teltator.installer.data.network.resp.UserPageResp
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes

/**
 * Implements the SL repository by delegating each call to the SL API: time zone,
 * version, upgrade and user lookups, plus the Wi-Fi serial number check.
 */
class SLRepositoryImpl(private val braritroApi: SLApi) : SLRepository {
    /**
     * Each method hands back the API's Result unchanged. Failures are not mapped, retried or
     * logged here, so callers must handle the failure case themselves.
     */
    override suspend fun getTimeZoneList(token: String): Result<List<GetTimeZoneListResp>> {
        return braritroApi.getTimeZoneList(token)
    }

    override suspend fun getUpdateVersion(
        token:String,
        req: GetUpdateVersionReq
    ): Result<List<UpdateVersionResp>> {
        return braritroApi.getUpdateVersion(token, req)

    }
    override suspend fun getUpgradeStatus(token:String, sn: String): Result<UpgradeStatusResp> =

        braritroApi.getUpgradeStatus(token,sn)

    override suspend fun getUpgradeableComponent(
        token:String,
        type: Int,
        subType: Int,
        sn: String
    ): Result<List<UpgradeableComponentResp>> {
       return braritroApi.getUpgradeableComponent(token,type,subType,sn)
    }

    /**
     * Unlike the other calls, this one takes no token from the caller. It fetches the login token
     * through getSLLoginToken before the request, so callers pass nothing.
     */
    override suspend fun getUserEncrypt(): Result<String> {
        val token = getSLLoginToken()
        return braritroApi.getUserEncrypt(token)
    }
    override suspend fun getUserInfo(token: String): Result<InstallUserInfoResp> =
        braritroApi.meUserInfoGet(token)

    override suspend fun getUserInfoUnion(
        token:String,
        type: Int?,
        sn: String?
    ):Result<UnionUserInfoResp> {
        return braritroApi.getUserInfoUnion(token, sn)
    }

    override suspend fun getUserListByBusiness(
        token:String,
        req: GetUserListByBusinessReq
    ): Result<UserByBusiness> {
        return braritroApi.getUserListByBusiness(token, req)
    }

    override suspend fun getUserPage(token: String,req: GetUserPageReq): Result<UserPageResp> {
        return braritroApi.getUserPage(token, req)
    }
    /**
     * The same token fills both of the API's first two arguments.
     */
    override suspend fun getWifiSnInfo(token: String,req: MeshVerifySnReq): Result<MeshVerifySnRes> = braritroApi.getWifiSnInfo(token, token, req)
}
