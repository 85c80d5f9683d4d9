/*
 * Adapts a two-argument error callback to the pair result callback, passing the numeric code on as
 * text.
 */
package com.teltator.installer.main.presenter

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel

internal class VerifySnErrorLambda(
    private val resultCallback: IUiPairResultCallback<DeviceModel>
) : Function2<Int,String?,Unit>{

    override fun invoke(errorCode: Int, errorMsg: String?) {
        resultCallback.onError(errorCode.toString(), "")
    }

}
