/*
 * Fragment base that, while its view exists, listens for the integer event "js_h5_refresh" and
 * calls refreshDevicePage when the value 1 arrives; the default refreshDevicePage does nothing.
 */
package com.teltator.installer.core.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseDeviceRefreshFragment<Binding : ViewBinding>(@LayoutRes private val layoutId: Int) : BaseFragment<Binding>(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //JS返回H5页面刷新事件
        LiveEventBus.get("js_h5_refresh", Int::class.java).observe(viewLifecycleOwner) {
            if (it != null && it == 1) {
                // An event delivered while the fragment is not resumed or not visible triggers no
                // refresh.
                if (isResumed && isVisible) {
                    refreshDevicePage()
                }
            }
        }
    }

    open fun refreshDevicePage(){

    }
}
