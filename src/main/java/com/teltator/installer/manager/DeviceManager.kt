/*
 * Turns a DeviceInfoResp into a web page launch. Each method picks a site and module path, packs
 * fields of the response into a JS bean, builds a URL through HSWebJumper and passes it to
 * startWebContainerActivity with isUseNotifyWeb false. The object keeps no state of its own. A
 * null id becomes an empty string and a null deviceType becomes -1, and some methods return
 * without launching when sn or UserManager.userID is null. The remote settings method builds its
 * URL from the local domain's huFrontDomain instead and shows a toast when that domain is missing.
 */
package com.teltator.installer.manager

import android.content.Context
import com.teltator.installer.data.jsParams.InstallJsDeviceAmmeterBean
import com.teltator.installer.data.jsParams.InstallJsDeviceCoreKitBean
import com.teltator.installer.data.jsParams.InstallJsDeviceEccBean
import com.teltator.installer.data.jsParams.InstallJsDeviceXhubBean
import com.teltator.installer.data.jsParams.InstallJsEvcControlBean
import com.teltator.installer.data.jsParams.JsRemoteSettingsBean
import com.teltator.installer.data.network.resp.DeviceInfoResp
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import com.braritro.jscommonlib.bean.JsBIDetailBean
import com.braritro.jscommonlib.bean.JsBatteryRealTimeBean
import com.braritro.jscommonlib.bean.JsDeviceDataHubBean
import com.braritro.jscommonlib.bean.JsDeviceEvcBean
import com.braritro.jscommonlib.bean.JsDeviceMicroInverterBean
import com.braritro.jscommonlib.bean.JsHeapG3DetailBean
import com.braritro.jscommonlib.bean.JsHeatPumpDetailBean
import com.braritro.jscommonlib.bean.JsNewHeatPumpDetailBean
import com.braritro.jscommonlib.bean.JsPocketDetailBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity
import com.braritro.remoteweb.utils.JsBusinessUtil

object DeviceManager {

    /**
     * sn goes in as bmuSn and wsn as deviceSn, and batterySource is fixed at 3. Neither id is
     * checked, so a null one is sent as an empty string.
     */
    fun getDirectBatteryDetail(context: Context, deviceInfo: DeviceInfoResp) {
    val params = JsBatteryRealTimeBean(
        bmuSn = deviceInfo.sn ?: "",
        deviceSn = deviceInfo.wsn ?: "",
        batterySource = 3
    )
    val url = HSWebJumper.getH5ModuleUrl(
        site = "h5_site_new",
        moduleName = "/device-detail/bat/overview",
        bean = params
    )
        startWebContainerActivity(context, url, isUseNotifyWeb = false)
        }

    fun goAmmeter(context: Context, deviceInfo: DeviceInfoResp) {
        // The bean takes wsn, sn, siteId and then sn again, in that order. The page opens even
        // when sn is null.
        val params = InstallJsDeviceAmmeterBean(deviceInfo.wsn ?: "", deviceInfo.sn ?: "", deviceInfo.siteId ?: "", deviceInfo.sn ?: "")
        startWebContainerActivity(context, HSWebJumper.getH5ModuleUrl(
        site = "h5_site_new",
        moduleName = "/device-detail/meter/overview",
        bean = params
    ), isUseNotifyWeb = false)
    }

