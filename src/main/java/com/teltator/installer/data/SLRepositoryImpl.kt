/*
 * Implements SLRepository mostly by passing each call to one of three network clients and
 * returning the client's Result unchanged: braritroApi serves the account, site, device, alarm,
 * graph and organisation endpoints, kguApi the academy token and index, and pointMallApi the point
 * mall link. Some methods first build a request object from loose arguments, or fetch the stored
 * login token themselves instead of taking one. Session and profile values live in the app's
 * preference DataStore, reached through SLApplication.CONTEXT. For example, the keys read by
 * getSLLoginToken, getUserID and getRelId are the ones written by saveSLLoginToken, saveUserId and
 * saveRelId. getAcdemyData and getPointMallUrl each chain two calls and turn the first failure
 * into a logged Result.failure. The non-suspend getters and properties wrap suspend reads in
 * runBlocking, so each access blocks the calling thread until the read finishes.
 */
package com.teltator.installer.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.braritro.common.data.net.req.GetMessageStatusCountReq
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.res.InstallerSiteMngListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem
import com.braritro.language.MultiLanguageHelper
import com.braritro.plant.net.req.GetDeviceListWithoutStationIdReq
import com.braritro.plant.net.res.StationDeviceListForInstallBean
import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.KGUApi
import com.teltator.installer.data.network.PointMallApi
import com.teltator.installer.data.network.SLApi
import com.teltator.installer.data.network.req.AccessReq
import com.teltator.installer.data.network.req.AddEndUserReq
import com.teltator.installer.data.network.req.AddFirmReq
import com.teltator.installer.data.network.req.AddSiteReq
import com.teltator.installer.data.network.req.AnalysisGraphReq
import com.teltator.installer.data.network.req.ChargingRecordListReq
import com.teltator.installer.data.network.req.CheckEmailReq
import com.teltator.installer.data.network.req.CommercialPlantReq
import com.teltator.installer.data.network.req.CrmCountryListReq
import com.teltator.installer.data.network.req.CurrentGraphReq
import com.teltator.installer.data.network.req.DelBusinessReq
import com.teltator.installer.data.network.req.DelEndUserReq
import com.teltator.installer.data.network.req.DelSiteReq
import com.teltator.installer.data.network.req.DeviceListWithStationReq
import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.req.EditSiteReq
import com.teltator.installer.data.network.req.ForgetReq
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.req.GetAreaListByNationReq
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
import com.teltator.installer.data.network.req.GetCommercialDeviceSearchReq
import com.teltator.installer.data.network.req.GetCommercialSiteForEndUserReq
import com.teltator.installer.data.network.req.GetCountryListReq
import com.teltator.installer.data.network.req.GetCurrencyListReq
import com.teltator.installer.data.network.req.GetDeviceDetailReq
import com.teltator.installer.data.network.req.GetDictionaryListReq
import com.teltator.installer.data.network.req.GetPowerReq
import com.teltator.installer.data.network.req.GetPriceListByNationReq
import com.teltator.installer.data.network.req.GetRegionListReq
import com.teltator.installer.data.network.req.GetSelfCheckDeviceListReq
import com.teltator.installer.data.network.req.GetSiteMngPriceReq
import com.teltator.installer.data.network.req.GetUpdateVersionReq
import com.teltator.installer.data.network.req.GetUserListByBusinessReq
import com.teltator.installer.data.network.req.GetUserPageReq
import com.teltator.installer.data.network.req.InstallRefreshCacheReq
import com.teltator.installer.data.network.req.LoginOutReq
import com.teltator.installer.data.network.req.LoginReq
import com.teltator.installer.data.network.req.PersonMsgListReq
import com.teltator.installer.data.network.req.PointMallReq
import com.teltator.installer.data.network.req.QualityListReq
import com.teltator.installer.data.network.req.QueryModelTypeReq
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.req.RegisterReq
import com.teltator.installer.data.network.req.ReportUserPhoneInfo
import com.teltator.installer.data.network.req.ResetReq
import com.teltator.installer.data.network.req.SaleAndNotRelationReq
import com.teltator.installer.data.network.req.SaveQualityReq
import com.teltator.installer.data.network.req.SendCodeReq
import com.teltator.installer.data.network.req.SendInstallCodeReq
import com.teltator.installer.data.network.req.SendSelfCheckSiteReq
import com.teltator.installer.data.network.req.SetPriceReq
import com.teltator.installer.data.network.req.SiteInfoReq
import com.teltator.installer.data.network.req.TransferEndUserReq
import com.teltator.installer.data.network.req.TransferSiteReq
import com.teltator.installer.data.network.req.UnBindDeviceMngReq
import com.teltator.installer.data.network.req.UpdateDeviceNameReq
import com.teltator.installer.data.network.req.UpdateEndUserReq
import com.teltator.installer.data.network.req.UpdateFirmReq
import com.teltator.installer.data.network.req.UpdateMsgStatusReq
import com.teltator.installer.data.network.req.UpdateOrganizationReq
import com.teltator.installer.data.network.req.UpdatePasswordReq
import com.teltator.installer.data.network.req.UpdateProcessStatusBySnReq
import com.teltator.installer.data.network.req.UpdateQualityReq
import com.teltator.installer.data.network.req.UpdateResetBySnReq
import com.teltator.installer.data.network.req.UpdateSuperAdminReq
import com.teltator.installer.data.network.req.UpdateUserInfoReq
import com.teltator.installer.data.network.req.UpgradeVersionReq
import com.teltator.installer.data.network.resp.AcademyIndexConfigResp
import com.teltator.installer.data.network.resp.AccountInfoResp
import com.teltator.installer.data.network.resp.AddEndUserResp
import com.teltator.installer.data.network.resp.AddFirmResp
import com.teltator.installer.data.network.resp.AlarmCountResp
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.data.network.resp.AlarmNewsHandleResp
import com.teltator.installer.data.network.resp.ChargingRecordListResp
import com.teltator.installer.data.network.resp.CheckEmailResp
import com.teltator.installer.data.network.resp.CheckSnResp
import com.teltator.installer.data.network.resp.CommercialAlarmListResp
import com.teltator.installer.data.network.resp.CommercialDeviceSearchResp
import com.teltator.installer.data.network.resp.CommercialDeviceTypeResp
import com.teltator.installer.data.network.resp.CommercialPlantListRes
import com.teltator.installer.data.network.resp.CommercialSiteInfoResp
import com.teltator.installer.data.network.resp.CrmCountryListResp
import com.teltator.installer.data.network.resp.DepartmentInfoResp
import com.teltator.installer.data.network.resp.DeviceBatteryInfoResp
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import com.teltator.installer.data.network.resp.DeviceMngListResp
import com.teltator.installer.data.network.resp.DictionaryItemResp
import com.teltator.installer.data.network.resp.FirmBusinessResp
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.ForgetResp
import com.teltator.installer.data.network.resp.GetAreaListByNationResp
import com.teltator.installer.data.network.resp.GetBatteryInfoResp
import com.teltator.installer.data.network.resp.GetCurrencyListResp
import com.teltator.installer.data.network.resp.GetDeviceStatusResp
import com.teltator.installer.data.network.resp.GetGridResp
import com.teltator.installer.data.network.resp.GetLoadConsumptionResp
import com.teltator.installer.data.network.resp.GetPriceListByNationItemResp
import com.teltator.installer.data.network.resp.GetPvResp
import com.teltator.installer.data.network.resp.GetSignResp
import com.teltator.installer.data.network.resp.GetSiteMngPriceResp
import com.teltator.installer.data.network.resp.GetTimeZoneListResp
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.teltator.installer.data.network.resp.HomeDeviceNumResp
import com.teltator.installer.data.network.resp.HomeNumGetResp
import com.teltator.installer.data.network.resp.HomeSiteNumResp
import com.teltator.installer.data.network.resp.InstallRefreshCacheResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.data.network.resp.LoginOutResp
import com.teltator.installer.data.network.resp.LoginResp
import com.teltator.installer.data.network.resp.NMIVerifyResp
import com.teltator.installer.data.network.resp.OrganizationUserBean
import com.teltator.installer.data.network.resp.ParentBusinessTreeResp
import com.teltator.installer.data.network.resp.PersonMsgListResp
import com.teltator.installer.data.network.resp.PointMallResp
import com.teltator.installer.data.network.resp.QualityListResp
import com.teltator.installer.data.network.resp.QueryModelTypeResp
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.data.network.resp.RegionListResp
import com.teltator.installer.data.network.resp.SaveQualityResp
import com.teltator.installer.data.network.resp.SelfCheckDeviceListResp
import com.teltator.installer.data.network.resp.SetPriceResp
import com.teltator.installer.data.network.resp.SiteInfoResp
import com.teltator.installer.data.network.resp.SiteIntelligentResp
import com.teltator.installer.data.network.resp.SiteMngDetailResp
import com.teltator.installer.data.network.resp.SiteMngNumResp
import com.teltator.installer.data.network.resp.TransferEndUserResp
import com.teltator.installer.data.network.resp.UnBindDeviceMngResp
import com.teltator.installer.data.network.resp.UnionUserInfoResp
import com.teltator.installer.data.network.resp.UpdateFirmResp
import com.teltator.installer.data.network.resp.UpdatePasswordResp
import com.teltator.installer.data.network.resp.UpdateProcessStatusBySnResp
import com.teltator.installer.data.network.resp.UpdateQualityResp
import com.teltator.installer.data.network.resp.UpdateResetBySnResp
import com.teltator.installer.data.network.resp.UpdateVersionResp
import com.teltator.installer.data.network.resp.UpgradeStatusResp
import com.teltator.installer.data.network.resp.UpgradeVersionResp
import com.teltator.installer.data.network.resp.UpgradeableComponentResp
import com.teltator.installer.data.network.resp.UserByBusiness
import com.teltator.installer.data.network.resp.UserPageResp
import com.teltator.installer.data.network.resp.siteMngFlowChatResp
import com.teltator.installer.ext.dataStore
import com.teltator.installer.ext.dataStoreRead
import com.teltator.installer.ext.dataStoreSave
import com.teltator.installer.main.bean.AcademyData
import com.teltator.installer.site.bean.SiteCurrentPower
import com.teltator.installer.support.bean.FaceBookChatUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds no fields besides the three injected clients, so the class itself keeps no copy of tokens
 * or user data; all storage goes through SLApplication.CONTEXT rather than an injected Context.
 */
