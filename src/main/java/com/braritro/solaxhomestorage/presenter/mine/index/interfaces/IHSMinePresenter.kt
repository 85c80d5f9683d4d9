/*
 * Declares, beyond IBasePresenter, three no-argument operations that a presenter for an
 * IHSMineView must provide, each returning Unit.
 */
package com.braritro.solaxhomestorage.presenter.mine.index.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSMineView

/**
 * 用户的主页的presenter的接口
 *
 */
interface IHSMinePresenter: IBasePresenter<IHSMineView> {

    /**
     * 获取用户的信息
     */
    fun getUserInfo()

    fun getMsgStatus()

    /**
     * 登出
     */
    fun logout()
}
