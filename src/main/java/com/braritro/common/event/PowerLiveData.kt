/*
 * Keeps a private MutableLiveData inside a ViewModel so callers can only observe it with a
 * lifecycle owner or post new values to it.
 */
package com.braritro.common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class PowerLiveData<T>: ViewModel() {
    private val dataChange:MutableLiveData<T> = MutableLiveData()

    fun dataObserve(owner:LifecycleOwner, observer: Observer<T>){
        dataChange.observe(owner,observer)
    }

    fun postData(data:T?){
        // Null data is dropped here, so observers only ever receive non-null values.
        data?:return
        dataChange.postValue(data)
    }

}
