/*
 * Extends the base presenter contract for IDongleSnScanView with bindSuccess, which takes the
 * confirmed serial.
 */
package com.braritro.commonbusinesslib.scan.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.commonbusinesslib.scan.ui.interfaces.IDongleSnScanView

interface IDongleSnScanPresenter : IBasePresenter<IDongleSnScanView> {
    fun bindSuccess(sn:String)
}
