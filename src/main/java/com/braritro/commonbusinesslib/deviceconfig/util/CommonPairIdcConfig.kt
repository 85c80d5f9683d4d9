/*
 * Starts or refreshes IDC pairing by handing a PairIdcParams to the IPairIdcService that ARouter
 * finds at "/commonBusinessLib/PairIdcServiceImpl". The home check compares the incoming index
 * with preIndex. A new index requests pairing. A repeated index pushes the IdcCacheUtil list into
 * SLPairConfigManager, or requests pairing again if that list is empty. Neither the check nor the
 * request does anything while the ODM switch is on. resetPairIdc clears preIndex, the cache and
 * the manager, so the next home check requests pairing unless a list was saved in between.
 */
package com.braritro.commonbusinesslib.deviceconfig.util

import com.alibaba.android.arouter.launcher.ARouter
import com.teltator.ui.protocol.SLPairConfigManager
import com.braritro.apiservice.IPairIdcService
import com.braritro.apiservice.bean.PairIdcParams
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.language.SpLanguageHelper

/**
 * 配对 idc 配置封装类
 */
object CommonPairIdcConfig {

    /**
     * Last index passed to the home check; it is -1 before any check and after a reset.
     */
    private var preIndex = -1

    /**
     * 在 home 首页检查要不要配对
     */
    @JvmStatic
    fun checkToConfigPairIdcInHome(preIndex: Int) {
        if (!AppConfigSwitchManager.getOdmConfigEnable()) {
            if (this.preIndex != preIndex) {
                configPairIdc(preIndex)
                // This is recorded even when configPairIdc returned early for lack of a service,
                // so a repeat of this index then takes the cache branch.
                this.preIndex = preIndex
            } else {
                //配对的 idc 列表为空则重新配对
                if (IdcCacheUtil.getIdcInfo().isNullOrEmpty()) {
                    configPairIdc(preIndex)
                } else {
                    SLPairConfigManager.INSTANCE.setIdcInfo(IdcCacheUtil.getIdcInfo()?.toMutableList() ?: arrayListOf())
                }
            }
        }
    }

    /**
     * 发起 idc 配对
     */
    @JvmStatic
    fun configPairIdc(countryIndex: Int) {
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            return
        }
        SLPairConfigManager.INSTANCE.onDestroy()

        val pairIdcService =
            ARouter.getInstance().build("/commonBusinessLib/PairIdcServiceImpl").navigation()
        if (pairIdcService !is IPairIdcService) {
            return
        }

        // With an empty token it sends the system locale's country and hasLogin false; otherwise
        // it sends the user's idcTag (null when there is no user) and hasLogin true.
        if (TokenManager.getAuthToken().isNullOrEmpty()) {
            pairIdcService.onReceiveConfigEvent(
                PairIdcParams(
                    countryIndex,
                    SpLanguageHelper.getSystemLocale().country ?: "",
                    hasLogin = false
                )
            )
        } else {
            pairIdcService.onReceiveConfigEvent(
                PairIdcParams(
                    countryIndex,
                    idcTag = CommonUserManager.getCommonUser()?.idcTag,
                    hasLogin = true
                )
            )
        }
    }

    /**
     * 重置配对状态
     */
    @JvmStatic
    fun resetPairIdc() {
        SLPairConfigManager.INSTANCE.onDestroy()
        preIndex = -1
        IdcCacheUtil.clearCache()

        val pairIdcService =
            ARouter.getInstance().build("/commonBusinessLib/PairIdcServiceImpl").navigation()
        if (pairIdcService !is IPairIdcService) {
            return
        }
        //配对释放
        pairIdcService.onDestroy()
    }
}
