/*
 * Contract for a presenter that updates a password, with optional token and reset flag.
 */
package com.braritro.mine.presenter.interfaces

interface IMinEditSecurityPwdPresenter {
    fun updatePwd(mToken: String?, oldPwd: String, newPwd: String, isReset: Int?)
}
