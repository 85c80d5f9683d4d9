/*
 * Passes a NetworkConfigBean and a manual-finish flag between parts of the UI through private
 * LiveData. Writers call the post methods, and readers subscribe with the observe methods, which
 * are tied to a LifecycleOwner.
 */
package com.teltator.ui.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.teltator.ui.bean.NetworkConfigBean

class DataTransferModel : ViewModel() {
    private val stepTwo: MutableLiveData<NetworkConfigBean> = MutableLiveData()
    private val stepManualFinish: MutableLiveData<Boolean> = MutableLiveData()

    fun manualFinishObserve(owner: LifecycleOwner, observer: Observer<Boolean>) {
        stepManualFinish.observe(owner,observer)
    }

    fun postManualFinish(finish: Boolean) {
        stepManualFinish.postValue(finish)
    }

    fun postStepTwo(data: NetworkConfigBean) {
        // postValue hands the value to the main thread, so several quick posts may collapse into
        // the last one.
        stepTwo.postValue(data)
    }

    fun stepTwoObserve(owner: LifecycleOwner, observer: Observer<NetworkConfigBean>) {
        stepTwo.observe(owner, observer)
    }
}
