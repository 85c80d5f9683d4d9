package com.teltator.installer.data

import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.UpdateMsgStatusReq
import com.teltator.installer.data.network.req.UpdateOrganizationReq
import com.teltator.installer.data.network.req.UpdatePasswordReq
import com.teltator.installer.data.network.req.UpdateProcessStatusBySnReq
import com.teltator.installer.data.network.req.UpdateQualityReq
import com.teltator.installer.data.network.req.UpdateSuperAdminReq
import com.teltator.installer.data.network.req.UpdateUserInfoReq
import com.teltator.installer.data.network.req.UpgradeVersionReq
import com.teltator.installer.data.network.resp.UpdatePasswordResp
import com.teltator.installer.data.network.resp.UpdateProcessStatusBySnResp
import com.teltator.installer.data.network.resp.UpdateQualityResp
import com.teltator.installer.data.network.resp.UpgradeVersionResp
import kotlinx.coroutines.runBlocking

/**
 * Each network call passes the caller's token and request straight to the api; this class never
 * fills the token from sLLoginToken, so callers must supply it.
 */
class SLRepositoryImpl(
    private val braritroApi: SLApi
    ) : SLRepository {

    /**
     * runBlocking makes this getter wait on a suspending preference read, so every access blocks
     * the calling thread until the read returns. Nothing is cached, and each access reads again.
     */
    override val userType: Int
        get() = runBlocking {
            preferenceHelper.userTypeBlock()
        }

    /**
     * The Result from the api comes back unchanged. Nothing here catches, retries or maps
     * failures, so callers see them exactly as the api reports them.
     */
    override suspend fun updateMsgStatus(token: String, req: UpdateMsgStatusReq): Result<Any> {
        return braritroApi.personUpdateMsgStatus(token, req)
    }

    override suspend fun updateOrganizationInfo(
        token: String,
        req: UpdateOrganizationReq
    ): Result<Boolean> {
        return braritroApi.updateOrganizationInfo(token, req)
    }

    override suspend fun updatePassword(
        token: String,
        req: UpdatePasswordReq
    ): Result<UpdatePasswordResp> {
        return braritroApi.updatePassword(token, req)
    }

    override suspend fun updateProcessStatusBySn(
        token: String,
        req: UpdateProcessStatusBySnReq
    ): Result<List<UpdateProcessStatusBySnResp>> {
        return braritroApi.updateProcessStatusBySn(token, req)
    }

    override suspend fun updateQuality(
        token: String,
        req: UpdateQualityReq
    ): Result<UpdateQualityResp> {
        return braritroApi.updateQuality(token, req)
    }

    override suspend fun updateSuperAdmin(token: String, req: UpdateSuperAdminReq): Result<Boolean> {
        return braritroApi.updateSuperAdmin(token, req)
    }

    override suspend fun updateUserInfo(token: String, req: UpdateUserInfoReq): Result<Boolean> {
        return braritroApi.updateUserInfo(token, req)
    }

    override suspend fun upgradeVersion(
        token: String,
        req: UpgradeVersionReq
    ): Result<UpgradeVersionResp> {
        return braritroApi.upgradeVersion(token, req)
    }

    /**
     * Like every stored-value getter here, this blocks the calling thread on each read. Callers
     * that need it repeatedly can read it once into a local.
     */
    override val loginState: Boolean
        get() = runBlocking {
            preferenceHelper.loginStateBlock()
        }

    override val sLLoginToken: String
        get() = runBlocking {
            preferenceHelper.sLLoginTokenBlock()
        }

    override val userName: String
        get() = runBlocking {
            preferenceHelper.userNameBlock()
        }

    override val companyName: String
        get() = runBlocking {
            preferenceHelper.companyNameBlock()
        }

    override val userID: String
        get() = runBlocking {
            preferenceHelper.userIDBlock()
        }

    override val relId: String
        get() = runBlocking {
            preferenceHelper.relIdBlock()
        }

    override val contacter: String
        get() = runBlocking {
            preferenceHelper.contacterBlock()
        }

    override val contacterNumber: String
        get() = runBlocking {
            preferenceHelper.contacterNumberBlock()
        }

    override val country: String
        get() = runBlocking {
            preferenceHelper.countryBlock()
        }

    override val loginName: String
        get() = runBlocking {
            preferenceHelper.loginNameBlock()
        }

    override val loginPassword: String
        get() = runBlocking {
            preferenceHelper.loginPasswordBlock()
        }

    override val loginPasswordMd5: String
        get() = runBlocking {
            preferenceHelper.loginPasswordMd5Block()
        }
    override val consultKey: String
        get() = runBlocking {
            preferenceHelper.consultKeyBlock()
        }
}
