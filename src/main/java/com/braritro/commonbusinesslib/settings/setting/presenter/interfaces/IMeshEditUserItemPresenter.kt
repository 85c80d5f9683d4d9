/*
 * Presenter contract for editing a user item, bound to its view, that sends a changed real name or
 * address to the server.
 */
package com.braritro.commonbusinesslib.settings.setting.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshEditUserItemView

interface IMeshEditUserItemPresenter : IBasePresenter<IMeshEditUserItemView> {

    //更新server保存的真实姓名
    fun updateRealName(realName: String)
    //更新server保存的地址值
    fun updateAddress(address: String)
}
