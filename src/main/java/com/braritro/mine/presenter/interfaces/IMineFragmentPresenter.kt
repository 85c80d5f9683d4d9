/*
 * Contract for a presenter that loads message status and user info.
 */
package com.braritro.mine.presenter.interfaces

interface IMineFragmentPresenter {
    fun getMsgStatus()

    fun getUserInfo()
}
