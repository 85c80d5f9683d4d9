/*
 * Opens either the device-type selection page or the business home page. It uses the DE variant of
 * each page only when the ODM config switch is on and the ODM is flagged as digital energy, and
 * the standard variant otherwise. Before each DE jump it installs a protocol that the DE pages
 * call for brand lists. The protocol sends the request through the shared client and passes the
 * parsed result to the UI callback.
 */
package com.braritro.common.manager

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.protocol.IUiBrandCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.api.IPairDigitalEnergyProtocol
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.manager.pair.net.RepositoryPairDigitalEnergyClient
import com.braritro.common.manager.pair.net.req.PairDeviceBrandListReq
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import kotlinx.coroutines.launch

object DevicePairManger {
    /**
     * One client, shared by every brand-list request made through the registered protocol.
     */
    private val mClient = RepositoryPairDigitalEnergyClient()

    @JvmStatic
    fun goToDeviceTypeSelectPage(
        context: Context,
    ) {
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
            // Registering before the jump means the protocol is already set when the DE page asks
            // for brands.
            registerProtocol()
            SLPowerUiProtocolManager.INSTANCE.jumpToDeviceTypeSelectPageDE(
                context,
                MultiLanguageHelper.getLongLanguage()
            )
        } else {
            SLPowerUiProtocolManager.INSTANCE.jumpToDeviceTypeSelectPage(
                context,
                MultiLanguageHelper.getLongLanguage()
            )
        }
    }

    /**
     * forConfig defaults to true and is passed unchanged to whichever page variant is chosen.
     */
    @JvmStatic
    fun goToHomePageByBusiness(
        context: Context,
        forConfig: Boolean = true
    ) {
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy) {
            registerProtocol()
            SLPowerUiProtocolManager.INSTANCE.jumpToHomePageByBusinessDE(
                context,
                forConfig,
                MultiLanguageHelper.getLongLanguage()
            )
        } else {
            SLPowerUiProtocolManager.INSTANCE.jumpToHomePageByBusiness(
                context,
                forConfig,
                MultiLanguageHelper.getLongLanguage()
            )
        }
    }

    /**
     * This runs on every DE jump, so each call hands the manager a new protocol object.
     */
    private fun registerProtocol() {
        SLPowerUiProtocolManager.INSTANCE.setPairDigitalEnergyProtocol(
            object : IPairDigitalEnergyProtocol {
                override fun getDeviceBrandList(
                    typeId: Int,
                    modelId: Int,
                    lifecycleScope: LifecycleCoroutineScope,
                    callback: IUiBrandCallback<List<DeviceBrandBean>>
                ) {
                    // The request runs in the page's lifecycle scope, so it is cancelled when that
                    // lifecycle ends.
                    lifecycleScope.launch {
                        LogUtils.d("testdev", "modelId===$modelId")
                        // -1: request the brand list without a model id
                        val req = if (modelId == -1) {
                            PairDeviceBrandListReq(typeId)
                        } else PairDeviceBrandListReq(typeId, modelId)
                        val flow = mClient.deviceBrandList(req)
                        // If the client returns no flow, neither callback is called. A success
                        // with null data also leaves the callback uncalled, and completion does
                        // nothing.
                        flow?.parseData {
                            setOnSuccess { _, data, _ ->
                                if (data != null) callback.onSuccess(data)
                            }
                            setOnError { _, msg ->
                                callback.onError(msg)
                            }
                            setOnComplete { }
                        }
                    }
                }
            }
        )
    }
}
