/*
 * Lifecycle-aware view contract for toggling a loading indicator and showing a list of
 * DeviceBrandBean.
 */
package com.teltator.ui.interfaces

import androidx.lifecycle.LifecycleOwner
import com.teltator.ui.bean.DeviceBrandBean

interface IDigitalEnergyView : LifecycleOwner {
    fun showHideLoading(isLoading: Boolean)
    fun showList(list: List<DeviceBrandBean>)
}
