/*
 * A repository that runs both push-device calls through executeHttp from HsBaseRepository. Each
 * call builds its address from HsRetrofitClient.getEv() plus the path constant.
 */
package com.braritro.commonbusinesslib.pushmessage.data.net

import com.braritro.commonbusinesslib.pushmessage.data.net.req.PushDeviceInfoAddReq
import com.braritro.commonbusinesslib.pushmessage.data.net.req.PushDeviceInfoDestroyReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

class RepositoryMasterPushClientHs: HsBaseRepository() {
    /**
     * Created on the first call and shared by both methods.
     */
    private val mPushService: ApiMasterPushService by lazy {
        HsRetrofitClient.getService(ApiMasterPushService::class.java)
    }

    suspend fun pushDeviceInfoAdd(param: PushDeviceInfoAddReq): ApiResponse<Any> {
        return executeHttp {
            // Full address is HsRetrofitClient.getEv() plus the relative path.
            mPushService.pushDeviceInfoAdd(HsRetrofitClient.getEv() + pushDeviceInfoAdd, param)
        }
    }

    /**
     * The destroy request goes to the edit path constant, joined to the same host as add.
     */
    suspend fun pushDeviceInfoDestroy(param: PushDeviceInfoDestroyReq): ApiResponse<Any> {
        return executeHttp {
            mPushService.pushDeviceInfoDestroy(HsRetrofitClient.getEv() + pushDeviceInfoDestroy, param)
        }
    }

}
