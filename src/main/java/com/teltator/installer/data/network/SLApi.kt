/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so each suspend method stands for one
 * request built from its annotations. Path, verb, headers, query parameters and bodies come from
 * those annotations, and each result is typed as a Kotlin Result of the expected payload. The
 * interface holds no state. Callers pass the session value on every call, in a "token" header, a
 * "tokenId" header, or both, depending on the method. Paths span several service prefixes
 * (installerApp, unionUser, mesh, zeus, ess, proxy, wb), and the host comes from whatever base URL
 * the Retrofit instance uses.
 */
package com.teltator.installer.data.network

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
import com.teltator.installer.data.network.req.GetCurrencyListReq
import com.teltator.installer.data.network.req.GetDeviceDetailReq
import com.teltator.installer.data.network.req.GetDictionaryListReq
import com.teltator.installer.data.network.req.GetPowerReq
import com.teltator.installer.data.network.req.GetPriceListByNationReq
import com.teltator.installer.data.network.req.GetSelfCheckDeviceListReq
import com.teltator.installer.data.network.req.GetSiteMngPriceReq
import com.teltator.installer.data.network.req.GetUpdateVersionReq
import com.teltator.installer.data.network.req.GetUserListByBusinessReq
import com.teltator.installer.data.network.req.GetUserPageReq
import com.teltator.installer.data.network.req.InstallRefreshCacheReq
import com.teltator.installer.data.network.req.LoginOutReq
import com.teltator.installer.data.network.req.LoginReq
import com.teltator.installer.data.network.req.PersonMsgListReq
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
import com.teltator.installer.data.network.resp.HomeAlarmNumResp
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
import com.teltator.installer.site.bean.SiteCurrentPower
import com.teltator.installer.support.bean.FaceBookChatUrl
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
import com.braritro.plant.net.req.GetDeviceListWithoutStationIdReq
import com.braritro.plant.net.res.StationDeviceListForInstallBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method is a suspend function, so calls must run inside a coroutine. None of these methods
 * carries default auth; the header parameter decides which session value goes with each call.
 */
interface SLApi {
    /**
     * 登录
     */
    @POST("/installerApp/v1/account/login")
    suspend fun accountLogin(@Body req: LoginReq): Result<LoginResp>

    /**
     * Register
     */
    @POST("/unionUser/app/v1/public/installer/register")
    suspend fun accountRegister(@Body req: RegisterReq): Result<Any>

    /**
     * Register
     */
    @POST("/installerApp/v1/account/regis")
    suspend fun accountCenterRegister(@Body req: RegisterReq): Result<Any>

    /**
     * Activation
     */
    @POST("/installerApp/v1/account/activation")
    suspend fun accountCenterAccess(@Body req: AccessReq): Result<Any>

    /**
     * Access
     */
    @POST("/installerApp/v1/account/access")
    suspend fun accountAccess(@Body req: AccessReq): Result<Any>

    /**
     * Reset
     */
    @POST("/installerApp/v1/account/password/reset")
    suspend fun accountReset(@Body req: ResetReq): Result<Any>

    /**
     * Unlike the reset and forget calls above, which send only a body, this change of password
     * also sends the session value in the "token" header.
     */
    @POST("/installerApp/v1/account/password/update")
    suspend fun updatePassword(@Header("token") token: String, @Body req: UpdatePasswordReq): Result<UpdatePasswordResp>

    /**
     * email
     */
    @POST("mesh/app/v1/email/check")
    suspend fun checkEmail(@Header("tokenId") tokenId: String, @Body req: CheckEmailReq): Result<CheckEmailResp>

    /**
     * @param req 重置密码请求体
     * @return [ForgetResp] 忘记密码重置密码响应结果
     */
    @POST("/installerApp/v1/account/password/forget")
    suspend fun accountForget(@Body req: ForgetReq): Result<ForgetResp>

    /**
     * Logout sends no auth header, so only the fields of the LoginOutReq body go with the request.
     */
    @POST("/installerApp/v1/account/loginOut")
    suspend fun accountLoginOut(@Body req: LoginOutReq): Result<LoginOutResp>

    /**
     * The "source" header is an Int, which Retrofit sends as its decimal text, for example 1
     * becomes "1". No token header is sent here.
     */
    @POST("/installerApp/v1/account/refreshCache")
    suspend fun refreshCacheInstall(@Header("source") source: Int, @Body req: InstallRefreshCacheReq): Result<InstallRefreshCacheResp>

    /**
     * Returns a flat list of dictionary items; an empty list is a valid result type here.
     */
    @POST("/installerApp/v1/common/dictionaryList")
    suspend fun getDictionaryList(@Header("token") token: String, @Body req: GetDictionaryListReq): Result<List<DictionaryItemResp>>

    /**
     * Currency options come back as a list, selected by the fields of GetCurrencyListReq.
     */
    @POST("/installerApp/v1/common/currencyList")
    suspend fun getCurrencyList(@Header("token") token: String, @Body req: GetCurrencyListReq): Result<List<GetCurrencyListResp>>

