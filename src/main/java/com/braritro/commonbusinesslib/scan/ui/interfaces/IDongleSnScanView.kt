/*
 * Callback contract for the outcome of a dongle serial-number lookup; both methods default to
 * doing nothing.
 */
package com.braritro.commonbusinesslib.scan.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.scan.net.res.DongleInfoRes

interface IDongleSnScanView: IBaseView {

    fun getDongleSNSuccess(sn:String,info:DongleInfoRes?){

    }

    fun dongleSnFail(msg :String){}

}
