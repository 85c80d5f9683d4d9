/*
 * Callbacks into the page's host: posting named JS messages and the two refreshes must be
 * implemented, while the four view and back-confirm hooks default to doing nothing.
 */
package com.braritro.remoteweb.household.jsInTurn

import android.view.View
import android.view.ViewGroup

interface HouseHoldMsgCallback {
    fun postToJsMessage(eventName: String, data: String?)

   fun setBackgroundColor(color:Int){

    }
    fun bringToFront(){

    }
    fun parentAddView(view: View, params:ViewGroup.LayoutParams){

    }

    fun jsNeedBackConfirm(isConfirm: Boolean){

    }

    fun refreshEPrice()

    fun refreshPage()
}