    /**
     * POST with only a header and no body, so the server gets an empty request apart from the
     * token.
     */
    @POST("/installerApp/v1/common/timeZoneList")
    suspend fun getTimeZoneList(@Header("token") token: String): Result<List<GetTimeZoneListResp>>

    /**
     * Areas are fetched per the nation set in the request body, under the siteMng path rather than
     * common.
     */
    @POST("/installerApp/v1/siteMng/areaListByNation")
    suspend fun getAreaListByNation(@Header("token") token: String, @Body req: GetAreaListByNationReq): Result<List<GetAreaListByNationResp>>

    /**
     * This is the only GET in the interface that sends neither auth header nor any parameters.
     */
    @GET("/zeus/v1/area/countries")
    suspend fun getCountryList(): Result<List<CountryListResp>>

    /**
     * Country list from the quality path, distinct from getCountryList above, with its own
     * response type.
     */
    @POST("/installerApp/v1/quality/crmCountrylist")
    suspend fun crmCountryList(@Header("token") token: String, @Body req: CrmCountryListReq): Result<List<CrmCountryListResp>>

    /**
     * The nmi argument is added as a query string parameter, URL-encoded by Retrofit, e.g.
     * "?nmi=<value>".
     */
    @GET("/installerApp/v1/common/checkNmi")
    suspend fun nmiVerify(@Header("token") token: String, @Query("nmi") nmi: String): Result<NMIVerifyResp>

    /**
     * This code request goes to the ess service and returns a String, whereas sendInstallCode
     * below returns a Boolean.
     */
    @POST("/ess/app/v1/messageCenter/message/sms/validCode/push/get")
    suspend fun sendCode(@Header("token") token: String, @Body req: SendCodeReq): Result<String>

    /**
     * Sends a code via the installerApp common path; the Boolean result is the server's answer as
     * parsed.
     */
    @POST("/installerApp/v1/common/sendCode")
    suspend fun sendInstallCode(@Header("token") token: String, @Body req: SendInstallCodeReq): Result<Boolean>

    /**
     * Uses the "tokenId" header, not "token", and returns the JWT as a plain String payload.
     */
    @GET("/zeus/v1/afterSale/getToken")
    suspend fun getZendeskJwtToken(@Header("tokenId") tokenId: String): Result<String>

    /**
     * Returns a FaceBookChatUrl object for the support screen, fetched with the installer token.
     */
    @GET("/installerApp/v1/common/getFaceBookChatUrl")
    suspend fun facebookUserGroup(@Header("token") token: String): Result<FaceBookChatUrl>

    /**
     * POST without a body; only the token header identifies what is encrypted, and the result is a
     * String.
     */
    @POST("/installerApp/v1/user/encrypt")
    suspend fun getUserEncrypt(@Header("token") token: String): Result<String>

    /**
     * Reads the signed-in installer's profile; updateUserInfo below writes it back.
     */
    @GET("/installerApp/v1/account/userInfo")
    suspend fun meUserInfoGet(@Header("token") token: String): Result<InstallUserInfoResp>

    /**
     * The Boolean result reports the outcome of the update as returned by the server.
     */
    @POST("/installerApp/v1/account/updateUserInfo")
    suspend fun updateUserInfo(@Header("token") token: String, @Body req: UpdateUserInfoReq): Result<Boolean>

    /**
     * businessCode is nullable; when it is null Retrofit drops the parameter, so the URL carries
     * no businessCode at all.
     */
    @GET("/unionUser/app/v1/user/get/userInfo")
    suspend fun getUserInfoUnion(@Header("token") token: String, @Query("businessCode") businessCode: String?): Result<UnionUserInfoResp>

    /**
     * siteId is a String query parameter, as in the other siteMng reads that follow.
     */
    @GET("/installerApp/v1/siteMng/siteNum")
    suspend fun siteMngSiteNum(@Header("token") token: String, @Query("siteId") siteId: String): Result<SiteMngNumResp>

    /**
     * Detail for one site, looked up by siteId.
     */
    @GET("/installerApp/v1/siteMng/siteDetail")
    suspend fun siteMngSiteDetail(@Header("token") token: String, @Query("siteId") siteId: String): Result<SiteMngDetailResp>

    /**
     * Energy flow data for one site; the response type name is used as it stands.
     */
    @GET("/installerApp/v1/siteMng/energyFlowChart")
    suspend fun siteMngFlowChart(@Header("token") token: String, @Query("siteId") siteId: String): Result<siteMngFlowChatResp>

    /**
     * Home screen banners, returned as a list that may be empty.
     */
    @GET("/installerApp/v1/account/bannerInfo")
    suspend fun homeBannerGet(@Header("token") token: String): Result<List<HomeBannerResp>>

