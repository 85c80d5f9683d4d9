package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.CurrentGraphReq
import com.teltator.installer.data.network.req.GetCountryListReq
import com.teltator.installer.data.network.req.GetCurrencyListReq
import com.teltator.installer.data.network.req.GetDeviceDetailReq
import com.teltator.installer.data.network.resp.DepartmentInfoResp
import com.teltator.installer.data.network.resp.DeviceBatteryInfoResp
import com.teltator.installer.data.network.resp.DictionaryItemResp
import com.teltator.installer.data.network.resp.GetCurrencyListResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.site.bean.SiteCurrentPower
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

// Repository implementation: suspend functions that forward device, site,
// version, country, currency and department queries to the remote API and
// return its Result unchanged.
class SLRepositoryImpl(private val braritroApi: SLApi) : SLRepository {
    /**
     * Failures arrive inside the returned Result; nothing here catches, retries or maps them.
     */
    override suspend fun getDeviceIndexes(
        sn: String,
        deviceType: String
    ): Result<List<DictionaryItemResp>> {
        return braritroApi.getDeviceIndexes(sn, deviceType)
    }

    override suspend fun getDeviceBatteryInfo(
        batteryModel: String,
        deviceVersion: String,
        protocolVersion: String
    ): Result<List<DeviceBatteryInfoResp>> {
        return braritroApi.getDeviceBatteryInfo(batteryModel, deviceVersion, protocolVersion)
    }

    override suspend fun getCurrentInverterPower(
        sn: String,
        energyType: String
    ): Result<SiteCurrentPower> {
        // Despite its name, this calls the API's site-level current-power query with the same
        // serial and energy type; no per-inverter filtering happens here.
        return braritroApi.getSiteCurrentPower(sn, energyType)
    }

    /**
     * The detail comes back as Result<Any>, so callers must cast or parse the payload themselves.
     */
    override suspend fun getDeviceDetail(
        sn: String,
        body: GetDeviceDetailReq
    ): Result<Any> {
        return braritroApi.getDeviceDetail(sn, body)
    }

    // The request body is not passed on; the API call takes no arguments.
    override suspend fun getCountryList(body: GetCountryListReq): Result<List<CountryListResp>> {
        return braritroApi.getCountryList()
    }

    /**
     * The result maps each String key from the API to its list of graph points.
     */
    override suspend fun getCurrentGraph(
        belongedOrg: String,
        body: CurrentGraphReq
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getCurrentGraph(belongedOrg, body)
    }

    /**
     * terminal is passed on as the raw Int, along with model and ver, without checks.
     */
    override suspend fun getCurrentVersion(
        sn: String,
        model: String,
        ver: String,
        terminal: Int
    ): Result<Any> {
        return braritroApi.getCurrentVersion(sn, model, ver, terminal)
    }

    override suspend fun getCurrencyList(
        sn: String,
        body: GetCurrencyListReq
    ): Result<List<GetCurrencyListResp>> {
        return braritroApi.getCurrencyList(sn, body)
    }
    override suspend fun getDepartmentInfo(currentDepartmentId: String): Result<DepartmentInfoResp> {
        return braritroApi.getDepartmentInfo(currentDepartmentId)
    }
}
