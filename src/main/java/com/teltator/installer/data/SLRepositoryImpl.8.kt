package com.teltator.installer.data

import com.teltator.installer.data.network.KGUApi
import com.teltator.installer.data.network.PointMallApi
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.PersonMsgListReq
import com.teltator.installer.data.network.req.PointMallReq
import com.teltator.installer.data.network.req.SiteInfoReq
import com.teltator.installer.data.network.resp.GetLoadConsumptionResp
import com.teltator.installer.data.network.resp.OrganizationUserBean
import com.teltator.installer.data.network.resp.ParentBusinessTreeResp
import com.teltator.installer.data.network.resp.PersonMsgListResp
import com.teltator.installer.data.network.resp.PointMallResp
import com.teltator.installer.data.network.resp.SiteIntelligentResp
import com.braritro.common.data.net.req.GetMessageStatusCountReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.language.MultiLanguageHelper
import timber.log.Timber

/**
 * Every method except getPointMallUrl passes its arguments to a single API and returns that Result
 * unchanged.
 */
class SLRepositoryImpl(
    private val braritroApi: SLApi,
    private val kguApi: KGUApi,
    private val pointMallApi: PointMallApi,
):SLRepository{

    override suspend fun getIntelligentFlag(
        authorization: String,
        siteId: String
    ): Result<SiteIntelligentResp> {
        return braritroApi.getIntelligentFlag(authorization, SiteInfoReq(siteId))
    }

    override suspend fun getOwnerList(token: String): Result<Any>{
        // The owner list comes from the firm business tree endpoint, and the untyped Any result
        // leaves parsing to callers.
        return braritroApi.getFirmBusinessTree(token)
    }

    override suspend fun getKguToken(token: String): Result<String> {
        return kguApi.getKguToken(token)
    }

    override suspend fun getLoadConsumption(token: String, siteId: String): Result<GetLoadConsumptionResp> {

        return braritroApi.getSiteMngLoadConsumption(token,siteId)
    }

    override suspend fun getMsgStatus(authorization: String): Result<MsgStatusResp> {
        return braritroApi.personMsgStatusGet(authorization, GetMessageStatusCountReq(2))
    }

    override suspend fun getOrganizationUserList(token: String): Result<List<OrganizationUserBean>>{
        return braritroApi.getOrganizationUserList(token)
    }

    override suspend fun getParentBusinessTree(token: String): Result<ParentBusinessTreeResp> {
        return braritroApi.getParentBusinessTree(token)
    }

    override suspend fun getPersonMsgList(token: String, req: PersonMsgListReq): Result<PersonMsgListResp> {
        return braritroApi.getPersonMsgList(token, req)
    }

    // Fetches the user's encrypted id first, then requests the point mall URL with it.
    override suspend fun getPointMallUrl(token: String): Result<PointMallResp> {
        return try {

            // getOrThrow turns a failed Result into an exception, so the mall request is only sent
            // once an encrypted id has been obtained.
            val userEncrypt = braritroApi.getUserEncrypt(token).getOrThrow()

            // The language is read on every call, so the URL follows the language in use when the
            // request is made.
            val languageCode = MultiLanguageHelper.getPublicLongLanguage()

            val request = PointMallReq(userEncrypt,languageCode)

            val response = pointMallApi.getPointMallUrl(request).getOrThrow()

            Result.success(response)

        } catch (e: Throwable) {
            // A failure from either call, including one thrown by getOrThrow, is logged and
            // wrapped back into a Result, so callers receive a failure instead of an exception.
            Timber.e("Something went wrong: $e")
            Result.failure(e)
        }
    }
}
