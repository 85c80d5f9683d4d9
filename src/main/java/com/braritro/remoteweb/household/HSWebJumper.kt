/*
 * Builds the entry URLs that the household web container opens, and resolves the hosts its pages
 * talk to. Each module-URL builder picks a base: the latest downloaded front-end package path from
 * VueSrcManager for the VUE2 or VUE3 entry, or else a bundled asset page or
 * WebConstants.hsHomeBaseUrl. It then adds the module fragment, lets interceptUrl replace the
 * whole prefix when DoKit H5 debugging is on, and finally appends the query built by the bean. The
 * other helpers read the stored domain, the app business type, the user, and the build and
 * language flags to choose API hosts, user types, grayscale paths and help-document URLs. The
 * object keeps no state of its own.
 */
package com.braritro.remoteweb.household

import com.braritro.baselib.dokit.DoKitConfig
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.jscommonlib.bean.base.VueParamSerializable
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import com.braritro.offlineres.constants.EntryCodeConstants
import com.braritro.offlineres.manager.VueSrcManager
import com.braritro.remoteweb.household.constants.WebConstants

/**
 * Every builder below follows the same order: base URL, then "#moduleName" if it is not empty,
 * then the debug override, then "?" plus bean.getParams().
 */
object HSWebJumper {

    /**
     * Uses the VUE3 package path when VueSrcManager has one; a null or empty result falls back to
     * WebConstants.hsHomeBaseUrl. getH5DynamicPkgVue3ModuleUrl and getIntelligentSceneModuleUrl
     * build the same string for the same input.
     */
    @JvmStatic
    fun getDynamicDongleModuleUrl(moduleName: String, bean: VueParamSerializable): String {
        val host = VueSrcManager.getSrcPathLatest(EntryCodeConstants.VUE3)
        val urlBuilder =
            if (host.isNullOrEmpty()) {
                StringBuilder(WebConstants.hsHomeBaseUrl).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    // This runs after the fragment is added, so with H5 debugging on the base and
                    // the "#" fragment are discarded. For moduleName "/scene" and a debug target
                    // T, the builder holds T + "/scene", with no "#", and the query is still
                    // appended afterwards.
                    this.interceptUrl(moduleName)
                }
            } else {
                StringBuilder(host).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            }

