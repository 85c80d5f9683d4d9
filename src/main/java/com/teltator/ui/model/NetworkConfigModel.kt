/*
 * Exposes scan results, a loading flag and the mBindSNForBleDevice outcome as public LiveData.
 * Each post method queues one value with postValue, so it can be called off the main thread.
 */
package com.teltator.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NetworkConfigModel : ViewModel() {
    var mScanError: MutableLiveData<Boolean> = MutableLiveData()
    var mScanSuccess: MutableLiveData<List<String>> = MutableLiveData()
    var mLoadingShow: MutableLiveData<Boolean> = MutableLiveData()
    var mBindSNForBleDevice :MutableLiveData<Boolean> = MutableLiveData()

    fun postBindSNForBleDeviceError() {
        mBindSNForBleDevice.postValue(false)
    }

    fun postBindSNForBleDeviceSuccess() {
        mBindSNForBleDevice.postValue(true)
    }

    fun postDismissLoading() {
        mLoadingShow.postValue(false)
    }

    fun postScanError() {
        // mScanError is only ever set to true here, and nothing in this class clears it.
        mScanError.postValue(true)
    }

    fun postScanSuccess(data: List<String>) {
        mScanSuccess.postValue(data)
    }

    fun postShowLoading() {
        mLoadingShow.postValue(true)
    }
}
