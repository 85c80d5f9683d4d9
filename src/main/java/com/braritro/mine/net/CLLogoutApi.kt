package com.braritro.mine.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.POST

/**
 * Retrofit service with the logout POST call, whose body is read as untyped data.
 */
interface CLLogoutApi {

    /**
     * 退出登录
     */
    @POST("/ess/app/v1/userCenter/user/mlogout")
    suspend fun loginOut() : ApiResponse<Any>

}
