package com.braritro.remoteweb.household.manager.qr

import android.view.View
import android.view.ViewGroup

/**
 * Host view operations, plus result reporting keyed by callbackId.
 */
interface QrWebCallback {

    fun bringToFront()
    fun setBackgroundColor(color:Int)
    fun parentAddView(view: View,params: ViewGroup.LayoutParams)

    fun onError(callbackId: String, code: Int,message:String)
    fun onSuccess(callbackId: String, result: String)

}
