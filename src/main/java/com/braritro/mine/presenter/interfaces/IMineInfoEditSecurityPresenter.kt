/*
 * Contract for a presenter that changes email or user name and sends verification codes by type.
 */
package com.braritro.mine.presenter.interfaces

interface IMineInfoEditSecurityPresenter {
    fun updateEmail(email: String, token: String, password: String)
    fun updateUserName(userName: String, newPassword: String, token: String)
    fun sendVerificationCode(email: String, type: Int)
}
