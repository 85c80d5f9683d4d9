/*
 * Declares a paged lookup of upgradeable components by sn on a plain IView presenter, with each
 * page of results returned through a success callback.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.UpgradeableComponentResp

interface SelectEquipmentClassificationContract {


    interface Presenter : IPresenter<IView> {
        fun getUpgradeableComponent(pageNo : Int, pageSize: Int, sn: String, success: (list: List<UpgradeableComponentResp>) -> Unit)
    }

}
