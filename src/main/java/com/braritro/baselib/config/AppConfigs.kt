/*
 * Holds fixed ODM values and nested groups of string keys that list the tabs, services and
 * help-centre entries for household, installer and business users. Every value is a literal, and
 * each nested config instance is created once, when AppConfigs is first used.
 */
package com.braritro.baselib.config

/**
 * The ODM (rebranded build) settings. They are read only while AppConfigSwitchManager's
 * odmConfigEnable is on; the values here are this app's own: every tab and service shown.
 */
object AppConfigs {
    @JvmField val odmId = ""
    @JvmField val odmAppName = ""
    @JvmField val odmCompanyName = ""
    /**
     * The website type is kept as the text "0", not as a number.
     */
    @JvmField val odmWebsiteType = "0"
    @JvmField val odmIsDigitalEnergy = false
    @JvmField val odmShowCommercial = true
    @JvmField val enableVpp = true
    @JvmField val showServerIdcBtn = true
    @JvmField val serverIdcDefaultTag = ""
    @JvmField val serverIdcDefaultUrl = ""

    @JvmField val login = LoginConfig()
    @JvmField val household = HouseholdConfig()
    @JvmField val installer = InstallerConfig()
    @JvmField val business = BusinessConfig()

    fun getOdmId() = odmId
    fun getOdmAppName() = odmAppName
    fun getOdmCompanyName() = odmCompanyName
    fun getOdmWebsiteType() = odmWebsiteType
    fun getOdmIsDigitalEnergy() = odmIsDigitalEnergy
    fun getHousehold() = household
    fun getInstaller() = installer

    class HouseholdConfig {
        val enableDeviceTabTou = true
        val showAboutThirdSdkList = true
        val showIntelligenceGuide = true
        val showSiteShare = true
        val service = Service()

        /**
         * getTabs builds a new list on every call, while the Service lists are built once per
         * instance.
         */
        fun getTabs() = listOf("home", "device", "intelligent", "service", "me")

        class Service {
            val headers = listOf("warrantManagement", "thirdpartecosystem", "emailSubscription")
            val apps = listOf("localLogin", "liveData", "evcCard")
            val helpCenters = listOf("documents", "feedback", "afterSalesService", "servicePlan")
        }
    }

    class InstallerConfig {
        /**
         * 1, 2, 3: the residential device categories shown on the device tab.
         */
        val deviceCategoryList = listOf("1", "2", "3")
        /**
         * Service is built together with each InstallerConfig, so installer.service is one fixed
         * instance.
         */
        val service = Service()

        class Service {
            val showServices = listOf("banners", "commons", "debugTools", "helpCenters")
            val serviceCommons = listOf("warranty", "academy", "emailSub")
            val serviceDebugTools = listOf("netConfig", "bindDevice", "localAccess")
            val serviceHelpCenters = listOf("FAQ", "userGuide", "videoTutorial", "feedback", "customerService", "hotline")
        }
    }

    class BusinessConfig {
        val tabs = listOf("home", "plant", "alarm", "service", "me")
        val service = Service()

        class Service {
            val sections = listOf("deviceDebug", "electService", "supportServer", "helpCenter")
            val deviceTool = listOf("liveData")
            val electService = listOf("electTemplate", "email")
            val helpCenters = listOf("qualityGuarantee", "feedback", "makeInstruction")
        }
    }
}
