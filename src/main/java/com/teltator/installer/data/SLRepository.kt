/*
 * Declares one contract, with no logic of its own, through which the installer app reads and
 * writes stored session values and calls its remote services. Stored values are read through
 * properties or plain getters and written through suspend save functions. Remote operations are
 * suspend calls that each take one set of arguments and hand back a Result of a typed response.
 * Almost every remote call takes the session token as its first argument, so a caller has to read
 * a stored token, such as sLLoginToken, before making one. Nothing in this contract enforces that
 * order.
 */
package com.teltator.installer.data

import com.teltator.installer.data.network.req.AddEndUserReq
import com.teltator.installer.data.network.req.AddFirmReq
import com.teltator.installer.data.network.req.AddSiteReq
import com.teltator.installer.data.network.req.AnalysisGraphReq
import com.teltator.installer.data.network.req.ChargingRecordListReq
import com.teltator.installer.data.network.req.CommercialPlantReq
import com.teltator.installer.data.network.req.CrmCountryListReq
import com.teltator.installer.data.network.req.CurrentGraphReq
import com.teltator.installer.data.network.req.DelBusinessReq
import com.teltator.installer.data.network.req.DelEndUserReq
import com.teltator.installer.data.network.req.DelSiteReq
import com.teltator.installer.data.network.req.DeviceListWithStationReq
import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.req.EditSiteReq
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.req.GetAreaListByNationReq
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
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
import com.teltator.installer.data.network.req.PersonMsgListReq
import com.teltator.installer.data.network.req.QualityListReq
import com.teltator.installer.data.network.req.QueryModelTypeReq
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.req.RegisterReq
import com.teltator.installer.data.network.req.ReportUserPhoneInfo
import com.teltator.installer.data.network.req.SaveQualityReq
import com.teltator.installer.data.network.req.SendCodeReq
import com.teltator.installer.data.network.req.SendInstallCodeReq
import com.teltator.installer.data.network.req.SendSelfCheckSiteReq
import com.teltator.installer.data.network.req.SetPriceReq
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
import com.teltator.installer.main.bean.AcademyData
import com.teltator.installer.site.bean.SiteCurrentPower
import com.teltator.installer.support.bean.FaceBookChatUrl
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.res.InstallerSiteMngListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem
import com.braritro.plant.net.req.GetDeviceListWithoutStationIdReq
import com.braritro.plant.net.res.StationDeviceListForInstallBean

/**
 * Every remote operation is a suspend function returning Result, so it must be called from a
 * coroutine and its outcome is read from the returned value. Stored values are read through
 * non-suspending properties or getters and written through suspend functions. Reads can therefore
 * run outside a coroutine, while writes cannot.
 */
interface SLRepository {



    /**
     * Read without any Throws declaration, unlike loginPasswordMd5 below; its declared writer is
     * saveLoginName.
     */
    val loginName: String
    suspend fun saveLoginName(loginName: String)
    @get:Throws(InterruptedException::class)
    val loginPasswordMd5: String
    /**
     * Stores the String exactly as passed; no hashing is declared anywhere in this contract, so
     * the caller supplies the final value.
     */
    suspend fun saveLoginPasswordMd5(loginPasswordMd5: String)
    @get:Throws(InterruptedException::class)
    val loginPassword: String


    val consultKey: String
    suspend fun saveConsultKey(key: String)



    /**
     * This and accountCenterRegister take the same RegisterReq, so one built request can go to
     * either. Both return Result<Any>, and the success value must be cast before use.
     */
    suspend fun accountRegister(
        req: RegisterReq
    ): Result<Any>
    suspend fun accountCenterRegister(
        req: RegisterReq
    ):Result<Any>

    /**
     * Both parameters are Strings, so swapping account and password compiles silently. The same
     * holds for accountCenterAccess and accountLogin below.
     */
    suspend fun accountAccess(
        account: String, password: String
    ): Result<Any>

    suspend fun accountCenterAccess(
        account: String, password: String
    ): Result<Any>

    /**
     * Unlike the two access calls, login returns a typed LoginResp. Nothing in this signature
     * persists the session; saveSLLoginToken and saveLoginState are the declared ways to store it.
     */
    suspend fun accountLogin(
        account: String, password: String
    ): Result<LoginResp>

