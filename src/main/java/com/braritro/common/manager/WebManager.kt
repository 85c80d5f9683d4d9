/*
 * Groups WebView helpers with URL builders for the app's H5 pages. A WebView is meant to be set up
 * with initWebView before it loads content. clearCache wipes its cache along with the cookie store
 * and web storage shared by every WebView in the app. webViewOnDestroy detaches and destroys the
 * instance, which can't be used afterward. Each get* builder joins CLRetrofitClient.jsEv, a fixed
 * route and a query string, so all H5 pages follow the current value of that base; getHelp instead
 * picks one of two fixed help pages by language.
 */
package com.braritro.common.manager

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import com.braritro.jscommonlib.bean.base.VueParamSerializable
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient

object WebManager {

    /**
     * 清除WebView缓存
     */
    fun clearCache(webView: WebView) {
        // Passing true also deletes the cache files on disk, not only the in-memory cache.
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        val cookieManager = CookieManager.getInstance()
        // The null callback means nothing is told when removal completes; the flush right after
        // writes the emptied cookie store to persistent storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        // Clears Web Storage for every origin the app has used, so other WebViews lose their
        // stored data too.
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * 初始化WebView设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        val webSettings = webView.settings
        webSettings.run {
            //支持javascript
            javaScriptEnabled = true
            // Without DOM storage, the H5 pages can't use localStorage.
            domStorageEnabled = true
            //如果想执行window.open请加上
            javaScriptCanOpenWindowsAutomatically = true
            //不支持缩放
            setSupportZoom(false)
            //设置此属性，可任意比例缩放。大视图模式
            useWideViewPort = true
            //和setUseWideViewPort(true)一起解决网页自适应问题
            setLoadWithOverviewMode(true)
            // This is called inside the run block but acts on the WebView itself, not on the
            // settings receiver.
            webView.setScrollContainer(true)
        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        webView.isScrollbarFadingEnabled = false

        webSettings.allowUniversalAccessFromFileURLs = false

        // Fixes text at 100 percent of the page's own size.
        webSettings.textZoom = 100

//       设置允许访问文件数据
        webSettings.allowFileAccess = true
        // File access stays on for the WebView, but scripts in pages loaded from file URLs still
        // can't read other file URLs.
        webSettings.allowFileAccessFromFileURLs = false
    }

    /**
     * Tears down a WebView that won't be used again. It is removed from its parent first so it is
     * no longer attached to the view hierarchy when destroyed. The parent is cast to ViewGroup, so
     * any other ViewParent type throws ClassCastException.
     */
    fun webViewOnDestroy(webView: WebView) {
        val parent: ViewParent? = webView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }

        // Loading is stopped and the chrome client and focus listener are cleared before destroy,
        // so no late page event reaches them during teardown.
        webView.stopLoading()
        webView.onPause()
        webView.webChromeClient = null
        webView.onFocusChangeListener = null
        webView.removeAllViewsInLayout()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        // Must come last: once this runs, no other WebView method may be called on this instance.
        webView.destroy()
    }

    // 拼接 h5 子网页链接
    fun getAcqUrl(param: String): String {
        // Joins base + route + '?' + param without encoding. For example, param "a=1&b=2" gives
        // jsEv + "/strategy-manage/switch-cabinet-setting?a=1&b=2", and an empty param leaves a
        // trailing '?'.
        return CLRetrofitClient.jsEv + "/strategy-manage/switch-cabinet-setting" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getAirConditioning(param: String): String {
        return CLRetrofitClient.jsEv + "/air-conditioning/detail" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getAntiBackflowControlUrl(param: String): String {
        return CLRetrofitClient.jsEv + "/strategy-manage/antiBackflow-control" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getBuNewAnalysis(bean: VueParamSerializable): String {
        // Same pattern, but the query string comes from bean.getParams() rather than from the
        // caller.
        return CLRetrofitClient.jsEv + "/bu-statistics" + "?" + bean.getParams()
    }

    // 拼接 h5 子网页链接
    fun getChargerPointDetail(param: String): String {
        return CLRetrofitClient.jsEv + "/business-charger/index" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getChargerPointDistributionSystem(param: String): String {
        return CLRetrofitClient.jsEv + "/business-charger/distributionSystem" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getChargerPointReservation(param: String): String {
        return CLRetrofitClient.jsEv + "/timer-start" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getClLiveData(bean: VueParamSerializable): String {
        return CLRetrofitClient.jsEv + "/site-live-data-business/index" + "?" + bean.getParams()
    }

    // 拼接 h5 子网页链接
    fun getDemandControlUrl(param: String): String {
        return CLRetrofitClient.jsEv + "/strategy-manage/demand-control" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getDiagramUrl(param: String): String {
        return CLRetrofitClient.jsEv + "/wiring-diagram" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getFireFighting(param: String): String {
        return CLRetrofitClient.jsEv + "/fire-fighting/detail" + "?" + param
    }

    //    拼接帮助文档的语言
    fun getHelp(): String {
        // Only an exact "zh" short language picks the Chinese page; every other value falls
        // through to the English page.
        return if (MultiLanguageHelper.getPublicShortLanguage() == "zh") {
            "https://help.portal.example/zh/app/about/"
        } else {
            "https://help.portal.example/en/app/about/"
        }
    }

    /**
     * Builds the device-maintenance route from the bean's getParams(), like the other bean-based
     * builders.
     */
    fun getMaintenanceDetail(bean: VueParamSerializable): String {
        return CLRetrofitClient.jsEv + "/device-maintenance" + "?" + bean.getParams()
    }

    // 拼接 h5 子网页链接
    fun getMaxCurrent(param: String): String {
        return CLRetrofitClient.jsEv + "/maintenance-slider" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getModeSetting(param: String): String {
        return CLRetrofitClient.jsEv + "/mode-setting" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getOutsideUrl(param: String): String {
        return CLRetrofitClient.jsEv + "/dry-point-setting" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getParamSetting(param: String): String {
        return CLRetrofitClient.jsEv + "/remote-setting/query" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getPriceEvlIndex(bean: VueParamSerializable): String {
        return CLRetrofitClient.jsEv + "/bu-eprice/index" + "?" + bean.getParams()
    }

    // 拼接 h5 子网页链接
    fun getPriceEvlShow(bean: VueParamSerializable): String {
        return CLRetrofitClient.jsEv + "/bu-eprice/evl-show" + "?" + bean.getParams()
    }

    // 拼接 h5 子网页链接
    fun getSerialport(param: String): String {
        return CLRetrofitClient.jsEv + "/serialport-setting/index" + "?" + param
    }

    // 拼接 h5 子网页链接, 入口
    fun getSmartScheduleMain(param: String): String {
        return CLRetrofitClient.jsEv + "/smart-schedule/redirect" + "?" + param
    }

    // 拼接 h5 子网页链接
    fun getUnitCode(param: String): String {
        // The route loaded is the liquid-cooling detail page, whatever the method name suggests.
        return CLRetrofitClient.jsEv + "/liquid-cooling/detail" + "?" + param
    }

}