    /**
     * Unlike the other home counters, this one also needs relId as a query parameter.
     */
    @GET("/installerApp/v1/account/userNum")
    suspend fun homeNumGet(@Header("token") token: String, @Query("relId") relId: String): Result<HomeNumGetResp>

    /**
     * Site counter for the home screen, scoped by the token alone.
     */
    @GET("/installerApp/v1/account/siteNum")
    suspend fun homeSiteNumGet(@Header("token") token: String): Result<HomeSiteNumResp>

    /**
     * Device counter for the home screen, scoped by the token alone.
     */
    @GET("/installerApp/v1/account/deviceNum")
    suspend fun homeDeviceNumGet(@Header("token") token: String): Result<HomeDeviceNumResp>

    /**
     * Alarm counter for the home screen, scoped by the token alone.
     */
    @GET("/installerApp/v1/account/alarmNum")
    suspend fun homeAlarmNumGet(@Header("token") token: String): Result<HomeAlarmNumResp>

    /**
     * Here both time and type are Strings, while the site graph calls below take type as an Int.
     * The result maps each series key to its list of points.
     */
    @GET("/installerApp/v1/account/salGraph")
    suspend fun homeSalGraphGet(
        @Header("token") token: String,
        @Query("time") time: String,
        @Query("type") type: String
    ): Result<Map<String, List<GraphInfoResp>>>

    /**
     * Real-time power for a site, parsed into SiteCurrentPower from the site module.
     */
    @GET("/installerApp/v1/siteMng/powerRealtime")
    suspend fun getSiteCurrentPower(@Header("token") token: String, @Query("siteId") siteId: String): Result<SiteCurrentPower>

    /**
     * Graph endpoints in this group share one shape: siteId, an Int type and a time string go as
     * query parameters, e.g. "?siteId=7&type=1&time=<t>", and the result is a map of series lists.
     */
    @GET("/installerApp/v1/siteMng/getSiteEnergyGraph")
    suspend fun getSiteEnergyGraph(@Header("token") token: String, @Query("siteId") siteId: String, @Query("type") type: Int, @Query("time") time: String): Result<Map<String, List<GraphInfoResp>>>

    /**
     * Same parameters as the energy graph, but from the power graph path.
     */
    @GET("/installerApp/v1/siteMng/getSitePowerGraph")
    suspend fun getSitePowerGraph(@Header("token") token: String, @Query("siteId") siteId: String, @Query("type") type: Int, @Query("time") time: String): Result<Map<String, List<GraphInfoResp>>>

    /**
     * Same parameters and map result as the other site graphs, from the getPcGraph path.
     */
    @GET("/installerApp/v1/siteMng/getPcGraph")
    suspend fun getSitePCGraph(@Header("token") token: String, @Query("siteId") siteId: String, @Query("type") type: Int, @Query("time") time: String): Result<Map<String, List<GraphInfoResp>>>

    /**
     * Online status is keyed by wifiSn and comes back as a bare Int, with no wrapper object.
     */
    @GET("/installerApp/v1/deviceMng/onlineStatus")
    suspend fun getDeviceOnlineStatus(@Header("token") token: String, @Query("wifiSn") wifiSn: String): Result<Int>

    /**
     * Battery graph for a site, with the same parameters as the other site graphs.
     */
    @GET("/installerApp/v1/siteMng/getBatteryGraph")
    suspend fun getBatteryGraph(@Header("token") token: String, @Query("siteId") siteId: String, @Query("type") type: Int, @Query("time") time: String): Result<Map<String, List<GraphInfoResp>>>

    /**
     * PV data for one site, parsed into GetPvResp.
     */
    @GET("/installerApp/v1/siteMng/getPV")
    suspend fun getSiteMngPv(@Header("token") token: String, @Query("siteId") siteId: String): Result<GetPvResp>

    /**
     * Status of each device at the site, returned as a list.
     */
    @GET("/installerApp/v1/siteMng/deviceStatus")
    suspend fun getDeviceStatus(@Header("token") token: String, @Query("siteId") siteId: String): Result<List<GetDeviceStatusResp>>

    /**
     * Indexes for one device by sn, reusing the dictionary item type as the element type.
     */
    @GET("/installerApp/v1/deviceMng/deviceIndexes")
    suspend fun getDeviceIndexes(@Header("token") token: String, @Query("sn") sn: String): Result<List<DictionaryItemResp>>

    /**
     * Both inverterSn and batterySn are required here; neither is nullable, so both always appear
     * in the query.
     */
    @GET("/installerApp/v1/deviceMng/batteryInfo")
    suspend fun getDeviceBatteryInfo(@Header("token") token: String, @Query("inverterSn") inverterSn: String, @Query("batterySn") batterySn: String): Result<List<DeviceBatteryInfoResp>>

    /**
     * batterySn and queryType are nullable and are left out of the URL when null, while
     * inverterSn, time and type are always sent.
     */
    @GET("/installerApp/v1/deviceMng/getBatteryHistoryGraph")
    suspend fun getBatteryHistoryGraph(
        @Header("token") token: String,
        @Query("inverterSn") inverterSn: String,
        @Query("time") time: String,
        @Query("batterySn") batterySn: String?,
        @Query("queryType") queryType: String?,
        @Query("type") type: Int
    ): Result<Map<String, List<GraphInfoResp>>>