    /**
     * Takes only the account name and no token, unlike most remote calls in this interface.
     */
    suspend fun accountLoginOut(
        account: String
    ): Result<LoginOutResp>
    /**
     * Takes only the account. Setting a new password with a code is the separate accountReset call
     * below.
     */
    suspend fun accountForget(
        account: String
    ): Result<ForgetResp>

    /**
     * All four parameters are Strings and none is nullable. Passing password and confirmPassword in
     * the wrong order compiles without warning.
     */
    suspend fun accountReset(
        account: String,
        code: String,
        password: String,
        confirmPassword: String
    ):Result<Any>

    /**
     * Takes no token, unlike getAcademyIndexConfig further down. Implementations and callers must
     * match the name's spelling exactly.
     */
    suspend fun getAcdemyData():Result<AcademyData>


    /**
     * homeNumGet is the only home counter that needs operationCenterNo besides the token. The
     * site, device and banner calls take the token alone.
     */
    suspend fun homeNumGet(token: String,operationCenterNo:String):Result<HomeNumGetResp>
    suspend fun homeSiteNumGet(token: String):Result<HomeSiteNumResp>
    suspend fun homeDeviceNumGet(token: String):Result<HomeDeviceNumResp>
    /**
     * The banners arrive as a List, which can be empty, so callers should not index into it
     * without checking its size.
     */
    suspend fun homeBannerGet(token: String):Result<List<HomeBannerResp>>

    /**
     * Returns a raw String inside Result rather than a response object. getZendeskJwtToken below
     * has the same shape.
     */
    suspend fun getKguToken(token: String): Result<String>

    suspend fun getZendeskJwtToken(token: String): Result<String>

    suspend fun getPointMallUrl(token: String): Result<PointMallResp>

    @Throws(InterruptedException::class)
    fun getUserName(): String
    suspend fun saveUserName(userName: String)
    /**
     * The Int return type is non-null, so an implementation must produce some value even when
     * nothing has been saved. getLoginState does the same with a Boolean.
     */
    fun getUserType(): Int
    suspend fun saveUserType(userType: Int)
    fun getLoginState():Boolean
    suspend fun saveLoginState(loginState: Boolean)

    /**
     * The token is exposed twice: as this property and as the suspend getSLLoginToken below.
     * Kotlin callers choose one by syntax. On the JVM the suspend form gains a Continuation
     * parameter, so the two getSLLoginToken methods have different signatures and do not clash.
     * userID pairs with getUserID, and relId with getRelId, in the same way.
     */
    val sLLoginToken:String
    /**
     * Must be called from a coroutine. The property above gives a synchronous read of the same
     * name where suspending is not possible.
     */
    suspend fun getSLLoginToken(): String
    suspend fun getUserID(): String
    suspend fun getRelId(): String
    suspend fun saveSLLoginToken(sLLoginToken:String)

    /**
     * The capitalisation differs between the property userID and its writer saveUserId. Java
     * callers see the property as getUserID.
     */
    val userID:String
    suspend fun saveUserId(userId:String)

    /**
     * This property and the next three (contacterNumber, country, companyName) all declare
     * InterruptedException on their getters, and each has its own suspend save function.
     */
    @get:Throws(InterruptedException::class)
    val contacter:String
    suspend fun saveContacter(contacter:String)

    @get:Throws(InterruptedException::class)
    val contacterNumber:String
    suspend fun saveContacterNumber(contacterNumber:String)

    @get:Throws(InterruptedException::class)
    val country:String
    suspend fun saveCountry(country: String)

    @get:Throws(InterruptedException::class)
    val companyName:String
    suspend fun saveCompanyName(companyName: String)

    /**
     * Has no Throws declaration, unlike contacter. Besides this property, it can be read through
     * the suspend getRelId above.
     */
    val relId: String
    suspend fun saveRelId(relId: String)

    /**
     * The value written here has no matching property or getter in this interface.
     */
    suspend fun saveKGULoginToken(kguLoginToken: String)

    suspend fun getUserInfo(token: String): Result<InstallUserInfoResp>

