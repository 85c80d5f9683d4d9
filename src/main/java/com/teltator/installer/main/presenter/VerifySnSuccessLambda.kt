/*
 * Turns a six-argument serial-number verification success callback into a DeviceModel for the pair
 * result callback, with the device type set to unknown.
 */
package com.teltator.installer.main.presenter

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.utils.HelpUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.LogUtils

internal class VerifySnSuccessLambda(
    private val resultCallback: IUiPairResultCallback<DeviceModel>
) : Function6<String?, Int, Int, Boolean, Int?, Int?, Unit>{

    override fun invoke(
        sn: String?, fw: Int, protocol: Int,
        protocolVaild: Boolean, modelId: Int?, modelType: Int?
    ) {
        LogUtils.d("devuser","verifySN modelId===${modelType}")
        // A null serial becomes an empty string. The last flag is true only when the ODM config
        // switch is on and the ODM digital-energy setting is also true.
        resultCallback.onSuccess(HelpUtil.getDeviceModel(
            fw, protocol, protocolVaild, (sn?:""), DeviceType.UNKNOWN, modelId, modelType,
            AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.odmIsDigitalEnergy
        ))
    }
}
