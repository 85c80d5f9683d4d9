/*
 * Builds the upgrade request and runs it through the base repository's executeHttp. The app id
 * comes from the caller's flag and the ODM switch, and is paired with the installed version code.
 * The request then goes through the lazily created Retrofit service.
 */
package com.braritro.upgradeapplib.net

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import com.braritro.upgradeapplib.enu.UpgradeAppId
import com.braritro.upgradeapplib.net.req.UpgradeReq

class CLRepositoryUpgradeClient : CLBaseRepository() {

    /**
     * Created on first use, so the Retrofit client is only touched when an upgrade check runs.
     */
    private val mApiUpgradeService: ApiUpgradeService by lazy {
        CLRetrofitClient.getService(ApiUpgradeService::class.java)
    }

    /**
     * 获取最新版
     */
    suspend fun upgradeGet(isBraritroPower : Boolean) = executeHttp {
        var appId = if(isBraritroPower) UpgradeAppId.braritroPower else UpgradeAppId.telveVel
        // The ODM switch overrides isBraritroPower, so ODM builds always send ODM.
        if (AppConfigSwitchManager.getOdmConfigEnable()){
            appId = UpgradeAppId.ODM
        }
        mApiUpgradeService.upgradeGet(UpgradeReq(appId, AppUtils.getVerCode(BraritroApplication.context)))
    }

}