    /**
     * queryType is a list, so Retrofit repeats the parameter once per element: ["a","b"] gives
     * "queryType=a&queryType=b". An empty list adds nothing, and null omits it.
     */
    @GET("/installerApp/v1/deviceMng/getBatteryStatusGraph")
    suspend fun getBatteryStatusGraph(
        @Header("token") token: String,
        @Query("inverterSn") inverterSn: String,
        @Query("time") time: String,
        @Query("batterySn") batterySn: String?,
        @Query("queryType") queryType: List<String>?,
        @Query("type") type: Int
    ): Result<Map<String, List<GraphInfoResp>>>

    /**
     * EV charger graph for a site, with the same query shape as the other site graphs.
     */
    @GET("/installerApp/v1/siteMng/getEvChargerGraph")
    suspend fun getEvChargerGraph(@Header("token") token: String, @Query("siteId") siteId: String, @Query("type") type: Int, @Query("time") time: String): Result<Map<String, List<GraphInfoResp>>>

    /**
     * The yieldGraph path shares CurrentGraphReq with getPowerGraph below; only the path differs.
     */
    @POST("/installerApp/v1/deviceMng/yieldGraph")
    suspend fun getCurrentGraph(@Header("token") token: String, @Body req: CurrentGraphReq): Result<Map<String, List<GraphInfoResp>>>

    /**
     * Analysis graph parameters travel in the JSON body instead of the query string.
     */
    @POST("/installerApp/v1/deviceMng/analysisGraph")
    suspend fun getAnalysisGraph(@Header("token") token: String, @Body req: AnalysisGraphReq): Result<Map<String, List<GraphInfoResp>>>

    /**
     * Same request type as getCurrentGraph, sent to the powerGraph path.
     */
    @POST("/installerApp/v1/deviceMng/powerGraph")
    suspend fun getPowerGraph(@Header("token") token: String, @Body req: CurrentGraphReq): Result<Map<String, List<GraphInfoResp>>>

    /**
     * The result type is Any, so callers receive whatever structure the converter builds and must
     * check its type before use.
     */
    @POST("/installerApp/v1/deviceMng/getPower")
    suspend fun getPower(@Header("token") token: String, @Body req: GetPowerReq): Result<Any>

    /**
     * Writes prices for a site; getSiteMngPrice below reads them back.
     */
    @POST("/installerApp/v1/siteMng/setPrice")
    suspend fun setPrice(@Header("token") token: String, @Body req: SetPriceReq): Result<SetPriceResp>

    /**
     * Reads the site price using the fields given in GetSiteMngPriceReq.
     */
    @POST("/installerApp/v1/siteMng/getPrice")
    suspend fun getSiteMngPrice(@Header("token") token: String, @Body req: GetSiteMngPriceReq): Result<GetSiteMngPriceResp>

    /**
     * Price options per nation, returned as a list of items.
     */
    @POST("/installerApp/v1/siteMng/priceListByNatio")
    suspend fun getPriceListByNation(@Header("token") token: String, @Body req: GetPriceListByNationReq): Result<List<GetPriceListByNationItemResp>>

    /**
     * Checks an inverter serial and returns a CheckSnResp, not a bare Boolean like the battery
     * checks below.
     */
    @GET("/installerApp/v1/quality/checkSn")
    suspend fun checkSn(@Header("token") token: String, @Query("sn") sn: String): Result<CheckSnResp>

    /**
     * The battery serial goes as "batterySn"; the result is only a Boolean.
     */
    @GET("/installerApp/v1/quality/checkBatterySn")
    suspend fun checkBatterySn(@Header("token") token: String, @Query("batterySn") batterySn: String): Result<Boolean>

    /**
     * Same pattern as checkBatterySn, with the parameter named "batteryBoxSn".
     */
    @GET("/installerApp/v1/quality/checkBatteryBoxSn")
    suspend fun checkBatteryBoxSn(@Header("token") token: String, @Query("batteryBoxSn") batteryBoxSn: String): Result<Boolean>

    /**
     * Saves a quality record; updateQuality below modifies an existing one.
     */
    @POST("/installerApp/v1/quality/save")
    suspend fun saveQuality(@Header("token") token: String, @Body req: SaveQualityReq): Result<SaveQualityResp>

    /**
     * Model types matching the request body, returned as a list.
     */
    @POST("/installerApp/v1/quality/queryModelType")
    suspend fun queryModelType(@Header("token") token: String, @Body req: QueryModelTypeReq): Result<List<QueryModelTypeResp>>

    /**
     * Paged or filtered quality records, as set by QualityListReq.
     */
    @POST("/installerApp/v1/quality/list")
    suspend fun getQualityList(@Header("token") token: String, @Body req: QualityListReq): Result<QualityListResp>