    fun goBiDeviceDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Does nothing when sn is null. Otherwise device fields are saved through JsBusinessUtil
        // before the URL is built, and sn goes into JsBIDetailBean unchanged.
        deviceInfo.sn?.let { sn ->
            JsBusinessUtil.saveDeviceDataForJs(deviceInfo.siteId, deviceInfo.wsn, deviceInfo.onlineStatus,deviceInfo.devName,deviceInfo.thumbnailPicUrl)
            val params = JsBIDetailBean(sn, deviceInfo.wsn?: "")
            startWebContainerActivity(context, HSWebJumper.getH5ModuleUrl(
                site  =  "h5_site_new",
                moduleName  =  "/device-detail/bi/overview",
                bean  =  params
            ), isUseNotifyWeb = false)
        }
    }

    fun goCoreKit(context: Context, deviceInfo: DeviceInfoResp) {
        // The page opens only when UserManager.userID is non-null. Only that null check uses
        // domainInfoBean.
        val domainInfoBean = UserManager.userID
        if (domainInfoBean != null) {
            val coreStr = InstallJsDeviceCoreKitBean(deviceInfo.sn ?: "", deviceInfo.wsn ?: "", deviceInfo.siteId ?: "")
            // Uses h5_site_previous, as the ECC and EVC control pages do, while the overview pages
            // use h5_site_new.
            startWebContainerActivity(
                context,
                HSWebJumper.getH5ModuleUrl(
                site = "h5_site_previous",
                moduleName = "/corekitDetail",
                bean = coreStr
            ), isUseNotifyWeb = false)
        }
    }

    fun goDataHubDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Skips the launch when sn is null. The bean takes wsn, sn, siteId and sn, in that order.
        deviceInfo.sn?.let { sn ->
            startWebContainerActivity(context,HSWebJumper.getH5ModuleUrl(
                site  =  "h5_site_new",
                moduleName  =  "/device-detail/datahub/overview",
                bean  = JsDeviceDataHubBean(deviceInfo.wsn ?: "", deviceInfo.sn ?: "", deviceInfo.siteId ?: "", deviceInfo.sn ?: "")
            ), isUseNotifyWeb = false)
        }
    }

    fun goEccDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Has the same userID gate as goCoreKit.
        val domainInfoBean = UserManager.userID
        if (domainInfoBean != null) {
            // A null deviceType is sent as -1.
            val eccStr = InstallJsDeviceEccBean(
                deviceInfo.sn ?: "", deviceInfo.wsn ?: "", deviceInfo.siteId ?: "",
                deviceInfo.deviceType ?: -1
            )
            startWebContainerActivity(context,HSWebJumper.getH5ModuleUrl(
                site  =  "h5_site_previous",
                moduleName  =  "/eccDetail",
                bean  =  eccStr
            ), isUseNotifyWeb = false)
        }
    }

    fun goEvcControl(context: Context, deviceInfo: DeviceInfoResp) {
        val deviceType = deviceInfo.deviceType
        // onlineStatus is passed as it is, with no default.
        val evcControlStr = InstallJsEvcControlBean(
            deviceInfo.sn ?: "", deviceInfo.wsn ?: "",
            deviceType ?: -1, deviceInfo.onlineStatus
        )
        // deviceType 3, 5 or 6 picks the second page, and any other value, null included, picks
        // the first. For example, deviceType 5 gives /second-charging-station, while null gives
        // /first-charging-station with -1 in the bean.
        val path = if (deviceType == 3 || deviceType == 5 || deviceType == 6) {
            "/second-charging-station"
        } else {
            "/first-charging-station"
        }
        startWebContainerActivity(context,HSWebJumper.getH5ModuleUrl(
            site  =  "h5_site_previous",
            moduleName  =  path,
            bean  =  evcControlStr
        ), isUseNotifyWeb = false)
    }

    fun goEvcDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Launches only when UserManager.userID is non-null.
        UserManager.userID?.let {
            startWebContainerActivity(context, HSWebJumper.getH5ModuleUrl(
                site  =  "h5_site_new",
                moduleName  =  "/device-detail/charger/overview",
                bean  =  JsDeviceEvcBean(deviceInfo.wsn ?: "", deviceInfo.sn ?: "", deviceInfo.siteId ?: "", deviceInfo.sn ?: "")
            ), isUseNotifyWeb = false)
        }
    }


    fun goHeatDumpRemoteSettings(context: Context, deviceInfo: DeviceInfoResp) {
                // Does nothing when sn is null.
                deviceInfo.sn?.let { sn ->
                    val localDomain = LocalDomainManager.getLocalDomain()?.huFrontDomain ?: ""
                    // The bean is filled before the domain is checked, so if the check below fails
                    // the bean is built but never sent.
                    val param = JsRemoteSettingsBean(
                        remoteUrls = localDomain,
                        sn = sn,
                        wifiSn = deviceInfo.wsn ?: "",
                        siteId = deviceInfo.siteId ?: ""
                    )

                    val frontDomain = LocalDomainManager.getLocalDomain()?.huFrontDomain
                    // A null or empty huFrontDomain shows the string_common_token_expired message
                    // and returns from the whole method, because let is inline, so no page is
                    // opened.
                    if (frontDomain.isNullOrEmpty()) {
                        ToastUtils.showMsgNoIcon(context, context.getString(R.string.string_common_token_expired))
                        return
                    }else{
                        // 远程网页
                        val url = HSWebJumper.getRemoteWebUrl(
                            host = frontDomain + "/remoteSetting/#",
                            moduleName = "/adapter-box",
                            bean = param,
                        )

                        // 启动 WebView 页面
                        startWebContainerActivity(context, url, isUseNotifyWeb = false)
                    }
            }
    }


    fun goHeatPumpG2Detail(context: Context, deviceInfo: DeviceInfoResp) {
        // There is no sn check, so the G2 page opens even when ids are null. Null ids are sent as
        // empty strings and a null deviceType as -1.
        startWebContainerActivity(context,HSWebJumper.getH5ModuleUrl(
            site  =  "h5_site_new",
            moduleName  =  "/device-detail/adapter-box/overview",
            bean  =  JsHeatPumpDetailBean(deviceInfo.sn ?: "", deviceInfo.wsn ?: "", deviceInfo.deviceType ?: -1)
        ), isUseNotifyWeb = false)
    }

    fun goHeatPumpG3Detail(context: Context, deviceInfo: DeviceInfoResp) {
        // The G3 bean takes its arguments in a different order from G2: wsn first, then sn,
        // deviceType and siteId.
        startWebContainerActivity(context, HSWebJumper.getH5ModuleUrl(
            site  =  "h5_site_new",
            moduleName  =  "/device-detail/adapter-box-g3/overview",
            bean  =  JsHeapG3DetailBean(deviceInfo.wsn ?: "", deviceInfo.sn ?: "", deviceInfo.deviceType ?: -1, deviceInfo.siteId ?: "")
        ), isUseNotifyWeb = false)
    }

    fun goMicroInverterDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Requires sn. Device fields are saved through JsBusinessUtil first, then only sn and
        // siteId go into the bean.
        deviceInfo.sn?.let { sn ->
            JsBusinessUtil.saveDeviceDataForJs(deviceInfo.siteId, deviceInfo.wsn, deviceInfo.onlineStatus,deviceInfo.devName,deviceInfo.thumbnailPicUrl)
            val moduleInverterStr = JsDeviceMicroInverterBean(sn, deviceInfo.siteId ?: "")
            startWebContainerActivity(context, HSWebJumper.getH5ModuleUrl(
                site  =  "h5_site_new",
                moduleName  =  "/device-detail/inverter/overview",
                bean  =  moduleInverterStr
            ), isUseNotifyWeb = false)
        }
    }

    fun goNewHeatPump(context: Context, deviceInfo: DeviceInfoResp) {
        // Requires sn, which fills both the first and the third bean argument.
        deviceInfo.sn?.let { sn ->
            startWebContainerActivity(context,HSWebJumper.getH5ModuleUrl(
                site  =  "h5_site_new",
                moduleName  =  "/device-detail/heat-pump/overview",
                bean  =  JsNewHeatPumpDetailBean(sn, deviceInfo.wsn ?: "", deviceInfo.sn ?: "")
            ), isUseNotifyWeb = false)
        }
    }

    fun goPocketDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Saves device fields even when sn is null. The URL then comes from
        // getDynamicDongleModuleUrl, which takes no site name, and the bean takes siteId, sn and
        // wsn in that order.
        JsBusinessUtil.saveDeviceDataForJs(deviceInfo.siteId, deviceInfo.wsn, deviceInfo.onlineStatus,deviceInfo.devName,deviceInfo.thumbnailPicUrl)
        startWebContainerActivity(context, HSWebJumper.getDynamicDongleModuleUrl(
            "/device-detail/dongleDetail",
            JsPocketDetailBean(deviceInfo.siteId ?: "", deviceInfo.sn ?: "",deviceInfo.wsn ?: "")
        ), isUseNotifyWeb = false)
    }

    fun goToXHubDetail(context: Context, deviceInfo: DeviceInfoResp) {
        // Requires sn. The URL comes from getH5DynamicPkgVue3ModuleUrl, again with no site
        // argument, and the bean takes sn, wsn and siteId.
        deviceInfo.sn?.let {
            startWebContainerActivity(context, HSWebJumper.getH5DynamicPkgVue3ModuleUrl(
            moduleName = "/Xhub/device-overview",
            bean = InstallJsDeviceXhubBean(deviceInfo.sn ?: "",deviceInfo.wsn ?: "",deviceInfo.siteId ?: "")
        ), isUseNotifyWeb = false)
    } }

}