class SLRepositoryImpl(
    private val braritroApi: SLApi,
    private val kguApi: KGUApi,
    private val pointMallApi: PointMallApi
) : SLRepository {

    /**
     * 获取slo回话
     */
    override suspend fun getSLLoginToken(): String = withContext(Dispatchers.IO) {
        // Runs the read on Dispatchers.IO and casts the result with as String. If dataStoreRead
        // gives back null or a non-String value, the cast throws instead of returning a default.
        // The key is the one saveSLLoginToken writes.
        SLApplication.CONTEXT.dataStoreRead<String>(
            "sl_login_token"
        ) as String
    }

    /**
     * 获取用户id
     */
    override suspend fun getUserID(): String = withContext(Dispatchers.IO) {
        // Reads the key that saveUserId writes. The same cast applies: a null read throws from
        // this call rather than yielding an empty id.
        SLApplication.CONTEXT.dataStoreRead<String>(
            "user_id"
        ) as String
    }

    /**
     * 获取关系id
     */
    override suspend fun getRelId(): String = withContext(Dispatchers.IO) {
        // The rel id is stored under the firm_id key, which is the key saveRelId writes, so a
        // rename has to change both places together.
        SLApplication.CONTEXT.dataStoreRead<String>("firm_id") as String
    }

    // Repository that forwards account and sign-up requests to the network clients.
    override suspend fun accountAccess(account: String, password: String): Result<Any> {
        // Wraps account and password, in that order, into an AccessReq. The body comes back
        // untyped as Any, so callers interpret it themselves.
        return braritroApi.accountAccess(AccessReq(account, password))
    }

    override suspend fun accountCenterAccess(account: String, password: String): Result<Any> {
        // Builds the same AccessReq as accountAccess but hands it to the API's accountCenterAccess
        // method instead.
        return braritroApi.accountCenterAccess(AccessReq(account, password))
    }

    override suspend fun accountCenterRegister(req: RegisterReq): Result<Any> {
        // The RegisterReq goes through untouched; accountRegister below passes the same request
        // type to the API's other register method.
        return braritroApi.accountCenterRegister(req)
    }

    override suspend fun accountForget(account: String): Result<ForgetResp> {
        // Only the account string is sent, wrapped in ForgetReq.
        return braritroApi.accountForget(ForgetReq(account))
    }

    override suspend fun accountLogin(account: String, password: String): Result<LoginResp> {
        // Nothing from LoginResp is stored here; persisting the session is left to callers,
        // through save methods such as saveSLLoginToken and saveLoginState.
        return braritroApi.accountLogin(LoginReq(account, password))
    }

    override suspend fun accountLoginOut(account: String): Result<LoginOutResp> {
        // Only the account is sent; this method leaves stored tokens and the is_login flag as they
        // are.
        return braritroApi.accountLoginOut(LoginOutReq(account))
    }

    override suspend fun accountRegister(req: RegisterReq): Result<Any> {
        return braritroApi.accountRegister(req)
    }

    override suspend fun accountReset(
        account: String,
        code: String,
        password: String,
        confirmPassword: String
    ): Result<Any> {
        // The four values go into ResetReq in parameter order. password and confirmPassword are
        // both sent as given, with no comparison made here.
        return braritroApi.accountReset(ResetReq(account, code, password, confirmPassword))
    }

    override suspend fun addEndUser(token: String, req: AddEndUserReq): Result<AddEndUserResp> {
        // The token travels as its own argument rather than inside the request body.
        return braritroApi.addEndUser(token, req)
    }

    // The same value is passed for both of the API's leading string parameters.
    override suspend fun addFirm(token: String, req: AddFirmReq): Result<AddFirmResp> {
        return braritroApi.addFirm(token, token, req)
    }

    override suspend fun commercialHandleAlarmNews(
        token: String,
        newsId: String
    ): Result<Any> {
        // The news id is wrapped in AlarmNewsHandleResp, a response-named type used here as the
        // request body. handleAlarmNews further down builds the same type from its content
        // argument for a different API method.
        val resp = AlarmNewsHandleResp(newsId)
        return braritroApi.commercialHandleAlarmNews(token, resp)
    }

    override suspend fun addSite(
        token: String,
        req: AddSiteReq
    ): Result<Long> {
        // The service's Long answer is returned without being stored or checked.
        return braritroApi.addSite(token, req)
    }

    /**
     * delBusiness, editSite, delEndUser and delSite share one shape: the caller's token and
     * request go straight through, and the Boolean Result is returned as it comes, without this
     * class inspecting the Boolean.
     */
    override suspend fun delBusiness(
        token: String,
        req: DelBusinessReq
    ): Result<Boolean> {
        return braritroApi.delBusiness(token, req)
    }

    override suspend fun editSite(
        token: String,
        req: EditSiteReq
    ): Result<Boolean> {
        return braritroApi.editSite(token, req)
    }

    override suspend fun delEndUser(
        token: String,
        req: DelEndUserReq
    ): Result<Boolean> {
        return braritroApi.delEndUser(token, req)
    }

    override suspend fun delSite(
        token: String,
        req: DelSiteReq
    ): Result<Boolean> {
        return braritroApi.delSite(token, req)
    }

    override suspend fun crmCountryList(
        token: String,
        req: CrmCountryListReq
    ): Result<List<CrmCountryListResp>> {
        // The countries come back as a list of CrmCountryListResp; an empty list is passed on like
        // any other.
        return braritroApi.crmCountryList(token, req)
    }

    override suspend fun checkSn(
        token: String,
        sn: String
    ): Result<CheckSnResp> {
        // The serial number is sent as a plain string, unchanged, so any trimming or case handling
        // is up to the caller.
        return braritroApi.checkSn(token, sn)
    }

    override suspend fun checkEmail(
        token: String,
        email: String,
        code: String
    ): Result<CheckEmailResp> {
        // email and code are paired into CheckEmailReq in that order, and the token stays a
        // separate argument.
        val req = CheckEmailReq(email, code)
        return braritroApi.checkEmail(token, req)
    }

    override suspend fun checkBatteryBoxSn(
        token: String,
        sn: String
    ): Result<Boolean> {
        // Battery-box serials and battery serials are checked by two separate API methods with the
        // same token-plus-sn shape, so calling the wrong one sends the sn to the other check.
        return braritroApi.checkBatteryBoxSn(token, sn)
    }

    override suspend fun checkBatterySn(
        token: String,
        sn: String
    ): Result<Boolean> {
        return braritroApi.checkBatterySn(token, sn)
    }

    /**
     * Academy calls go through kguApi; all other calls go through braritroApi.
     */
    override suspend fun getAlarmCount(token: String): Result<AlarmCountResp> {
        // The token is passed for both of getAlarmCount's leading string parameters, the same
        // pattern as addFirm and getWifiSnInfo.
        return braritroApi.getAlarmCount(token, token)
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
        // The graph methods in this class return a map from string keys to lists of GraphInfoResp
        // straight from the API; this one forwards the whole AnalysisGraphReq.
        return braritroApi.getAnalysisGraph(token, req)
    }

    override suspend fun getBatteryGraph(
        token: String,
        sn: String,
        dateType: Int,
        time: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        // dateType and time are passed raw, so time must already be in whatever format the service
        // reads.
        return braritroApi.getBatteryGraph(token, sn, dateType, time)
    }

    override suspend fun endUserInfo(token: String, userId: String): Result<AccountInfoResp> {
        return braritroApi.endUserInfo(token, userId)
    }


    override suspend fun getAcademyIndexConfig(token: String): Result<AcademyIndexConfigResp> {
        // getAcdemyData passes in the token that getKguToken returned. The language is read from
        // MultiLanguageHelper on every call and sent as the kguLang argument.
        return kguApi.getAcademyIndexConfig(token, kguLang = MultiLanguageHelper.getPublicLongLanguage())
    }

    override suspend fun getAcdemyData(): Result<AcademyData> {
        // The steps run in a fixed order inside one try: the user type is read, the stored SL
        // token is exchanged for a KGU token, that token is saved, and only then is the academy
        // index fetched with it.
        return try {
            // getUserType blocks in runBlocking even though this function already suspends, so the
            // current thread waits for that read before any network call starts.
            val userType = getUserType()
            // login to kgu
            val loginToken = getKguToken(sLLoginToken).getOrThrow()
            // The KGU token is persisted under kgu_token before the index request, so it stays
            // saved even when the index call then fails.
            saveKGULoginToken(loginToken)
            // The fresh KGU token, not the SL token, authorises this request.
            val response = getAcademyIndexConfig(loginToken).getOrThrow()
            val academyData = AcademyData(
                userType = userType,
                academyIndexConfigResp = response
            )
            // On success, the Result pairs the user type read at the start with the index config.
            Result.success(academyData)
        } catch (e: Throwable) {
            // Log the exception
            Timber.e("Something went wrong: $e")
            // Return a Result.failure with the encountered error
            Result.failure(e)
        }

    }

    // Repository calls for battery graphs, battery info, and commercial alarm, device,
    // plant and site queries, each delegating to the SLApi service.
    override suspend fun getBatteryHistoryGraph(
        token: String,
        siteId: String,
        date: String,
        startTime: String?,
        endTime: String?,
        type: Int,
    ): Result<Map<String, List<GraphInfoResp>>> {
        // startTime and endTime may be null and are forwarded as null; type is passed as a raw
        // Int.
        return braritroApi.getBatteryHistoryGraph(
            token, siteId, date, startTime, endTime, type
        )
    }

    override suspend fun getBatteryInfo(
        token: String,
        siteId: String,
    ): Result<Map<String, List<GetBatteryInfoResp>>> {
        // Named arguments route this to the API's site-management battery method; the result maps
        // string keys to lists of GetBatteryInfoResp.
        return braritroApi.getSiteMngBatteryInfo(
            token = token,
            siteId = siteId,
        )
    }

    override suspend fun getBatteryStatusGraph(
        token: String,
        siteId: String,
        date: String,
        startTime: String?,
        pointList: List<String>?,
        type: Int
    ): Result<Map<String, List<GraphInfoResp>>> {
        // pointList may be null and is forwarded as is, alongside token, siteId, date and
        // startTime.
        return braritroApi.getBatteryStatusGraph(
            token,
            siteId,
            date,
            startTime,
            pointList,
            type
        )
    }

    override suspend fun getCommercialAlarmList(
        token: String,
        req: GetCommercialAlarmListReq
    ): Result<CommercialAlarmListResp> {
        return braritroApi.getCommercialAlarmList(token = token, req)
    }

    override suspend fun getCommercialDeviceList(
        token: String,
        req: GetDeviceListWithoutStationIdReq
    ): Result<StationDeviceListForInstallBean> {
        // The request type is the one for device lists without a station id. It goes to the API's
        // commercialDeviceList method, and the answer arrives as StationDeviceListForInstallBean.
        return braritroApi.commercialDeviceList(token = token, req)
    }

    override suspend fun getCommercialDeviceTypeList(token: String): Result<CommercialDeviceTypeResp> {
        return braritroApi.getCommercialDeviceTypeList(token = token)
    }

    override suspend fun getCommercialPlantList(
        token: String,
        req: CommercialPlantReq
    ): Result<CommercialPlantListRes> {
        return braritroApi.getCommercialPlantList(token = token, req)
    }

    override suspend fun getCommercialSearchDeviceList(
        token: String,
        keyword: String
    ): Result<CommercialDeviceSearchResp> {
        // The keyword is put into the snOrRegisterNo field, so one value serves as either
        // identifier. For example, keyword "AB12" becomes
        // GetCommercialDeviceSearchReq(snOrRegisterNo = "AB12").
        return braritroApi.deviceCommercialSearch(
            token = token,
            req = GetCommercialDeviceSearchReq(snOrRegisterNo = keyword)
        )
    }

    override suspend fun getCommercialSiteInfo(
        token: String,
        siteId: String
    ): Result<CommercialSiteInfoResp> {
        // The siteId argument is placed in the userId field of GetCommercialSiteForEndUserReq;
        // only that field is given here.
        return braritroApi.getCommercialSiteInfo(token = token, req = GetCommercialSiteForEndUserReq(userId = siteId))
    }

    // Repository implementation: suspend functions that forward device, site,
    // version, country, currency and department queries to the remote API and
    // return its Result unchanged.
    override suspend fun getDeviceIndexes(
        token: String,
        deviceType: String
    ): Result<List<DictionaryItemResp>> {
        // deviceType is sent as a plain string, and the index items come back as
        // DictionaryItemResp, the same item type that getDictionaryList returns.
        return braritroApi.getDeviceIndexes(token, deviceType)
    }

    override suspend fun getDeviceBatteryInfo(
        token: String,
        inverterSn: String,
        batterySn: String
    ): Result<List<DeviceBatteryInfoResp>> {
        // Both serials go through in inverter-then-battery order, matching the parameter order of
        // this method.
        return braritroApi.getDeviceBatteryInfo(token, inverterSn, batterySn)
    }

    override suspend fun getCurrentInverterPower(
        token: String,
        siteId: String
    ): Result<SiteCurrentPower> {
        // Despite its name, this calls the API's site-level current-power query with the same
        // token and site id; no per-inverter filtering happens here.
        return braritroApi.getSiteCurrentPower(token, siteId)
    }

    override suspend fun getDeviceDetail(
        token: String,
        body: GetDeviceDetailReq
    ): Result<Any> {
        // The detail body is returned as Any, so callers cast or parse it themselves.
        return braritroApi.getDeviceDetail(token, body)
    }

    // The request body is not passed on; the API call takes no arguments.
    override suspend fun getCountryList(body: GetCountryListReq): Result<List<CountryListResp>> {
        return braritroApi.getCountryList()
    }

    override suspend fun getCurrentGraph(
        token: String,
        body: CurrentGraphReq
    ): Result<Map<String, List<GraphInfoResp>>> {
        // Uses the same request type as getPowerGraph, but calls the API's getCurrentGraph method.
        return braritroApi.getCurrentGraph(token, body)
    }

    /**
     * moduleType is passed on as the raw Int, along with deviceSn and wifiSn, without checks.
     */
    override suspend fun getCurrentVersion(
        token: String,
        deviceSn: String,
        wifiSn: String,
        moduleType: Int
    ): Result<Any> {
        return braritroApi.getCurrentVersion(token, deviceSn, wifiSn, moduleType)
    }

    override suspend fun getCurrencyList(
        token: String,
        body: GetCurrencyListReq
    ): Result<List<GetCurrencyListResp>> {
        return braritroApi.getCurrencyList(token, body)
    }
    override suspend fun getDepartmentInfo(token: String): Result<DepartmentInfoResp> {
        return braritroApi.getDepartmentInfo(token)
    }

    // Suspend functions that fetch device, dictionary, graph, firm business and group data
    // from the SLApi network service and return the results wrapped in Result.
    /**
     * Each method hands its arguments straight to braritroApi and returns that call's Result
     * unchanged. Nothing here checks, caches or retries, so an empty token or sn reaches the
     * service as is.
     */
    override suspend fun getDeviceList(
        token: String,
        req: DeviceMngListReq
    ): Result<DeviceMngListResp> =
        braritroApi.deviceMngList(token, req)

    /**
     * Same token-plus-request shape as getDeviceList, but it uses the API's with-station list
     * method and returns a different response type.
     */
    override suspend fun getDeviceListWithStation(
        token: String,
        req: DeviceListWithStationReq
    ): Result<DeviceListWithStationResp> =
        braritroApi.deviceMngListWithStation(token, req)

    /**
     * The online status is returned as a raw Int; no mapping to a named state happens here.
     */
    override suspend fun getDeviceOnlineStatus(token: String, sn: String): Result<Int> =
        braritroApi.getDeviceOnlineStatus(token, sn)

    override suspend fun getDeviceStatus(
        token: String,
        sn: String
    ): Result<List<GetDeviceStatusResp>> = braritroApi.getDeviceStatus(token, sn)

    override suspend fun getDictionaryList(
        token: String,
        req: GetDictionaryListReq
    ): Result<List<DictionaryItemResp>> =
        braritroApi.getDictionaryList(token, req)

    /**
     * sn, type and date are passed raw, in that order, to the EV charger graph method.
     */
    override suspend fun getEvChargerGraph(
        token: String,
        sn: String,
        type: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> = braritroApi.getEvChargerGraph(token, sn, type, date)
    /**
     * Calls the API method facebookUserGroup, whose name differs from this one; the result is a
     * FaceBookChatUrl.
     */
    override suspend fun getFacebookGroup(token: String): Result<FaceBookChatUrl> =
        braritroApi.facebookUserGroup(token)

    override suspend fun getFirmBusiness(token: String, sn: String): Result<FirmBusinessResp> =
        braritroApi.getFirmBusiness(token, sn)

    override suspend fun getFirmBusinessTree(token: String): Result<FirmBusinessTreeResp> =
        braritroApi.getFirmBusinessTree(token)

    // The fourth parameter of getSiteMngGrid keeps its default value.
    override suspend fun getGrid(token: String, siteId: String, grid: String): Result<GetGridResp> =
        braritroApi.getSiteMngGrid(token, siteId, grid)

    /**
     * The parameter named authorization plays the token role, and the siteId is wrapped in
     * SiteInfoReq.
     */
    override suspend fun getIntelligentFlag(
        authorization: String,
        siteId: String
    ): Result<SiteIntelligentResp> {
        return braritroApi.getIntelligentFlag(authorization, SiteInfoReq(siteId))
    }

    override suspend fun getOwnerList(token: String): Result<Any>{
        // Calls the same API method as getFirmBusinessTree, but hands back the result typed as Any
        // instead of FirmBusinessTreeResp.
        return braritroApi.getFirmBusinessTree(token)
    }

    override suspend fun getKguToken(token: String): Result<String> {
        // The SL token goes to kguApi and a KGU token string comes back; within this class,
        // getAcdemyData is the caller that saves it.
        return kguApi.getKguToken(token)
    }

    override suspend fun getLoadConsumption(token: String, siteId: String): Result<GetLoadConsumptionResp> {

        // Routes to the API's site-management load consumption method with the token and siteId.
        return braritroApi.getSiteMngLoadConsumption(token,siteId)
    }

    override suspend fun getMsgStatus(authorization: String): Result<MsgStatusResp> {
        // The status count request is always built with the fixed value 2, and callers cannot
        // change it through this method.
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
        // Both steps share one try block, so a failure from either call ends the method. No point
        // mall request is made after a failed encrypt lookup.
        return try {

            // Uses the caller's token; getUserEncrypt further down makes the same call with the
            // stored SL token instead.
            val userEncrypt = braritroApi.getUserEncrypt(token).getOrThrow()

            // The language is read fresh for each request.
            val languageCode = MultiLanguageHelper.getPublicLongLanguage()

            // The encrypted id and the language code go into PointMallReq in that order.
            val request = PointMallReq(userEncrypt,languageCode)

            // The point mall client gets no token, only the request built above.
            val response = pointMallApi.getPointMallUrl(request).getOrThrow()

            Result.success(response)

        } catch (e: Throwable) {
            // The exception text is logged before Result.failure(e) is returned, so the caller
            // still receives the original throwable.
            Timber.e("Something went wrong: $e")
            Result.failure(e)
        }
    }

/**
 * The power data is returned untyped as Any.
 */
override suspend fun getPower(
        token: String,
        req: GetPowerReq
    ): Result<Any> = braritroApi.getPower(token, req)

    override suspend fun getPowerGraph(token: String, req: CurrentGraphReq): Result<Map<String, List<GraphInfoResp>>> =
        braritroApi.getPowerGraph(token, req)

    override suspend fun getPriceListByNation(
        token: String,
        req: GetPriceListByNationReq
    ): Result<List<GetPriceListByNationItemResp>> = braritroApi.getPriceListByNation(token, req )

    /**
     * Routes to the API's site-management PV method.
     */
    override suspend fun getPv(token: String, siteId: String): Result<GetPvResp> =
        braritroApi.getSiteMngPv(token, siteId)

    override suspend fun getQualityList(token: String, req: QualityListReq): Result<QualityListResp> =
        braritroApi.getQualityList(token, req)

    /**
     * A null disasterAreaName is replaced by an empty string. For example, countyCode "X" with no
     * area name becomes getRegionList(token, "X", "").
     */
    override suspend fun getRegionList(token: String, req: GetRegionListReq): Result<List<RegionListResp>> =
        braritroApi.getRegionList(token, req.countyCode, req.disasterAreaName ?: "")

    override suspend fun getResidentialSiteInfo(token: String, siteId: String): Result<MeshStationAddReq> {
        // The station request is always built with the fixed second value 2. The answer is typed
        // as MeshStationAddReq rather than as a response class.
        val req = MeshStationGetReq(siteId,2)
        return braritroApi.getSiteInfo(token, req )
    }

    /**
     * Calls the API method deviceSelfCheckList.
     */
    override suspend fun getSelfCheckDeviceList(
        token: String,
        req: GetSelfCheckDeviceListReq
    ): Result<SelfCheckDeviceListResp> = braritroApi.deviceSelfCheckList(token, req )

/**
 * key, nonce and sign are passed through in that order; nothing is computed or signed locally.
 */
override suspend fun getSign(
        token: String,
        key: String,
        nonce: String,
        sign: String
    ): Result<GetSignResp> = braritroApi.getSign(token, key,nonce,sign)

    // Remote calls that fetch site graphs, site details and prices, and system area messages
    // by passing each request on to the network API.
    override suspend fun getSiteEnergyGraph(
        token: String,
        siteId: String,
        dateType: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        // getSiteEnergyGraph, getSitePCGraph and getSitePowerGraph take the same four arguments
        // and differ only in the API method they call. dateType and date go through raw.
        return braritroApi.getSiteEnergyGraph(token, siteId, dateType, date)
    }

    override suspend fun getSiteInfo(token: String, siteId: String, lang: String): Result<SiteInfoResp> {
        // The lang argument is passed through, so here the caller picks the response language,
        // unlike the academy and point mall calls, which read it from MultiLanguageHelper.
        return braritroApi.getSiteInfo(token, siteId, lang)
    }

    override suspend fun getSiteMngFlowChart(token: String, siteId: String): Result<siteMngFlowChatResp> {
        // Routes to the API's siteMngFlowChart method and returns the siteMngFlowChatResp type.
        return braritroApi.siteMngFlowChart(token, siteId)
    }

    override suspend fun getSiteMngPrice(token: String, req: GetSiteMngPriceReq): Result<GetSiteMngPriceResp> {
        return braritroApi.getSiteMngPrice(token, req)
    }

    override suspend fun getSiteMngSiteDetail(token: String, siteId: String): Result<SiteMngDetailResp> {
        return braritroApi.siteMngSiteDetail(token, siteId)
    }

    override suspend fun getSiteMngSiteNum(token: String, siteId: String): Result<SiteMngNumResp> {
        return braritroApi.siteMngSiteNum(token, siteId)
    }

    override suspend fun getSitePCGraph(
        token: String,
        siteId: String,
        dateType: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getSitePCGraph(token, siteId, dateType, date)
    }

    override suspend fun getSitePowerGraph(
        token: String,
        siteId: String,
        dateType: Int,
        date: String
    ): Result<Map<String, List<GraphInfoResp>>> {
        return braritroApi.getSitePowerGraph(token, siteId, dateType, date)
    }

    override suspend fun getSysAreaMsg(token: String): Result<List<GetSysAreaMsgResItem>> {
        return braritroApi.getSysAreaMsg(token)
    }

    /**
     * Implements the SL repository by delegating each call to the SL API: time zone,
     * version, upgrade and user lookups, plus the Wi-Fi serial number check.
     */
    override suspend fun getTimeZoneList(token: String): Result<List<GetTimeZoneListResp>> {
        return braritroApi.getTimeZoneList(token)
    }

    override suspend fun getUpdateVersion(
        token:String,
        req: GetUpdateVersionReq
    ): Result<List<UpdateVersionResp>> {
        return braritroApi.getUpdateVersion(token, req)

    }
    /**
     * The sn is passed raw with the token.
     */
    override suspend fun getUpgradeStatus(token:String, sn: String): Result<UpgradeStatusResp> =

        braritroApi.getUpgradeStatus(token,sn)

    override suspend fun getUpgradeableComponent(
        token:String,
        type: Int,
        subType: Int,
        sn: String
    ): Result<List<UpgradeableComponentResp>> {
       // type and subType are passed as raw Ints along with sn and are not checked here.
       return braritroApi.getUpgradeableComponent(token,type,subType,sn)
    }

    override suspend fun getUserEncrypt(): Result<String> {
        // The token is read from storage rather than taken as an argument, through the
        // IO-dispatched getSLLoginToken.
        val token = getSLLoginToken()
        return braritroApi.getUserEncrypt(token)
    }
    /**
     * Maps to the API's meUserInfoGet method.
     */
    override suspend fun getUserInfo(token: String): Result<InstallUserInfoResp> =
        braritroApi.meUserInfoGet(token)

    override suspend fun getUserInfoUnion(
        token:String,
        type: Int?,
        sn: String?
    ):Result<UnionUserInfoResp> {
        // Only token and sn reach the API; a null sn is passed on as null.
        return braritroApi.getUserInfoUnion(token, sn)
    }

    override suspend fun getUserListByBusiness(
        token:String,
        req: GetUserListByBusinessReq
    ): Result<UserByBusiness> {
        return braritroApi.getUserListByBusiness(token, req)
    }

    override suspend fun getUserPage(token: String,req: GetUserPageReq): Result<UserPageResp> {
        return braritroApi.getUserPage(token, req)
    }
    /**
     * Passes the token for both of the API's leading string parameters, like addFirm and
     * getAlarmCount.
     */
    override suspend fun getWifiSnInfo(token: String,req: MeshVerifySnReq): Result<MeshVerifySnRes> = braritroApi.getWifiSnInfo(token, token, req)

    /**
     * Repository implementation that forwards Zendesk, alarm news, home statistics, graph,
     * mesh binding, NMI verification and charging record requests to [SLApi].
     */
    override suspend fun homeDeviceNumGet(token: String): Result<HomeDeviceNumResp> {
        return braritroApi.homeDeviceNumGet(token)
    }

    override suspend fun homeNumGet(token: String, code: String): Result<HomeNumGetResp> {
        // The code string is passed raw.
        return braritroApi.homeNumGet(token, code)
    }

    override suspend fun getZendeskJwtToken(token: String): Result<String> {
        // Returns the Zendesk JWT as a plain string; it is not stored here.
        return braritroApi.getZendeskJwtToken(token)
    }

    override suspend fun handleAlarmNews(token: String, content: String): Result<Any> {
        // The content string is wrapped in AlarmNewsHandleResp, the same body type that
        // commercialHandleAlarmNews builds from a news id.
        return braritroApi.handleAlarmNews(token, AlarmNewsHandleResp(content))
    }

    override suspend fun homeBannerGet(token: String): Result<List<HomeBannerResp>> {
        return braritroApi.homeBannerGet(token)
    }

    override suspend fun homeSiteNumGet(token: String): Result<HomeSiteNumResp> {
        return braritroApi.homeSiteNumGet(token)
    }

    override suspend fun loadHomeGraphDate(token: String, dateTime: String): Result<Map<String, List<GraphInfoResp>>> {
        // The third argument is always the fixed string "2"; only dateTime varies between calls.
        return braritroApi.homeSalGraphGet(token, dateTime, "2")
    }

    override suspend fun nmiVerify(token: String, nmiCode: String): Result<NMIVerifyResp> {
        return braritroApi.nmiVerify(token, nmiCode)
    }

    override suspend fun meshDeviceBind(token: String, req: MeshBindDevicesReq): Result<Boolean> {
        return braritroApi.meshDeviceBind(token, req)
    }

    override suspend fun queryChargingRecordList(
        token: String,
        req: ChargingRecordListReq
    ): Result<ChargingRecordListResp> {
        return braritroApi.queryChargingRecordList(token, req)
    }

    // Forwards requests to the SL API, builds request objects,
    // and saves company and consult values to the data store.
    override suspend fun saveConsultKey(key: String) {
        // Writes through the dataStoreSave helper under consult_key; the consultKey property reads
        // through getConsultKey.
        SLApplication.CONTEXT.dataStoreSave("consult_key", key)
    }


    /**
     * The value is stored under the company_name key, next to consult_key above.
     */
    override suspend fun saveCompanyName(companyName: String) {
        SLApplication.CONTEXT.dataStoreSave("company_name", companyName)
    }

    override suspend fun queryModelType(
        token: String,
        req: QueryModelTypeReq,
    ): Result<List<QueryModelTypeResp>> {
        return braritroApi.queryModelType(token, req)
    }

    override suspend fun queryUserByRelId(
        token: String,
        req: QueryUserByRelIdReq,
    ): Result<List<QueryUserByRelIdResp>> {
        return braritroApi.queryUserByRelId(token, req)
    }


    override suspend fun refreshCacheIntall(sn: String): Result<InstallRefreshCacheResp> {
        val req = InstallRefreshCacheReq(
            sn
        )
        // No token is sent. The API gets the fixed first argument 1 and a request holding only the
        // serial number.
        return braritroApi.refreshCacheInstall(1, req)
    }

    override suspend fun reportUserPhoneInfo(
        token: String,
        info: ReportUserPhoneInfo,
    ): Result<Any> {
        return braritroApi.reportUserPhoneInfo(
            token,
            info
        )
    }

    override suspend fun resetDeviceUpgradeStatus(req: UpdateResetBySnReq): Result<UpdateResetBySnResp> {
        // The stored SL token is read for this call, so the caller cannot supply a different one.
        return braritroApi.updateResetBySn(getSLLoginToken(), req)
    }


    override suspend fun saleAndNotRelation(token: String, sn: String): Result<Any> {
        // The sn is wrapped in SaleAndNotRelationReq before sending.
        val req = SaleAndNotRelationReq(sn)
        return braritroApi.saleAndNotRelation(token, req)
    }

    // The save methods write one preference value per key into the DataStore,
    // choosing the write by the value's type.
    suspend fun saveToken(value: String) = save("kgu_token", value)
    /**
     * For example, saveLoginState(true) infers T as Boolean, so save writes true under
     * booleanPreferencesKey("is_login").
     */
    override suspend fun saveLoginState(isLoggedIn: Boolean) = save("is_login", isLoggedIn)
    /**
     * The key is isGuide, spelled in a different style from the other keys, so reads have to use
     * exactly that name.
     */
    suspend fun saveGuideState(isGuided: Boolean) = save("isGuide", isGuided)
    override suspend fun saveLoginName(value: String) = save("login_name", value)
    override suspend fun saveLoginPasswordMd5(value: String) = save("login_pass_md5", value)
    suspend fun saveNotify(isNotify: Boolean) = save("is_notify", isNotify)
    suspend fun saveGadget(isGadget: Boolean) = save("is_gadget", isGadget)
    suspend fun saveWechat(value: String) = save("wechat", value)
    suspend fun saveQQ(value: String) = save("qq", value)
    suspend fun saveEmail(value: String) = save("email", value)
    override suspend fun saveContacter(value: String) = save("contacter", value)
    override suspend fun saveContacterNumber(value: String) = save("contacter_number", value)
    override suspend fun saveCountry(value: String) = save("country", value)
    /**
     * Writes the same kgu_token key as saveToken, so whichever of the two runs last decides the
     * stored value; getAcdemyData uses this one.
     */
    override suspend fun saveKGULoginToken(value: String) = save("kgu_token", value)
    suspend fun saveWebUserId(value: String) = save("web_uid", value)
    suspend fun saveWebDeviceGuid(value: String) = save("web_dgui", value)

    // Stores the value under the key in the app's DataStore; the preference key type follows
    // the value's type, other types are rejected.
    private suspend inline fun <reified T> save(key: String, value: T) {
        // Reaches the DataStore through the application context directly, unlike the methods above
        // that use the dataStoreSave helper.
        val context: Context = SLApplication.CONTEXT
        // Because T is reified, dispatch uses the type inferred at the call site. A value typed as
        // Any would reach the else branch and throw, even if it holds a String.
        when (T::class) {
            // Each edit call suspends until the change has been written, so a save returns only
            // after the value is stored.
            String::class -> context.dataStore.edit { it[stringPreferencesKey(key)] = value as String }
            Int::class -> context.dataStore.edit { it[intPreferencesKey(key)] = value as Int }
            Boolean::class -> context.dataStore.edit { it[booleanPreferencesKey(key)] = value as Boolean }
            Long::class -> context.dataStore.edit { it[longPreferencesKey(key)] = value as Long }
            Float::class -> context.dataStore.edit { it[floatPreferencesKey(key)] = value as Float }
            Double::class -> context.dataStore.edit { it[doublePreferencesKey(key)] = value as Double }
            else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
        }
    }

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
        val key = "firm_id"
        // firm_id is the key getRelId reads.
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveUserId(value: String) {
        val key = "user_id"
        // user_id is the key getUserID reads.
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveUserName(value: String) {
        val key = "user_name"
        // Writes user_name through dataStoreSave; getUserName reads through the package-level
        // function, not through a method of this class.
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveSLLoginToken(value: String) {
        val key = "sl_login_token"
        // sl_login_token is the key getSLLoginToken reads, and through it the sLLoginToken
        // property, getUserEncrypt and resetDeviceUpgradeStatus.
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    override suspend fun saveUserType(value: Int) {
        val key = "user_type"
        // The value is saved as an Int through dataStoreSave, unlike the String values around it.
        SLApplication.CONTEXT.dataStoreSave(key, value)
    }

    // Suspend repository functions that forward device, site, end-user and firmware requests
    // to the SLApi network service and return its results.
    override suspend fun unBindDeviceMng(
        token: String,
        req: UnBindDeviceMngReq
    ): Result<UnBindDeviceMngResp> = braritroApi.unBindDeviceMng(
        token, req
    )

    override suspend fun updateFirm(
        token: String,
        req: UpdateFirmReq
    ): Result<UpdateFirmResp> = braritroApi.updateFirm(
        token, req
    )

    /**
     * transferSite returns a Boolean Result, while transferEndUser below returns a list of
     * TransferEndUserResp.
     */
    override suspend fun transferSite(
        token: String,
        req: TransferSiteReq
    ): Result<Boolean> = braritroApi.transferSite(
        token, req
    )


    override suspend fun setPrice(
        token: String,
        req: SetPriceReq
    ): Result<SetPriceResp> = braritroApi.setPrice(
        token, req
    )


    /**
     * Calls the API method sendDeviceSelfCheck, whose name differs from this one, and returns the
     * answer as Any.
     */
    override suspend fun sendSiteDeviceSelfCheck(
        token: String,
        req: SendSelfCheckSiteReq
    ): Result<Any> = braritroApi.sendDeviceSelfCheck(
        token, req
    )

    /**
     * The UpdBasicMsgReq comes from the shared common module and is passed on unchanged.
     */
    override suspend fun updBasicMsg(
        token: String,
        req: UpdBasicMsgReq
    ): Result<Any> = braritroApi.updBasicMsg(token, req)

    /**
     * The list request and response types come from the shared plant module rather than this
     * package.
     */
    override suspend fun siteMngList(
        token: String,
        req: InstallerSiteMngListReq
    ): Result<InstallerSiteMngListRes> = braritroApi.siteMngList(token, req)

    override suspend fun transferEndUser(
        token: String,
        req: TransferEndUserReq
    ): Result<List<TransferEndUserResp>> = braritroApi.transferEndUser(token, req)

    override suspend fun updateDeviceName(
        token: String,
        req: UpdateDeviceNameReq
    ): Result<Boolean> = braritroApi.updateDeviceName(token, req)

    override suspend fun updateEndUser(
        token: String,
        req: UpdateEndUserReq
    ): Result<Boolean> = braritroApi.updateEndUser(
        token, req
    )

    override fun getUserType(): Int = runBlocking {
            // The package-qualified name calls the package-level getUserType. An unqualified call
            // here would resolve to this member and call itself.
            com.teltator.installer.data.getUserType()
        }

    override suspend fun updateMsgStatus(token: String, req: UpdateMsgStatusReq): Result<Any> {
        // Routes to the API's personUpdateMsgStatus method with the caller's request.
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
        // The result is a list of UpdateProcessStatusBySnResp, one entry per item the service
        // returns.
        return braritroApi.updateProcessStatusBySn(token, req)
    }

    override suspend fun updateQuality(
        token: String,
        req: UpdateQualityReq
    ): Result<UpdateQualityResp> {
        return braritroApi.updateQuality(token, req)
    }

    /**
     * The Boolean result is returned without being inspected.
     */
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

    override fun getLoginState(): Boolean = runBlocking {
            // Package-qualified for the same reason as getUserType: unqualified, it would call
            // this override again.
            com.teltator.installer.data.getLoginState()
        }

    /**
     * Each access runs getSLLoginToken under runBlocking, so the calling thread waits for the IO
     * read, and the property keeps no copy of its own.
     */
    override val sLLoginToken: String
        get() = runBlocking {
            getSLLoginToken()
        }

    override fun getUserName(): String = runBlocking {
            // Package-qualified like getUserType, so it reaches the package-level read rather than
            // this member.
            com.teltator.installer.data.getUserName()
        }

    /**
     * This property and the ones below follow one pattern: each get starts runBlocking around a
     * read function and returns its String, holding nothing between calls.
     */
    override val companyName: String
        get() = runBlocking {
            getCompanyName()
        }

    override val userID: String
        get() = runBlocking {
            getUserID()
        }

    override val relId: String
        get() = runBlocking {
            getRelId()
        }

    override val contacter: String
        get() = runBlocking {
            getContacter()
        }

    override val contacterNumber: String
        get() = runBlocking {
            readContacterNumber()
        }

    override val country: String
        get() = runBlocking {
            readCountry()
        }

    override val loginName: String
        get() = runBlocking {
            readLoginName()
        }

    /**
     * loginPassword and loginPasswordMd5 use two separate read functions, and only the Md5 variant
     * has a save method in this class, saveLoginPasswordMd5.
     */
    override val loginPassword: String
        get() = runBlocking {
            getLoginPassword()
        }

    override val loginPasswordMd5: String
        get() = runBlocking {
            getLoginPasswordMd5()
        }
    /**
     * consultKey pairs with saveConsultKey above, which writes under consult_key.
     */
    override val consultKey: String
        get() = runBlocking {
            getConsultKey()
        }
}