    /**
     * Both countyCode and disasterAreaName are non-null and always sent, even when empty strings.
     */
    @GET("/installerApp/v1/common/queryDisasterAreaInfo")
    suspend fun getRegionList(@Header("token") token: String, @Query("countyCode") countyCode: String, @Query("disasterAreaName") disasterAreaName: String): Result<List<RegionListResp>>

    /**
     * Updates a quality record and returns UpdateQualityResp.
     */
    @POST("/installerApp/v1/quality/update")
    suspend fun updateQuality(@Header("token") token: String, @Body req: UpdateQualityReq): Result<UpdateQualityResp>

    /**
     * Charging records of a device, filtered by the body fields.
     */
    @POST("/installerApp/v1/deviceMng/queryChargingRecordList")
    suspend fun queryChargingRecordList(@Header("token") token: String, @Body req: ChargingRecordListReq): Result<ChargingRecordListResp>

    /**
     * The result is a Long rather than a response object.
     */
    @POST("/installerApp/v1/siteMng/addSite")
    suspend fun addSite(@Header("token") token: String, @Body req: AddSiteReq): Result<Long>

    /**
     * Edits a site; the result is a Boolean.
     */
    @POST("/installerApp/v1/siteMng/editSite")
    suspend fun editSite(@Header("token") token: String, @Body req: EditSiteReq): Result<Boolean>

    /**
     * Load consumption for one site by siteId.
     */
    @GET("/installerApp/v1/siteMng/getLoadConsumption")
    suspend fun getSiteMngLoadConsumption(@Header("token") token: String, @Query("siteId") siteId: String): Result<GetLoadConsumptionResp>

    /**
     * type defaults to 2 through the Kotlin default argument, so getSiteMngGrid(t, id, time) sends
     * "type=2". Callers may pass another value.
     */
    @GET("/installerApp/v1/siteMng/getGrid")
    suspend fun getSiteMngGrid(@Header("token") token: String, @Query("siteId") siteId: String, @Query("time") time: String, @Query("type") type: Int = 2): Result<GetGridResp>

    /**
     * Overloaded with the mesh getSiteInfo below; Kotlin picks this one when the arguments are
     * three Strings (token, userId, relId).
     */
    @GET("/installerApp/v1/siteMng/getSiteInfo")
    suspend fun getSiteInfo(@Header("token") token: String, @Query("userId") userId: String, @Query("relId") relId: String): Result<SiteInfoResp>

    /**
     * This overload is chosen by its MeshStationGetReq body. The response is parsed into
     * MeshStationAddReq, the same type used for adding a station.
     */
    @POST("/mesh/app/v1/station/get")
    suspend fun getSiteInfo(@Header("tokenId") tokenId: String, @Body body: MeshStationGetReq): Result<MeshStationAddReq>

    /**
     * Sent to the zeus service with the "tokenId" header and a SiteInfoReq body.
     */
    @POST("/zeus/v1/touSetting/intelligentFlag")
    suspend fun getIntelligentFlag(@Header("tokenId") tokenId: String, @Body req: SiteInfoReq): Result<SiteIntelligentResp>

    /**
     * Battery info grouped in a map whose values are lists of GetBatteryInfoResp.
     */
    @GET("/installerApp/v1/siteMng/getBatteryInfo")
    suspend fun getSiteMngBatteryInfo(@Header("token") token: String, @Query("siteId") siteId: String): Result<Map<String, List<GetBatteryInfoResp>>>

    /**
     * Unbinds a device using the body fields of UnBindDeviceMngReq.
     */
    @POST("/installerApp/v1/deviceMng/unbind")
    suspend fun unBindDeviceMng(@Header("token") token: String, @Body req: UnBindDeviceMngReq): Result<UnBindDeviceMngResp>

    /**
     * Request and response types come from the plant library, not from this package.
     */
    @POST("/installerApp/v1/installerCenter/device/listDeviceByType")
    suspend fun commercialDeviceList(@Header("token") token: String, @Body req: GetDeviceListWithoutStationIdReq): Result<StationDeviceListForInstallBean>

    /**
     * The only v2 path in this interface; the request shape is CommercialPlantReq.
     */
    @POST("/installerApp/v2/installerCenter/powerStation/station/list")
    suspend fun getCommercialPlantList(@Header("token") token: String, @Body req: CommercialPlantReq): Result<CommercialPlantListRes>

    /**
     * Site names for a commercial end user, built from the request body.
     */
    @POST("/installerApp/v1/installerCenter/powerStation/station/installerStationNameList")
    suspend fun getCommercialSiteInfo(@Header("token") token: String, @Body req: GetCommercialSiteForEndUserReq): Result<CommercialSiteInfoResp>

    /**
     * Adds an end user and returns AddEndUserResp.
     */
    @POST("/installerApp/v1/user/addEndUser")
    suspend fun addEndUser(@Header("token") token: String, @Body req: AddEndUserReq): Result<AddEndUserResp>

