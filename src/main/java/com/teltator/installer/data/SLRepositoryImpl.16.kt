package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.SendSelfCheckSiteReq
import com.teltator.installer.data.network.req.SetPriceReq
import com.teltator.installer.data.network.req.TransferEndUserReq
import com.teltator.installer.data.network.req.TransferSiteReq
import com.teltator.installer.data.network.req.UnBindDeviceMngReq
import com.teltator.installer.data.network.req.UpdateDeviceNameReq
import com.teltator.installer.data.network.req.UpdateEndUserReq
import com.teltator.installer.data.network.req.UpdateFirmReq
import com.teltator.installer.data.network.resp.SetPriceResp
import com.teltator.installer.data.network.resp.TransferEndUserResp
import com.teltator.installer.data.network.resp.UnBindDeviceMngResp
import com.teltator.installer.data.network.resp.UpdateFirmResp
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.res.InstallerSiteMngListRes

// Suspend repository functions that forward device, site, end-user and firmware requests
// to the SLApi network service and return its results.
class SLRepositoryImpl(private val braritroApi: SLApi) : SLRepository {

    /**
     * The token and request go to SLApi unchanged. This class adds no validation, retry or error
     * mapping, so any failure reaches the caller as whatever Result SLApi returns.
     */
    override suspend fun unBindDeviceMng(
        token: String,
        req: UnBindDeviceMngReq
    ): Result<UnBindDeviceMngResp> = braritroApi.unBindDeviceMng(
        token, req
    )

    override suspend fun updateFirm(
        token: String,
        req: UpdateFirmReq
    ): Result<UpdateFirmResp> = braritroApi.updateFirm(
        token, req
    )

    override suspend fun transferSite(
        token: String,
        req: TransferSiteReq
    ): Result<Boolean> = braritroApi.transferSite(
        token, req
    )


    override suspend fun setPrice(
        token: String,
        req: SetPriceReq
    ): Result<SetPriceResp> = braritroApi.setPrice(
        token, req
    )


    /**
     * Forwards to SLApi.sendDeviceSelfCheck, whose name differs from this method's. The success
     * value is typed Any, so callers get no typed body back.
     */
    override suspend fun sendSiteDeviceSelfCheck(
        token: String,
        req: SendSelfCheckSiteReq
    ): Result<Any> = braritroApi.sendDeviceSelfCheck(
        token, req
    )

    /**
     * As with the self-check call, the success value is typed Any.
     */
    override suspend fun updBasicMsg(
        token: String,
        req: UpdBasicMsgReq
    ): Result<Any> = braritroApi.updBasicMsg(token, req)

    override suspend fun siteMngList(
        token: String,
        req: InstallerSiteMngListReq
    ): Result<InstallerSiteMngListRes> = braritroApi.siteMngList(token, req)

    /**
     * The success value is a list, so one transfer can report several entries. An empty list is
     * passed through as is.
     */
    override suspend fun transferEndUser(
        token: String,
        req: TransferEndUserReq
    ): Result<List<TransferEndUserResp>> = braritroApi.transferEndUser(token, req)

    override suspend fun updateDeviceName(
        token: String,
        req: UpdateDeviceNameReq
    ): Result<Boolean> = braritroApi.updateDeviceName(token, req)

    override suspend fun updateEndUser(
        token: String,
        req: UpdateEndUserReq
    ): Result<Boolean> = braritroApi.updateEndUser(
        token, req
    )
}
