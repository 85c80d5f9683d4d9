/*
 * Holds the current PairStepDataBean in public LiveData for observers.
 */
package com.teltator.ui.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltator.ui.bean.PairStepDataBean

class PairDeviceConnectModel : ViewModel() {
    var stepData: MutableLiveData<PairStepDataBean> = MutableLiveData()
    fun postPairStep(stepData: PairStepDataBean) {
        // On the main thread, setting the value delivers it at once. setValue throws on other
        // threads, so those post the value instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 主线程
            this.stepData.value = stepData
        } else {
            this.stepData.postValue(stepData)
        }
    }
}
