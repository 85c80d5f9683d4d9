/*
 * Each suspend method forwards its request to one lazily chosen CLBaseAlarmApi implementation
 * inside executeHttp, which is inherited from CLBaseRepository, and returns that call's nullable
 * ApiResponse unchanged. The route set is picked once, on first use, from the app business type.
 */
package com.braritro.alarm.net

import com.braritro.alarm.net.req.CLSubListReq
import com.braritro.alarm.net.req.ListAlarmInfoReq
import com.braritro.alarm.net.req.RemoveAlarmReq
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.data.net.req.GetDeviceTypeI18nNameListByStationReq
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.commonbusinesslib.alarm.net.res.CLSubListRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient

class CLRepositoryAlarmClient : CLBaseRepository() {
    /**
     * Kotlin lazy evaluates this once per instance on first access, so the business type read at
     * that moment fixes the routes for this client's lifetime and a later change is not seen.
     */
    private val mCLAlarmApi: CLBaseAlarmApi by lazy {
        // The value 2 selects CLInstallersBaseAlarmApi, and every other value falls back to
        // CLAlarmApi.
        if (AppTypeManager.getAppBusinessTye() != 2) {
            CLRetrofitClient.getService(CLAlarmApi::class.java);
        } else {
            CLRetrofitClient.getService(CLInstallersBaseAlarmApi::class.java)
        }
    }

    suspend fun getDeviceTypeI18nNameListByStation(req: GetDeviceTypeI18nNameListByStationReq): ApiResponse<GetDeviceTypeI18nNameListByStationRes>? {
        return executeHttp {
            mCLAlarmApi.getDeviceTypeI18nNameListByStation(req)
        }
    }


    suspend fun listAlarmInfo(req: ListAlarmInfoReq): ApiResponse<ListAlarmInfoRes>? {
        return executeHttp {
            mCLAlarmApi.listAlarmInfo(req)
        }
    }

    suspend fun removeAlarm(req: RemoveAlarmReq): ApiResponse<Any>? {
        return executeHttp {
            mCLAlarmApi.removeAlarm(req)
        }
    }

    /**
     * This call and getDeviceTypeI18nNameListByStation hit the same path under either interface;
     * only listAlarmInfo and removeAlarm differ.
     */
    suspend fun subList(req: CLSubListReq): ApiResponse<CLSubListRes>? {
        return executeHttp {
            mCLAlarmApi.subList(req)
        }
    }

}
