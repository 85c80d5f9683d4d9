package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.ChargingRecordListReq
import com.teltator.installer.data.network.resp.AlarmNewsHandleResp
import com.teltator.installer.data.network.resp.ChargingRecordListResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.teltator.installer.data.network.resp.HomeDeviceNumResp
import com.teltator.installer.data.network.resp.HomeNumGetResp
import com.teltator.installer.data.network.resp.HomeSiteNumResp
import com.teltator.installer.data.network.resp.NMIVerifyResp
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq

/**
 * Repository implementation that forwards Zendesk, alarm news, home statistics, graph,
 * mesh binding, NMI verification and charging record requests to [SLApi].
 */
class SLRepositoryImpl(private val braritroApi: SLApi) : SLRepository {

    /**
     * Every method here returns the api's Result unchanged, so failures reach the caller as they
     * come, with no retry or mapping in this class.
     */
    override suspend fun homeDeviceNumGet(token: String): Result<HomeDeviceNumResp> {
        return braritroApi.homeDeviceNumGet(token)
    }

    override suspend fun homeNumGet(token: String, code: String): Result<HomeNumGetResp> {
        return braritroApi.homeNumGet(token, code)
    }

    override suspend fun getZendeskJwtToken(token: String): Result<String> {
        return braritroApi.getZendeskJwtToken(token)
    }

    override suspend fun handleAlarmNews(token: String, content: String): Result<Any> {
        // Callers pass only the text. It is wrapped in an AlarmNewsHandleResp here, and that
        // object is what the api receives.
        return braritroApi.handleAlarmNews(token, AlarmNewsHandleResp(content))
    }

    override suspend fun homeBannerGet(token: String): Result<List<HomeBannerResp>> {
        return braritroApi.homeBannerGet(token)
    }

    override suspend fun homeSiteNumGet(token: String): Result<HomeSiteNumResp> {
        return braritroApi.homeSiteNumGet(token)
    }

    override suspend fun loadHomeGraphDate(token: String, dateTime: String): Result<Map<String, List<GraphInfoResp>>> {
        // The third argument is always the fixed string "2". Callers choose only the date, so no
        // other value can be passed through this method.
        return braritroApi.homeSalGraphGet(token, dateTime, "2")
    }

    override suspend fun nmiVerify(token: String, nmiCode: String): Result<NMIVerifyResp> {
        return braritroApi.nmiVerify(token, nmiCode)
    }

    override suspend fun meshDeviceBind(token: String, req: MeshBindDevicesReq): Result<Boolean> {
        return braritroApi.meshDeviceBind(token, req)
    }

    override suspend fun queryChargingRecordList(
        token: String,
        req: ChargingRecordListReq
    ): Result<ChargingRecordListResp> {
        return braritroApi.queryChargingRecordList(token, req)
    }

}
