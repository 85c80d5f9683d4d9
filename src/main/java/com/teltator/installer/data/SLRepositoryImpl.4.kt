package com.teltator.installer.data

import com.teltator.installer.data.network.KGUApi
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.AnalysisGraphReq
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.req.GetAreaListByNationReq
import com.teltator.installer.data.network.resp.AcademyIndexConfigResp
import com.teltator.installer.data.network.resp.AccountInfoResp
import com.teltator.installer.data.network.resp.AlarmCountResp
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.data.network.resp.GetAreaListByNationResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.main.bean.AcademyData
import com.braritro.language.MultiLanguageHelper
import timber.log.Timber

/**
 * Academy calls go through kguApi; all other calls go through braritroApi.
 */
class SLRepositoryImpl(
   private val braritroApi: SLApi,
    private val kguApi: KGUApi

) : SLRepository {

    override suspend fun getAlarmCount(userId: String): Result<AlarmCountResp> {
        return braritroApi.getAlarmCount(userId, userId)
    }

    override suspend fun getAlarmList(
        token: String,
        alarmListReq: GetAlarmListReq
    ): Result<AlarmListResp> {
        return braritroApi.getAlarmList(token, alarmListReq)
    }


    override suspend fun getAreaListByNation(
        token: String,
        req: GetAreaListByNationReq
    ): Result<List<GetAreaListByNationResp>> {
        return braritroApi.getAreaListByNation(token, req)
    }

    override suspend fun getAnalysisGraph(
        token: String,
        req: AnalysisGraphReq
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getAnalysisGraph(token, req)
    }

    override suspend fun getBatteryGraph(
        token: String,
        sn: String,
        date: Int,
        type: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getBatteryGraph(token, sn, date, type)
    }

    override suspend fun endUserInfo(token: String, userId: String): Result<AccountInfoResp> {
        return braritroApi.endUserInfo(token, userId)
    }


    override suspend fun getAcademyIndexConfig(token: String): Result<AcademyIndexConfigResp> {
        // Language is read at call time, so a language change applies to the next request.
        return kguApi.getAcademyIndexConfig(token, lang = MultiLanguageHelper.getPublicLongLanguage())
    }

    /**
     * Never throws: any failure in the login, token save or config fetch is logged and returned as
     * Result.failure. The steps run in order because the config request needs the token the login
     * returns.
     */
    override suspend fun getAcdemyData(): Result<AcademyData> {
        return try {
            // Read once before the network calls, so the result carries the user type seen at the
            // start.
            val userType = userType
            // login to kgu
            val loginToken = getKguToken(sLLoginToken).getOrThrow()
            // Saved before the config fetch, so the token is kept even if that fetch fails.
            saveKGULoginToken(loginToken)
            val response = getAcademyIndexConfig(loginToken).getOrThrow()
            val academyData = AcademyData(
                userType = userType,
                acadency = response
            )
            Result.success(academyData)
        } catch (e: Throwable) {
            // Log the exception
            Timber.e("Something went wrong: $e")
            // Return a Result.failure with the encountered error
            Result.failure(e)
        }

    }
}
