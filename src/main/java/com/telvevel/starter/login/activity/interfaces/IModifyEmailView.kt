/*
 * Screen callbacks for changing an email: code request done, account activated, and dialog
 * finished.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IModifyEmailView: IBaseView {
     fun resRegCodeSucceed()
     fun onActiveAccountSuccess()
    fun finishedDialog()
}
