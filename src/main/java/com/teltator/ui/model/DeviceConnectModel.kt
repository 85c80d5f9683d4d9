/*
 * Holds the latest StepDataBean in public LiveData, and postPairStep posts it so any thread can
 * call it.
 */
package com.teltator.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltator.ui.bean.StepDataBean

class DeviceConnectModel : ViewModel() {
    var stepData: MutableLiveData<StepDataBean> = MutableLiveData()
    fun postPairStep(stepData: StepDataBean) {
        this.stepData.postValue(stepData)
    }
}
