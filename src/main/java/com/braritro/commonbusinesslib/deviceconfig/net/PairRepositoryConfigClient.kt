/*
 * Wraps the Retrofit pairing service in the shared repository base. Each method hands one suspend
 * service call to executeHttp. The two domain-list methods build their endpoint by appending a
 * fixed path to the caller's base address. The service proxy is created lazily on first use.
 */
package com.braritro.commonbusinesslib.deviceconfig.net

import com.braritro.commonbusinesslib.deviceconfig.net.req.PairGuideReq
import com.braritro.commonbusinesslib.deviceconfig.net.req.PairIdcReq
import com.braritro.commonbusinesslib.deviceconfig.net.res.PairIdcRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

class PairRepositoryConfigClient : HsBaseRepository() {

    private val mPairConfigService: ApiPairConfigService by lazy {
        HsRetrofitClient.getService(ApiPairConfigService::class.java)
    }

    /**
     * The offline path is used before login, and the other path after it. Joining is plain
     * concatenation, so a base ending in "/" yields "//mesh/...".
     */
    private val beforeLoginDomainUrlPrefix = "/mesh/app/v1/iot/offline/domain/list"
    private val afterLoginDomainUrlPrefix = "/mesh/app/v1/iot/domain/list"
    suspend fun domainList(
        url: String,
        req: PairIdcReq
    ): ApiResponse<List<PairIdcRes>> {
        return executeHttp {
            mPairConfigService.domainList(url + afterLoginDomainUrlPrefix, req)
        }
    }


    suspend fun offlineDomainList(
        url: String,
        req: PairIdcReq
    ): ApiResponse<List<PairIdcRes>> {
        return executeHttp {
            mPairConfigService.offlineDomainList(url + beforeLoginDomainUrlPrefix, req)
        }
    }


    suspend fun tipSwitch(
        req: PairGuideReq
    ): ApiResponse<Any> {
        // The service uses a fixed path, so no caller base is added here.
        return executeHttp {
            mPairConfigService.tipSwitch(req)
        }
    }
}
