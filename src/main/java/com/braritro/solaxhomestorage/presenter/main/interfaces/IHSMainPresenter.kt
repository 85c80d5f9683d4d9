/*
 * Declares what a presenter for IHSMainView must offer: user info, message status, pairing
 * protocol setup or reset, and resume handling.
 */
package com.braritro.solaxhomestorage.presenter.main.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.main.interfaces.IHSMainView

interface IHSMainPresenter : IBasePresenter<IHSMainView> {
    fun getUserInfo()
    fun resetPairUiProtocol()
    fun getMsgStatus()
    fun configPairLoopProtocol()
    fun onResume()

}
