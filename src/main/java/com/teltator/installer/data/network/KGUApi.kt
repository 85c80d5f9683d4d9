/*
 * Declares suspend Retrofit GET calls for the academy that authenticate with a token header and
 * return wrapped results.
 */
package com.teltator.installer.data.network

import com.teltator.installer.data.network.resp.AcademyIndexConfigResp
import retrofit2.http.GET
import retrofit2.http.Header

interface KGUApi {

    //获取学院首页的配置
    @GET("/app/getAppIndexConfig")
    suspend fun getAcademyIndexConfig(
        @Header("token") token: String,
        @Header("kguLang") kguLang: String,
    ): Result<AcademyIndexConfigResp>


    /**
     * Sends only the token header, with no kguLang, and expects the data as a plain string.
     */
    @GET("/app/getKguToken")
    suspend fun getKguToken(
        @Header("token") token: String,
    ): Result<String>

}