    /**
     * Deletes an end user; the result is a Boolean.
     */
    @POST("/installerApp/v1/user/delEndUser")
    suspend fun delEndUser(@Header("token") token: String, @Body req: DelEndUserReq): Result<Boolean>

    /**
     * Deletes a business; the result is a Boolean.
     */
    @POST("/installerApp/v1/user/delBusiness")
    suspend fun delBusiness(@Header("token") token: String, @Body req: DelBusinessReq): Result<Boolean>

    /**
     * Updates an end user; the result is a Boolean.
     */
    @POST("/installerApp/v1/user/updateEndUser")
    suspend fun updateEndUser(@Header("token") token: String, @Body req: UpdateEndUserReq): Result<Boolean>

    /**
     * Deletes a site; the result is a Boolean.
     */
    @POST("/installerApp/v1/siteMng/delSite")
    suspend fun delSite(@Header("token") token: String, @Body req: DelSiteReq): Result<Boolean>

    /**
     * Transfers a site as described by TransferSiteReq; the result is a Boolean.
     */
    @POST("/installerApp/v1/siteMng/transferSite")
    suspend fun transferSite(@Header("token") token: String, @Body req: TransferSiteReq): Result<Boolean>

    /**
     * Global device search on the ess service, using the "token" header.
     */
    @POST("/ess/app/v1/device/globalSearch")
    suspend fun deviceCommercialSearch(@Header("token") token: String, @Body req: GetCommercialDeviceSearchReq): Result<CommercialDeviceSearchResp>

    /**
     * POST with only the "tokenId" header and no body; it returns the organization's users as a
     * list.
     */
    @POST("/zeus/v1/dptBusiness/queryUserInfoList")
    suspend fun getOrganizationUserList(@Header("tokenId") tokenId: String): Result<List<OrganizationUserBean>>

    /**
     * Updates organization data on the zeus dptBusiness path.
     */
    @POST("/zeus/v1/dptBusiness/update")
    suspend fun updateOrganizationInfo(@Header("tokenId") tokenId: String, @Body req: UpdateOrganizationReq): Result<Boolean>

    /**
     * Department info, fetched with no body and only the "tokenId" header.
     */
    @POST("/zeus/v1/dptBusiness/info")
    suspend fun getDepartmentInfo(@Header("tokenId") tokenId: String): Result<DepartmentInfoResp>

    /**
     * Changes the super admin role as set in UpdateSuperAdminReq.
     */
    @POST("/zeus/v1/dptBusiness/updateSuperManageRole")
    suspend fun updateSuperAdmin(@Header("tokenId") tokenId: String, @Body req: UpdateSuperAdminReq): Result<Boolean>

    /**
     * One of the few calls that sends both "token" and "tokenId" headers, so the caller must hold
     * both values.
     */
    @POST("/zeus/v1/dptBusiness/addEntity")
    suspend fun addFirm(@Header("token") token: String,@Header("tokenId") tokenId: String, @Body req: AddFirmReq): Result<AddFirmResp>

    /**
     * Parent business tree for the signed-in installer.
     */
    @GET("/installerApp/v1/firm/getParentBusinessTree")
    suspend fun getParentBusinessTree(@Header("token") token: String): Result<ParentBusinessTreeResp>

    /**
     * firmId goes as a query parameter to fetch one firm's business data.
     */
    @GET("/installerApp/v1/firm/getBusiness")
    suspend fun getFirmBusiness(@Header("token") token: String,@Query("firmId") firmId: String): Result<FirmBusinessResp>

    /**
     * Business tree of the current firm, scoped by the token.
     */
    @GET("/installerApp/v1/firm/getBusinessTree")
    suspend fun getFirmBusinessTree(@Header("token") token: String): Result<FirmBusinessTreeResp>

    /**
     * Returns a list with one TransferEndUserResp per entry the server reports.
     */
    @POST("/installerApp/v1/user/installTransferEndUser")
    suspend fun transferEndUser(@Header("token") token: String, @Body req: TransferEndUserReq): Result<List<TransferEndUserResp>>

    /**
     * Users linked to the relId given in the request body, as a list.
     */
    @POST("/installerApp/v1/user/queryUserByRelId")
    suspend fun queryUserByRelId(@Header("token") token: String, @Body req: QueryUserByRelIdReq): Result<List<QueryUserByRelIdResp>>

    /**
     * userId selects the end user whose account info is returned.
     */
    @GET("/installerApp/v1/user/endUserInfo")
    suspend fun endUserInfo(@Header("token") token: String, @Query("userId") userId: String): Result<AccountInfoResp>

    /**
     * Self-check items for a device, fetched via the proxy commonSetting path.
     */
    @POST("/proxy/commonSetting/getCheckList")
    suspend fun deviceSelfCheckList(
        @Header("token") token: String,
        @Body req: GetSelfCheckDeviceListReq
    ): Result<SelfCheckDeviceListResp>