    /**
     * thirdPartyUserId and userName are both nullable, so either may be passed as null. How a null
     * is sent is left to the implementation.
     */
    suspend fun getUserInfoUnion(token: String, thirdPartyUserId: Int?, userName: String?): Result<UnionUserInfoResp>


    /**
     * Returns Result<Any>, so callers must cast the success value. The same applies to
     * getDeviceDetail, getPower and the other untyped calls below.
     */
    suspend fun getOwnerList(token: String): Result<Any>

    /**
     * The request parameter is named deviceMngListReq. getDeviceDetail reuses that name for a
     * GetDeviceDetailReq, so callers using named arguments must use that name in both places.
     */
    suspend fun getDeviceList(token: String, deviceMngListReq: DeviceMngListReq): Result<DeviceMngListResp>
    /**
     * The trailing comma after plantId is legal Kotlin and adds no parameter. deviceSn comes first
     * here, while getDeviceBatteryInfo and getGrid put plantId first, so positional calls are easy
     * to mismatch.
     */
    suspend fun getSiteInfo(token: String, deviceSn: String, plantId: String,): Result<SiteInfoResp>
    suspend fun getDeviceDetail(token: String, deviceMngListReq: GetDeviceDetailReq): Result<Any>
    /**
     * Status for a single sn comes back as a list, so callers should not assume it holds exactly
     * one entry.
     */
    suspend fun getDeviceStatus(token: String, sn: String): Result<List<GetDeviceStatusResp>>
    /**
     * Returns the same DictionaryItemResp type as getDictionaryList, so the same item handling
     * serves both.
     */
    suspend fun getDeviceIndexes(token: String, deviceType: String): Result<List<DictionaryItemResp>>
    suspend fun getPower(token: String, getPowerReq: GetPowerReq): Result<Any>
    suspend fun getDeviceBatteryInfo(token: String, plantId: String,  sn: String): Result<List<DeviceBatteryInfoResp>>
    /**
     * Battery info arrives grouped: each String key maps to its own list of GetBatteryInfoResp.
     */
    suspend fun getBatteryInfo(token: String, sn: String): Result<Map<String, List<GetBatteryInfoResp>>>
    /**
     * appId and scene have defaults but come before key and value, which have none. A caller
     * relying on the defaults must therefore name the later arguments, as in getSign(key = k,
     * value = v). Overrides inherit these defaults and may not redeclare them. No token is taken.
     */
    suspend fun getSign(
        appId: String = "exampleuat",
        scene: String = "example_login",
        key: String,
        value: String
    ): Result<GetSignResp>
    suspend fun getGrid(token: String, plantId: String, deviceSn: String): Result<GetGridResp>
    /**
     * Like every graph call here, this returns a Map from String keys to lists of GraphInfoResp. A
     * key may be absent from the map, so callers should look keys up rather than assume they
     * exist. date is a plain String whose format the contract leaves open.
     */
    suspend fun loadHomeGraphDate(token: String, date: String): Result<Map<String, List<GraphInfoResp>>>


    /**
     * The request and response types for the site list come from a shared business library rather
     * than this app's req and resp packages.
     */
    suspend fun siteMngList(token: String, installerSiteMngListReq: InstallerSiteMngListReq): Result<InstallerSiteMngListRes>

    suspend fun getOrganizationUserList(token: String): Result<List<OrganizationUserBean>>
    /**
     * The parameter is named updateOrganizationNameReq although its type is UpdateOrganizationReq,
     * so named-argument callers must use that parameter name.
     */
    suspend fun updateOrganizationInfo(token: String, updateOrganizationNameReq: UpdateOrganizationReq): Result<Boolean>
    suspend fun updateUserInfo(token: String, updateUserInfoReq: UpdateUserInfoReq): Result<Boolean>


    /**
     * Returns a String from the service. checkEmail then takes the email and the code as separate
     * String arguments.
     */
    suspend fun sendCode(token: String, sendCodeReq: SendCodeReq): Result<String>
    suspend fun checkEmail(token: String, email: String, code: String): Result<CheckEmailResp>

