package com.teltator.installer.data

import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.SaveQualityReq
import com.teltator.installer.data.network.req.SendCodeReq
import com.teltator.installer.data.network.req.SendInstallCodeReq
import com.teltator.installer.data.network.resp.SaveQualityResp
import com.teltator.installer.ext.dataStoreSave

/**
 * Network calls return the API's Result unchanged, with no retry or mapping of errors.
 */
class SLRepositoryImpl(
    private val braritroApi: SLApi,
) : SLRepository {
    override suspend fun saveQuality(
        token: String,
        req: SaveQualityReq,
    ): Result<SaveQualityResp> {
        return braritroApi.saveQuality(token, req)
    }

    override suspend fun sendCode(
        token: String,
        req: SendCodeReq,
    ): Result<String> {
        return braritroApi.sendCode(token, req)
    }

    override suspend fun sendInstallCode(
        token: String,
        req: SendInstallCodeReq,
    ): Result<Boolean> {
        return braritroApi.sendInstallCode(token, req)
    }

    override suspend fun saveRelId(value: String) {
        // The key is "firm_id", not derived from the method name; reads must use this key, and
        // renaming it leaves earlier saved values under the old one.
        val key = "firm_id"
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveUserId(value: String) {
        val key = "user_id"
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveUserName(value: String) {
        val key = "user_name"
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveSLLoginToken(value: String) {
        val key = "sl_login_token"
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveUserType(value: Int) {
        // Stored as an Int, unlike the other saved values, which are strings.
        val key = "user_type"
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }
}
