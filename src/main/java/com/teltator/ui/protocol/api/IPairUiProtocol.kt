/*
 * Pairing UI contract: verifySN must be implemented; the bind defaults report success without
 * doing anything.
 */
package com.teltator.ui.protocol.api

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel

interface IPairUiProtocol {

    fun verifySN(sn: String, result: IUiPairResultCallback<DeviceModel>)

    fun bindSN(sns: List<String>, result: IUiPairResultCallback<Boolean>) {
        result.onSuccess(true)
    }

    /**
     * By default, drops countryCode and region and delegates to the two-argument bindSN.
     */
    fun bindSN(sns: List<String>, countryCode: String?, region: String?, result: IUiPairResultCallback<Boolean>) {
        bindSN(sns, result)
    }

    fun bindSnConfig(): Boolean {
        return true
    }
}
