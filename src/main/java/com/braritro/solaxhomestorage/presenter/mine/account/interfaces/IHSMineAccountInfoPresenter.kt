package com.braritro.solaxhomestorage.presenter.mine.account.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSMineAccountInfoView

/**
 * Contract for the account info screen, bound to an IHSMineAccountInfoView.
 */
interface IHSMineAccountInfoPresenter: IBasePresenter<IHSMineAccountInfoView>{
    //修改头像
    fun updateIcon(iconIndex:Int)
    //登出
    fun logout()
    //展示用户信息
    fun showUser()
}
