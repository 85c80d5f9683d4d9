/*
 * Each navigation function builds a parameter bean from a device record, from caller arguments or
 * from the site held in HsMainRepository, and turns it into a page URL through HSWebJumper. It
 * then opens that URL with startWebContainerActivity, and every such call passes false. Site ids
 * are read at call time from siteIdEvent or currentSiteEvent, and null values become empty
 * strings, so the site must already be loaded for the pages to receive a real id. Several
 * functions first require HSLocalUserManager.getV5User() to be non-null and otherwise return
 * without any feedback. The object keeps no state of its own.
 */
package com.braritro.solaxhomestorage.manager

import android.content.Context
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.manager.DevicePairManger
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.umeng.UmengEventManager
import com.braritro.commonbusinesslib.deviceconfig.startDeviceGuideActivity
import com.braritro.commonui.R
import com.braritro.jscommonlib.bean.JsAlarmListBean
import com.braritro.jscommonlib.bean.JsBIDetailBean
import com.braritro.jscommonlib.bean.JsBatteryAnalysisBean
import com.braritro.jscommonlib.bean.JsBatteryRealTimeBean
import com.braritro.jscommonlib.bean.JsDeviceAmmeterBean
import com.braritro.jscommonlib.bean.JsDeviceDataHubBean
import com.braritro.jscommonlib.bean.JsDeviceEvcBean
import com.braritro.jscommonlib.bean.JsDeviceMicroInverterBean
import com.braritro.jscommonlib.bean.JsEarnDetailBean
import com.braritro.jscommonlib.bean.JsEnvDetailBean
import com.braritro.jscommonlib.bean.JsFlexibleExportBean
import com.braritro.jscommonlib.bean.JsHeapG3DetailBean
import com.braritro.jscommonlib.bean.JsHeatPumpDetailBean
import com.braritro.jscommonlib.bean.JsNewHeatPumpDetailBean
import com.braritro.jscommonlib.bean.JsPocketDetailBean
import com.braritro.jscommonlib.bean.JsTouBean
import com.braritro.jscommonlib.bean.JsYieldConsumeBean
import com.braritro.nethttplib.household.handlingApiV6ErrorAuto
import com.braritro.nethttplib.powerbusiness.net.entity.CLHttpError
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.solaxhomestorage.bean.jsParams.HsJsDeviceCoreKitBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsDeviceEccBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsDeviceXhubBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsEvcControlBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsLayoutPlantBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsMessageCenterBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsRemoteSettingsBean
import com.braritro.solaxhomestorage.bean.jsParams.HsJsTariffConfigurationBean
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.DeviceInfoResp
import java.util.Locale

/**
 * Stateless singleton, so its functions can be called from any screen holding a Context.
 */
