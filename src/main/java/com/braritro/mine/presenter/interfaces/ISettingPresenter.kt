/*
 * Contract for a settings presenter whose only action is logout.
 */
package com.braritro.mine.presenter.interfaces

interface ISettingPresenter {
    fun logout()
}
