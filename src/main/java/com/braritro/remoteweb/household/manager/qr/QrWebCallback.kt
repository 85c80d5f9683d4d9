package com.braritro.remoteweb.household.manager.qr

import android.view.View
import android.view.ViewGroup

/**
 * Host view operations, plus result reporting keyed by action.
 */
interface QrWebCallback {

    fun bringToFront()
    fun setBackgroundColor(color:Int)
    fun parentAddView(view: View,params: ViewGroup.LayoutParams)

    fun onError(action: String, errorCode: Int,errorMsg:String)
    fun onSuccess(action: String, result: String)

}