        // The "?" is appended unconditionally, so if getParams returns an empty string the URL
        // ends in "?".
        return urlBuilder.append("?").append(bean.getParams()).toString()
    }

    /**
     * The VUE2 counterpart: a missing package path falls back to the bundled old asset index page
     * instead of hsHomeBaseUrl. It yields the same URL as getH5DynamicPkgVue2ModuleUrl.
     */
    @JvmStatic
    fun getDynamicLocalModelModuleUrl(moduleName: String, bean: VueParamSerializable): String {
        val host = VueSrcManager.getSrcPathLatest(EntryCodeConstants.VUE2)
        val urlBuilder =
            if (host.isNullOrEmpty()) {
                StringBuilder("file:///android_asset/www_hs_old/index.html").apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            } else {
                StringBuilder(host).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            }
        return urlBuilder.append("?").append(bean.getParams()).toString()
    }


    @JvmStatic
    fun getH5DynamicPkgVue2ModuleUrl(moduleName: String, bean: VueParamSerializable): String {
        val host = VueSrcManager.getSrcPathLatest(EntryCodeConstants.VUE2)
        val urlBuilder =
            if (host.isNullOrEmpty()) {
                StringBuilder("file:///android_asset/www_hs_old/index.html").apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            } else {
                StringBuilder(host).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            }
        return urlBuilder.append("?").append(bean.getParams()).toString()
    }

    @JvmStatic
    fun getH5DynamicPkgVue3ModuleUrl(moduleName: String, bean: VueParamSerializable): String {
        val host = VueSrcManager.getSrcPathLatest(EntryCodeConstants.VUE3)
        val urlBuilder =
            if (host.isNullOrEmpty()) {
                StringBuilder(WebConstants.hsHomeBaseUrl).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            } else {
                StringBuilder(host).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            }

        return urlBuilder.append("?").append(bean.getParams()).toString()
    }


    /**
     * Downloaded packages are not consulted here. Only site "h5_site_new" selects hsHomeBaseUrl;
     * "h5_site_previous" and any other value, including an empty one, select the bundled asset
     * index page.
     */
    @JvmStatic
    fun getH5ModuleUrl(site: String, moduleName: String, bean: VueParamSerializable): String {
        var baseUrl = when (site) {
            "h5_site_previous" -> {
                "file:///android_asset/www_hs_old/index.html"
            }
            "h5_site_new" -> {
                WebConstants.hsHomeBaseUrl
            }
            else -> {
                "file:///android_asset/www_hs_old/index.html"
            }
        }
        val urlBuilder = StringBuilder(baseUrl).apply {
            if (moduleName.isNotEmpty()) {
                this.append("#$moduleName")
            }
            this.interceptUrl(moduleName)
        }
        return urlBuilder.append("?").append(bean.getParams()).toString()
    }

    /**
     * The stored insDomain is used when it is non-empty. Otherwise a fixed test host is used when
     * CLRetrofitClient.isInTest is set, and a fixed production host when it is not. A null
     * LocalDomain is treated like a missing insDomain.
     */
    private fun getInstallerEv(): String {
        val localDomain: LocalDomain? = LocalDomainManager.getLocalDomain()
        val insDomain = localDomain?.insDomain
        if (insDomain.isNullOrEmpty()) {
            return if (CLRetrofitClient.isInTest) {
                "https://hc-web-qa.vendor-lab.example:5050"
            } else {
                "https://global.vendor.example"
            }
        }
        return insDomain
    }


    @JvmStatic
    fun getIntelligentSceneModuleUrl(moduleName: String, bean: VueParamSerializable): String {
        val host = VueSrcManager.getSrcPathLatest(EntryCodeConstants.VUE3)
        val urlBuilder =
            if (host.isNullOrEmpty()) {
                StringBuilder(WebConstants.hsHomeBaseUrl).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            } else {
                StringBuilder(host).apply {
                    if (moduleName.isNotEmpty()) {
                        this.append("#$moduleName")
                    }
                    this.interceptUrl(moduleName)
                }
            }
        return urlBuilder.append("?").append(bean.getParams()).toString()
    }


    /**
     * Unlike the builders above, moduleName is appended as-is with no "#", so the caller must
     * supply any separator. An empty host returns "" at once, and the bean's params are never
     * read.
     */
    @JvmStatic
    fun getRemoteWebUrl(host: String, moduleName: String, bean: VueParamSerializable): String {
        if (host.isEmpty()) {
            return ""
        }
        val urlBuilder =
            StringBuilder(host).apply {
                this.append(moduleName)
                this.interceptUrl(moduleName)
            }
        return urlBuilder.append("?").append(bean.getParams()).toString()
    }

    // When H5 debugging is on, the URL is replaced by the debug target URL plus the module
    private fun StringBuilder.interceptUrl(moduleName: String) {
        // Inside with(DoKitConfig), plain this is the config and this@interceptUrl is the
        // StringBuilder. Clearing first is what makes the debug target replace the URL built so
        // far, rather than prefix it.
        with(DoKitConfig) {
            if (this.h5DebugOpen) {
                this@interceptUrl.clear()
                this@interceptUrl.append(this.targetDebugUrl)
                this@interceptUrl.append(moduleName)
            }
        }

    }

    //url 地址灰度环境拼接
    fun concatGrayScale(grayScale: String, remoteUrl: String): String {
        // Both parts must be non-empty: remoteUrl "R" with grayScale "g" gives "R/g". An empty
        // grayScale or an empty remoteUrl returns remoteUrl unchanged.
        if (grayScale.isNotEmpty() && remoteUrl.isNotEmpty()) {
            return remoteUrl + "/" + grayScale
        }
        return remoteUrl
    }

    /**
     * Returns the host first and the user type second, and a missing business type counts as the
     * household app. Installer uses getInstallerEv with default user type 4, power uses
     * CLRetrofitClient.ev with 5, and every other type uses getHuDomain with 5. A non-null
     * userType of the current user replaces the default.
     */
    fun getApiHostAndUserType(): Pair<String, Int> {
        val user = CommonUserManager.getCommonUser()
        val userExType = user?.userType
        val businessType: Int = AppTypeManager.getAppBusinessTye() ?: MasterBusinessType.TYPE_HOUSEHOLD_APP
        val apiHostAndUserType =
            when(businessType) {
                MasterBusinessType.TYPE_INSTALLER_APP -> {
                    Pair(getInstallerEv(), userExType ?: 4)
                }
                MasterBusinessType.TYPE_POWER_APP -> {
                    Pair(CLRetrofitClient.ev, userExType ?: 5)
                }
                else -> {
                    Pair(getHuDomain("h5_site_new"), userExType ?: 5)
                }
            }
        return apiHostAndUserType
    }

    /**
     * Debug builds use the test documentation host and release builds use the public one. Within
     * each, a short language of exactly "zh" picks the Chinese path, and every other language
     * picks the English one.
     */
    fun getHsDocumentHelp(): String {
        return if (AppUtils.isApkInDebug()) {
            if (MultiLanguageHelper.getPublicShortLanguage() == "zh") {
                "https://documentcenter-sit.vendor-lab.example/zh/hc-a/about/"
            } else {
                "https://documentcenter-sit.vendor-lab.example/en/hc-a/about/"
            }
        } else {
            if (MultiLanguageHelper.getPublicShortLanguage() == "zh") {
                "https://doc.vendor.example/zh/hc-a/about/"
            } else {
                "https://doc.vendor.example/en/hc-a/about/"
            }
        }
    }

    /**
     * Returns the stored huDomain, or a fixed global host when there is no LocalDomain or its
     * huDomain is null. An empty huDomain is returned as is, unlike in getInstallerEv, which
     * treats empty like missing.
     */
    @JvmStatic
    fun getHuDomain(site: String): String {
        var blockDomain = "https://global.vendor.example"
        val localDomain: LocalDomain? = LocalDomainManager.getLocalDomain()
        if (localDomain != null) {
            blockDomain = localDomain.huDomain ?: blockDomain
        }
        return blockDomain
    }

}
