/*
 * Declares the presenter contract through which the join-plant view submits a share code to be
 * checked.
 */
package com.braritro.solaxhomestorage.presenter.mine.share.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSJoinPlantView

interface IHSJoinPlantPresenter: IBasePresenter<IHSJoinPlantView> {

    fun getShareCodeStatusToJoinPlant(shareCode: String)

}