    /**
     * Starts a self-check for the site given in the body; the result is untyped (Any).
     */
    @POST("/proxy/commonSetting/selfCheckAll")
    suspend fun sendDeviceSelfCheck(
        @Header("token") token: String,
        @Body body: SendSelfCheckSiteReq
    ): Result<Any>

    /**
     * Sale relation record on the zeus service; the result is untyped.
     */
    @POST("/zeus/v1/sale/saleAddNotRelation")
    suspend fun saleAndNotRelation(@Header("tokenId") tokenId: String, @Body req: SaleAndNotRelationReq): Result<Any>

    /**
     * Reports phone info with the "tokenId" header; the result is untyped.
     */
    @POST("/zeus/v1/afterSale/reportUserPhoneInfo")
    suspend fun reportUserPhoneInfo(
        @Header("tokenId") tokenId: String,
        @Body body: ReportUserPhoneInfo
    ): Result<Any>

    /**
     * Basic profile update on the unionUser service, using the "token" header.
     */
    @POST("/unionUser/app/v1/user/update/updBasicMsg")
    suspend fun updBasicMsg(@Header("token") token: String,@Body req: UpdBasicMsgReq): Result<Any>

    /**
     * POST with no body; device types for the station list.
     */
    @POST("/installerApp/v1/installerCenter/device/listDeviceTypeI18nForStationList")
    suspend fun getCommercialDeviceTypeList(@Header("token") token: String): Result<CommercialDeviceTypeResp>

    /**
     * Commercial alarm list; paging and filters come from GetCommercialAlarmListReq.
     */
    @POST("/installerApp/v1/installerCenter/alarmCenter/alarm/listAlarmInfo")
    suspend fun getCommercialAlarmList(
        @Header("token") token: String,
        @Body req: GetCommercialAlarmListReq
    ): Result<CommercialAlarmListResp>

    /**
     * No body; both auth headers are required to fetch the installer's alarm count.
     */
    @POST("/mesh/app/v1/alarm/getInstallerAlarm")
    suspend fun getAlarmCount(
        @Header("token") token: String,
        @Header("tokenId") tokenId: String
    ): Result<AlarmCountResp>

    /**
     * Paged alarm records from the zeus service, using only "tokenId".
     */
    @POST("/zeus/v1/alarmRecord/page")
    suspend fun getAlarmList(
        @Header("tokenId") tokenId: String,
        @Body req: GetAlarmListReq
    ): Result<AlarmListResp>

    /**
     * Shares the AlarmNewsHandleResp body with handleAlarmNews below, but goes to the installerApp
     * path with the "token" header.
     */
    @POST("/installerApp/v1/installerCenter/alarmCenter/alarm/removeAlarm")
    suspend fun commercialHandleAlarmNews(
        @Header("token") token: String,
        @Body body: AlarmNewsHandleResp
    ): Result<Any>

    /**
     * Same body as commercialHandleAlarmNews, sent to zeus with the "tokenId" header instead.
     */
    @POST("/zeus/v1/alarmRecord/dealAlarmToHistory")
    suspend fun handleAlarmNews(
        @Header("tokenId") tokenId: String,
        @Body body: AlarmNewsHandleResp
    ): Result<Any>

    /**
     * Device detail comes back as Any, so its structure is checked by the caller.
     */
    @POST("/installerApp/v1/deviceMng/deviceDetail")
    suspend fun getDeviceDetail(@Header("token") token: String, @Body req: GetDeviceDetailReq): Result<Any>

    /**
     * Renames a device; the result is a Boolean.
     */
    @POST("/installerApp/v1/deviceMng/updateDeviceName")
    suspend fun updateDeviceName(@Header("token") token: String, @Body req: UpdateDeviceNameReq): Result<Boolean>

    /**
     * Message counts per status, from the mesh service with "tokenId".
     */
    @POST("/mesh/app/v1/message/getMessageStatusCount")
    suspend fun personMsgStatusGet(
        @Header("tokenId") tokenId: String,
        @Body req: GetMessageStatusCountReq
    ): Result<MsgStatusResp>

    /**
     * Person message list from the installerApp path.
     */
    @POST("/installerApp/v1/person/list")
    suspend fun getPersonMsgList(@Header("token") token: String, @Body req: PersonMsgListReq): Result<PersonMsgListResp>

    /**
     * Unlike most zeus calls here, this sends only the "token" header.
     */
    @POST("/zeus/v1/dissPushMsg/readStatus")
    suspend fun personUpdateMsgStatus(@Header("token") token: String, @Body body: UpdateMsgStatusReq): Result<Any>

    /**
     * Binds devices in batch; unlike most mesh calls here, it sends only the "token" header.
     */
    @POST("/mesh/app/v1/device/binding/batch")
    suspend fun meshDeviceBind(
        @Header("token") token: String,
        @Body req: MeshBindDevicesReq
    ): Result<Boolean>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path instead
     * of the host root.
     */
    @POST("mesh/app/v1/installer/user/list")
    suspend fun getUserListByBusiness(
        @Header("tokenId") tokenId: String,
        @Body req: GetUserListByBusinessReq
    ): Result<UserByBusiness>

