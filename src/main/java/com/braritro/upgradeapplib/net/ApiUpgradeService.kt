/*
 * Retrofit service with one suspending POST that sends an UpgradeReq as the request body and
 * returns the latest version info inside ApiResponse.
 */
package com.braritro.upgradeapplib.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.upgradeapplib.net.req.UpgradeReq
import com.braritro.upgradeapplib.net.res.UpgradeRes
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiUpgradeService {
    /**
     * 获取最新版本信息
     */
    @POST("/common/app/v1/version/upgrade/get")
    suspend fun upgradeGet(@Body req: UpgradeReq): ApiResponse<UpgradeRes>
}
