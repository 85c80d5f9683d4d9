/*
 * Callback contract that gives a screen the battery cell list to show.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.BatteryCell

interface ICellDetailsView : IBaseView {
    /**
     * 电芯信息
     */
    fun showListCellInfo(list: List<BatteryCell>)

}