    suspend fun addEndUser(token: String, req: AddEndUserReq): Result<AddEndUserResp>
    suspend fun addFirm(token: String, req: AddFirmReq): Result<AddFirmResp>
    /**
     * Returns a bare Long instead of a response object.
     */
    suspend fun addSite(token: String, req: AddSiteReq): Result<Long>
    /**
     * checkBatteryBoxSn and checkBatterySn return Boolean, while checkSn returns a CheckSnResp
     * object. All three take only a token and an sn.
     */
    suspend fun checkBatteryBoxSn(token: String, sn: String): Result<Boolean>
    suspend fun checkBatterySn(token: String, sn: String): Result<Boolean>
    suspend fun checkSn(token: String, sn: String): Result<CheckSnResp>
    /**
     * Has the same token-and-id shape and untyped result as handleAlarmNews below.
     */
    suspend fun commercialHandleAlarmNews(token: String, id: String): Result<Any>
    suspend fun crmCountryList(token: String, req: CrmCountryListReq): Result<List<CrmCountryListResp>>
    /**
     * This and the other calls returning Result<Boolean> can succeed while carrying false. Callers
     * must check both the Result and the Boolean inside it.
     */
    suspend fun delBusiness(token: String, req: DelBusinessReq): Result<Boolean>
    suspend fun delEndUser(token: String, req: DelEndUserReq): Result<Boolean>
    suspend fun delSite(token: String, req: DelSiteReq): Result<Boolean>
    suspend fun editSite(token: String, req: EditSiteReq): Result<Boolean>
    suspend fun endUserInfo(token: String, userId: String): Result<AccountInfoResp>
    suspend fun getAcademyIndexConfig(token: String): Result<AcademyIndexConfigResp>
    suspend fun getAlarmCount(token: String): Result<AlarmCountResp>
    suspend fun getAlarmList(token: String, req: GetAlarmListReq): Result<AlarmListResp>
    suspend fun getAnalysisGraph(token: String, req: AnalysisGraphReq): Result<Map<String, List<GraphInfoResp>>>
    suspend fun getAreaListByNation(token: String, req: GetAreaListByNationReq): Result<List<GetAreaListByNationResp>>
    /**
     * dateType is an Int and time a String. This contract does not define which codes or formats
     * are accepted.
     */
    suspend fun getBatteryGraph(token: String, sn: String, dateType: Int, time: String): Result<Map<String, List<GraphInfoResp>>>
    /**
     * time is required while startTime and endTime are nullable, so a request may carry time with
     * either or both range ends left null.
     */
    suspend fun getBatteryHistoryGraph(
        token: String,
        sn: String,
        time: String,
        startTime: String?,
        endTime: String?,
        dateType: Int
    ): Result<Map<String, List<GraphInfoResp>>>
    /**
     * batterySn and indexes may each be null. A null indexes and an empty list are distinct values
     * that an implementation may treat differently.
     */
    suspend fun getBatteryStatusGraph(
        token: String,
        sn: String,
        time: String,
        batterySn: String?,
        indexes: List<String>?,
        dateType: Int
    ): Result<Map<String, List<GraphInfoResp>>>
    suspend fun getCommercialAlarmList(token: String, req: GetCommercialAlarmListReq): Result<CommercialAlarmListResp>
    /**
     * Takes its request and response types from the plant library rather than this app's packages.
     */
    suspend fun getCommercialDeviceList(token: String, req: GetDeviceListWithoutStationIdReq): Result<StationDeviceListForInstallBean>
    suspend fun getCommercialDeviceTypeList(token: String): Result<CommercialDeviceTypeResp>
    suspend fun getCommercialPlantList(token: String, req: CommercialPlantReq): Result<CommercialPlantListRes>
    suspend fun getCommercialSearchDeviceList(token: String, keyword: String): Result<CommercialDeviceSearchResp>
    suspend fun getCommercialSiteInfo(token: String, siteId: String): Result<CommercialSiteInfoResp>
    /**
     * Takes no token, unlike crmCountryList, which needs one.
     */
    suspend fun getCountryList(req: GetCountryListReq): Result<List<CountryListResp>>
    suspend fun getCurrencyList(token: String, req: GetCurrencyListReq): Result<List<GetCurrencyListResp>>
    suspend fun getCurrentGraph(token: String, req: CurrentGraphReq): Result<Map<String, List<GraphInfoResp>>>
    suspend fun getCurrentInverterPower(token: String, siteId: String): Result<SiteCurrentPower>
    suspend fun getCurrentVersion(token: String, sn: String, component: String, type: Int): Result<Any>
    suspend fun getDepartmentInfo(token: String): Result<DepartmentInfoResp>
    suspend fun getDeviceListWithStation(token: String, req: DeviceListWithStationReq): Result<DeviceListWithStationResp>
    /**
     * Returns the status as a raw Int; this contract gives no meaning to its values.
     */
    suspend fun getDeviceOnlineStatus(token: String, sn: String): Result<Int>
    suspend fun getDictionaryList(token: String, req: GetDictionaryListReq): Result<List<DictionaryItemResp>>
    suspend fun getEvChargerGraph(token: String, sn: String, dateType: Int, time: String): Result<Map<String, List<GraphInfoResp>>>
    suspend fun getFacebookGroup(token: String): Result<FaceBookChatUrl>
    suspend fun getFirmBusiness(token: String, firmId: String): Result<FirmBusinessResp>
    suspend fun getFirmBusinessTree(token: String): Result<FirmBusinessTreeResp>
    suspend fun getIntelligentFlag(token: String, siteId: String): Result<SiteIntelligentResp>
    suspend fun getLoadConsumption(token: String, siteId: String): Result<GetLoadConsumptionResp>
    suspend fun getMsgStatus(token: String): Result<MsgStatusResp>
    suspend fun getParentBusinessTree(token: String): Result<ParentBusinessTreeResp>
    suspend fun getPersonMsgList(token: String, req: PersonMsgListReq): Result<PersonMsgListResp>
    suspend fun getPowerGraph(token: String, req: CurrentGraphReq): Result<Map<String, List<GraphInfoResp>>>
    /**
     * Like getAreaListByNation, this returns a list for the requested nation that may be empty.
     */
    suspend fun getPriceListByNation(token: String, req: GetPriceListByNationReq): Result<List<GetPriceListByNationItemResp>>
    suspend fun getPv(token: String, siteId: String): Result<GetPvResp>
    suspend fun getQualityList(token: String, req: QualityListReq): Result<QualityListResp>
    suspend fun getRegionList(token: String, req: GetRegionListReq): Result<List<RegionListResp>>
    suspend fun getResidentialSiteInfo(token: String, siteId: String): Result<MeshStationAddReq>
    suspend fun getSelfCheckDeviceList(token: String, req: GetSelfCheckDeviceListReq): Result<SelfCheckDeviceListResp>
    suspend fun getSiteEnergyGraph(token: String, siteId: String, dateType: Int, time: String): Result<Map<String, List<GraphInfoResp>>>
    /**
     * The response type name starts with a lowercase letter, siteMngFlowChatResp, and must be
     * written exactly that way.
     */
    suspend fun getSiteMngFlowChart(token: String, siteId: String): Result<siteMngFlowChatResp>
    suspend fun getSiteMngPrice(token: String, req: GetSiteMngPriceReq): Result<GetSiteMngPriceResp>
    suspend fun getSiteMngSiteDetail(token: String, siteId: String): Result<SiteMngDetailResp>
    /**
     * Takes a relId String of the same kind as the stored relId value declared above.
     */
    suspend fun getSiteMngSiteNum(token: String, relId: String): Result<SiteMngNumResp>
    suspend fun getSitePCGraph(token: String, siteId: String, dateType: Int, time: String): Result<Map<String, List<GraphInfoResp>>>
    suspend fun getSitePowerGraph(token: String, siteId: String, dateType: Int, time: String): Result<Map<String, List<GraphInfoResp>>>
    suspend fun getSysAreaMsg(token: String): Result<List<GetSysAreaMsgResItem>>
    suspend fun getTimeZoneList(token: String): Result<List<GetTimeZoneListResp>>
    suspend fun getUpdateVersion(token: String, req: GetUpdateVersionReq): Result<List<UpdateVersionResp>>
    suspend fun getUpgradeStatus(token: String, sn: String): Result<UpgradeStatusResp>
    suspend fun getUpgradeableComponent(token: String, deviceType: Int, componentType: Int, sn: String): Result<List<UpgradeableComponentResp>>
    /**
     * Takes neither a token nor any other argument, so whatever it encodes must come from the
     * implementation's own state.
     */
    suspend fun getUserEncrypt(): Result<String>
    suspend fun getUserListByBusiness(token: String, req: GetUserListByBusinessReq): Result<UserByBusiness>
    suspend fun getUserPage(token: String, req: GetUserPageReq): Result<UserPageResp>
    suspend fun getWifiSnInfo(token: String, req: MeshVerifySnReq): Result<MeshVerifySnRes>
    suspend fun handleAlarmNews(token: String, id: String): Result<Any>
    suspend fun meshDeviceBind(token: String, req: MeshBindDevicesReq): Result<Boolean>
    suspend fun nmiVerify(token: String, nmi: String): Result<NMIVerifyResp>
    suspend fun queryChargingRecordList(token: String, req: ChargingRecordListReq): Result<ChargingRecordListResp>
    suspend fun queryModelType(token: String, req: QueryModelTypeReq): Result<List<QueryModelTypeResp>>
    suspend fun queryUserByRelId(token: String, req: QueryUserByRelIdReq): Result<List<QueryUserByRelIdResp>>
    /**
     * Callers and implementations must match the spelling refreshCacheIntall exactly.
     */
    suspend fun refreshCacheIntall(token: String): Result<InstallRefreshCacheResp>
    suspend fun reportUserPhoneInfo(token: String, req: ReportUserPhoneInfo): Result<Any>
    /**
     * Takes no token, unlike getUpgradeStatus and upgradeVersion, which both do.
     */
    suspend fun resetDeviceUpgradeStatus(req: UpdateResetBySnReq): Result<UpdateResetBySnResp>
    suspend fun saleAndNotRelation(token: String, sn: String): Result<Any>
    suspend fun saveQuality(token: String, req: SaveQualityReq): Result<SaveQualityResp>
    suspend fun sendInstallCode(token: String, req: SendInstallCodeReq): Result<Boolean>
    suspend fun sendSiteDeviceSelfCheck(token: String, req: SendSelfCheckSiteReq): Result<Any>
    suspend fun setPrice(token: String, req: SetPriceReq): Result<SetPriceResp>
    /**
     * Returns a list of TransferEndUserResp rather than a single result. updateProcessStatusBySn
     * also returns a list.
     */
    suspend fun transferEndUser(token: String, req: TransferEndUserReq): Result<List<TransferEndUserResp>>
    suspend fun transferSite(token: String, req: TransferSiteReq): Result<Boolean>
    suspend fun unBindDeviceMng(token: String, req: UnBindDeviceMngReq): Result<UnBindDeviceMngResp>
    /**
     * Returns Result<Any>, as do updateMsgStatus and sendSiteDeviceSelfCheck, so success values
     * must be cast.
     */
    suspend fun updBasicMsg(token: String, req: UpdBasicMsgReq): Result<Any>
    suspend fun updateDeviceName(token: String, req: UpdateDeviceNameReq): Result<Boolean>
    suspend fun updateEndUser(token: String, req: UpdateEndUserReq): Result<Boolean>
    suspend fun updateFirm(token: String, req: UpdateFirmReq): Result<UpdateFirmResp>
    suspend fun updateMsgStatus(token: String, req: UpdateMsgStatusReq): Result<Any>
    suspend fun updatePassword(token: String, req: UpdatePasswordReq): Result<UpdatePasswordResp>
    suspend fun updateProcessStatusBySn(token: String, req: UpdateProcessStatusBySnReq): Result<List<UpdateProcessStatusBySnResp>>
    suspend fun updateQuality(token: String, req: UpdateQualityReq): Result<UpdateQualityResp>
    suspend fun updateSuperAdmin(token: String, req: UpdateSuperAdminReq): Result<Boolean>
    /**
     * getUpgradeableComponent, upgradeVersion and getUpgradeStatus are declared as separate calls,
     * and this contract imposes no order among them.
     */
    suspend fun upgradeVersion(token: String, req: UpgradeVersionReq): Result<UpgradeVersionResp>
}
