/*
 * Loads one page of device brands through the digital-energy pairing protocol and hands the result
 * to the view, turning a loading indicator on and off around the request.
 */
package com.teltator.ui.presenter

import android.content.Context
import androidx.lifecycle.coroutineScope
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.interfaces.IDigitalEnergyView
import com.teltator.ui.protocol.IUiBrandCallback
import com.teltator.ui.protocol.SLPowerUiProtocolManager

class DigitalEnergyDeviceTypePresenter(
    val context  : Context,
    val view     : IDigitalEnergyView) {


    /**
     * Loading is shown before the request and cleared in onComplete, or at once when no protocol
     * is registered to run it.
     */
    fun getDeviceBrandList(pageNum: Int, pageSize: Int) {
        view.showHideLoading(true)
        SLPowerUiProtocolManager.INSTANCE.getPairDigitalEnergyProtocol()?.let {
            // The view's lifecycle coroutine scope is handed to the protocol, so any work it
            // launches there is cancelled when that lifecycle is destroyed.
            it.getDeviceBrandList(pageNum, pageSize,view.lifecycle.coroutineScope, object: IUiBrandCallback<List<DeviceBrandBean>>{
                override fun onSuccess(brandList: List<DeviceBrandBean>) {
                    view.showList(brandList)
                }

                override fun onError(msg: String?) {

                }

                override fun onComplete() {
                    view.showHideLoading(false)
                }
            })
        } ?: view.showHideLoading(false)
    }
}