    /**
     * Area info from the unionUser service, returned as a list.
     */
    @GET("/unionUser/app/v1/area/get/getSysAreaMsg")
    suspend fun getSysAreaMsg(@Header("token") token: String): Result<List<GetSysAreaMsgResItem>>

    /**
     * Serial check on the mesh service; it needs both headers and a MeshVerifySnReq body.
     */
    @POST("/mesh/app/v1/device/sn/check")
    suspend fun getWifiSnInfo(
        @Header("tokenId") tokenId: String,
        @Header("token") token: String,
        @Body req: MeshVerifySnReq
    ): Result<MeshVerifySnRes>

    /**
     * Site list for the installer; request and response types come from the plant library.
     */
    @POST("/installerApp/v1/siteMng/list")
    suspend fun siteMngList(
        @Header("token") token: String,
        @Body body: InstallerSiteMngListReq
    ): Result<InstallerSiteMngListRes>

    /**
     * Device management list, filtered by DeviceMngListReq.
     */
    @POST("/installerApp/v1/deviceMng/list")
    suspend fun deviceMngList(
        @Header("token") token: String,
        @Body body: DeviceMngListReq
    ): Result<DeviceMngListResp>

    /**
     * One page of users, as described by GetUserPageReq.
     */
    @POST("/installerApp/v1/user/getUserPage")
    suspend fun getUserPage(
        @Header("token") token: String,
        @Body body: GetUserPageReq
    ): Result<UserPageResp>

    /**
     * Device list with station data, from zeus using "tokenId".
     */
    @POST("/zeus/v1/devAccess/list")
    suspend fun deviceMngListWithStation(
        @Header("tokenId") tokenId: String,
        @Body body: DeviceListWithStationReq
    ): Result<DeviceListWithStationResp>

    @FormUrlEncoded
    @POST("/wb/getSign")
    suspend fun getSign(
        @Field("tenant") tenant: String,
        @Field("appid") appid: String,
        @Field("reqid") reqid: String,
        @Field("timestamp") timestamp: String
    ): Result<GetSignResp>
    /**
     * Current firmware version; three query parameters are sent, and the result is untyped (Any).
     */
    @GET("/installerApp/v1/update/currentVersion")
    suspend fun getCurrentVersion(
        @Header("token") token: String,
        @Query("deviceSn") deviceSn: String,
        @Query("wifiSn") wifiSn: String,
        @Query("moduleType") moduleType: Int,
    ): Result<Any>

    /**
     * Available update versions for the devices in GetUpdateVersionReq, as a list.
     */
    @POST("/installerApp/v1/update/getUpdateVersion")
    suspend fun getUpdateVersion(
        @Header("token") token: String,
        @Body req: GetUpdateVersionReq
    ): Result<List<UpdateVersionResp>>

    /**
     * moduleType and deviceTypeCode are Ints and sn is a String; all three are always sent.
     */
    @GET("/installerApp/v1/update/upgradeableComponent")
    suspend fun getUpgradeableComponent(
        @Header("token") token: String,
        @Query("moduleType") moduleType: Int,
        @Query("deviceTypeCode") deviceTypeCode: Int,
        @Query("sn") sn: String,
    ): Result<List<UpgradeableComponentResp>>

    /**
     * Resets the update state for the serial in the request body.
     */
    @POST("/installerApp/v1/update/resetBySn")
    suspend fun updateResetBySn(
        @Header("token") token: String,
        @Body req: UpdateResetBySnReq
    ): Result<UpdateResetBySnResp>

    /**
     * Starts an upgrade as described by UpgradeVersionReq.
     */
    @POST("/installerApp/v1/update/upgradeVersion")
    suspend fun upgradeVersion(
        @Header("token") token: String,
        @Body req: UpgradeVersionReq
    ): Result<UpgradeVersionResp>

    /**
     * Polls the upgrade status of one device by wifiSn.
     */
    @GET("/installerApp/v1/update/upgradeStatus")
    suspend fun getUpgradeStatus(
        @Header("token") token: String,
        @Query("wifiSn") wifiSn: String,
    ): Result<UpgradeStatusResp>

    /**
     * Progress per serial, returned as a list of UpdateProcessStatusBySnResp.
     */
    @POST("/installerApp/v1/update/progressStatusBySn")
    suspend fun updateProcessStatusBySn(
        @Header("token") token: String,
        @Body req: UpdateProcessStatusBySnReq
    ): Result<List<UpdateProcessStatusBySnResp>>

    /**
     * Updates firm data and returns UpdateFirmResp.
     */
    @POST("/installerApp/v1/firm/update")
    suspend fun updateFirm(@Header("token") token: String, @Body req: UpdateFirmReq): Result<UpdateFirmResp>

}
