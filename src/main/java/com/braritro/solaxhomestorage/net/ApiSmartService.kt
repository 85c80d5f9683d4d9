/*
 * Declares the Retrofit calls for smart scenes: paging application scenes, enabling or disabling a
 * scene switch, and fetching recommended scenes. Each method suspends and POSTs its request as the
 * body.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.solaxhomestorage.net.req.ApplicationSceneListReq
import com.braritro.solaxhomestorage.net.req.EnableSceneSwitchReq
import com.braritro.solaxhomestorage.net.req.RecommendSceneListReq
import com.braritro.solaxhomestorage.net.req.TestReq
import com.braritro.solaxhomestorage.net.res.ApplicationScenesResp
import com.braritro.solaxhomestorage.net.res.RecommendScenesResp
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiSmartService {

    /**
     * 查询应用的场景开关信息
     */
    @POST("/zeus/v1/scene/page")
    suspend fun getApplicationScenes(@Body req: ApplicationSceneListReq): ApiResponse<ApplicationScenesResp>

    @POST("/zeus/v1/scene/enableSwitch")
    suspend fun enableSceneSwitch(@Body req: EnableSceneSwitchReq): ApiResponse<Any>

    /**
     * Recommendations come back as a bare list rather than a paged wrapper.
     */
    @POST("/zeus/v1/scene/recommendScenes")
    suspend fun getRecommendScenes(@Body req: RecommendSceneListReq): ApiResponse<List<RecommendScenesResp>>


    /**
     * Named test, but it posts to the event page path and returns an untyped ApiResponse<Any>.
     */
    @POST("/zeus/v1/event/eventPage")
    suspend fun test(@Body req: TestReq): ApiResponse<Any>

}
