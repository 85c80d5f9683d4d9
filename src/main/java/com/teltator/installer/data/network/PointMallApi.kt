/*
 * Declares one suspend Retrofit POST that sends a PointMallReq as the request body and returns a
 * wrapped PointMallResp.
 */
package com.teltator.installer.data.network

import com.teltator.installer.data.network.req.PointMallReq
import com.teltator.installer.data.network.resp.PointMallResp
import retrofit2.http.Body
import retrofit2.http.POST

interface PointMallApi {

    @POST("/web/login/deCode")
    suspend fun getPointMallUrl(@Body req: PointMallReq): Result<PointMallResp>


}