object HSSiteManager {
    /**
     * Opens the battery overview page. A null sn or wsn is sent as an empty string, and the fixed
     * 3 is passed to the bean unchanged.
     */
    fun getDirectBatteryDetail(context: Context, deviceInfo: DeviceInfoResp) {
        val hsJsBean = JsBatteryRealTimeBean(
            deviceInfo.sn?:"",
            deviceInfo.wsn?:"",
            3
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/bat/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goAlarmList(context: Context) {
        // Reads only the current site wrapper, with no installer-app branch. The installer app
        // therefore also gets the id from currentSiteEvent here, not from siteIdEvent.
        val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
        val currentSiteId = currentSiteWrapper?.siteInfo?.siteId ?: ""
        val hsJsBean = JsAlarmListBean(
            currentSiteId
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/alarm/index", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goAmmeterDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // The device sn fills both the first and the third bean argument.
        val hsJsBean = JsDeviceAmmeterBean(
            deviceInfo.sn?:"",  deviceInfo.wsn?:"",  deviceInfo.sn?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/meter/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goBatteryAnalysis(context: Context) {
        // The installer app takes the site id from siteIdEvent, and other app types take it from
        // the current site's siteInfo. For example, an installer with siteIdEvent "42" sends "42"
        // even if currentSiteEvent points to another site.
        val siteId = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            currentSiteWrapper?.siteInfo?.siteId
        }
        // The schedule status and currency always come from currentSiteEvent, even when siteId
        // came from siteIdEvent. With no site detail loaded they fall back to 0 and "".
        val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
        val siteDetailResp = currentSiteWrapper?.siteDetailResp
        val smartScheduleModeStatus = siteDetailResp?.smartScheduleModeStatus ?:0

        val hsJsBean = JsBatteryAnalysisBean(
            siteId?:"",
            smartScheduleModeStatus,
            siteDetailResp?.incomeCard?.currencySymbol?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/hc/estorage-sec", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goBiDeviceDetail(context: Context, deviceInfo: DeviceInfoResp) {
        val hsJsBean = JsBIDetailBean(
            deviceInfo.sn?:"",  deviceInfo.wsn?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/bi/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goCoreKit(context: Context, deviceInfo: DeviceInfoResp) {
        // Without a V5 user the let block is skipped and no page opens.
        val loginTransferResModel = HSLocalUserManager.getV5User()
        loginTransferResModel?.let {
            val hsJsBean = HsJsDeviceCoreKitBean(
                deviceInfo.sn?:"",
                deviceInfo.wsn?:""
            )
            // The bean's remoteUrl is rewritten from its own grayScale value. This must happen
            // before getH5ModuleUrl serializes the bean, or the page gets the unmodified
            // remoteUrl.
            hsJsBean.remoteUrl =
                HSWebJumper.concatGrayScale(hsJsBean.grayScale,hsJsBean.remoteUrl)
            // Uses the "h5_site_previous" module instead of "h5_site_new" like most detail pages
            // here.
            val url = HSWebJumper.getH5ModuleUrl("h5_site_previous", "/corekitDetail", hsJsBean)
            startWebContainerActivity(context,url,false)
        }
    }
    fun goDataHubDetailNew(context: Context, deviceInfo: DeviceInfoResp) {
        val loginTransferResModel = HSLocalUserManager.getV5User()
        // Only a logged-in V5 user reaches the page, and the site id is never taken from
        // siteIdEvent.
        if(loginTransferResModel!=null){
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            // Argument order is wsn, sn, site id, then sn again, unlike beans that take sn first.
            val hsJsBean = JsDeviceDataHubBean(
                deviceInfo.wsn?:"",
                deviceInfo.sn?:"",
                currentSiteWrapper?.siteInfo?.siteId?:"",
                deviceInfo.sn?:""
            )

            val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/datahub/overview", hsJsBean)
            startWebContainerActivity(context,url,false)
        }
    }
    fun goEarnDetail(context: Context) {
        // Site id resolution matches goBatteryAnalysis; only the bean type and page path differ.
        val siteId = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            currentSiteWrapper?.siteInfo?.siteId
        }
        // As in goBatteryAnalysis, status and currency come from the current site regardless of
        // app type.
        val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
        val siteDetailResp = currentSiteWrapper?.siteDetailResp
        val smartScheduleModeStatus = siteDetailResp?.smartScheduleModeStatus ?:0
        val hsJsBean = JsEarnDetailBean(
            siteId?:"",
            smartScheduleModeStatus,
            siteDetailResp?.incomeCard?.currencySymbol?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/hc/income-sec", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goEccDetail(context: Context, deviceInfo: DeviceInfoResp) {
        val loginTransferResModel = HSLocalUserManager.getV5User()
        loginTransferResModel?.let {
            // deviceType is passed as received, with no null fallback like sn and wsn.
            val hsJsBean = HsJsDeviceEccBean(
                deviceInfo.sn?:"",
                deviceInfo.wsn?:"",
                deviceInfo.deviceType,
            )
            hsJsBean.remoteUrl =
                HSWebJumper.concatGrayScale(hsJsBean.grayScale,hsJsBean.remoteUrl)
            // The remoteUrl must already carry the gray-scale value when this URL is built.
            val url = HSWebJumper.getH5ModuleUrl("h5_site_previous", "/eccDetail", hsJsBean)
            startWebContainerActivity(context,url,false)
        }
    }
    fun goEnvDetail(context: Context) {
        // Needs only the site id, chosen by app type as in the other analysis pages.
        val siteId = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            currentSiteWrapper?.siteInfo?.siteId
        }
        val hsJsBean = JsEnvDetailBean(
            siteId?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/hc/env-sec", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goEvcControl(context: Context, deviceInfo: DeviceInfoResp) {
        // run lets the bean read sn, wsn, deviceType and onlineStatus straight from deviceInfo.
        val hsJsBean = deviceInfo.run {
            HsJsEvcControlBean(
                sn?:"",wsn?:"",deviceType,onlineStatus)
        }
        // Device types 1, 2 and 4 open the first-generation charging station page
        val url = if (deviceInfo.deviceType == 1 || deviceInfo.deviceType == 2 || deviceInfo.deviceType == 4) {
            "/first-charging-station"
        } else {
            "/second-charging-station"
        }
        // Gray-scale is merged after the page path is chosen but before the bean is serialized
        // into the URL.
        hsJsBean.remoteUrl = HSWebJumper.concatGrayScale(hsJsBean.grayScale, hsJsBean.remoteUrl)
        val pagePath = HSWebJumper.getH5ModuleUrl("h5_site_previous", url, hsJsBean)
        startWebContainerActivity(context,pagePath,false)
    }
    /**
     * Takes sn and wsn directly from the caller and has no login check. It opens the same charger
     * page as goEvcDetailNew.
     */
    fun goEvcDetail(context: Context, wsn: String, sn: String) {
        // Site id is chosen by app type, unlike goEvcDetailNew, which always reads
        // currentSiteEvent.
        val siteId = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            currentSiteWrapper?.siteInfo?.siteId
        }
        val hsJsBean = JsDeviceEvcBean(
            wsn,sn,siteId?:"",sn
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/charger/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    /**
     * Same page and bean as goEvcDetail, but fields come from deviceInfo with empty-string
     * fallbacks and a V5 user is required.
     */
    fun goEvcDetailNew(context: Context, deviceInfo: DeviceInfoResp) {
        val loginTransferResModel = HSLocalUserManager.getV5User()
        if(loginTransferResModel!=null){
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            val hsJsBean = JsDeviceEvcBean(
                deviceInfo.wsn?:"",
                deviceInfo.sn?:"",
                currentSiteWrapper?.siteInfo?.siteId?:"",
                deviceInfo.sn?:""
            )

            val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/charger/overview", hsJsBean)
            startWebContainerActivity(context,url,false)
        }
    }
    /**
     * Site id and name come from the caller, not from the repository.
     */
    fun goFlexibleExport(context: Context, siteId: String, siteName: String) {
        val hsJsBean = JsFlexibleExportBean(
            siteId,siteName
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/flexible-exports", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goHeatPumpBoxG2Detail(context: Context, deviceInfo: DeviceInfoResp) {
        // deviceType is passed through so the page receives the device type along with sn and wsn.
        val hsJsBean = JsHeatPumpDetailBean(
            deviceInfo.sn?:"",  deviceInfo.wsn?:"",deviceInfo.deviceType
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/adapter-box/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goHeatPumpG3Detail(context: Context, deviceInfo: DeviceInfoResp) {
        // Site id comes from the device record itself, not from the repository's current site.
        val hsJsBean = JsHeapG3DetailBean(
            deviceInfo.wsn?:"",
            deviceInfo.sn?:"",
            deviceInfo.deviceType,
            deviceInfo.siteId?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/adapter-box-g3/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goHeatPumpRemoteSettings(context: Context, deviceInfo: DeviceInfoResp) {
        val loginTransferResModel = HSLocalUserManager.getV5User()
        loginTransferResModel?.let {
            // The user is fetched a second time for its version. A non-empty version gets a slash
            // prefix and is lowercased, so "V6" becomes "/v6". An empty version stays empty and
            // adds nothing to the URL.
            var version = HSLocalUserManager.getV5User()?.version?:""
            if (version.isNotEmpty()) {
                version = "/$version".lowercase(Locale.ROOT)
            }
            val baseUrl = StringBuilder()
            // A missing local domain gives an empty base here, so the base URL in the bean is just
            // the version part.
            val huFrentUrl =
                LocalDomainManager.getLocalDomain()?.huFrontDomain
                    ?: ""
            baseUrl.append(huFrentUrl).append(version)
            // The bean is built before the domain check below, so it is discarded if that check
            // fails.
            val hsJsBean = HsJsRemoteSettingsBean(
                baseUrl.toString(),
                deviceInfo.sn?:"",
                deviceInfo.wsn?:"",
                deviceInfo.connectBat?:0
            )
            // The domain is read again for the page URL. When it is null or empty, the
            // token-illegal error path runs with the expired-token message and nothing opens.
            val frontDomain = LocalDomainManager.getLocalDomain() ?.huFrontDomain
            // Without a front-end domain the session is treated as expired
            if (frontDomain.isNullOrEmpty()) {
                handlingApiV6ErrorAuto(CLHttpError.TOKEN_ILLEGAL.code, context.getString(R.string.string_common_token_expired))
                return
            }
            // For example, domain D and version "/v6" give "D/v6/remoteSetting/#". That base and
            // the "/adapter-box" path are handed with the bean to getRemoteWebUrl.
            val url = "${frontDomain}$version/remoteSetting/#"
            startWebContainerActivity(context, HSWebJumper.getRemoteWebUrl(url, "/adapter-box", hsJsBean), false)
        }
    }
    fun goLayout(context: Context, siteId: String) {
        // There is no login guard: a missing user just sends an empty version, and the page still
        // opens.
        val loginTransferResModel = HSLocalUserManager.getV5User()
        val hsJsLayoutPlantBean =
            HsJsLayoutPlantBean(
                loginTransferResModel?.version?:"",
                siteId
            )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_previous", "/layout", hsJsLayoutPlantBean)
        startWebContainerActivity(context,url,false)
    }
    fun goMessageCenter(context: Context) {
        // Only the current site's id is used, with no app-type branch, and it is "" when no site
        // is loaded.
        val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
        val hsMessageCenterBean = HsJsMessageCenterBean(
            currentSiteWrapper?.siteInfo?.siteId?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/message-center/index", hsMessageCenterBean)
        startWebContainerActivity(context,url,false)
    }
    fun goMicroInverterDetailNew(context: Context, deviceInfo: DeviceInfoResp) {
        val loginTransferResModel = HSLocalUserManager.getV5User()
        // Only sn and the current site id are sent. wsn is not part of this bean.
        if(loginTransferResModel!=null){
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            val hsJsBean = JsDeviceMicroInverterBean(
                deviceInfo.sn ?: "",
                currentSiteWrapper?.siteInfo?.siteId?:""
            )

            val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/inverter/overview", hsJsBean)
            startWebContainerActivity(context,url,false)
        }

    }
    fun goNewHeatPump(context: Context, deviceInfo: DeviceInfoResp) {
        // sn again fills both the first and third bean arguments.
        val hsJsBean = JsNewHeatPumpDetailBean(
            deviceInfo.sn?:"",  deviceInfo.wsn?:"", deviceInfo.sn?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/device-detail/heat-pump/overview", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
    fun goPocketDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Site id is read before sn and wsn, matching the bean's argument order.
        val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
        val pocketDetailBean = JsPocketDetailBean(
            currentSiteWrapper?.siteInfo?.siteId?:"",
            deviceInfo.sn?:"",
            deviceInfo.wsn?:""
        )
        // Uses the dynamic dongle URL builder, which takes no module name, unlike getH5ModuleUrl.
        val url = HSWebJumper.getDynamicDongleModuleUrl("/device-detail/dongleDetail", pocketDetailBean)
        startWebContainerActivity(context,url,false)
    }
    fun goTariffConfiguration(context: Context) {
        // Site id is chosen by app type, as in the analysis pages.
        val siteId = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            currentSiteWrapper?.siteInfo?.siteId
        }
        val hsJsTariffConfigurationBean = HsJsTariffConfigurationBean(
            siteId?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/e-price/main", hsJsTariffConfigurationBean)
        startWebContainerActivity(context,url,false)
        // The analytics event is sent after the page launch with businessType "1". A failure in
        // the launch call would skip it.
        val map: MutableMap<String, String> = mutableMapOf(
            "businessType" to "1"
        )
        UmengEventManager.trackEvent(context, "tariff_config_click", map)
    }

    /**
     * A user guide that exists and has device false leads to device-type selection. A null guide
     * or device true opens the device guide instead.
     */
    fun goToAddDevice(context: Context, siteId: Long) {
        val userGuide = HSLocalUserManager.getUserGuide()
        if (userGuide != null && !userGuide.device) {
            DevicePairManger.goToDeviceTypeSelectPage(context)
        } else {
            startDeviceGuideActivity(context)
        }
    }
    /**
     * The page opens and the event is tracked only for a logged-in V5 user. The numeric site id is
     * sent as its decimal string, so 42 becomes "42".
     */
    fun goToTou(context: Context, siteId: Long) {
        if (HSLocalUserManager.getV5User() != null) {
            val hsJsTouBean = JsTouBean(siteId.toString())
            // Built with the Vue3 dynamic-package builder, which takes only a path and bean.
            val url = HSWebJumper.getH5DynamicPkgVue3ModuleUrl("/hc/tou", hsJsTouBean)
            startWebContainerActivity(context,url,false)
            UmengEventManager.trackEvent(context, "tou_click", mutableMapOf("businessType" to "1"))
        }
    }
    fun goToXHubDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Needs a V5 user and reads the site id from currentSiteEvent, with "" when no site is
        // loaded.
        if (HSLocalUserManager.getV5User() != null) {
            val deviceSn = deviceInfo.sn ?: ""
            val wsn = deviceInfo.wsn ?: ""
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            val hsJsDeviceXhubBean = HsJsDeviceXhubBean(
                deviceSn, wsn, currentSiteWrapper?.siteInfo?.siteId ?: ""
            )
            // Uses the same Vue3 builder as goToTou rather than a named H5 module.
            val url = HSWebJumper.getH5DynamicPkgVue3ModuleUrl("/Xhub/device-overview", hsJsDeviceXhubBean)
            startWebContainerActivity(context,url,false)
        }
    }
    fun goYieldConsume(context: Context) {
        // Site id resolution follows the installer and non-installer split used by the other
        // analysis pages.
        val siteId = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
            currentSiteWrapper?.siteInfo?.siteId
        }
        // Status and currency again come from currentSiteEvent, with 0 and "" when no detail is
        // loaded.
        val currentSiteWrapper = HsMainRepository.currentSiteEvent.value
        val siteDetailResp = currentSiteWrapper?.siteDetailResp
        val smartScheduleModeStatus = siteDetailResp?.smartScheduleModeStatus ?:0

        val hsJsBean = JsYieldConsumeBean(
            siteId?:"",
            smartScheduleModeStatus,
            siteDetailResp?.incomeCard?.currencySymbol?:""
        )
        val url = HSWebJumper.getH5ModuleUrl("h5_site_new", "/hc/analysis-sec", hsJsBean)
        startWebContainerActivity(context,url,false)
    }
}
