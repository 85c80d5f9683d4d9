/*
 * Exposes the scene calls of ApiSmartService as suspend functions. Each one passes its request
 * unchanged to the service inside the inherited executeHttp and returns that ApiResponse. The
 * three methods share one service, which is built lazily on first use.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.solaxhomestorage.net.req.ApplicationSceneListReq
import com.braritro.solaxhomestorage.net.req.EnableSceneSwitchReq
import com.braritro.solaxhomestorage.net.req.RecommendSceneListReq
import com.braritro.solaxhomestorage.net.res.ApplicationScenesResp
import com.braritro.solaxhomestorage.net.res.RecommendScenesResp

class RepositorySmartClientHs : HsBaseRepository() {
    /**
     * With no type declared here, the property's type is inferred from what
     * HsRetrofitClient.getService returns for ApiSmartService.
     */
    private val mApiSmartService by lazy {
        HsRetrofitClient.getService(ApiSmartService::class.java)
    }

    suspend fun enableSceneSwitch(
        req: EnableSceneSwitchReq
    ): ApiResponse<Any> {
        return executeHttp {
            mApiSmartService.enableSceneSwitch(
                req
            )
        }
    }

    suspend fun getApplicationScenes(
        req: ApplicationSceneListReq
    ): ApiResponse<ApplicationScenesResp> {
        return executeHttp {
            mApiSmartService.getApplicationScenes(
                req
            )
        }
    }

    /**
     * Unlike the other two calls, this one yields a list of scenes instead of a single object.
     */
    suspend fun getRecommendScenes(req: RecommendSceneListReq): ApiResponse<List<RecommendScenesResp>> {
        return executeHttp {
            mApiSmartService.getRecommendScenes(
                req
            )
        }
    }
}
