/*
 * Screen callbacks for adding an email: the code countdown starting, the code being sent, and
 * completion.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IAddEmailMasterView: IBaseView {
     fun onCountDownStart()
     fun onSendVerificationSuccess(message: String?)
     fun onAddSucceed()
}
