/*
 * Presenter contract for the account security screen, typed to its view; showUser asks it to
 * display user information.
 */
package com.braritro.commonbusinesslib.settings.setting.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshAccountSecurityView

interface IMeshAccountSecurityPresenter : IBasePresenter<IMeshAccountSecurityView> {

    //显示用户信息
    fun showUser()
}
