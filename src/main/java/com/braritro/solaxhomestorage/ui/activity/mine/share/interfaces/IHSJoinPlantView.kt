/*
 * Callback the view implements for one success outcome that carries no data.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces

import com.braritro.common.base.constrct.IBaseView

interface IHSJoinPlantView:IBaseView {
    fun joinPlantSuccess()
}
