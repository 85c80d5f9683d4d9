/*
 * Declares a brand-list query taking two integers and a lifecycle coroutine scope, answering
 * through a brand callback.
 */
package com.teltator.ui.protocol.api

import androidx.lifecycle.LifecycleCoroutineScope
import com.teltator.ui.bean.DeviceBrandBean
import com.teltator.ui.protocol.IUiBrandCallback

interface IPairDigitalEnergyProtocol {

    fun getDeviceBrandList(current: Int, rn: Int, lifecycleScope: LifecycleCoroutineScope, result: IUiBrandCallback<List<DeviceBrandBean>>)
}
