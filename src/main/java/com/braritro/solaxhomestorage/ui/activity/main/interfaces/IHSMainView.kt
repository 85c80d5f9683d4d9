/*
 * Declares the callbacks a home-storage main screen receives: showing a fixed user name and the
 * message read state, and handling serial-number verification results.
 */
package com.braritro.solaxhomestorage.ui.activity.main.interfaces

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes

interface IHSMainView : IBaseView {
    fun showFixedUserName(show: Boolean, content: String?)
    /**
     * 是否显示消息状态
     */
    fun showMsgStatus(hasRead:Boolean)

    /**
     * Both verification callbacks have empty default bodies, so an implementer that ignores them
     * may leave them out.
     */
    fun onVerifySn(
        res: MeshVerifySnRes?,
        resultCallback: IUiPairResultCallback<DeviceModel>
    ){

    }

    fun onVerifySnError(
        errorCode: Int,
        message: String?,
        resultCallback: IUiPairResultCallback<DeviceModel>
    ){

    }
}
